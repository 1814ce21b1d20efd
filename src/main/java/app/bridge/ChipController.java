package app.bridge;

/** Keeps one chip of a row selected at a time. */
public final class ChipController {
    public final Config config;
    public ChipState selected;

    public ChipController(Config config) {
        this.config = config;
    }

    /** Selects the chip, unselecting the one selected before. */
    public void select(ChipState state) {
        if (selected != null) {
            selected.selected = false;
        }
        state.selected = true;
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
