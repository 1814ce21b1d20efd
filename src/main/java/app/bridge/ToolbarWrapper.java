/*
 * Declares toolbar operations for an implementation to supply: menu with presenter callback,
 * overflow menu show, hide and state queries, action-view collapse, icon, popups, window callback
 * and title.
 */
package app.bridge;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.view.menu.MenuPresenter;

public interface ToolbarWrapper {
    boolean hasExpandedActionView();

    void setIcon(int resId);

    void collapseActionView();

    void setMenu(Menu menu, MenuPresenter.Callback callback);

    boolean hideOverflowMenu();

    void dismissPopups();

    boolean isOverflowMenuShowing();

    boolean isOverflowShowing();

    void setWindowCallback(Window.Callback callback);

    void setWindowTitle(CharSequence charSequence);

    boolean showOverflowMenu();
}
