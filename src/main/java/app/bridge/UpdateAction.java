package app.bridge;

import android.view.View;

import dralalio.launcher.LauncherApp;

/** The update dialog's positive button: opens the download, as the update prompt's button does. */
public final class UpdateAction extends LambdaBase implements UnaryFunction {
    public static final UpdateAction INSTANCE = new UpdateAction();

    private UpdateAction() {
        super(1);
    }

    /** o is the clicked button. */
    @Override
    public Object invoke(Object o) {
        View button = (View) o;
        ((LauncherApp) button.getContext().getApplicationContext()).prompts.openDownloadLink(button);
        return VoidResult.INSTANCE;
    }
}
