package app.bridge;

import kotlin.Unit;

/** Turns the owner's notification access setting on. */
public final class EnableAction extends Lambda implements Action {
    public final DialogOwner owner;

    public EnableAction(DialogOwner owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object button) {
        owner.settings.enabled = true;
        return Unit.INSTANCE;
    }
}
