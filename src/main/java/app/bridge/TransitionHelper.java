package app.bridge;

import android.app.ActivityOptions;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

/** Activity options for starting an activity from the home screen. */
public final class TransitionHelper {
    public static final TransitionHelper INSTANCE = new TransitionHelper();

    private TransitionHelper() {
    }

    /** Opens the activity out of the view (a clip reveal on M and later, else a scale up); null without a view. */
    public Bundle sceneTransitionBundle(View view) {
        if (view == null) {
            return null;
        }
        ActivityOptions options = Sdk.atLeastM
                ? ActivityOptions.makeClipRevealAnimation(view, 0, 0, view.getWidth(), view.getHeight())
                : ActivityOptions.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight());
        return options.toBundle();
    }

    /** The activity fades in over the home screen. */
    public Bundle defaultBundle(Context context) {
        return ActivityOptionsCompat.makeCustomAnimation(context, android.R.anim.fade_in, android.R.anim.fade_out)
                .toBundle();
    }

    public Bundle toBundle(View view) {
        Bundle options = sceneTransitionBundle(view);
        return options != null ? options : defaultBundle(view.getContext());
    }
}
