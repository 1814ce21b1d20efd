/*
 * Carries one char sequence, which the search field's dispatcher copies into the field.
 */
package app.bridge;

public final class TextPayload {
    public final CharSequence text;

    public TextPayload(CharSequence text) {
        this.text = text;
    }
}
