// Stand-in for kotlin.Unit under a short name in unreached fragments: a typed singleton.
package unnamed;

public final class k81 {
    public static final k81 a = new k81();
}
