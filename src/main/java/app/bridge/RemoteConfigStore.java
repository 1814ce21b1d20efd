/*
 * Keeps config values as a string map filled from an XML resource of entry elements, each with key
 * and value attributes. activate() parses the resource and then notifies every registered
 * listener, so before the first activate the getters return null or the given default. A later
 * parse overwrites keys already present and never removes any.
 */
package app.bridge;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The remote config: no server is reachable, so activate() takes in the defaults shipped as an xml resource. */
public final class RemoteConfigStore {
    public final List<RemoteConfigListener> listeners = new ArrayList<>();
    private final Context context;
    private final int defaultsRes;
    private final Map<String, String> values = new HashMap<>();

    public RemoteConfigStore(Context context, int defaultsRes) {
        this.context = context;
        this.defaultsRes = defaultsRes;
    }

    public void activate() throws XmlPullParserException, IOException {
        try (XmlResourceParser parser = context.getResources().getXml(defaultsRes)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "entry".equals(parser.getName())) {
                    // Attributes are read with no namespace; an entry without a key attribute is
                    // stored under a null key, which HashMap allows.
                    values.put(parser.getAttributeValue(null, "key"), parser.getAttributeValue(null, "value"));
                }
            }
        }
        for (RemoteConfigListener listener : listeners) {
            listener.checkUpdate();
        }
    }

    public Long getLong(String key) {
        String value = values.get(key);
        // A value that is not a decimal long makes Long.valueOf throw NumberFormatException.
        return value == null ? null : Long.valueOf(value);
    }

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
        // Empty pieces are skipped, so "1,,2" gives [1, 2]; spaces are not trimmed, so "1, 2"
        // throws NumberFormatException on " 2".
        for (String item : value.split(",")) {
            if (!item.isEmpty()) {
                list.add(Integer.valueOf(item));
            }
        }
        return list;
    }
}
