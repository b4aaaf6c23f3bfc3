package platform;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/** Keyed, reversible encoding of the amounts sent to the server: UTF-8 bytes XORed with the key's bytes, then Base64. */
public class ScoreCipher {
    public String key;

    public String encode(String text) {
        byte[] b = text.getBytes(StandardCharsets.UTF_8), k = key.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < b.length; i++) {
            b[i] ^= k[i % k.length];
        }
        return Base64.getEncoder().encodeToString(b);
    }
}
