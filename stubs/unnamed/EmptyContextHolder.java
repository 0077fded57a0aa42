// Stand-in for a Kotlin runtime internal (unreached fragments); called members only.
package unnamed;

public final class EmptyContextHolder {
    public static CoroutineContextLookup d;
}
