/*
 * Immutable value record for a server with id, name, flag and demoIp strings; equals, hashCode and
 * toString all use these four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VipServer {
    public final String id;
    public final String name;
    public final String flag;
    public final String demoIp;

    public VipServer(String id, String name, String flag, String demoIp) {
        this.id = id;
        this.name = name;
        this.flag = flag;
        this.demoIp = demoIp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VipServer)) {
            return false;
        }
        VipServer vipServer = (VipServer) obj;
        // Intrinsics.areEqual compares with null handling, so two null fields count as equal.
        if (!Intrinsics.areEqual(id, vipServer.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, vipServer.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(flag, vipServer.flag)) {
            return false;
        }
        if (!Intrinsics.areEqual(demoIp, vipServer.demoIp)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash of id times 31 is folded with name, then flag, through HashUtils.combine, and
        // the hash of demoIp is added at the end.
        return demoIp.hashCode() + HashUtils.combine(HashUtils.combine(id.hashCode() * 31, 31, name), 31, flag);
    }

    @Override
    public final String toString() {
        // Produces text of the form VipServer(id=…, name=…, flag=…, demoIp=…).
        StringBuilder str = HashUtils.buildString("VipServer(id=", id, ", name=", name, ", flag=");
        str.append(flag);
        str.append(", demoIp=");
        str.append(demoIp);
        str.append(")");
        String result = str.toString();
        return result;
    }
}
