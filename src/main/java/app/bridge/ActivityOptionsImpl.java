package app.bridge;

import android.app.ActivityOptions;
import android.os.Bundle;

public class ActivityOptionsImpl extends ActivityOptionsCompat {
    public final ActivityOptions options;

    public ActivityOptionsImpl(ActivityOptions activityOptions) {
        this.options = activityOptions;
    }

    @Override
    public Bundle toBundle() {
        return this.options.toBundle();
    }
}
