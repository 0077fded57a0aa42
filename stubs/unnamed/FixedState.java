// Stand-in for an androidx emoji2 internal (unreached fragments): a State holding a fixed boolean.
package unnamed;

import androidx.compose.runtime.State;

public final class FixedState implements State<Object> {
    private final boolean value;

    public FixedState(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
