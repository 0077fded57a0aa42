// Stand-in for a Compose foundation internal (unreached fragments); called members only.
package unnamed;

import androidx.compose.runtime.MutableState;

public abstract class InsetsPaddingNode extends ElementBase {
    public Insets insets;
    public MutableState unconsumedState;
    public MutableState consumedState;
}
