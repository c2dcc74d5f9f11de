// Renamed served library types named by library fragments in unnamed/: aliases of the real classes.
package unnamed

typealias ApiFeature = com.google.android.gms.common.Feature

typealias CallHandler = kotlinx.coroutines.Job

typealias Attrs = androidx.appcompat.widget.TintTypedArray

typealias ColorResources = androidx.appcompat.content.res.AppCompatResources

typealias FlowSink = kotlinx.coroutines.flow.FlowCollector<Any?>

typealias YieldScope = kotlin.sequences.SequenceScope<Any?>
