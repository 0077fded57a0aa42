/*
 * Single-method contract that builds a Outline from a packed size, a q60 and a Density.
 */
package unnamed;

public interface LayoutMeasureFactory {
   Outline createAnimation(long size, q60 layout, Density context);
}
