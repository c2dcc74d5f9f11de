// Renamed kotlin.Pair: two values, first and second (MapUtils turns them into kotlin Pairs).
package unnamed;

public class CountryName {
    public final Object first;
    public final Object second;

    public CountryName(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ')';
    }
}
