package app.bridge;

import java.util.Collection;

/** Hands the first of a sheet's selected ids to a callback that takes one id. */
public final class SelectionCallbackAdapter extends Lambda implements Action {
    public final Action callback;

    public SelectionCallbackAdapter(Action callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object invoke(Object ids) {
        return callback.invoke(((Collection) ids).iterator().next());
    }
}
