package app.bridge;

import android.view.View;

/** The user's input on a panel, handed on by the list that shows it. */
public interface PanelDelegate {
    /** A tap on one of the panel's views. */
    void onClick(PanelHolder holder, View view);

    /** A tap on the panel's info button; true when it was handled. */
    boolean onInfoClicked(PanelHolder holder, View view);

    /** A long press at x, y within the panel; true when it was handled. */
    boolean onLongPress(int x, int y);
}
