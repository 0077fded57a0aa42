// Stand-in for a Compose foundation internal (unreached fragments); called members only.
package unnamed;

import java.util.List;
import java.util.Map;

public abstract class CacheOwner {
    public int keptCount;
    public int limitCount;
    public Map slots;
    public List keyIndex;

    public abstract void trim(int count);
}
