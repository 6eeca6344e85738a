/*
 * Groups protobuf messages into lists keyed by string id: put and putAll add to a key's list, get
 * reads the list and take removes it, and those two reads are serialized on mLock.
 */
package com.jalrevel.common.java.utils.cache;

import com.google.protobuf.GeneratedMessage;
import com.jalrevel.common.java.collection.ConcurrentListMap;

import java.util.List;

public class MessageCache {
    private ConcurrentListMap<String, GeneratedMessage> messages = new ConcurrentListMap<>();
    private final Object mLock = new Object();

    public void put(String id, GeneratedMessage message) {
        messages.addValue(id, message);
    }

    public void putAll(String id, List<GeneratedMessage> messageList) {
        messages.putList(id, messageList);
    }

    @SuppressWarnings("unchecked")
    public <T extends GeneratedMessage> List<T> take(String id) {
        synchronized (mLock) {
            // The cast is unchecked, so a wrong T fails only later, when an element is used as T.
            return (List<T>) messages.remove(id);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends GeneratedMessage> List<T> get(String id) {
        synchronized (mLock) {
            return (List<T>) messages.getList(id);
        }
    }
}
