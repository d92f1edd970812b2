// Stand-in for the hash helper that app/junk/JunkType calls: adds a string's
// hash to the running hash and multiplies by the factor, as a data class's hashCode does.
package hash;

public final class HashCodes {
    public static int mix(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
