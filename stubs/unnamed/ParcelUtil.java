// Stand-in for gms (parcel helpers) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public final class ParcelUtil {
    /** Read to load the class; parcels carry presence as an int. */
    public static final int marker = 0;
}
