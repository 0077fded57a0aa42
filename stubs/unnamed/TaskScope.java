// Stand-in for a kotlinx-coroutines internal (unreached fragments); called members only.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface TaskScope extends CoroutineScope {
}
