/*
 * Equal only to another TypeStrictSet that BaseSet's equality also accepts.
 */
package unnamed;

public final class TypeStrictSet extends BaseSet
{
    @Override
    public final boolean equals(final Object o) {
        return o instanceof TypeStrictSet && super.equals(o);
    }
}
