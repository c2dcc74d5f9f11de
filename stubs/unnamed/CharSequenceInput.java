// Stand-in for library internals named by library fragments in unnamed/ (not served here).
package unnamed;

public class CharSequenceInput {
    public final int kind;

    public CharSequenceInput(int kind) {
        this.kind = kind;
    }
}
