package app.bridge;

import android.view.View;

/** The user's input on a panel; the boolean methods answer whether they handled it. */
public interface PanelDelegate {
    void onClick(PanelHolder holder, View view);

    boolean onInfoClicked(PanelHolder holder, View view);

    boolean onLongPress(int x, int y);
}
