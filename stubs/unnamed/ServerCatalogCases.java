// Another name library fragments in unnamed/ use for protobuf-lite's MethodToInvoke switch table (EntryKindMappings).
package unnamed;

public final class ServerCatalogCases {
    public static final int[] MAPPING = EntryKindMappings.mapping;
}
