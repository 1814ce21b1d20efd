package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.BottomSheet;
import app.bridge.Builder;
import app.bridge.ConfirmDialogContent;
import app.bridge.ConfirmDialogData;
import app.bridge.DialogOwner;
import app.bridge.NotificationAccessDialogAction;
import app.bridge.PanelEnvironment;
import app.bridge.SheetHost;
import app.bridge.SheetTileItem;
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
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Sheets, details tiles and dialogs, shown on the home screen. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    private final List<Object> reported = new ArrayList<>();
    private final List<Object> clicked = new ArrayList<>();

    private SheetHost showSheet(boolean checkboxes) {
        BottomSheet<String> sheet = new BottomSheet<>(home, builder -> {
            builder.title = "Choose";
            for (String id : new String[] {"a", "b"}) {
                if (checkboxes) {
                    Builder.addCheckboxTileDefaults(builder, id, 0, "Tile " + id, 0, "Sub " + id, null, null, false, 234, null);
                } else {
                    Builder.addRadioTileDefaults(builder, id, 0, "Tile " + id, 0, null, builder.iconTask(android.R.drawable.ic_menu_add, 0xFF000000), null, false, 218, null);
                }
            }
            builder.addMessage("Pick one", false);
            builder.addPositiveButton("OK", null, view -> clicked.add(view));
            builder.addNegativeButton(android.R.string.cancel, null);
            Builder.onSelectionChangedDefaults(builder, false, false, ids -> reported.add(new ArrayList<>((List<?>) ids)), 3, null);
            return Unit.INSTANCE;
        });
        SheetHost host = DialogManager.show(home, sheet, false, 0, 6);
        ShadowLooper.idleMainLooper();
        return host;
    }

    private static List<String> rows(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView header = row.findViewById(R.id.header_text_view);
            texts.add(String.valueOf((header != null ? header : (TextView) row).getText()));
        }
        return texts;
    }

    @Test
    public void sheetShowsItsItemsReportsTheSelectionAndRunsButtons() {
        SheetHost host = showSheet(false);
        assertEquals("Choose", ((TextView) host.findViewById(R.id.title_text_view)).getText().toString());
        RecyclerView list = host.findViewById(R.id.recycler_view);
        assertEquals(List.of("Tile a", "Tile b", "Pick one", "OK", "Cancel"), rows(list));
        ImageView icon = list.getChildAt(0).findViewById(R.id.icon_image_view);
        assertEquals(View.VISIBLE, icon.getVisibility());

        list.getChildAt(1).performClick();
        assertEquals(List.of(List.of("b")), reported);
        assertTrue(((SheetTileItem) ((BottomSheet<?>) host.content).items.get(1)).selected);
        assertFalse(host.isShowing());

        host = showSheet(false);
        list = host.findViewById(R.id.recycler_view);
        list.getChildAt(3).performClick();
        assertEquals(1, clicked.size());
        assertFalse(host.isShowing());
    }

    @Test
    public void checkboxTilesToggleAndKeepTheSheetOpen() {
        SheetHost host = showSheet(true);
        RecyclerView list = host.findViewById(R.id.recycler_view);
        assertEquals("Sub a", ((TextView) list.getChildAt(0).findViewById(R.id.secondary_text_view)).getText().toString());
        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        list.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(List.of("a"), List.of("a", "b"), List.of("b")), reported);
        assertFalse(((CompoundButton) list.getChildAt(0).findViewById(R.id.compound_button)).isChecked());
        assertTrue(host.isShowing());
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
        adapter.items.add(new SwitchTile(adapter, new TileOrder(1), 1, 0, null, "Wi-Fi", null, true));
        ShadowLooper.idleMainLooper();
        View row = list.getChildAt(0);
        assertEquals("Wi-Fi", ((TextView) row.findViewById(R.id.header_text_view)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.secondary_text_view).getVisibility());
        CompoundButton toggle = row.findViewById(R.id.compound_button);
        assertTrue(toggle.isChecked());
        row.performClick();
        assertFalse(toggle.isChecked());
    }

    @Test
    public void notificationAccessDialogFollowsTheSetting() {
        DialogOwner owner = new DialogOwner();
        owner.settings.enabled = true;
        AlertDialog dialog = DialogManager.show(home, false, new NotificationAccessDialogAction(owner), 1);
        assertEquals("Disable", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Keep enabled", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(owner.settings.enabled);
    }

    @Test
    public void applicationContextShowsOnTheResumedActivity() {
        LauncherApp app = (LauncherApp) home.getApplication();
        ConfirmDialogData data = new ConfirmDialogData(PanelEnvironment.of(app));
        AlertDialog dialog = DialogManager.show(data.context, false, new ConfirmDialogContent(false, data), 1);
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS",
                Shadows.shadowOf(app).getNextStartedActivity().getAction());
    }
}
