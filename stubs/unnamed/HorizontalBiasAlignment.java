// Stand-in for a Compose UI internal (unreached fragments); called members only.
package unnamed;

import androidx.compose.ui.Alignment;

public interface HorizontalBiasAlignment extends Alignment.Horizontal {
}
