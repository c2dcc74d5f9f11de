// Renamed java.util.ArrayDeque (the real class) of queued coroutine tasks, for a library fragment in unnamed/.
package unnamed;

public final class TaskQueue extends java.util.ArrayDeque<Object> {
}
