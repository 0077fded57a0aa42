// Adapter: a kotlinx-coroutines Channel; q is trySend.
package unnamed

import kotlinx.coroutines.channels.Channel

class wx0(@JvmField val channel: Channel<Any>) {
    fun q(element: Any) {
        channel.trySend(element)
    }
}
