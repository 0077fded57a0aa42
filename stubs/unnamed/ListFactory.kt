// Adapter: Kotlin's listOf and kotlinx-coroutines' launch under the names the app's files call.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class ListFactory {
    companion object {
        // The trailing mask is Kotlin's default-argument mask; a null context means the default.
        @JvmStatic
        fun launchTask(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
            scope.launch(context ?: EmptyCoroutineContext, block = block)

        // List<*>, so that Java may cast it to the element type it holds (CanvasDrawings' List<Number>).
        @JvmStatic
        fun listOf(vararg items: Any?): List<*> = items.asList()

        @JvmStatic
        fun throwIndexOverflow(): Unit = throw ArithmeticException("Index overflow has happened.")

        // Generic listOf for a typed Java target (HandwritingGesturesHelper, an unreached fragment).
        @JvmStatic
        fun <T> typedListOf(vararg items: T): List<T> = items.asList()
    }
}
