package app.bridge;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;

/** Whether this app is the default home, and the request to make it so. */
public final class DefaultLauncherHelper {
    public static final DefaultLauncherHelper INSTANCE = new DefaultLauncherHelper();

    public boolean isDefaultLauncher(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        return info != null && info.activityInfo != null
                && context.getPackageName().equals(info.activityInfo.packageName);
    }

    /** Opens the system's home settings, where the user picks the default home. */
    public void requestDefaultLauncher(Context context, View from) {
        Intent intent = new Intent(Settings.ACTION_HOME_SETTINGS);
        IntentHelper.prepare(intent, false, 1);
        try {
            context.startActivity(intent, TransitionHelper.INSTANCE.toBundle(from));
        } catch (ActivityNotFoundException exception) {
            Toasts.show(context, R.string.error_app_not_available, context, Toast.LENGTH_SHORT);
        }
    }
}
