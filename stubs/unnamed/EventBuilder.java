// Stand-in for the event-log builder of the ByteDance content SDK (package unnamed in this tree),
// written from its callers: collects an event's fields; send() writes it to the local log only and
// records nothing outward.
package unnamed;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EventBuilder {
    private final String tag;
    private final String name;
    private final String source;
    private final Map<String, Object> fields = new LinkedHashMap<>();

    private EventBuilder(String tag, String name, String source) {
        this.tag = tag;
        this.name = name;
        this.source = source;
    }

    public static EventBuilder create(String tag, String name, String source) {
        return new EventBuilder(tag, name, source);
    }

    public EventBuilder putString(String key, String value) {
        fields.put(key, value);
        return this;
    }

    public EventBuilder putLong(String key, long value) {
        fields.put(key, value);
        return this;
    }

    public EventBuilder putInt(String key, int value) {
        fields.put(key, value);
        return this;
    }

    public void send() {
        Log.d("DPEvent", tag + "/" + name + " (" + source + ") " + fields);
    }
}
