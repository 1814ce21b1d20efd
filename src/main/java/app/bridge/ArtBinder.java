package app.bridge;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

/** Puts a media panel's art under its play/pause sign. */
public final class ArtBinder {
    private ArtBinder() {
    }

    /** With crossfade the art fades in over the art shown before; mask bit 2 leaves crossfade out. */
    public static void bind(ArtHolder holder, Drawable art, boolean crossfade, int mask, Object marker) {
        Drawable previous = holder.artView.getBackground();
        if ((mask & 2) == 0 && crossfade && previous != null) {
            TransitionDrawable transition = new TransitionDrawable(new Drawable[] {previous, art});
            transition.setCrossFadeEnabled(true);
            holder.artView.setBackground(transition);
            transition.startTransition(200);
        } else {
            holder.artView.setBackground(art);
        }
    }
}
