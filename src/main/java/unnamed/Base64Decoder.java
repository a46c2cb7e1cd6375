package unnamed;

import java.util.Base64;

/**
 * Decodes Base64 text (such as the weather audio the server sends); line breaks in the text are
 * skipped.
 */
public class Base64Decoder {
    public byte[] decodeBuffer(String text) {
        // The MIME decoder ignores characters outside the Base64 alphabet instead of throwing.
        return Base64.getMimeDecoder().decode(text);
    }
}
