/*
 * Abstract HolderBase subclass that adds only a zero DEFAULT_FLAGS constant.
 */
package unnamed;

public abstract class BaseConstantHolder extends HolderBase {
    public static final int DEFAULT_FLAGS = 0;
}
