// Renamed kotlin.jvm.functions.Function0: a function of no argument.
package unnamed;

public interface ResultCallable extends kotlin.jvm.functions.Function0<Object> {
}
