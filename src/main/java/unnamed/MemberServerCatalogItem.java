/*
 * Immutable value object for one server catalog entry, holding an id, name, flag, demo IP and
 * display order. equals, hashCode and toString all use all five fields. Two items with equal
 * fields are therefore interchangeable as map keys or set members.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MemberServerCatalogItem {
    public final String demoIp;
    public final String flag;
    public final int displayOrder;
    public final String serverId;
    public final String name;

    public MemberServerCatalogItem(String serverId, String name, String flag, String demoIp,
                                   int displayOrder) {
        // getClass() on a null string throws NullPointerException, so all four string fields are
        // non-null once construction succeeds.
        serverId.getClass();
        name.getClass();
        flag.getClass();
        demoIp.getClass();
        this.serverId = serverId;
        this.name = name;
        this.flag = flag;
        this.demoIp = demoIp;
        this.displayOrder = displayOrder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemberServerCatalogItem)) {
            return false;
        }
        MemberServerCatalogItem memberServerCatalogItem = (MemberServerCatalogItem) obj;
        if (!Intrinsics.areEqual(this.serverId, memberServerCatalogItem.serverId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, memberServerCatalogItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flag, memberServerCatalogItem.flag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.demoIp, memberServerCatalogItem.demoIp)) {
            return false;
        }
        return this.displayOrder == memberServerCatalogItem.displayOrder;
    }

    @Override
    public final int hashCode() {
        // The hash starts from serverId's hash times 31 and passes it through HashUtils.combine
        // with name, flag and demoIp in turn. displayOrder's hash, which is the int value itself,
        // is added last. Every field that equals compares feeds into the result.
        return Integer.hashCode(this.displayOrder) + HashUtils.combine(HashUtils.combine(HashUtils.combine(this.serverId.hashCode() * 31, 31, this.name), 31, this.flag), 31, this.demoIp);
    }

    @Override
    public final String toString() {
        // The output has the form MemberServerCatalogItem(serverId=..., name=..., flag=...,
        // demoIp=..., displayOrder=...).
        StringBuilder builder = HashUtils.startBuilder("MemberServerCatalogItem(serverId=", this.serverId, ", name=", this.name, ", flag=");
        StringBuilderHelper.appendPairs(builder, this.flag, ", demoIp=", this.demoIp, ", displayOrder=");
        return builder.append(this.displayOrder).append(")").toString();
    }
}
