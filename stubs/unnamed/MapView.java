// Stand-in for a Compose foundation internal (unreached fragments); called members only.
package unnamed;

import java.util.Map;

public interface MapView {
    Map getMap();

    void applyLimit();

    FunctionN getScope();

    int getCount();

    int getIndex();
}
