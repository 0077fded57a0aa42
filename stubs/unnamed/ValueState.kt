// Adapter: Compose's State, as returned by TaggedHolder.loadAsync.
package unnamed

typealias ValueState = androidx.compose.runtime.State<Any?>
