// Adapter: Kotlin stdlib list helpers (joinToString, last, sortWith, plus) under the names the app calls.
package unnamed

object ListUtils {
    // The trailing mask is Kotlin's default-argument mask; null prefix and postfix mean none.
    @JvmStatic
    fun join(items: Iterable<Any?>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, transform: ((Any?) -> CharSequence)?, mask: Int): String =
        items.joinToString(separator, prefix ?: "", postfix ?: "", transform = transform)

    @JvmStatic
    fun lastItem(items: List<Any?>): Any? = items.last()

    @JvmStatic
    fun <T> sortWith(items: MutableList<T>, comparator: Comparator<in T>) = items.sortWith(comparator)

    @JvmStatic
    fun plus(items: Collection<Any?>, element: Any?): List<Any?> = items + element
}
