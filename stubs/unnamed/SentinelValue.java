// Stand-in for Firebase Firestore's FieldValue (not served here): a placeholder in written data that the store resolves at commit.
package unnamed;

public class SentinelValue {
}
