/*
 * Single-method contract that builds a ui0 from a packed size, a q60 and a zp.
 */
package unnamed;

public interface LayoutMeasureFactory {
   ui0 createAnimation(long size, q60 layout, zp context);
}
