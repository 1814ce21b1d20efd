/*
 * Two-argument function object that treats its receiver as a Host, opens a help article in the
 * browser for the host's owner, and returns Unit.
 */
package app.bridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class GestureHelpHandler extends Lambda implements Function2 {
    public static final GestureHelpHandler INSTANCE = new GestureHelpHandler();

    public GestureHelpHandler() {
        // Arity 2 matches the invoke signature; the second argument is never read.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object view) {
        BaseHost host = (Host) receiver;
        Browser.openUrl(host.owner, "https://help.app.example/article/7-gesture-navigation");
        return Unit.INSTANCE;
    }
}
