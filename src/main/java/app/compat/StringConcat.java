/*
 * Joins a string and an int through a StringBuilder presized to capacity, which sets only the
 * starting buffer size.
 */
package app.compat;

public abstract class StringConcat {

    public static String concatWithCapacity(int capacity, String arg0, int arg1) {
        return new StringBuilder(capacity)
                .append(arg0)
                .append(arg1)
                .toString();
    }

}
