package app.bridge;

/** What owns a drop-down popup: the popup itself and how to show it. */
public interface PopupAdapter {
    PreferenceModel getInternalPopup();

    void showPopup();
}
