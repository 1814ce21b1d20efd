package app.bridge;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

/** Puts a media panel's art under its play/pause sign. */
public final class ArtBinder {
    private static final int CROSSFADE_MILLIS = 200;

    private ArtBinder() {
    }

    /**
     * Sets the art, fading from the art shown before when crossfade is set. Bit 1 of mask (after
     * the holder) leaves crossfade out: the art then shows at once.
     */
    public static void bind(ArtHolder holder, Drawable art, boolean crossfade, int mask, Object marker) {
        if ((mask & 2) != 0) {
            crossfade = false;
        }
        Drawable previous = holder.artView.getBackground();
        if (crossfade && previous != null) {
            TransitionDrawable transition = new TransitionDrawable(new Drawable[] {previous, art});
            transition.setCrossFadeEnabled(true);
            holder.artView.setBackground(transition);
            transition.startTransition(CROSSFADE_MILLIS);
        } else {
            holder.artView.setBackground(art);
        }
    }
}
