package app.bridge;

/** Keeps the selected chip of a row. */
public final class ChipController {
    public final Config config;
    public ChipState selected;

    public ChipController(Config config) {
        this.config = config;
    }

    public void select(ChipState state) {
        selected = state;
    }

    /** The row's setup: the host its chips serve. */
    public static final class Config {
        public final ChipHost host;

        public Config(ChipHost host) {
            this.host = host;
        }
    }
}
