/*
 * Abstract subclass of w50 that adds no members of its own.
 */
package unnamed;

public abstract class e1 extends ListFactory {
}
