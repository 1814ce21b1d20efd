package app.bridge;

import android.graphics.drawable.Drawable;
import android.view.View;

/** One prompt on the home screen: an icon, a text, and a button that runs onClick(prompt, button). */
public final class Prompt {
    public final PromptHost host;
    public final CharSequence text;
    public final CharSequence buttonText;
    /** Null for none. */
    public final Drawable icon;
    /** 0 for none. */
    public final int iconTint;
    public final BinaryFunction<? super Prompt, ? super View, ?> onClick;
    /** The view showing this prompt, once its host shows it. */
    View view;

    /**
     * Each set bit of mask leaves out an argument (bit 0 = host): bit 2 text (read from textRes),
     * bit 4 buttonText (from buttonRes), bit 6 icon (from iconRes), bit 7 iconTint (none).
     */
    public Prompt(PromptHost host, int textRes, CharSequence text, int buttonRes, CharSequence buttonText,
            int iconRes, Drawable icon, int iconTint, BinaryFunction<? super Prompt, ? super View, ?> onClick, int mask) {
        this.host = host;
        this.text = (mask & 4) != 0 ? host.context.getText(textRes) : text;
        this.buttonText = (mask & 16) != 0 ? host.context.getText(buttonRes) : buttonText;
        this.icon = (mask & 64) != 0 ? host.context.getDrawable(iconRes) : icon;
        this.iconTint = (mask & 128) != 0 ? 0 : iconTint;
        this.onClick = onClick;
    }

    /** Takes the prompt off its host. */
    public void remove() {
        host.remove(this);
    }
}
