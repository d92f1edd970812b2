// Stand-in for Firebase's encoding exception under the app copy's name (not served by any registry here): a value
// could not be encoded.
package encoding;

public final class EncodingException extends Exception {
    public EncodingException(String message) {
        super(message);
    }
}
