/*
 * Pairs getter getFirstStateRecord and setter prependStateRecord for StateRecord; default
 * mergeRecords returns null.
 */
package unnamed;

public interface StateObject {
    StateRecord getFirstStateRecord();

    void prependStateRecord(StateRecord value);

    default StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        return null;
    }
}
