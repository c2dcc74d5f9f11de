/*
 * Builds nine parameter objects once, when the class first loads, from fixed key, IV and tag
 * sizes, and exposes them as static constants, with fallbackSpec being the same object as
 * smallSpec. Each object is built in its own try block, so a failure goes to ErrorReporter and
 * leaves only that constant null while the rest still build. Callers must allow for any constant
 * being null.
 */
package unnamed;

public abstract class FieldTypeConstants {

    public static final fl2 shortFieldType;
    public static final fl2 intFieldType;
    public static final cl2 shortListType;
    public static final cl2 intListType;
    public static final wk2 shortStructSpec;
    public static final wk2 intStructSpec;
    public static final zl2 shortZeroSpec;
    public static final zl2 mediumSpec;
    public static final zl2 smallSpec;
    public static final zl2 fallbackSpec;

    static {
        // The two buildGcm specs use the default IV and tag sizes and differ only in key size: 16
        // here, 32 for intFieldType.
        fl2 shortFormat = null;
        try {
            ParametersBuilder builder = fl2.b();
            builder.setDefaultIvSize();
            builder.setKeySize(16);
            builder.setDefaultTagSize();
            builder.variant = KeyVariant.TINK;
            shortFormat = builder.buildGcm();
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
        shortFieldType = shortFormat;

        fl2 intFormat = null;
        try {
            ParametersBuilder builder = fl2.b();
            builder.setDefaultIvSize();
            builder.setKeySize(32);
            builder.setDefaultTagSize();
            builder.variant = KeyVariant.TINK;
            intFormat = builder.buildGcm();
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
        intFieldType = intFormat;

        cl2 shortList = null;
        try {
            // The two buildEax specs set the IV size to 16 explicitly and differ only in key size,
            // 16 then 32.
            ParametersBuilder builder = cl2.b();
            builder.setIvSize(16);
            builder.setKeySize(16);
            builder.setDefaultTagSize();
            builder.variant = ak2.k;
            shortList = builder.buildEax();
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
        shortListType = shortList;

        cl2 intList = null;
        try {
            ParametersBuilder builder = cl2.b();
            builder.setIvSize(16);
            builder.setKeySize(32);
            builder.setDefaultTagSize();
            builder.variant = ak2.k;
            intList = builder.buildEax();
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
        intListType = intList;

        wk2 shortHmac = null;
        try {
            // Both CtrHmacBuilder specs use HMAC key size 32, IV size 16 and SHA256; this one uses
            // AES key size 16 and tag size 16, the next 32 and 32.
            CtrHmacBuilder builder = wk2.b();
            builder.setAesKeySize(16);
            builder.setHmacKeySize(32);
            builder.setTagSize(16);
            builder.setIvSize(16);
            builder.hashType = Hash.SHA256;
            builder.variant = KeyVariant.CTR_HMAC_TINK;
            shortHmac = builder.build();
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
        shortStructSpec = shortHmac;

        wk2 intHmac = null;
        try {
            CtrHmacBuilder builder = wk2.b();
            builder.setAesKeySize(32);
            builder.setHmacKeySize(32);
            builder.setTagSize(32);
            builder.setIvSize(16);
            builder.hashType = Hash.SHA256;
            builder.variant = KeyVariant.CTR_HMAC_TINK;
            intHmac = builder.build();
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
        intStructSpec = intHmac;

        zl2 shortZero = null;
        try {
            // The three zl2.b specs vary only the variant and the size argument: 12 with
            // XAES_TINK, then 12 and 8 with XAES_NO_PREFIX.
            shortZero = zl2.b(KeyVariant.XAES_TINK, 12);
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
        shortZeroSpec = shortZero;

        zl2 medium = null;
        try {
            medium = zl2.b(KeyVariant.XAES_NO_PREFIX, 12);
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
        mediumSpec = medium;

        zl2 small = null;
        try {
            small = zl2.b(KeyVariant.XAES_NO_PREFIX, 8);
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
        smallSpec = small;

        // Aliases smallSpec, so it is null whenever that build failed.
        fallbackSpec = smallSpec;
    }
}
