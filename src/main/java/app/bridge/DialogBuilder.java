package app.bridge;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import dralalio.launcher.R;
import dralalio.launcher.ui.ButtonDefaultBackground;

import kotlin.jvm.functions.Function1;

/**
 * What a dialog's configure action fills (DialogManager.show): title, text and the positive and
 * negative buttons. A button's action gets the clicked button; a null action only closes the
 * dialog.
 *
 * The static methods are Kotlin default-argument bridges: bit i of mask (1 << 0 for the argument
 * after the builder) means that argument was left out and takes its default (false, 0, or null).
 */
public final class DialogBuilder {
    public final Context context;
    public final AlertDialog.Builder alert;
    /** The positive button's action when it keeps the dialog open. */
    public Function1 keepOpenAction;

    public DialogBuilder(Context context, int themeRes) {
        this.context = context;
        this.alert = new AlertDialog.Builder(context, themeRes);
    }

    public void setTitle(int titleRes) {
        alert.setTitle(titleRes);
    }

    /** Shows the text in the app's message layout, centered or left-aligned. */
    public static void showText(DialogBuilder builder, int textRes, boolean centered, int mask) {
        int layout = (mask & 2) == 0 && centered ? R.layout.dialog_sheet_message_centered : R.layout.dialog_sheet_message;
        TextView text = (TextView) LayoutInflater.from(builder.context).inflate(layout, null);
        text.setText(builder.context.getText(textRes));
        builder.alert.setView(text);
    }

    /**
     * The positive button: its label (with a second line when subtitleRes is not 0), an icon when
     * iconRes is not 0, and whether a click keeps the dialog open.
     */
    public static void setPositiveButton(DialogBuilder builder, int textRes, int subtitleRes, int iconRes, boolean keepOpen, Function1 action, int mask) {
        Context context = builder.context;
        subtitleRes = (mask & 2) != 0 ? 0 : subtitleRes;
        iconRes = (mask & 4) != 0 ? 0 : iconRes;
        action = (mask & 16) != 0 ? null : action;
        CharSequence label = ButtonDefaultBackground.Companion.buildLabel(context.getText(textRes), subtitleRes == 0 ? null : context.getText(subtitleRes));
        if ((mask & 8) == 0 && keepOpen) {
            builder.keepOpenAction = action;
            builder.alert.setPositiveButton(label, null);
        } else {
            builder.alert.setPositiveButton(label, listener(action));
        }
        if (iconRes != 0) {
            builder.alert.setPositiveButtonIcon(Drawables.load(context, iconRes));
        }
    }

    /** Same as setPositiveButton. */
    public static void addButton(DialogBuilder builder, int textRes, int subtitleRes, int iconRes, boolean keepOpen, Function1 action, int mask) {
        setPositiveButton(builder, textRes, subtitleRes, iconRes, keepOpen, action, mask);
    }

    public void setNegativeButton(int textRes, Function1 action) {
        alert.setNegativeButton(textRes, listener(action));
    }

    /** Same as setNegativeButton. */
    public void setButton(int textRes, Function1 action) {
        setNegativeButton(textRes, action);
    }

    public AlertDialog create() {
        AlertDialog dialog = alert.create();
        Function1 action = keepOpenAction;
        if (action != null) {
            dialog.setOnShowListener(shown -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(action::invoke));
        }
        return dialog;
    }

    private static DialogInterface.OnClickListener listener(Function1 action) {
        return action == null ? null : (dialog, which) -> action.invoke(((AlertDialog) dialog).getButton(which));
    }
}
