// Another name the app uses for kotlin.Pair (see CountryName).
package unnamed;

public final class KeyValuePair extends CountryName {
    public KeyValuePair(Object first, Object second) {
        super(first, second);
    }
}
