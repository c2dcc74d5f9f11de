// Another name the app uses for kotlin.Pair (see CountryName).
package unnamed;

public final class ValuePair extends CountryName {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
