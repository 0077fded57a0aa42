/*
 * Gives implementers an isEnabled that always reports false unless they override it.
 */
package unnamed;

public interface DefaultFalseCheck extends FlagProvider {
  @Override
  default boolean isEnabled() {
    return false;
  }
}
