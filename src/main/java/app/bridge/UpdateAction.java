package app.bridge;

import android.view.View;

import dralalio.launcher.LauncherApp;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Opens the download from the clicked view, as the update prompt's button does. */
public final class UpdateAction extends Lambda implements Function1 {
    public static final UpdateAction INSTANCE = new UpdateAction();

    private UpdateAction() {
        super(1);
    }

    @Override
    public Object invoke(Object view) {
        ((LauncherApp) ((View) view).getContext().getApplicationContext()).prompts.openDownloadLink((View) view);
        return Unit.INSTANCE;
    }
}
