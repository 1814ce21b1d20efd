package app.bridge;

import android.content.Context;

/** A panel of the home screen: it binds its views and takes the user's input on them. */
public abstract class PanelItem implements PanelDelegate {
    public final PanelEnvironment env;
    public final Context context;

    /** The home screen lists its panels one under the other, so the grid place is not kept. */
    protected PanelItem(PanelEnvironment env, int rows, long id, int columns) {
        this.env = env;
        this.context = env.context;
    }

    public abstract void bindView(PanelHolder holder);

    public abstract int getItemViewType();

    public abstract int getMaxRows();

    public abstract boolean isSwipeEnabled();

    public abstract int getPlayState();
}
