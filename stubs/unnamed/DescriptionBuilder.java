// Stand-in for Guava's MoreObjects.ToStringHelper (Guava is not served to the app here), for library fragments in unnamed/.
package unnamed;

/** Builds "Name{key=value, ...}". */
public final class DescriptionBuilder {
    private final StringBuilder text;
    private boolean first = true;

    public DescriptionBuilder(String className) {
        this.text = new StringBuilder(className).append('{');
    }

    public DescriptionBuilder add(Object value, String name) {
        text.append(first ? "" : ", ").append(name).append('=').append(value);
        first = false;
        return this;
    }

    @Override
    public String toString() {
        return text + "}";
    }
}
