package app.bridge;

import android.app.ActivityOptions;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/** Activity options for starting an activity from the home screen. */
public final class TransitionHelper {
    public static final TransitionHelper INSTANCE = new TransitionHelper();

    private TransitionHelper() {
    }

    /**
     * Options that open the activity out of the given view: a clip reveal on M and later, a scale
     * up before. Null when there is no view.
     */
    public Bundle sceneTransitionBundle(View view) {
        if (view == null) {
            return null;
        }
        ActivityOptions options = Sdk.atLeastM
                ? ActivityOptions.makeClipRevealAnimation(view, 0, 0, view.getWidth(), view.getHeight())
                : ActivityOptions.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight());
        return options.toBundle();
    }

    /** Options without a source view: the activity fades in over the home screen. */
    public Bundle defaultBundle(Context context) {
        return ActivityOptionsCompat.makeCustomAnimation(context, android.R.anim.fade_in, android.R.anim.fade_out)
                .toBundle();
    }

    /** The view's options, else the default ones. */
    public Bundle toBundle(View view) {
        Bundle options = sceneTransitionBundle(view);
        return options != null ? options : defaultBundle(view.getContext());
    }
}
