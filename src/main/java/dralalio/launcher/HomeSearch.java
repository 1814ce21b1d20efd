package dralalio.launcher;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.provider.CalendarContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import app.bridge.IntentUtils;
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
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

/**
 * The home screen's search: the field, the chip row by it, the suggestion list, the next calendar
 * event, and the gesture (a fling up) that brings up the field.
 */
public final class HomeSearch {
    /** Queries starting with it search the launcher's own items. */
    static final String INTERNAL_PREFIX = ":";

    private final Activity activity;
    private final EditText field;
    private final TextView eventView;
    private final StateHolder.State state;
    private final Normalizer normalizer = KoinJavaComponent.get(Normalizer.class);
    private final ItemContext itemContext = KoinJavaComponent.get(ItemContext.class);
    private final EventHolder eventHolder = new EventHolder();
    private final GestureDetectorHolder gestures;
    private List<Source> sources = Collections.emptyList();

    public HomeSearch(Activity activity) {
        this.activity = activity;
        field = activity.findViewById(R.id.search_field);
        eventView = activity.findViewById(R.id.search_event);
        ListSource list = new ListSource((view, item) -> {
            open((View) view, (Item) item);
            return Unit.INSTANCE;
        });
        RecyclerView listView = activity.findViewById(R.id.search_list);
        listView.setLayoutManager(new LinearLayoutManager(activity));
        listView.setAdapter(list);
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
                search(text.toString());
            }
        });

        EventDispatcher dispatcher = new EventDispatcher(payload -> {
            field.setText(((TextPayload) payload).text);
            field.setSelection(field.length());
            return Unit.INSTANCE;
        });
        ChipHolder chips = new ChipHolder(new ChipController(new ChipController.Config(new ChipHost(dispatcher))));
        LinearLayout chipRow = activity.findViewById(R.id.search_chips);
        for (String text : activity.getResources().getStringArray(R.array.search_chips)) {
            Chip chip = new Chip(activity);
            chip.setText(text);
            chip.setOnClickListener(new ClickActionListener(chips, new ChipState(), chip));
            chipRow.addView(chip);
        }

        eventView.setOnClickListener(new ClickActionListener(eventHolder, new ViewHolder(eventView), new ClickTracker()));
        gestures = new GestureDetectorHolder(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
                if (velocityY >= 0 || Math.abs(velocityY) < Math.abs(velocityX)) {
                    return false;
                }
                field.requestFocus();
                activity.getSystemService(InputMethodManager.class).showSoftInput(field, 0);
                return true;
            }
        });
    }

    /** Reloads the launchable apps and the next calendar event. */
    public void onResume() {
        loadApps();
        loadEvent();
    }

    /** Lets the home screen's gestures reach the detector. */
    public void onTouchEvent(MotionEvent event) {
        ((GestureDelegateImpl) gestures.delegate).detector.onTouchEvent(event);
    }

    private void search(String query) {
        StateHolder holder = new StateHolder(state);
        List<Item> internal = new ArrayList<>();
        internal.add(new Item(itemContext, holder, new Entry(INTERNAL_PREFIX + "settings", SettingsActivity.class.getName())));
        internal.add(new Item(itemContext, holder, new Entry(INTERNAL_PREFIX + "pro", PurchaseProActivity.class.getName())));
        new SuggestionSearch(holder, sources, internal, INTERNAL_PREFIX, query);
    }

    /** Opens an app by its package, or one of the launcher's own screens by its class. */
    private void open(View view, Item item) {
        Context context = item.itemContext.context;
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(item.entry.value);
        if (intent == null) {
            intent = new Intent().setClassName(context, item.entry.value);
        }
        IntentUtils.configure(intent, false, 1);
        view.getContext().startActivity(intent);
    }

    /** The first source: the launchable apps by label, each entry's text the normalized label. */
    private void loadApps() {
        PackageManager packageManager = activity.getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<Entry> entries = new ArrayList<>();
        for (ResolveInfo info : packageManager.queryIntentActivities(launcher, 0)) {
            String label = info.loadLabel(packageManager).toString();
            entries.add(new Entry(normalizer.normalize(label, false), info.activityInfo.packageName));
        }
        Collections.sort(entries, (first, second) -> first.text.compareTo(second.text));
        sources = Collections.singletonList(new Source(entries));
    }

    /** Shows the next event that has not ended yet; none without the calendar permission. */
    private void loadEvent() {
        eventHolder.event = null;
        eventView.setVisibility(View.GONE);
        if (activity.checkSelfPermission(Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        String[] projection = {CalendarContract.Events._ID, CalendarContract.Events.TITLE,
                CalendarContract.Events.DTSTART, CalendarContract.Events.DTEND,
                CalendarContract.Events.ALL_DAY, CalendarContract.Events.EVENT_TIMEZONE};
        String[] now = {String.valueOf(System.currentTimeMillis())};
        try (Cursor cursor = activity.getContentResolver().query(CalendarContract.Events.CONTENT_URI, projection,
                CalendarContract.Events.DTEND + " >= ?", now, CalendarContract.Events.DTSTART + " ASC")) {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String zone = cursor.getString(5);
            long start = cursor.getLong(2);
            eventHolder.event = new EventData(cursor.getLong(0), start, cursor.getLong(3), cursor.getInt(4) != 0,
                    zone == null ? TimeZone.getDefault() : TimeZone.getTimeZone(zone));
            eventView.setText(activity.getString(R.string.search_event, cursor.getString(1),
                    DateUtils.formatDateTime(activity, start, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME)));
            eventView.setVisibility(View.VISIBLE);
        }
    }
}
