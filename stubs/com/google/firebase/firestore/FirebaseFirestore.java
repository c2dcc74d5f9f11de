// Stand-in for Firebase Firestore (not served here): in-memory documents, queries and snapshot listeners for this app.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.CollectionRef;
import unnamed.DateTimeProvider;
import unnamed.DeleteSentinel;
import unnamed.DocumentRef;
import unnamed.DocumentSnapshot;
import unnamed.EventListener;
import unnamed.FirebaseFirestoreException;
import unnamed.FirestoreQuery;
import unnamed.FirestoreSentinels;
import unnamed.IncrementValue;
import unnamed.ListenerRegistration;
import unnamed.QuerySnapshot;
import unnamed.ResourcePath;
import unnamed.WriteEntry;

/**
 * One store for the process, safe to use from any thread. Documents are kept by path
 * ("chats/m1/messages/x"). A commit applies its writes at once, all or none, with sentinels
 * resolved at the commit time; the documents it touched read as pending writes until the
 * acknowledgement posted to the main looper runs. Listeners hear of every change on the main
 * looper.
 */
public final class FirebaseFirestore {
    /** The one local database this stand-in keeps. */
    public final unnamed.DatabaseRef databaseId = new unnamed.DatabaseRef("local", "(default)");
    private static FirebaseFirestore instance;

    // A document whose data is null was deleted by a write that is still pending.
    private static final class StoredDocument {
        Map<String, Object> data;
        int pendingWrites;
    }

    private final HashMap<String, StoredDocument> documents = new HashMap<>();
    private final List<ListenerRegistration> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    /** For tests: empties the shared store and drops its listeners; nothing else can clear it. */
    public static void reset() {
        FirebaseFirestore firestore = getInstance();
        synchronized (firestore) {
            firestore.documents.clear();
        }
        firestore.listeners.clear();
    }

    public CollectionRef collection(String path) {
        return new CollectionRef(ResourcePath.fromString(path), this);
    }

    /** The local view of one document. */
    public synchronized DocumentSnapshot read(DocumentRef reference) {
        StoredDocument stored = documents.get(reference.path.toString());
        Map<String, Object> data = stored == null ? null : stored.data;
        return new DocumentSnapshot(reference, data == null ? null : copyMap(data), stored != null && stored.pendingWrites > 0);
    }

    /** The local view of the documents a query selects, in query order. */
    public synchronized QuerySnapshot runQuery(FirestoreQuery query) {
        ArrayList<DocumentSnapshot> candidates = new ArrayList<>();
        for (Map.Entry<String, StoredDocument> entry : documents.entrySet()) {
            StoredDocument stored = entry.getValue();
            if (stored.data != null) {
                DocumentRef reference = new DocumentRef(ResourcePath.fromString(entry.getKey()), this);
                candidates.add(new DocumentSnapshot(reference, copyMap(stored.data), stored.pendingWrites > 0));
            }
        }
        return new QuerySnapshot(query.query.select(candidates));
    }

    /** Applies the writes together. An update of a missing document fails the whole commit. */
    public Task<Void> commit(List<WriteEntry> writes) {
        final ArrayList<String> touched = new ArrayList<>();
        synchronized (this) {
            for (WriteEntry write : writes) {
                StoredDocument stored = documents.get(write.reference.path.toString());
                if (write.kind == WriteEntry.UPDATE && (stored == null || stored.data == null)) {
                    return Tasks.forException(new FirebaseFirestoreException("NOT_FOUND: No document to update: " + write.reference.path));
                }
            }
            DateTimeProvider now = DateTimeProvider.fromMillis(System.currentTimeMillis());
            for (WriteEntry write : writes) {
                String path = write.reference.path.toString();
                StoredDocument stored = documents.get(path);
                if (stored == null) {
                    stored = new StoredDocument();
                    documents.put(path, stored);
                }
                stored.data = apply(write, stored.data, now);
                stored.pendingWrites++;
                touched.add(path);
            }
        }
        mainHandler.post(this::deliverAll);
        mainHandler.post(() -> acknowledge(touched));
        return Tasks.forResult(null);
    }

    public ListenerRegistration listen(Object target, int metadataChanges, EventListener listener) {
        ListenerRegistration registration = new ListenerRegistration(this, target, metadataChanges, listener);
        listeners.add(registration);
        mainHandler.post(registration::deliver);
        return registration;
    }

    public void removeListener(ListenerRegistration registration) {
        listeners.remove(registration);
    }

    // Main looper: the writes of one commit are confirmed.
    private void acknowledge(List<String> paths) {
        synchronized (this) {
            for (String path : paths) {
                StoredDocument stored = documents.get(path);
                if (stored != null) {
                    stored.pendingWrites = Math.max(0, stored.pendingWrites - 1);
                    if (stored.pendingWrites == 0 && stored.data == null) {
                        documents.remove(path);
                    }
                }
            }
        }
        deliverAll();
    }

    private void deliverAll() {
        for (ListenerRegistration registration : listeners) {
            registration.deliver();
        }
    }

    private static Map<String, Object> apply(WriteEntry write, Map<String, Object> old, DateTimeProvider now) {
        switch (write.kind) {
            case WriteEntry.DELETE:
                return null;
            case WriteEntry.SET: {
                HashMap<String, Object> data = new HashMap<>();
                merge(data, write.data, now);
                return data;
            }
            case WriteEntry.MERGE: {
                Map<String, Object> data = old == null ? new HashMap<>() : copyMap(old);
                merge(data, write.data, now);
                return data;
            }
            default: {
                // Update: keys are dotted field paths; a map value replaces the field whole.
                Map<String, Object> data = copyMap(old);
                for (Map.Entry<String, ?> entry : write.data.entrySet()) {
                    String[] segments = entry.getKey().split("\\.");
                    Map<String, Object> parent = data;
                    for (int i = 0; i < segments.length - 1; i++) {
                        Object child = parent.get(segments[i]);
                        if (!(child instanceof Map)) {
                            child = new HashMap<String, Object>();
                            parent.put(segments[i], child);
                        }
                        parent = (Map<String, Object>) child;
                    }
                    String field = segments[segments.length - 1];
                    if (entry.getValue() instanceof DeleteSentinel) {
                        parent.remove(field);
                    } else {
                        parent.put(field, resolve(entry.getValue(), parent.get(field), now));
                    }
                }
                return data;
            }
        }
    }

    // Merges data into target: nested maps merge field by field, sentinels resolve against what is there.
    private static void merge(Map<String, Object> target, Map<String, ?> data, DateTimeProvider now) {
        for (Map.Entry<String, ?> entry : data.entrySet()) {
            String field = entry.getKey();
            Object value = entry.getValue();
            Object current = target.get(field);
            if (value instanceof DeleteSentinel) {
                target.remove(field);
            } else if (value instanceof Map && current instanceof Map) {
                Map<String, Object> nested = copyMap((Map<String, Object>) current);
                merge(nested, (Map<String, ?>) value, now);
                target.put(field, nested);
            } else {
                target.put(field, resolve(value, current, now));
            }
        }
    }

    // The stored form of a written value: sentinels resolved, integers as Long, dates as timestamps.
    private static Object resolve(Object value, Object current, DateTimeProvider now) {
        if (value instanceof IncrementValue) {
            return ((IncrementValue) value).applyTo(current);
        }
        if (value == FirestoreSentinels.SERVER_TIMESTAMP) {
            return now;
        }
        if (value instanceof Map) {
            HashMap<String, Object> map = new HashMap<>();
            merge(map, (Map<String, ?>) value, now);
            return map;
        }
        if (value instanceof List) {
            ArrayList<Object> list = new ArrayList<>();
            for (Object element : (List<?>) value) {
                list.add(resolve(element, null, now));
            }
            return list;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Date) {
            return DateTimeProvider.fromMillis(((Date) value).getTime());
        }
        return value;
    }

    private static Map<String, Object> copyMap(Map<String, Object> map) {
        HashMap<String, Object> copy = new HashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            copy.put(entry.getKey(), copyValue(entry.getValue()));
        }
        return copy;
    }

    private static Object copyValue(Object value) {
        if (value instanceof Map) {
            return copyMap((Map<String, Object>) value);
        }
        if (value instanceof List) {
            ArrayList<Object> list = new ArrayList<>();
            for (Object element : (List<?>) value) {
                list.add(copyValue(element));
            }
            return list;
        }
        return value;
    }
}
