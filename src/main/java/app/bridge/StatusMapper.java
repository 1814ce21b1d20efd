package app.bridge;

/** Kotlin's when-mappings: the branch an enum ordinal takes, -1 when none. */
public final class StatusMapper {
    private static final int[] TILE_TYPE_BRANCHES = {-1, 1, 2, 3, 0};

    private StatusMapper() {
    }

    /** A bullet point's status: 0 done, 1 information, 2 still to come. */
    public static int map(int status) {
        return status >= 0 && status <= 2 ? status : -1;
    }

    /** A sheet tile type to 0 switch, 1 radio button, 2 checkbox, 3 no selection indicator. */
    public static int ordinal(int type) {
        return type >= 0 && type < TILE_TYPE_BRANCHES.length ? TILE_TYPE_BRANCHES[type] : -1;
    }
}
