package app.bridge;

/**
 * Kotlin's when-mappings as these files use them: the branch of a {@code when} that an enum value
 * (given by its ordinal) takes, -1 when no branch takes it.
 */
public final class StatusMapper {
    /** Sheet tile types (Builder.addTile): radio 1, checkbox 2, no indicator 3, plain tile 4. */
    private static final int[] TILE_TYPE_BRANCHES = {-1, 1, 2, 3, 0};

    private StatusMapper() {
    }

    /** The branch of a bullet point's status: 0 done, 1 information, 2 still to come. */
    public static int map(int status) {
        return status >= 0 && status <= 2 ? status : -1;
    }

    /**
     * The branch of a sheet tile type: 0 switch (the plain tile of addTileDefaults), 1 radio button,
     * 2 checkbox, 3 no selection indicator.
     */
    public static int ordinal(int type) {
        return type >= 0 && type < TILE_TYPE_BRANCHES.length ? TILE_TYPE_BRANCHES[type] : -1;
    }
}
