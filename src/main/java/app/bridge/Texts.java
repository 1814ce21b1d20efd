package app.bridge;

/** Text conversions. */
public final class Texts {
    private Texts() {
    }

    /** The plain string of a CharSequence (spans dropped); null stays null. */
    public static String toText(CharSequence text) {
        return text == null ? null : text.toString();
    }
}
