/*
 * Process-wide singleton that keeps, per non-empty string key, a list of non-empty string values
 * that can be added, removed and read as a snapshot. The instance is created lazily with
 * double-checked locking on a volatile field. Values live in CopyOnWriteArrayLists inside a
 * ConcurrentHashMap, so reads can run while other threads modify them.
 */
package com.bytedance.sdk.dp.proguard.event;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 监听器注册中心
 */
class ListenerRegistry {
    private final Map listenersByKey = new ConcurrentHashMap();

    private static volatile ListenerRegistry instance;

    private ListenerRegistry() {
        // no-op
    }

    public static ListenerRegistry getInstance() {
        if (instance == null) {
            synchronized (ListenerRegistry.class) {
                if (instance == null) {
                    instance = new ListenerRegistry();
                }
            }
        }

        return instance;
    }

    private List getOrCreateList(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        if (listenersByKey.get(key) == null) {
            listenersByKey.put(key, new CopyOnWriteArrayList());
        }

        return (List) listenersByKey.get(key);
    }

    public List getListeners(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        List listeners = (List) listenersByKey.get(key);
        // A copy is returned so callers cannot change the stored list. The result is null only for
        // a key never seen, and an empty list after all of a key's values were removed.
        return listeners != null ? new ArrayList(listeners) : null;
    }

    public void updateListener(String key, String value, boolean isAdd) {
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            List valueList = getOrCreateList(key);
            if (valueList != null) {
                if (isAdd) {
                    // Duplicates are kept, and List.remove(Object) below removes only the first
                    // equal entry, so a value added twice needs two removals.
                    valueList.add(value);
                } else {
                    valueList.remove(value);
                }
            }
        }

    }
}
