package app.bridge;

import java.util.Collection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Hands the first of a sheet's selected ids to a callback that takes one id. */
public final class SelectionCallbackAdapter extends Lambda implements Function1 {
    public final Function1 callback;

    public SelectionCallbackAdapter(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object invoke(Object ids) {
        return callback.invoke(((Collection) ids).iterator().next());
    }
}
