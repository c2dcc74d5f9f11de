/*
 * Holds one shared binding that pairs the STRING and MESSAGE field types with the default
 * extension registry, created when the class is first initialized.
 */
package unnamed;

public abstract class StringMessageDescriptor {
    public static final ProviderBinding descriptor = new ProviderBinding(FieldTypes.STRING,
            FieldTypes.MESSAGE, ExtensionRegistry2.defaultInstance());
}
