package app.bridge;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's remote config. No config server is reachable, so its values are the defaults shipped
 * with the app (an xml resource of {@code <entry key="..." value="..."/>}), taken in by activate().
 */
public final class RemoteConfigStore {
    public final List<RemoteConfigListener> listeners = new ArrayList<>();
    private final Context context;
    private final int defaultsRes;
    private Map<String, String> values = Collections.emptyMap();

    public RemoteConfigStore(Context context, int defaultsRes) {
        this.context = context;
        this.defaultsRes = defaultsRes;
    }

    /** Takes in the shipped values; the listeners hear of it when they differ from the current ones. */
    public void activate() {
        Map<String, String> read = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(defaultsRes)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "entry".equals(parser.getName())) {
                    read.put(parser.getAttributeValue(null, "key"), parser.getAttributeValue(null, "value"));
                }
            }
        } catch (XmlPullParserException | IOException exception) {
            throw new IllegalStateException("Unreadable remote config defaults", exception);
        }
        if (!read.equals(values)) {
            values = read;
            for (RemoteConfigListener listener : new ArrayList<>(listeners)) {
                listener.checkUpdate();
            }
        }
    }

    /** Null when the key is absent or not a number. */
    public Long getLong(String key) {
        String value = values.get(key);
        try {
            return value == null ? null : Long.valueOf(value.trim());
        } catch (NumberFormatException exception) {
            return null;
        }
    }

    /** Null when absent. */
    public String getString(String key) {
        return values.get(key);
    }

    /** A comma-separated list of numbers; defaultValue when the key is absent. */
    public List<Integer> getIntList(String key, List<Integer> defaultValue) {
        String value = values.get(key);
        if (value == null) {
            return defaultValue;
        }
        List<Integer> list = new ArrayList<>();
        for (String item : value.split(",")) {
            if (!item.trim().isEmpty()) {
                list.add(Integer.valueOf(item.trim()));
            }
        }
        return list;
    }
}
