package app.bridge;

/** A searchable entry: the text searched in and the value it stands for. */
public final class Entry {
    public final String text;
    public final String value;

    public Entry(String text, String value) {
        this.text = text;
        this.value = value;
    }
}
