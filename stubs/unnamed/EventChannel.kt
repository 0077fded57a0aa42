// Adapter: a kotlinx-coroutines Channel with trySend callable from Java.
package unnamed

import kotlinx.coroutines.channels.Channel

class EventChannel(@JvmField val channel: Channel<Any>) {
    fun trySend(element: Any) {
        channel.trySend(element)
    }
}
