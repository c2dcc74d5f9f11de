/*
 * Immutable record of eight member fields, whose equals, hashCode and toString all use every
 * field. equals and hashCode call methods directly on the first six fields, so a null in any of
 * them throws there; createdAt and lastLoginAt may be null and are compared and hashed with null
 * checks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MemberBackendMember {
    public final String memberId;
    public final String username;
    public final String name;
    public final String phoneMasked;
    public final String status;
    public final String firebaseUid;
    public final String createdAt;
    public final String lastLoginAt;

    public MemberBackendMember(String memberId, String username, String name, String phoneMasked, String status, String firebaseUid, String createdAt, String lastLoginAt) {
        this.memberId = memberId;
        this.username = username;
        this.name = name;
        this.phoneMasked = phoneMasked;
        this.status = status;
        this.firebaseUid = firebaseUid;
        this.createdAt = createdAt;
        this.lastLoginAt = lastLoginAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemberBackendMember)) {
            return false;
        }
        MemberBackendMember memberBackendMember = (MemberBackendMember) obj;
        // Intrinsics.areEqual treats two nulls as equal and compares other values with equals, so
        // it is used only for the two nullable date fields.
        return this.memberId.equals(memberBackendMember.memberId) && this.username.equals(memberBackendMember.username) && this.name.equals(memberBackendMember.name) && this.phoneMasked.equals(memberBackendMember.phoneMasked) && this.status.equals(memberBackendMember.status) && this.firebaseUid.equals(memberBackendMember.firebaseUid) && Intrinsics.areEqual(this.createdAt, memberBackendMember.createdAt) && Intrinsics.areEqual(this.lastLoginAt, memberBackendMember.lastLoginAt);
    }

    @Override
    public final int hashCode() {
        // The six required fields are folded through nested HashUtils.combine calls, seeded with
        // memberId's hash times 31 and passing 31 as the multiplier each time.
        int hash = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(this.memberId.hashCode() * 31, 31, this.username), 31, this.name), 31, this.phoneMasked), 31, this.status), 31, this.firebaseUid);
        String created = this.createdAt;
        // A null date adds 0 to the hash, and the running sum is multiplied by 31 before
        // lastLoginAt is added. So a record whose createdAt and lastLoginAt are both null hashes
        // to the combined value times 31.
        int result = (hash + (created == null ? 0 : created.hashCode())) * 31;
        String lastLogin = this.lastLoginAt;
        return result + (lastLogin != null ? lastLogin.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text is built in field order from alternating label and value pieces; a null date is
        // appended as the text null.
        StringBuilder builder = HashUtils.builderOf("MemberBackendMember(memberId=", this.memberId, ", username=", this.username, ", name=");
        StringBuilderHelper.appendPairs(builder, this.name, ", phoneMasked=", this.phoneMasked, ", status=");
        StringBuilderHelper.appendPairs(builder, this.status, ", firebaseUid=", this.firebaseUid, ", createdAt=");
        return builder.append(this.createdAt).append(", lastLoginAt=").append(this.lastLoginAt).append(")").toString();
    }
}
