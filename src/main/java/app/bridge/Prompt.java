package app.bridge;

import android.graphics.drawable.Drawable;
import android.view.View;
import kotlin.jvm.functions.Function2;

/** A prompt on the home screen: icon, text, and a button that runs onClick(prompt, button). */
public final class Prompt {
    public final PromptHost host;
    public final CharSequence text;
    public final CharSequence buttonText;
    public final Drawable icon;
    public final Function2<? super Prompt, ? super View, ?> onClick;
    View view;

    /** Set mask bits take defaults: 4 text (textRes), 16 buttonText (buttonRes), 64 icon (iconRes); callers leave out iconTint (128). */
    public Prompt(PromptHost host, int textRes, CharSequence text, int buttonRes, CharSequence buttonText,
            int iconRes, Drawable icon, int iconTint, Function2<? super Prompt, ? super View, ?> onClick, int mask) {
        this.host = host;
        this.text = (mask & 4) != 0 ? host.context.getText(textRes) : text;
        this.buttonText = (mask & 16) != 0 ? host.context.getText(buttonRes) : buttonText;
        this.icon = (mask & 64) != 0 ? host.context.getDrawable(iconRes) : icon;
        this.onClick = onClick;
    }

    public void remove() {
        host.remove(this);
    }
}
