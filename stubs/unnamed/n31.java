// Stand-in for Firestore's MutableDocument under the obfuscated name a library fragment in unnamed/ uses (a key, d read time).
package unnamed;

public class n31 {
    public Object a;
    public ReadTime d;
}
