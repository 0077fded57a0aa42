// Stand-in for an androidx internal (unreached fragments); called members only.
package unnamed;

public final class HashTableDefaults {
    public static long EMPTY_GROUP;
}
