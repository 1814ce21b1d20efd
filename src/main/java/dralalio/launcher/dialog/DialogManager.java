/*
 * Tracks the most recently resumed activity through application lifecycle callbacks, and builds,
 * configures and shows AlertDialogs and SheetHost sheets on it. The overloads that take a Context
 * find their target with activityOf: the context itself when it is an Activity, otherwise the
 * activity tracked by the application's DialogManager. Every AlertDialog path ends in
 * showDialog(Activity, ...), which runs the caller's configure function on a DialogBuilder before
 * it creates and shows the dialog.
 */
package dralalio.launcher.dialog;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import app.bridge.DialogBuilder;
import app.bridge.SheetContent;
import app.bridge.SheetHost;

import dralalio.launcher.LauncherApp;

import kotlin.jvm.functions.Function1;

/**
 * Shows the app's dialogs and sheets on the activity last resumed (or the context's own). The static
 * methods are Kotlin default-argument bridges: bit i of mask (1 << 0 for the argument after the
 * first) leaves that argument out: cancelable and cancelOnTouchOutside true, themeRes 0.
 */
public final class DialogManager implements Application.ActivityLifecycleCallbacks {
    /**
     * It is set on each resume and cleared only when that same activity is destroyed, so it stays
     * set while the activity is paused or stopped, and it is null before any resume.
     */
    public Activity activity;

    public DialogManager(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    public static AlertDialog show(DialogManager manager, boolean cancelable, boolean cancelOnTouchOutside, int themeRes, Function1 configure, int mask) {
        // Example: mask 5 keeps cancelOnTouchOutside as passed but forces cancelable to true and
        // themeRes to 0.
        return showDialog(manager.activity, (mask & 1) != 0 || cancelable, (mask & 2) != 0 || cancelOnTouchOutside, (mask & 4) != 0 ? 0 : themeRes, configure);
    }

    public static AlertDialog showDialog(DialogManager manager, boolean cancelable, boolean cancelOnTouchOutside, int themeRes, Function1 configure, int mask) {
        return show(manager, cancelable, cancelOnTouchOutside, themeRes, configure, mask);
    }

    public static AlertDialog show(Context context, boolean cancelable, Function1 configure, int mask) {
        // Only bit 1 is read here; cancelOnTouchOutside is always true and the theme is always 0.
        return showDialog(activityOf(context), (mask & 1) != 0 || cancelable, true, 0, configure);
    }

    public static SheetHost show(Context context, SheetContent content, boolean cancelable, int themeRes, int mask) {
        // The content takes bit 1, so cancelable is bit 2 and themeRes is bit 4. For example, mask
        // 6 gives a cancelable sheet with theme 0.
        SheetHost host = new SheetHost(activityOf(context), content, (mask & 2) != 0 || cancelable, (mask & 4) != 0 ? 0 : themeRes);
        host.show();
        return host;
    }

    public static AlertDialog showDialog(Activity activity, boolean cancelable, boolean cancelOnTouchOutside, int themeRes, Function1 configure) {
        DialogBuilder builder = new DialogBuilder(activity, themeRes);
        // configure must run before create so that the builder's settings reach the dialog.
        configure.invoke(builder);
        AlertDialog dialog = builder.create();
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();
        return dialog;
    }

    public static Activity activityOf(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        return ((LauncherApp) context.getApplicationContext()).dialogManager.activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
