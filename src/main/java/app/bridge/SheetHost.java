package app.bridge;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/** The dialog that shows a sheet at the bottom of the screen. */
public class SheetHost extends Dialog {
    public final SheetContent content;
    public final SheetAdapter<? extends SheetContent> adapter;

    /** The adapter is made last, so it may change what is set here. */
    public SheetHost(Context context, SheetContent content, boolean cancelable, int themeRes) {
        super(context, themeRes);
        this.content = content;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Installs the floating window's decor, which sets its own size, before the sizes below.
        getWindow().getDecorView();
        setCancelable(cancelable);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        adapter = content.createAdapter(this);
        setContentView(adapter.getView());
    }

    @Override
    protected void onStop() {
        super.onStop();
        content.onClose();
    }
}
