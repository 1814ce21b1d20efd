/*
 * Robolectric tests, each on a freshly set-up HomeActivity, for the bottom sheet builder, a switch
 * tile in a TileAdapter and the notification access dialog. showSheet builds a two-tile sheet
 * whose selection changes and OK button append to reported, so each test can compare that list
 * with the taps it made. The sheet and alert paths go through DialogManager's mask-taking show
 * overloads.
 */
package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.BottomSheet;
import app.bridge.Builder;
import app.bridge.DialogOwner;
import app.bridge.NotificationAccessDialogAction;
import app.bridge.SwitchTile;
import app.bridge.TileAdapter;
import app.bridge.TileOrder;

import dralalio.launcher.dialog.DialogManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    /**
     * Holds the selection lists and the string OK in the order the sheet reported them.
     */
    private final List<Object> reported = new ArrayList<>();

    /**
     * checkboxes chooses checkbox tiles with subtitles, or radio tiles with an icon. The child
     * views then come out as tile a, tile b, the Pick message and the OK button, and the tests
     * index them by that position.
     */
    private RecyclerView showSheet(boolean checkboxes) {
        BottomSheet<String> sheet = new BottomSheet<>(home, builder -> {
            builder.title = "Choose";
            for (String id : new String[] {"a", "b"}) {
                if (checkboxes) {
                    Builder.addCheckboxTileDefaults(builder, id, 0, id, 0, "Sub " + id, null, null, false, 234, null);
                } else {
                    Builder.addRadioTileDefaults(builder, id, 0, id, 0, null, builder.iconTask(android.R.drawable.ic_menu_add, 0), null, false, 218, null);
                }
            }
            builder.addMessage("Pick", false);
            builder.addPositiveButton("OK", null, view -> reported.add("OK"));
            Builder.onSelectionChangedDefaults(builder, false, checkboxes, reported::add, 1, null);
            return Unit.INSTANCE;
        });
        // Mask 6 forces cancelable to true and the theme to 0. Idling the main looper lets the
        // sheet lay out its rows before the tests call getChildAt.
        RecyclerView list = DialogManager.show(home, sheet, false, 0, 6).findViewById(R.id.recycler_view);
        ShadowLooper.idleMainLooper();
        return list;
    }

    private static String windowSize() {
        WindowManager.LayoutParams window = ShadowDialog.getLatestDialog().getWindow().getAttributes();
        return window.width + "x" + window.height;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void sheetShowsItsItemsReportsTheSelectionAndRunsButtons() {
        RecyclerView list = showSheet(false);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the radio sheet is full width and wraps
        // its height, whereas the checkbox sheet below fills both.
        assertEquals("-1x-2", windowSize());
        assertEquals("b", text(list.getChildAt(1).findViewById(R.id.header_text_view)));
        assertEquals("Pick", text(list.getChildAt(2)));
        // Tapping radio b reports the list [b] and closes the sheet, so a second sheet is shown to
        // reach its OK button; showing that sheet reports nothing.
        list.getChildAt(1).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        showSheet(false).getChildAt(3).performClick();
        assertEquals(List.of(List.of("b"), "OK"), reported);
    }

    @Test
    public void checkboxTilesToggleAndKeepTheSheetOpen() {
        RecyclerView list = showSheet(true);
        assertEquals("-1x-1", windowSize());
        assertEquals("Sub a", text(list.getChildAt(0).findViewById(R.id.secondary_text_view)));
        // Taps on a, b, a turn a on, add b, then turn a off; each is reported as the full current
        // selection, and the sheet stays open.
        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        list.getChildAt(0).performClick();
        assertEquals(List.of(List.of("a"), List.of("a", "b"), List.of("b")), reported);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test(expected = IllegalStateException.class)
    public void sheetWithoutTitleThrows() {
        new BottomSheet<String>(home, builder -> Unit.INSTANCE);
    }

    @Test
    public void switchTileShowsTitleAndStateAndTogglesOnTap() {
        TileAdapter adapter = new TileAdapter(home);
        RecyclerView list = new RecyclerView(home);
        list.setLayoutManager(new LinearLayoutManager(home));
        list.setAdapter(adapter);
        home.setContentView(list);
        // The row holds the title Wi-Fi and no subtitle, and after one tap its compound button
        // reads unchecked.
        adapter.items.add(new SwitchTile(adapter, new TileOrder(1), 1, 0, null, "Wi-Fi", null, true));
        ShadowLooper.idleMainLooper();
        View row = list.getChildAt(0);
        assertEquals("Wi-Fi", text(row.findViewById(R.id.header_text_view)));
        assertEquals(View.GONE, row.findViewById(R.id.secondary_text_view).getVisibility());
        CompoundButton toggle = row.findViewById(R.id.compound_button);
        row.performClick();
        assertFalse(toggle.isChecked());
    }

    @Test
    public void notificationAccessDialogFollowsTheSetting() {
        DialogOwner owner = new DialogOwner();
        owner.settings.enabled = true;
        // Given the Application rather than an activity, activityOf falls back to the last resumed
        // activity, the home screen; mask 1 forces cancelable to true.
        AlertDialog dialog = DialogManager.show(home.getApplication(), false, new NotificationAccessDialogAction(owner), 1);
        assertEquals("Keep enabled", text(dialog.getButton(DialogInterface.BUTTON_NEGATIVE)));
        // The test idles the main looper before reading the setting, which the positive button
        // turns off.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(owner.settings.enabled);
    }
}
