// Adapter: Kotlin's NoWhenBranchMatchedException, thrown when a switch meets an unknown value.
package unnamed;

public final class FailureException extends RuntimeException {
}
