package app.bridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Ready-made dialog contents for DialogManager.show. */
public final class DialogStyles {
    /** An OK button that closes the dialog. */
    public static final Function1<DialogBuilder, Unit> DEFAULT = builder -> {
        DialogBuilder.setPositiveButton(builder, android.R.string.ok, 0, 0, false, null, 30);
        return Unit.INSTANCE;
    };

    private DialogStyles() {
    }
}
