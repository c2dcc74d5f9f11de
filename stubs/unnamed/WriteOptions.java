// Stand-in for Firebase Firestore's SetOptions (not served here): a set replaces the document or merges into it.
package unnamed;

public enum WriteOptions {
    OVERWRITE,
    MERGE
}
