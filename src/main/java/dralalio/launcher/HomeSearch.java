/*
 * Drives the home screen's search area. Each edit to the field makes a new state holder, which
 * becomes the shared state's latest value, and starts a suggestion search over the current app
 * sources plus two built-in entries keyed ':settings' and ':pro', with ':' passed as their prefix.
 * The shared list shows the results and launches whichever entry is picked. Chips set the field's
 * text through an event dispatcher, and clicks on the event line go to the event holder. Searches
 * find no apps until onResume has built the app source, and the activity must feed touches to
 * onTouchEvent for an upward fling to focus the field.
 */
package dralalio.launcher;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.provider.CalendarContract.Events;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

import app.bridge.ChipController;
import app.bridge.ChipHolder;
import app.bridge.ChipHost;
import app.bridge.ChipState;
import app.bridge.ClickActionListener;
import app.bridge.ClickTracker;
import app.bridge.Entry;
import app.bridge.EventData;
import app.bridge.EventDispatcher;
import app.bridge.EventHolder;
import app.bridge.GestureDelegateImpl;
import app.bridge.GestureDetectorHolder;
import app.bridge.IntentHelper;
import app.bridge.Item;
import app.bridge.ItemContext;
import app.bridge.ListSource;
import app.bridge.Normalizer;
import app.bridge.Source;
import app.bridge.StateHolder;
import app.bridge.SuggestionSearch;
import app.bridge.TextPayload;
import app.bridge.ViewHolder;

import dralalio.launcher.purchase.ui.PurchaseProActivity;

import kotlin.Unit;

import org.koin.java.KoinJavaComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/** The home screen's search field, chips, suggestion list and next calendar event; a fling up focuses the field. */
public final class HomeSearch {
    private final Activity activity;
    private final EditText field;
    private final TextView eventView;
    private final StateHolder.State state;
    /**
     * Fetched from Koin when this object is built, so Koin must already be started, as LauncherApp
     * does in onCreate.
     */
    private final ItemContext itemContext = KoinJavaComponent.get(ItemContext.class);
    private final EventHolder eventHolder = new EventHolder();
    private final GestureDetectorHolder gestures;
    /**
     * Empty until the first onResume; each resume clears it and adds one source holding all
     * launchable apps.
     */
    private final List<Source> sources = new ArrayList<>();

    public HomeSearch(Activity activity) {
        this.activity = activity;
        field = activity.findViewById(R.id.search_field);
        eventView = activity.findViewById(R.id.search_event);
        // Opens an app by its package, or one of the launcher's own screens by its class.
        ListSource list = new ListSource((view, item) -> {
            // The value is either a package name or a class name; a package with no launch intent
            // is treated as a class in this app.
            String value = ((Item) item).entry.value;
            Intent intent = activity.getPackageManager().getLaunchIntentForPackage(value);
            if (intent == null) {
                // For ':settings' and ':pro' the value is the activity's class name, so this opens
                // one of the launcher's own screens.
                intent = new Intent().setClassName(activity, value);
            }
            IntentHelper.prepare(intent, false, 1);
            activity.startActivity(intent);
            return Unit.INSTANCE;
        });
        RecyclerView listView = activity.findViewById(R.id.search_list);
        listView.setLayoutManager(new LinearLayoutManager(activity));
        listView.setAdapter(list);
        // The state owns the list, so results for each holder reach this adapter.
        state = new StateHolder.State(list);
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // A new holder is made per edit: it registers itself as the state's latest value,
                // which makes searches from earlier keystrokes stale.
                StateHolder holder = new StateHolder(state);
                // Rebuilt on every edit because each item is tied to the holder of its own search.
                List<Item> internal = List.of(
                        new Item(itemContext, holder, new Entry(":settings", SettingsActivity.class.getName())),
                        new Item(itemContext, holder, new Entry(":pro", PurchaseProActivity.class.getName())));
                // The search is created and not stored; the holder is what links its results back
                // to the list.
                new SuggestionSearch(holder, sources, internal, ":", text.toString());
            }
        });

        // Chip clicks travel through the controller, host and dispatcher to this callback, which
        // copies the payload's text into the field and so starts a new search through the text
        // watcher.
        ChipHolder chips = new ChipHolder(new ChipController(new ChipController.Config(new ChipHost(
                new EventDispatcher(payload -> {
                    field.setText(((TextPayload) payload).text);
                    return Unit.INSTANCE;
                })))));
        LinearLayout chipRow = activity.findViewById(R.id.search_chips);
        // Adds one chip per string in the search_chips array, in array order.
        for (String text : activity.getResources().getStringArray(R.array.search_chips)) {
            Chip chip = new Chip(activity);
            chip.setText(text);
            chip.setOnClickListener(new ClickActionListener(chips, new ChipState(), chip));
            chipRow.addView(chip);
        }

        // The event line hands its clicks to the event holder, whose event onResume fills or
        // clears.
        eventView.setOnClickListener(new ClickActionListener(eventHolder, new ViewHolder(eventView), new ClickTracker()));
        gestures = new GestureDetectorHolder(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
                // Counts only when the vertical speed is upward and larger than the horizontal
                // speed. For example, velocityY -900 with velocityX 300 focuses the field, while
                // -200 with 300 does not. The result reports whether focus was taken.
                return velocityY < -Math.abs(velocityX) && field.requestFocus();
            }
        });
    }

    /** Reloads the launchable apps and the next calendar event (none without the calendar permission). */
    public void onResume() {
        PackageManager packageManager = activity.getPackageManager();
        Normalizer normalizer = KoinJavaComponent.get(Normalizer.class);
        List<Entry> entries = new ArrayList<>();
        // Each launcher activity yields one entry made of its normalized label and package, so an
        // app with two launcher activities appears twice.
        for (ResolveInfo info : packageManager.queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)) {
            entries.add(new Entry(normalizer.normalize(info.loadLabel(packageManager).toString(), false),
                    info.activityInfo.packageName));
        }
        // Sorted by entry text, so the source's list follows the normalized labels' natural order.
        entries.sort((first, second) -> first.text.compareTo(second.text));
        // Replaces the single app source, so searches started after this see the fresh list.
        sources.clear();
        sources.add(new Source(entries));
        // The old event is cleared and the line hidden first, so that without permission or
        // without an upcoming event nothing stale is shown.
        eventHolder.event = null;
        eventView.setVisibility(View.GONE);
        if (activity.checkSelfPermission(Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        String[] projection = {Events._ID, Events.TITLE, Events.DTSTART, Events.DTEND, Events.ALL_DAY, Events.EVENT_TIMEZONE};
        // Asks for events ending now or later, ordered by start, so the first row is the
        // earliest-starting event that is not yet over; an event already in progress counts.
        try (Cursor cursor = activity.getContentResolver().query(Events.CONTENT_URI, projection, Events.DTEND + " >= ?",
                new String[] {String.valueOf(System.currentTimeMillis())}, Events.DTSTART)) {
            // A null cursor or an empty result leaves the line hidden.
            if (cursor != null && cursor.moveToFirst()) {
                // Columns are read by their index in the projection: 0 id, 2 start, 3 end, 4
                // all-day (any non-zero value means true), 5 time zone; the title at index 1 goes
                // to the view.
                eventHolder.event = new EventData(cursor.getLong(0), cursor.getLong(2), cursor.getLong(3),
                        cursor.getInt(4) != 0, TimeZone.getTimeZone(cursor.getString(5)));
                eventView.setText(cursor.getString(1));
                eventView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The activity calls this for every touch before dispatching it, and the detector is fed
     * directly through the holder's delegate.
     */
    public void onTouchEvent(MotionEvent event) {
        ((GestureDelegateImpl) gestures.delegate).detector.onTouchEvent(event);
    }
}
