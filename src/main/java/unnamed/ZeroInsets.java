/*
 * Field-less value type. equals compares only constant numbers, and hashCode hashes the same
 * constants, so neither result depends on the instance's state.
 */
package unnamed;

public final class ZeroInsets {

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (object == null || !(object instanceof ZeroInsets)) {
            return false;
        }

        return DpUtil.isEqual(0.0f, 0.0f) && DpUtil.isEqual(0.0f, 0.0f) && DpUtil.isEqual(0.0f, 0.0f) && DpUtil.isEqual(1.0f, 1.0f) && DpUtil.isEqual(0.0f, 0.0f);
    }

    public int hashCode() {
        return Float.hashCode(0.0f) + HashUtils.hashFloat(1.0f, HashUtils.hashFloat(0.0f, HashUtils.hashFloat(0.0f, Float.hashCode(0.0f) * 31, 31), 31), 31);
    }
}
