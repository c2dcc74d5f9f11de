// Stand-in for Firebase (ProtoEnum) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public interface CodedEnum {
    int getCode();
}
