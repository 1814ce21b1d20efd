package app.bridge;

import android.util.Property;
import android.view.View;

/** The view properties that the media panel's spring animations move. */
public final class AdConfig {
    public static final Property<View, Float> skipFadeMillis = View.TRANSLATION_X;
    public static final Property<View, Float> playFadeMillis = View.SCALE_X;
    public static final Property<View, Float> pauseFadeMillis = View.SCALE_Y;

    private AdConfig() {
    }
}
