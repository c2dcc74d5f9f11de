/*
 * Abstract type that adds nothing to CommonUtils, so subclasses inherit its members unchanged.
 */
package unnamed;

public abstract class ModuleBase extends CommonUtils
{
}
