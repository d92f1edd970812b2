// Stand-in for the string concatenation helper that app/compat/AppUtils calls.
package app.compat;

public final class Messages {
    public static String format(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
