/*
 * Receives lifecycle callbacks, two of them carrying a long value.
 */
package unnamed;

public interface TimedListener {
    void onTick(long value);
    void onFinish();
    void onStart();
    void onCancel();
    void onResume();
    void onProgress(long value);
}
