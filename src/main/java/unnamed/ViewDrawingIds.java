/*
 * Static pass-through to the platform View's unique drawing id.
 */
package unnamed;

import android.view.View;

public abstract class ViewDrawingIds {
  public static final long getUniqueDrawingId(View view) {
    return view.getUniqueDrawingId();
  }
}
