// Adapter: kotlinx-coroutines' Channel factory under the short name the view model calls.
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

object i71 {
    @JvmStatic
    fun u(capacity: Int, overflow: BufferOverflow?): wx0 = wx0(Channel(capacity, overflow ?: BufferOverflow.SUSPEND))
}
