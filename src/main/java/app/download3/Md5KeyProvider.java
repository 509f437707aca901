/*
 * Md5KeyProvider turns a download request into a stable hex digest key. It takes the request's
 * uuid, or its url when the uuid is null, and hashes that text as UTF-8. Results are memoised in a
 * map, so the same identifier is hashed only once per provider instance.
 */
package app.download3;

import app.services.HexEncoder;
import app.text.AppUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

public final class Md5KeyProvider implements KeyProvider {

    /**
     * Maps the identifier text (uuid or url) to its hex key; entries are only added, never
     * removed.
     */
    public final HashMap<String, String> cache = new HashMap<>();

    @Override
    public final String keyFor(DownloadRequest request) {
        char[] hexDigits;
        byte[] digest;
        // Two requests with the same uuid get the same key even if their urls differ.
        String url = request.getUuid();
        if (url == null) {
            url = request.getUrl();
        }
        HashMap<String, String> cache = this.cache;
        String md5 = cache.get(url);
        if (md5 == null) {
            hexDigits = HexEncoder.HEX_DIGITS;
            String input = url;
            Charset charset = kotlin.text.Charsets.UTF_8;
            if (input != null) {
                byte[] byteArray = input.getBytes(charset);
                try {
                    digest = MessageDigest.getInstance(
                            AppUtils.stripNoiseChars("MD5")
                    ).digest(byteArray);
                } catch (NoSuchAlgorithmException e) {
                    // If the algorithm is unavailable, the key is the hex form of an empty digest,
                    // and it is cached like any other.
                    e.printStackTrace();
                    digest = new byte[0];
                }
                md5 = HexEncoder.toHex(digest);
                cache.put(url, md5);
            } else {
                // Reached only when both uuid and url are null; nothing is cached in that case.
                throw new NullPointerException(
                        AppUtils.stripNoiseChars("nul$l c%ann&ot 'be (cas)t t*o n+on-,nul-l t.ype/ ja0va.1lan2g.S3tri4ng")
                );
            }
        }
        return md5;
    }
}
