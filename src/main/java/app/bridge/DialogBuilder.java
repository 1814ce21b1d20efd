package app.bridge;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import dralalio.launcher.R;

import kotlin.jvm.functions.Function1;

/**
 * What a dialog's configure action fills (DialogManager.show). A button's action gets the clicked
 * button; a null action only closes the dialog. The static methods are Kotlin default-argument
 * bridges: bit i of mask (1 << 0 for the argument after the builder) leaves that argument out.
 */
public final class DialogBuilder {
    public final Context context;
    public final AlertDialog.Builder alert;

    public DialogBuilder(Context context, int themeRes) {
        this.context = context;
        this.alert = new AlertDialog.Builder(context, themeRes);
    }

    public void setTitle(int titleRes) {
        alert.setTitle(titleRes);
    }

    /** Shows the text in the app's message layout; centered defaults to false. */
    public static void showText(DialogBuilder builder, int textRes, boolean centered, int mask) {
        int layout = (mask & 2) == 0 && centered ? R.layout.dialog_sheet_message_centered : R.layout.dialog_sheet_message;
        TextView text = (TextView) LayoutInflater.from(builder.context).inflate(layout, null);
        text.setText(textRes);
        builder.alert.setView(text);
    }

    /** Every caller leaves out subtitleRes, iconRes and keepOpen (bits 2, 4, 8): a plain button. */
    public static void setPositiveButton(DialogBuilder builder, int textRes, int subtitleRes, int iconRes, boolean keepOpen, Function1 action, int mask) {
        builder.alert.setPositiveButton(textRes, listener((mask & 16) != 0 ? null : action));
    }

    public static void addButton(DialogBuilder builder, int textRes, int subtitleRes, int iconRes, boolean keepOpen, Function1 action, int mask) {
        setPositiveButton(builder, textRes, subtitleRes, iconRes, keepOpen, action, mask);
    }

    public void setNegativeButton(int textRes, Function1 action) {
        alert.setNegativeButton(textRes, listener(action));
    }

    public void setButton(int textRes, Function1 action) {
        setNegativeButton(textRes, action);
    }

    public AlertDialog create() {
        return alert.create();
    }

    private static DialogInterface.OnClickListener listener(Function1 action) {
        return action == null ? null : (dialog, which) -> action.invoke(((AlertDialog) dialog).getButton(which));
    }
}
