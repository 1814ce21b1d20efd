package app.bridge;

import androidx.appcompat.view.menu.ShowableListMenu;

/** androidx's ShowableListMenu: a popup that shows, closes and says whether it shows. */
public interface PreferenceModel extends ShowableListMenu {
}
