/*
 * A button action for the notification access dialog that turns the owner's setting off and
 * returns Unit.
 */
package app.bridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Turns the owner's notification access setting off. */
public final class DisableAction extends Lambda implements Function1 {
    public final DialogOwner owner;

    public DisableAction(DialogOwner owner) {
        super(1);
        this.owner = owner;
    }

    /**
     * The clicked button is ignored.
     */
    @Override
    public Object invoke(Object button) {
        owner.settings.enabled = false;
        return Unit.INSTANCE;
    }
}
