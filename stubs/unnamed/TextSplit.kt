// Adapter: Kotlin's CharSequence.split on single characters.
package unnamed

object TextSplit {
    @JvmStatic
    fun split(text: CharSequence, delimiters: CharArray): List<String> = text.split(*delimiters)
}
