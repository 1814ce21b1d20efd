package app.bridge;

import java.util.ArrayList;
import java.util.List;

/** Makes the home screen's tiles from its stored layout: the tile store the home screen refreshes. */
public final class TileFactory {

    public final ProfileRepository repository;

    /** The home screen's current layout. */
    public final List<LayoutSpec> tiles = new ArrayList<>();

    public TileFactory(ProfileRepository repository) {
        this.repository = repository;
        refresh();
    }

    /** Reads the home screen's layout again, e.g. after another profile became the current one. */
    public void refresh() {
        tiles.clear();
        for (Layout layout : repository.getLayoutsInRange(ProfileRepository.HOME, ProfileRepository.HOME)) {
            tiles.add(new LayoutSpec(layout));
        }
    }
}
