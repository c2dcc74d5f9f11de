// Stand-in for protobuf (Internal.EnumLite) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public interface NumberedEnum {
    int getNumber();
}
