package app.bridge;

import androidx.appcompat.view.menu.ShowableListMenu;

/** A popup list that can show, close and say whether it shows (androidx's ShowableListMenu). */
public interface PreferenceModel extends ShowableListMenu {
}
