// Stand-in for Firebase Firestore's FieldValue.delete() (not served here): removes the field when written by update or merge.
package unnamed;

public final class DeleteSentinel extends SentinelValue {
}
