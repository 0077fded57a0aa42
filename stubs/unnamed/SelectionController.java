// Stand-in for a Compose foundation internal (unreached fragments); called members only.
package unnamed;

public interface SelectionController {
    void setHandleMode(HandleMode mode);

    long computeSelection(TextLayoutInfo layout, long position, boolean start, boolean previous, ColorTransferFunction adjustment, boolean handle);
}
