package app.bridge;

import androidx.appcompat.view.menu.ShowableListMenu;

/** The owner of a drop-down popup. */
public interface PopupAdapter {
    ShowableListMenu getInternalPopup();

    void showPopup();
}
