package app.bridge;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import dralalio.launcher.R;

public final class Browser {
    /** Opens url in the app that views it; a toast when there is none. */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        IntentHelper.prepare(intent, false, 1);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            Toasts.show(context, R.string.error_app_not_available, context, Toast.LENGTH_SHORT);
        }
    }
}
