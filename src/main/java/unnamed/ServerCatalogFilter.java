package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

/**
 * The usable entries of a server catalogue (GET /api/v1/member/servers or the cached
 * last_valid_items): no blank serverId, name, flag or demoIp, one entry per serverId (the first),
 * in displayOrder.
 */
public final class ServerCatalogFilter {
    public static List<MemberServerCatalogItem> validItems(List<MemberServerCatalogItem> items) {
        ArrayList<MemberServerCatalogItem> valid = new ArrayList<>();
        HashSet<String> seen = new HashSet<>();
        for (MemberServerCatalogItem item : items) {
            if (!item.serverId.trim().isEmpty() && !item.name.trim().isEmpty() && !item.flag.trim().isEmpty()
                    && !item.demoIp.trim().isEmpty() && seen.add(item.serverId)) {
                valid.add(item);
            }
        }
        valid.sort(Comparator.comparingInt(item -> item.displayOrder));
        return valid;
    }
}
