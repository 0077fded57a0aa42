/*
 * Abstract subclass of ListFactory that adds no members of its own.
 */
package unnamed;

public abstract class e1 extends ListFactory {
}
