package app.bridge;

/** The owner of a drop-down popup. */
public interface PopupAdapter {
    PreferenceModel getInternalPopup();

    void showPopup();
}
