/*
 * Ten letters H per line, and two such lines joined by a newline.
 */
package unnamed;

public abstract class SampleText {
    public static final String SampleLine = StringOps.repeat("H", 10);
    public static final String SampleLines = SampleText.SampleLine + "\n" + SampleText.SampleLine;
}
