/*
 * Switches a view between visible and gone, so an inactive indicator takes no layout space.
 */
package app.bridge;

import android.view.View;

/** A progress view, shown while active. */
public final class ProgressIndicator {
    public final View view;

    public ProgressIndicator(View view) {
        this.view = view;
    }

    public void setActive(boolean active) {
        view.setVisibility(active ? View.VISIBLE : View.GONE);
    }
}
