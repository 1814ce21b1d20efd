/*
 * Robolectric tests of the home screen's search. setUp registers four launchable activities, a
 * calendar provider that answers every query with one event row, and the calendar read permission,
 * then builds HomeActivity and finds the search field and list. type() sets the text and polls
 * until the list holds the expected number of items, because results arrive later, then returns
 * each item's entry text. The static allDay is read on every provider query, so a test changes it
 * before a resume to change the event that loads next.
 */
package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SearchRecentSuggestionsProvider;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.bridge.FabAnimationEvaluator;
import app.bridge.GestureHelpHandler;
import app.bridge.Host;
import app.bridge.Item;
import app.bridge.ListSource;
import app.bridge.Pager;
import app.bridge.TilePagerSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * Fixed epoch milliseconds for the event, so the expected begin and end times are exact.
     */
    static final long START = 1_900_000_000_000L;
    /**
     * Static because Robolectric creates the provider instance, and the provider reads the value
     * on each query.
     */
    static int allDay;
    ActivityController<HomeActivity> controller;
    HomeActivity home;
    EditText field;
    RecyclerView list;

    public static class Calendar extends SearchRecentSuggestionsProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the URI, selection and arguments; the six values are added in projection order,
         * and MatrixCursor throws IllegalArgumentException if the projection has a different
         * number of columns.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // End is START plus 3,600,000 ms, one hour later; the zone is GMT+01:00.
            cursor.addRow(new Object[] {7L, "Dentist", START, START + 3_600_000L, allDay, "GMT+01:00"});
            return cursor;
        }
    }

    @Before
    public void setUp() {
        var packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        for (String label : new String[] {"Calculator", "Calendar", "Camera", "Camera Pro"}) {
            ActivityInfo info = new ActivityInfo();
            // The package comes from the first word of the label, so "Camera Pro" and "Camera"
            // share app.camera.
            info.packageName = "app." + label.split(" ")[0].toLowerCase();
            info.nonLocalizedLabel = info.name = label;
            packages.addOrUpdateActivity(info);
            // The component's class name is the label, and the MAIN/LAUNCHER filter makes each
            // activity launchable.
            packages.addIntentFilterForActivity(new ComponentName(info.packageName, label), filter);
        }
        Robolectric.setupContentProvider(Calendar.class, "com.android.calendar");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        field = home.findViewById(R.id.search_field);
        list = home.findViewById(R.id.search_list);
    }

    List<String> type(String text, int count) throws InterruptedException {
        field.setText(text);
        // At most 300 rounds of 10 ms, about three seconds; if the count is never reached, the
        // current items are returned anyway and the assertion shows the mismatch.
        for (int i = 0; i < 300 && list.getAdapter().getItemCount() != count; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        List<String> shown = new ArrayList<>();
        for (Item item : ((ListSource) list.getAdapter()).items) {
            shown.add(item.entry.text);
        }
        return shown;
    }

    @Test
    public void searchShowsEarliestMatchesOnePerAppOrInternalItems() throws Exception {
        // Camera Pro shares a package with Camera, so showing one result per app gives three for
        // "ca".
        assertEquals(List.of("calculator", "calendar", "camera"), type("ca", 3));
        assertEquals(List.of(":settings"), type(":set", 1));
        // "launcher" matches at its first character, while calculator and calendar match at their
        // third, so it comes first.
        assertEquals(List.of("launcher", "calculator", "calendar"), type("L", 3));
        assertEquals(List.of(), type("", 0));
    }

    @Test
    public void tapOnSuggestionOpensApp() throws Exception {
        type("calc", 1);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("app.calculator", shadowOf(home).getNextStartedActivity().getPackage());
    }

    @Test
    public void tapOnChipPutsItsTextInSearch() {
        ((ViewGroup) home.findViewById(R.id.search_chips)).getChildAt(1).performClick();
        assertEquals("Camera", field.getText().toString());
    }

    @Test
    public void tapOnEventOpensCalendarShiftingAllDayByZoneOffset() {
        home.findViewById(R.id.search_event).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals("content://com.android.calendar/events/7", intent.getDataString());
        assertEquals(START, intent.getLongExtra("beginTime", 0));
        assertEquals(START + 3_600_000L, intent.getLongExtra("endTime", 0));
        // After a resume with allDay set to 1, the all-day event's begin moves one hour, from
        // START to START + 3,600,000, matching the GMT+01:00 zone; resetting the field afterwards
        // does not change the event already loaded.
        allDay = 1;
        controller.pause().resume();
        allDay = 0;
        home.findViewById(R.id.search_event).performClick();
        intent = shadowOf(home).getNextStartedActivity();
        assertTrue(intent.getBooleanExtra("allDay", false));
        assertEquals(START + 3_600_000L, intent.getLongExtra("beginTime", 0));
    }

    @Test
    public void gestureHelpOpensHelpPage() {
        // Called with the screen wrapped in a Host and null as the second argument.
        GestureHelpHandler.INSTANCE.invoke(new Host(home), null);
        assertEquals(Intent.ACTION_VIEW, shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void pagerByStyleAndEvaluatorSnap() {
        List<Object> pages = List.of("first", "second");
        // Style 1 loops: after the two pages, the third next() returns "first" again.
        Pager looping = new TilePagerSource(pages, 1).createPager();
        looping.next();
        looping.next();
        assertEquals("first", looping.next());
        // With style 2, a single next() leaves no further page.
        Pager single = new TilePagerSource(pages, 2).createPager();
        single.next();
        assertFalse(single.hasNext());
        FabAnimationEvaluator evaluator = new FabAnimationEvaluator();
        // Halfway through, the result is still the start value, and at fraction 1 it is the end
        // value: the evaluator snaps rather than blending.
        assertEquals(0f, evaluator.evaluate(0.5f, 0f, 0.1f));
        assertEquals(0.1f, (Float) evaluator.evaluate(1f, 0f, 0.1f), 0f);
    }
}
