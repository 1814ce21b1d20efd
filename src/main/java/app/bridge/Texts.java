package app.bridge;

public final class Texts {
    private Texts() {
    }

    /** The plain string (spans dropped); null stays null. */
    public static String toText(CharSequence text) {
        return text == null ? null : text.toString();
    }
}
