/*
 * Answers which types satisfy a requested interface for a given class. It returns the interface
 * itself when the class already implements it; otherwise it returns each registered implementation
 * type whose service type the class extends and which implements the interface.
 */
package unnamed;

import java.util.ArrayList;

public final class TypeRegistry
{
    public final ArrayList converters;

    public synchronized ArrayList resolveAssignableTypes(final Class<?> textConverter, final Class<?> converterInterface) {
        final ArrayList list = new ArrayList();
        if (converterInterface.isAssignableFrom(textConverter)) {
            list.add(converterInterface);
            return list;
        }
        final ArrayList converters = this.converters;
        final int size = converters.size();
        for (int i = 0; i < size; ++i) {
            final ServiceBinding serviceBinding = (ServiceBinding)converters.get(i);
            // Duplicates are skipped and registration order is kept; if nothing matches, the list
            // is empty.
            if (serviceBinding.serviceType.isAssignableFrom(textConverter) && converterInterface.isAssignableFrom(serviceBinding.implType) && !list.contains(serviceBinding.implType)) {
                list.add(serviceBinding.implType);
            }
        }
        return list;
    }

    /**
     * Both branches create an empty list, so n has no effect.
     */
    public TypeRegistry(int n) {
        switch (n) {
            case 1: {
                this.converters = new ArrayList();
                return;
            }
            default: {
                this.converters = new ArrayList();
                return;
            }
        }
    }
}
