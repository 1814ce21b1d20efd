package app.bridge;

import android.content.Context;
import android.graphics.drawable.InsetDrawable;

/** The system's play or pause sign in the given colour. */
public final class PlayPauseDrawable extends InsetDrawable {

    public PlayPauseDrawable(Context context, boolean pause, int color) {
        super(context.getDrawable(pause ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play).mutate(), 0);
        setTint(color);
    }
}
