/*
 * Value holder for a support WhatsApp number and four message templates: forgotten account,
 * forgotten PIN, banned account and chat restriction. It provides field-wise equality, hashing and
 * a readable toString over all five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MemberSupportContact {
    public final String whatsappNumber;
    public final String forgotAccountTemplate;
    public final String forgotPinTemplate;
    public final String bannedAccountTemplate;
    public final String chatRestrictionTemplate;

    public MemberSupportContact(String whatsappNumber, String forgotAccountTemplate, String forgotPinTemplate, String bannedAccountTemplate, String chatRestrictionTemplate) {
        // Calling getClass() on whatsappNumber makes a null number fail at construction with
        // NullPointerException. The four templates are stored without a check.
        whatsappNumber.getClass();
        this.whatsappNumber = whatsappNumber;
        this.forgotAccountTemplate = forgotAccountTemplate;
        this.forgotPinTemplate = forgotPinTemplate;
        this.bannedAccountTemplate = bannedAccountTemplate;
        this.chatRestrictionTemplate = chatRestrictionTemplate;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check returns early when both references point to the same object.
        if (this == obj) {
            return true;
        }
        if (obj instanceof MemberSupportContact) {
            MemberSupportContact memberSupportContact = (MemberSupportContact) obj;
            // whatsappNumber is compared null-safely (Intrinsics.areEqual), and the templates with String.equals.
            // hashCode covers the same five fields, which keeps the two consistent.
            return Intrinsics.areEqual(this.whatsappNumber, memberSupportContact.whatsappNumber) && this.forgotAccountTemplate.equals(memberSupportContact.forgotAccountTemplate) && this.forgotPinTemplate.equals(memberSupportContact.forgotPinTemplate) && this.bannedAccountTemplate.equals(memberSupportContact.bannedAccountTemplate) && this.chatRestrictionTemplate.equals(memberSupportContact.chatRestrictionTemplate);
        }
        // null and any object of another type are never equal.
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the number's hash times 31, then folds in the account, PIN and banned
        // templates through HashUtils.mix, passing 31 at each step. The chat restriction
        // template's hash is added last.
        return this.chatRestrictionTemplate.hashCode() + HashUtils.mix(HashUtils.mix(HashUtils.mix(this.whatsappNumber.hashCode() * 31, 31, this.forgotAccountTemplate), 31, this.forgotPinTemplate), 31, this.bannedAccountTemplate);
    }

    @Override
    public final String toString() {
        // Builds "MemberSupportContact(whatsappNumber=…, forgotAccountTemplate=…, …,
        // chatRestrictionTemplate=…)" across three helper calls, with the fields in declaration
        // order.
        StringBuilder builder = HashUtils.startBuilder("MemberSupportContact(whatsappNumber=", this.whatsappNumber, ", forgotAccountTemplate=", this.forgotAccountTemplate, ", forgotPinTemplate=");
        StringBuilderHelper.appendAll(builder, this.forgotPinTemplate, ", bannedAccountTemplate=", this.bannedAccountTemplate, ", chatRestrictionTemplate=");
        return HashUtils.finish(builder, this.chatRestrictionTemplate, ")");
    }
}
