/*
 * Builds one shared StyleHolder from DefaultValues.Empty when the class is initialized.
 */
package unnamed;

/**
 * A default StyleHolder instance.
 */
public abstract class DefaultStyleHolder {
    public static final StyleHolder Default;

    static {
        DefaultValues empty = DefaultValues.Empty;
        Default = new StyleHolder(empty);
    }
}
