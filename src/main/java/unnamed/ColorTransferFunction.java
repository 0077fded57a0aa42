/*
 * Implements float and double transforms whose double path applies one of two curves chosen by the
 * kind byte, and adds a group of static helpers that each build a message and throw. applyTransfer
 * works on the magnitude and restores the sign with Math.copySign, so negative inputs mirror
 * positive ones. Kind 2 matches the sRGB encoding curve and kind 3 its inverse decoding curve. Any
 * other kind, and the float path for every kind, returns the input unchanged.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ColorTransferFunction
    implements FloatTransform,
        DoubleTransform {
  /**
   * Fixed at construction; only the values 2 and 3 change the output of applyTransfer.
   */
  public final byte kind;

  public ColorTransferFunction(byte kind) {
    this.kind = kind;
  }

  public static void fail() {
    throw new FailureException();
  }

  /**
   * Always throws. The message is label, index, value and size joined with no separators and then
   * a closing parenthesis, so any spacing or punctuation must come from label and value.
   */
  public static void throwIndexOutOfBoundsFormatted(int index, int size, Object value, String label) {
    throw new IndexOutOfBoundsException(new StringBuilder(label).append(index).append(value).append(size).append(')').toString());
  }

  public static void throwIllegalArgumentValue(Object message) {
    throw new IllegalArgumentException(message.toString());
  }

  public static void throwIllegalStateFormatted(Object value, String label) {
    throw new IllegalStateException(new StringBuilder(label).append(value).toString().toString());
  }

  public static void throwIllegalArgument(String message) {
    throw new IllegalArgumentException(message);
  }

  public static void throwIllegalArgumentWithValues(String label, int index, Object value) {
    String message = new StringBuilder(label).append(index).append(value).toString();
    throw new IllegalArgumentException(message.toString());
  }

  public static void throwIllegalArgumentWithChar(String label, int index, Object value, int length, int ch) {
    String message = new StringBuilder(label).append(index).append(value).append(length).append((char) ch).toString();
    throw new IllegalArgumentException(message.toString());
  }

  public static void throwIllegalArgumentWithObjects(String label, int index, Object value, int length, Object value2) {
    String message = new StringBuilder(label).append(index).append(value).append(length).append(value2).toString();
    throw new IllegalArgumentException(message.toString());
  }

  public static void throwNoSuchElement(String label, Object first, Object second) {
    throw new NoSuchElementException(new StringBuilder(label).append(first).append(second).toString());
  }

  public static void throwRuntimeWithCause(String label, Object value, Throwable cause) {
    throw new RuntimeException(new StringBuilder(label).append(value).toString(), cause);
  }

  /**
   * Appends the value to the caller's builder before throwing, so that builder is left changed.
   */
  public static void throwIndexOutOfBoundsAppended(StringBuilder builder, int value) {
    builder.append(value);
    String message = builder.toString();
    throw new IndexOutOfBoundsException(message);
  }

  /**
   * ch is cast to char, so it is appended as a character, not as digits.
   */
  public static void throwIllegalArgumentAppended(StringBuilder builder, int value, int ch) {
    builder.append(value);
    builder.append((char) ch);
    String message = builder.toString();
    throw new IllegalArgumentException(message.toString());
  }

  public static void throwClassCast() {
    throw new ClassCastException();
  }

  public static void throwIllegalState(String message) {
    throw new IllegalStateException(message);
  }

  public static void throwIndexOutOfBoundsWithObjects(String label, int index, Object value, int length, Object value2) {
    throw new IndexOutOfBoundsException(new StringBuilder(label).append(index).append(value).append(length).append(value2).toString());
  }

  public static void throwIllegalArgumentPair(String label, Object first, Object second) {
    String message = new StringBuilder(label).append(first).append(second).toString();
    throw new IllegalArgumentException(message.toString());
  }

  /**
   * Ignores kind and returns the argument as is.
   */
  @Override
  public float applyLinear(float value) {
    return value;
  }

  @Override
  public double applyTransfer(double value) {
    switch (kind) {
      case 2:
        {
          double magnitude;
          if (value < 0.0) {
            magnitude = -value;
          } else {
            magnitude = value;
          }
          double scale;
          // The linear segment applies below the threshold and the power segment above it.
          // 0.9478672985781991 is 1/1.055 and 0.07739938080495357 is 1/12.92, so this computes
          // 1.055·x^(1/2.4) − 0.055 or 12.92·x. Example: 0.214 gives 0.214^(1/2.4) ≈ 0.526, minus
          // 0.0521 is 0.474, and divided by 0.9479 that is ≈ 0.5.
          if (magnitude >= 0.0031308049535603718) {
            scale = 0.9478672985781991;
            magnitude = Math.pow(magnitude, 1.0 / 2.4) - 0.05213270142180095;
          } else {
            scale = 0.07739938080495357;
          }
          double result = magnitude / scale;
          return Math.copySign(result, value);
        }
      case 3:
        {
          double magnitude;
          if (value < 0.0) {
            magnitude = -value;
          } else {
            magnitude = value;
          }
          double result;
          // Inverse of case 2, with threshold 0.04045. Example: 0.5 gives (0.9479·0.5 +
          // 0.0521)^2.4 = 0.526^2.4 ≈ 0.214, while 0.02 gives 0.02·0.0774 ≈ 0.00155. An input of
          // −0.5 returns −0.214 through copySign.
          if (magnitude >= 0.04045) {
            result = Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4);
          } else {
            result = magnitude * 0.07739938080495357;
          }
          return Math.copySign(result, value);
        }
      default:
        return value;
    }
  }
}
