// Stand-in for Firestore (FieldValue) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A sentinel put in data in place of a value; methodName is the FieldValue method that made it. */
public abstract class FieldValueSentinel {
    public abstract String methodName();
}
