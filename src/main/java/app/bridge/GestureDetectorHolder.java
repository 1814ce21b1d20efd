/*
 * Creates a GestureDelegateImpl with a null handler and keeps it typed only as the memberless
 * GestureDelegate.
 */
package app.bridge;

import android.content.Context;
import android.view.GestureDetector;

public final class GestureDetectorHolder {
    public final GestureDelegate delegate;

    public GestureDetectorHolder(Context context, GestureDetector.OnGestureListener onGestureListener) {
        this.delegate = new GestureDelegateImpl(context, onGestureListener, null);
    }
}
