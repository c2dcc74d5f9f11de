// Stand-in for gRPC, Firebase components/encoders and DataStore internals named by library fragments in unnamed/ (not served here).
package unnamed

import java.util.concurrent.Executor
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger
import java.util.logging.Logger

interface SharedResourceSpec {
    fun create(): Any?
    fun close(instance: Any?)
}

interface ByteRangeCopier {
    fun copyRange(bytes: ByteArray, offset: Int, size: Int): ByteArray
}

interface AsciiValueMarshaller {
    fun toAscii(value: Any?): ByteArray
    fun parseAscii(bytes: ByteArray): Any
}

interface ComponentLookup {
    fun get(type: QualifiedType): Any?
}

class QualifiedType(val qualifier: Class<*>, val type: Class<*>)

annotation class BackgroundQualifier

interface ComponentCreator {
    fun createComponent(container: ComponentLookup): Any
}

interface InstanceSupplier {
    fun get(): Any
}

class ExecutorAdapter(val executor: Executor, val kind: Int) : Executor {
    override fun execute(command: Runnable) = executor.execute(command)
}

interface SupportCheck {
    fun isSupported(item: Any?): Boolean
}

interface FieldOutput {
    fun markField(fieldNumber: Int)
}

interface FieldEncoder {
    fun writeField(output: FieldOutput, fieldNumber: Int, value: Any?, flags: Int): Int
}

class SelectionRequest

class SelectionResult

object SelectionResults {
    @JvmField
    val NONE = SelectionResult()
}

interface ResultSelector {
    fun select(request: SelectionRequest): SelectionResult
}

class SignalEvent

interface SignalListener {
    fun onSignal(event: SignalEvent)
}

interface PriorityRanking {
    fun priorityOf(item: Any?): Int
}

object HandshakeLog {
    @JvmField
    val logger: Logger = Logger.getLogger(HandshakeLog::class.java.name)
}

object ThreadFactories {
    // Threads are named from the pattern with a running number, e.g. "grpc-timer-0".
    fun named(pattern: String): ThreadFactory {
        val count = AtomicInteger()
        // Each thread takes the daemon flag of the thread creating it, unlike gRPC, whose
        // factories mark timer and executor threads as daemons; so a thread made here from a
        // non-daemon thread can keep the JVM alive.
        return ThreadFactory { runnable -> Thread(runnable, String.format(pattern, count.getAndIncrement())) }
    }
}

class ArraySlice(val data: Any, val offset: Int, val limit: Int)

interface MigrationStep {
    suspend fun shouldMigrate(data: Any?): Boolean
    suspend fun migrate(data: Any?): Any?
    suspend fun cleanUp()
}

interface DataUpdater {
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any?
}

/** A call option key, with its name. */
class TracerKey(val kind: Int, val name: String)

/** A new stream's transport attributes. */
class ConnectionMessage
