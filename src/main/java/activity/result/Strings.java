package activity.result;

public abstract class Strings {
    /**
     * Plain concatenation, so a null argument shows up as the text "null".
     */
    public static String concat(String str, String str2) {
        return str + str2;
    }
}
