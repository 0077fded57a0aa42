/*
 * Holds four color values, each computed once by ColorParser.parseColor from a fixed literal in the static
 * initializer, plus a NONE constant of 0; the class has no instance members.
 */
package unnamed;

public abstract class ColorPalette {
   public static final int NONE;

   public static final long paletteColorOne;

   public static final long paletteColorTwo;

   public static final long paletteColorThree;

   public static final long paletteColorFour;

   static {
      NONE = 0;
      paletteColorOne = ColorParser.parseColor(4280690475L);
      paletteColorTwo = ColorParser.parseColor(4285427831L);
      paletteColorThree = ColorParser.parseColor(4294111468L);
      paletteColorFour = ColorParser.parseColor(4290361265L);
   }
}
