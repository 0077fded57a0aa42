/*
 * Declares on an EditorInfo which stylus handwriting gestures the editor accepts and which of them
 * may show a preview.
 */
package unnamed;

import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InsertGesture;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.RemoveSpaceGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;

import java.util.LinkedHashSet;

public final class HandwritingGesturesHelper {
   public static final HandwritingGesturesHelper INSTANCE = new HandwritingGesturesHelper();

   public final void configureHandwriting(EditorInfo info) {
      // All seven gesture types are accepted: select, delete, their range forms, join-or-split,
      // insert and remove-space.
      info.setSupportedHandwritingGestures(ListFactory.typedListOf(new Class[]{SelectGesture.class, DeleteGesture.class,
            SelectRangeGesture.class, DeleteRangeGesture.class, JoinOrSplitGesture.class, InsertGesture.class,
            RemoveSpaceGesture.class}));
      Class[] previewGestures = new Class[]{SelectGesture.class, DeleteGesture.class, SelectRangeGesture.class, DeleteRangeGesture.class};
      // Previews cover only the four selection and deletion gestures; the LinkedHashSet keeps them
      // in the listed order and would collapse duplicates.
      LinkedHashSet previews = new LinkedHashSet<>(ArrayFactory.mapCapacity(4));
      previews.add(previewGestures[0]);
      previews.add(previewGestures[1]);
      previews.add(previewGestures[2]);
      previews.add(previewGestures[3]);
      info.setSupportedHandwritingGesturePreviews(previews);
   }
}
