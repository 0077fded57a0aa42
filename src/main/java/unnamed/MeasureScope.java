/*
 * Gives the size, maximum size and layout direction while measuring.
 */
package unnamed;

public interface MeasureScope {
    LayoutSize size();

    long maxSize();

    LayoutDirection getLayoutDirection();
}
