/*
 * Positions children along one axis with a fixed gap converted to pixels. Every child and gap is
 * clamped so nothing starts past the end of totalSize, and the whole block is then pushed to the
 * far end in right-to-left layouts.
 */
package unnamed;

public final class SpacedAlignedArrangement implements HorizontalArrangement, VerticalArrangement
{
  public final float spacing;
  public final float measuredSpacing;

  public SpacedAlignedArrangement(float spacing)
  {  
    this.spacing = spacing;
    this.measuredSpacing = spacing;
  }

  @Override
  public float getMeasuredSpacing() {
    return measuredSpacing;
  }

  @Override
  public void arrange(DensityScope density, int totalSize, int[] sizes, Direction layoutDirection, int[] outPositions) {
    // Empty input returns at once and leaves outPositions untouched.
    if (sizes.length == 0) return;
    
    int spacingPx = density.roundToPx(spacing);
    int n = sizes.length;
    int offset = 0;
    int lastSpacing = 0;
    
    if (layoutDirection == Direction.Rtl) {
      for (int i = n - 1; i > -1; i--) {
        int size = sizes[i];
        int pos = offset;
        int maxPos = totalSize - size;
        outPositions[i] = Math.min(pos, maxPos);
        int nextOffset = outPositions[i] + size;
        // The gap shrinks to whatever room is left. It never goes below zero, because the child
        // was already clamped to end at or before totalSize.
        lastSpacing = Math.min(spacingPx, totalSize - nextOffset);
        offset = nextOffset + lastSpacing;
      }
    } else {
      int i = 0;
      for (int size : sizes) {
        int pos = offset;
        int maxPos = totalSize - size;
        outPositions[i] = Math.min(pos, maxPos);
        int nextOffset = outPositions[i] + size;
        lastSpacing = Math.min(spacingPx, totalSize - nextOffset);
        offset = nextOffset + lastSpacing;
        i++;
      }
    }
    
    int finalTotal = offset - lastSpacing;
    if (finalTotal < totalSize) {
      float extraSpace = totalSize - finalTotal;
      // The multiplier is 0 for Ltr and 2 otherwise, so Ltr keeps its start-aligned positions and
      // Rtl shifts by the full leftover. Example: totalSize 100, sizes [20, 30], gap 10px. Rtl
      // places index 1 at 0 and index 0 at 40, ending at 60, and the 40px shift gives [80, 40].
      float spaceMultiplier = 1.0F + (layoutDirection == Direction.Ltr ? -1.0F : 1.0F);
      int offsetAdjustment = Math.round((extraSpace / 2.0F) * spaceMultiplier);
      int i = 0;
      int length = outPositions.length;
      while (i < length)
      {
        outPositions[i] += offsetAdjustment;
        i++;
      }
    }
  }

  @Override
  public void arrangeLtr(int totalSize, DensityScope density, int[] sizes, int[] outPositions)
  {
    arrange(density, totalSize, sizes, Direction.Ltr, outPositions);
  }

  public boolean equals(Object other)
  {
    if (this != other) {
      if ((other instanceof SpacedAlignedArrangement)) {
        SpacedAlignedArrangement arrangement2 = (SpacedAlignedArrangement)other;
        if (DpUtil.isEqual(spacing, arrangement2.spacing)) {
          return true;
        }
      }
      return false;
    }

    return true;
  }

  public int hashCode()
  {
    return Alignments.horizontal.hashCode() + HashUtils.hashBoolean(Float.hashCode(spacing) * 31, 31, true);
  }

  public String toString()
  {
    return "Arrangement#spacedAligned(" + DpUtil.format(spacing) + ", " + Alignments.horizontal + ")";
  }
}
