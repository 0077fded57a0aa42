// Stand-in for a Kotlin runtime internal (unreached fragments); called members only.
package unnamed;

import java.util.AbstractList;

public abstract class KotlinAbstractList extends AbstractList {
    public KotlinAbstractList(int modCount) {
    }

    public abstract int a();

    @Override
    public int size() {
        return a();
    }
}
