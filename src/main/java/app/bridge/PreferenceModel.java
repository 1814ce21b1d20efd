package app.bridge;

import androidx.appcompat.view.menu.ShowableListMenu;

/** androidx's ShowableListMenu under this name. */
public interface PreferenceModel extends ShowableListMenu {
}
