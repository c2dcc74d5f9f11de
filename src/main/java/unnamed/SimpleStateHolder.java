/*
 * Abstract subclass of BaseStateHolder adding only an empty no-argument constructor.
 */
package unnamed;

public abstract class SimpleStateHolder extends BaseStateHolder {
    public SimpleStateHolder() {
    }
}
