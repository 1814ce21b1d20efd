/*
 * Robolectric tests of profiles: open() shows the profiles sheet from the home menu and returns
 * its list, while ProfileRepository, taken from Koin, is read and written directly. The tests add,
 * delete and apply profiles through taps, and check how replaceEntries keeps the ids and sizes of
 * layout entries.
 */
package dralalio.launcher;

import static org.junit.Assert.assertEquals;

import android.text.format.DateUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bridge.Layout;
import app.bridge.LayoutSpec;
import app.bridge.ProfileLayoutEntry;
import app.bridge.ProfileRepository;
import app.bridge.ProfilesDialog;
import app.bridge.SheetHost;
import app.bridge.TileFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProfilesTest {
    HomeActivity home;
    ProfileRepository repository;
    SheetHost sheet;

    @Before
    public void setUp() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        repository = KoinJavaComponent.get(ProfileRepository.class);
    }

    RecyclerView open() {
        // The profiles sheet is then the latest dialog, and its adapter owns the list read here.
        home.onOptionsItemSelected(new RoboMenuItem(R.string.menu_profiles));
        sheet = (SheetHost) ShadowDialog.getLatestDialog();
        RecyclerView list = ((ProfilesDialog) sheet.adapter).recyclerView;
        layout(list);
        return list;
    }

    /**
     * Without a layout pass the list has no child views, so it is measured and laid out in a 1000
     * by 3000 box so that getChildAt can reach the rows.
     */
    static void layout(RecyclerView list) {
        ShadowLooper.idleMainLooper();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
    }

    static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    static List<LayoutSpec> specs(String... names) {
        List<LayoutSpec> specs = new ArrayList<>();
        for (String name : names) {
            specs.add(new LayoutSpec(new Layout(name)));
        }
        return specs;
    }

    @Test
    public void addsProfilesNewestFirstDeletesOneAndReadsItBack() throws InterruptedException {
        RecyclerView list = open();
        // With no profiles the only row is the add row. Tapping it makes Profile 1 and moves the
        // add row to index 1, and tapping that makes Profile 2. The 5 ms sleep gives the two
        // profiles different creation times for the newest-first order.
        list.getChildAt(0).performClick();
        Thread.sleep(5);
        layout(list);
        list.getChildAt(1).performClick();
        layout(list);
        assertEquals(3, list.getChildCount());
        assertEquals("Profile 2", text(list, 0, R.id.header_text_view));
        assertEquals("Profile 1", text(list, 1, R.id.header_text_view));
        long created = repository.getProfileByName("Profile 2").created;
        assertEquals("Created at " + DateUtils.formatDateTime(home, created, DateUtils.FORMAT_NUMERIC_DATE | DateUtils.FORMAT_SHOW_DATE
            | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_TIME), text(list, 0, R.id.content_text_view));

        // Deleting Profile 2 and reopening leaves Profile 1 and the add row.
        list.getChildAt(0).findViewById(R.id.delete_image_view).performClick();
        sheet.dismiss();
        list = open();
        assertEquals(2, list.getChildCount());
        assertEquals("Profile 1", text(list, 0, R.id.header_text_view));
    }

    @Test
    public void tappingAProfileMakesItsLayoutTheHomeOneOnClose() {
        TileFactory tiles = KoinJavaComponent.get(TileFactory.class);
        repository.replaceEntries(ProfileRepository.HOME, ProfileRepository.HOME, specs("search", "media"));
        tiles.refresh();
        RecyclerView list = open();
        // The add row stores the current home layout, search then media, as a profile, and home is
        // then replaced with prompts.
        list.getChildAt(0).performClick();
        repository.replaceEntries(ProfileRepository.HOME, ProfileRepository.HOME, specs("prompts"));
        tiles.refresh();
        layout(list);
        // Tapping the profile leaves the tiles unchanged while the sheet is open; only after
        // dismissing does home take the profile's two layouts.
        list.getChildAt(0).performClick();
        assertEquals("prompts", tiles.tiles.get(0).layout.name);
        sheet.dismiss();
        ShadowLooper.idleMainLooper();
        assertEquals(2, tiles.tiles.size());
        assertEquals("media", tiles.tiles.get(1).layout.name);
    }

    @Test
    public void replaceEntriesKeepsEachLayoutsIdAndSize() {
        repository.insertEntries(Arrays.asList(new ProfileLayoutEntry(5, 5, new Layout("a"), 0, 41, 2),
            new ProfileLayoutEntry(5, 5, new Layout("b"), 1, 42, 3)));
        // b keeps id 42 and size 3 at its new index 1, while the new layout c gets id 0. An empty
        // spec list removes every entry in the range.
        repository.replaceEntries(5, 5, specs("c", "b"));
        List<ProfileLayoutEntry> entries = repository.getEntriesInRange(5, 5);
        assertEquals(0, entries.get(0).id);
        assertEquals(1, entries.get(1).index);
        assertEquals(42, entries.get(1).id);
        assertEquals(3, entries.get(1).size);

        repository.replaceEntries(5, 5, specs());
        assertEquals(0, repository.countEntries(5, 5));
    }
}
