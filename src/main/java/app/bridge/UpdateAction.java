package app.bridge;

import android.view.View;

import dralalio.launcher.LauncherApp;

/** Opens the download from the clicked view, as the update prompt's button does. */
public final class UpdateAction extends LambdaBase implements UnaryFunction {
    public static final UpdateAction INSTANCE = new UpdateAction();

    private UpdateAction() {
        super(1);
    }

    @Override
    public Object invoke(Object view) {
        ((LauncherApp) ((View) view).getContext().getApplicationContext()).prompts.openDownloadLink((View) view);
        return VoidResult.INSTANCE;
    }
}
