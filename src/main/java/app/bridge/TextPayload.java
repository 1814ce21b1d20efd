package app.bridge;

/** A text sent through an {@link EventDispatcher}. */
public final class TextPayload {
    public final CharSequence text;

    public TextPayload(CharSequence text) {
        this.text = text;
    }
}
