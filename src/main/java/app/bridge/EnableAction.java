/*
 * A button action for the notification access dialog that turns the owner's setting on and returns
 * Unit.
 */
package app.bridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Turns the owner's notification access setting on. */
public final class EnableAction extends Lambda implements Function1 {
    public final DialogOwner owner;

    public EnableAction(DialogOwner owner) {
        super(1);
        this.owner = owner;
    }

    /**
     * The clicked button is ignored.
     */
    @Override
    public Object invoke(Object button) {
        owner.settings.enabled = true;
        return Unit.INSTANCE;
    }
}
