package app.bridge;

/** What a chip row serves: its chips' texts go out through the dispatcher. */
public final class ChipHost {
    public final EventDispatcher dispatcher;

    public ChipHost(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
