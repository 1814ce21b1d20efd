package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract.Events;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The home screen's search, chips, suggestion and event clicks, and the small public parts. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    static long start = 1_900_000_000_000L;
    static int allDay;
    ActivityController<HomeActivity> controller;
    HomeActivity home;
    EditText field;
    RecyclerView list;

    /** The calendar provider: one event. */
    public static class Calendar extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.newRow().add(Events._ID, 7L).add(Events.TITLE, "Dentist").add(Events.DTSTART, start)
                    .add(Events.DTEND, start + 3_600_000L).add(Events.ALL_DAY, allDay).add(Events.EVENT_TIMEZONE, "GMT+01:00");
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        for (String label : new String[] {"Calculator", "Calendar", "Camera", "Clock"}) {
            install(label, "app." + label.toLowerCase(), "Main");
        }
        install("Camera Pro", "app.camera", "Pro");
        Robolectric.setupContentProvider(Calendar.class, "com.android.calendar");
        shadowOf((LauncherApp) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        field = home.findViewById(R.id.search_field);
        list = home.findViewById(R.id.search_list);
    }

    static void install(String label, String pkg, String name) throws Exception {
        ActivityInfo info = new ActivityInfo();
        info.packageName = pkg;
        info.name = pkg + "." + name;
        info.nonLocalizedLabel = label;
        var packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addOrUpdateActivity(info);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(new ComponentName(pkg, info.name), filter);
    }

    List<String> type(String text, int count) throws InterruptedException {
        field.setText(text);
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
    public void searchShowsMatchesAndNoneForEmptyQuery() throws Exception {
        assertEquals(Arrays.asList("calculator", "calendar", "camera"), type("ca", 3));
        assertEquals(Arrays.asList("calendar"), type("lend", 1));
        assertEquals(Arrays.asList(), type("", 0));
    }

    @Test
    public void earliestMatchFirstAndInternalItemsByPrefix() throws Exception {
        assertEquals(Arrays.asList("launcher", "clock", "calculator", "calendar"), type("L", 4));
        assertEquals(Arrays.asList(":settings"), type(":set", 1));
    }

    @Test
    public void tapOnSuggestionOpensApp() throws Exception {
        type("calc", 1);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("app.calculator", shadowOf(home).getNextStartedActivity().getPackage());
    }

    @Test
    public void tapOnChipPutsItsTextInSearch() throws Exception {
        ((LinearLayout) home.findViewById(R.id.search_chips)).getChildAt(1).performClick();
        assertEquals("Camera", field.getText().toString());
        assertEquals(Arrays.asList("camera"), type("Camera", 1));
    }

    @Test
    public void tapOnEventOpensCalendar() {
        home.findViewById(R.id.search_event).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("content://com.android.calendar/events/7", intent.getDataString());
        assertEquals(start, intent.getLongExtra("beginTime", 0));
        assertEquals(start + 3_600_000L, intent.getLongExtra("endTime", 0));
    }

    @Test
    public void allDayEventIsShiftedByZoneOffset() {
        allDay = 1;
        controller.pause().resume();
        allDay = 0;
        home.findViewById(R.id.search_event).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("allDay", 0));
        assertEquals(start + 3_600_000L, intent.getLongExtra("beginTime", 0));
    }

    @Test
    public void gestureHelpOpensHelpPage() {
        GestureHelpHandler.INSTANCE.invoke(new Host(home), null);
        assertEquals(Intent.ACTION_VIEW, shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void pagerByStyleAndEvaluatorSnap() {
        List<Object> pages = Arrays.asList("first", "second");
        Pager looping = new TilePagerSource(pages, 1).createPager();
        looping.next();
        looping.next();
        assertEquals("first", looping.next());
        Pager single = new TilePagerSource(pages, 2).createPager();
        single.next();
        assertEquals(false, single.hasNext());
        FabAnimationEvaluator evaluator = new FabAnimationEvaluator(null);
        assertEquals(0f, evaluator.evaluate(0.5f, 0f, 0.1f));
        assertEquals(0.1f, (Float) evaluator.evaluate(1f, 0f, 0.1f), 0f);
    }
}
