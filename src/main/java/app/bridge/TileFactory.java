package app.bridge;

import java.util.ArrayList;
import java.util.List;

/** The home screen's tiles from its stored layout: the tile store the profiles sheet refreshes. */
public final class TileFactory {

    public final ProfileRepository repository;

    public final List<LayoutSpec> tiles = new ArrayList<>();

    public TileFactory(ProfileRepository repository) {
        this.repository = repository;
        refresh();
    }

    public void refresh() {
        tiles.clear();
        for (Layout layout : repository.getLayoutsInRange(ProfileRepository.HOME, ProfileRepository.HOME)) {
            tiles.add(new LayoutSpec(layout));
        }
    }
}
