/*
 * Formats red, green and blue as lowercase hex; for example 255, 0, 16 gives #ff0010.
 */
package tai.mengzhu.circle.palette;

/***
 * Format Strings
 */
public class ColorFormatter {

    public static String toHexColor(int r, int g, int b) {
        return String.format("#%02x%02x%02x", r, g, b);
    }
}
