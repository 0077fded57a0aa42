/*
 * Takes a value from one frame, then keeps awaiting frames with it until the state's float reaches
 * the given threshold.
 */
package unnamed

import kotlin.coroutines.coroutineContext

suspend fun PollingContinuation(float: Float, emeSrc: FloatValueState) {
    val n = (FrameClocks.clockOf(coroutineContext).withFrame(TaggedFunction(4)) as Number).toLong()
    while (emeSrc.floatValue() < float) {
        FrameClocks.clockOf(coroutineContext).withFrame(ProgressFrameAction(n, emeSrc))
    }
}
