// Stand-in for Firebase Firestore's DocumentSnapshot (not served here): one document as read from the in-memory store.
package unnamed;

import java.util.Map;

public final class DocumentSnapshot {
    public final SnapshotMetadata metadata;
    private final DocumentRef reference;
    // null when the document does not exist.
    private final Map<String, Object> data;

    public DocumentSnapshot(DocumentRef reference, Map<String, Object> data, boolean hasPendingWrites) {
        this.reference = reference;
        this.data = data;
        this.metadata = new SnapshotMetadata(hasPendingWrites);
    }

    public boolean exists() {
        return data != null;
    }

    public String getId() {
        return reference.getId();
    }

    public DocumentRef getReference() {
        return reference;
    }

    public Map<String, Object> getData() {
        return data;
    }

    /** field may be a dotted path into nested maps. */
    public Object get(String field) {
        // An empty or malformed path is looked up as plain keys here, while Firestore rejects it
        // with IllegalArgumentException.
        Object value = data;
        for (String segment : field.split("\\.")) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<?, ?>) value).get(segment);
        }
        return value;
    }

    /**
     * A value that is not a String throws ClassCastException here, not Firestore's
     * RuntimeException naming the field.
     */
    public String getString(String field) {
        return (String) get(field);
    }

    public Boolean getBoolean(String field) {
        return (Boolean) get(field);
    }

    public Long getLong(String field) {
        Number value = (Number) get(field);
        return value == null ? null : value.longValue();
    }

    boolean has(String field) {
        int dot = field.lastIndexOf('.');
        Object parent = dot < 0 ? data : get(field.substring(0, dot));
        return parent instanceof Map && ((Map<?, ?>) parent).containsKey(field.substring(dot + 1));
    }
}
