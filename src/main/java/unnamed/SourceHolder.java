/*
 * One immutable reference, set only in the constructor.
 */
package unnamed;

// Holds a source value.
public final class SourceHolder {
    public final Source source;

    public SourceHolder(Source source) {
        this.source = source;
    }
}
