// Stand-in for protobuf (ExtensionRegistryLite) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public class sg2 {
}
