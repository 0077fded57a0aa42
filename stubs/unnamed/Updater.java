// Stand-in for a Compose runtime internal (unreached fragments); called members only.
package unnamed;

public final class Updater {
    public static void u(ComposerImpl composer, Object setter, Object value) {
        throw new UnsupportedOperationException("stand-in: Updater.u");
    }
}
