/*
 * Builds one GestureDetector from the given context, listener and handler at construction and
 * exposes it publicly through the GestureDelegate type.
 */
package app.bridge;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;

public class GestureDelegateImpl implements GestureDelegate {
    public final GestureDetector detector;

    public GestureDelegateImpl(Context context, GestureDetector.OnGestureListener onGestureListener, Handler handler) {
        this.detector = new GestureDetector(context, onGestureListener, handler);
    }
}
