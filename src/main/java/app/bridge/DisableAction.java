package app.bridge;

import kotlin.Unit;

/** Turns the owner's notification access setting off. */
public final class DisableAction extends Lambda implements Action {
    public final DialogOwner owner;

    public DisableAction(DialogOwner owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object button) {
        owner.settings.enabled = false;
        return Unit.INSTANCE;
    }
}
