/*
 * Joins string, int, string and int in that order through one StringBuilder; capacity sets only
 * the starting buffer and never changes the text.
 */
package app.compat;

public abstract class StringConcatWide {

    public static String concatWithCapacity(int capacity, String arg0, int arg1, String arg2, int arg3) {
        return new StringBuilder(capacity)
                .append(arg0)
                .append(arg1)
                .append(arg2)
                .append(arg3)
                .toString();
    }

}
