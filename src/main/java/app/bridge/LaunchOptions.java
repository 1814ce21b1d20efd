package app.bridge;

import android.app.ActivityOptions;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/** Activity start options: scaled up from the view tapped, else a plain fade. */
public final class LaunchOptions {
    public static final LaunchOptions INSTANCE = new LaunchOptions();

    private LaunchOptions() {
    }

    /** Null without a view. */
    public Bundle fromView(View view) {
        if (view == null) {
            return null;
        }
        return ActivityOptions.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight()).toBundle();
    }

    public Bundle fromContext(Context context) {
        return ActivityOptions.makeCustomAnimation(context, android.R.anim.fade_in, android.R.anim.fade_out).toBundle();
    }
}
