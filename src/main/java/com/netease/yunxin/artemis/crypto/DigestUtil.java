/*
 * Produces lowercase hex digests. signSha1 formats three strings into one text with FieldFormatter
 * and hashes it with SHA-1; md5Hex hashes raw bytes with MD5. Both go through digestHex. A null
 * input gives null, and a failure inside the digest is rethrown as a RuntimeException.
 */
package com.netease.yunxin.artemis.crypto;

import strings.AppUtils;

import format.FieldFormatter;

import java.security.MessageDigest;

public final class DigestUtil
{
    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static String signSha1(String first, String second, String third)
    {
        String sha = AppUtils.stripNoiseChars("sha$1");
        String text = FieldFormatter.format(first, second, third);
        if (text == null)
        {
            return null;
        }
        // getBytes() with no argument uses the platform default charset.
        byte[] bB = text.getBytes();
        return digestHex(sha, bB);
    }

    // md5: 输出的是长度为32的lowcase string
    public static String md5Hex(byte[] obj)
    {
        String md5 = AppUtils.stripNoiseChars("md5");
        return digestHex(md5, obj);
    }

    private static String digestHex(String algorithm, byte[] content)
    {
        // A null input returns null rather than throwing.
        if (content == null) return null;
        try
        {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            digest.update(content);
            byte[] bytes = digest.digest();
            int len = bytes.length;

            // Each byte becomes two characters, so the SHA-1 output is 40 long (20 bytes).
            StringBuilder sBuilder = new StringBuilder(len * 2);
            for (int i = 0; i < len; i++)
            {
                char[] ks = DigestUtil.HEX_DIGITS;
                // The mask is needed because shifting a negative byte keeps its sign. For example,
                // 0xA3 (-93) >> 4 gives -6, and & 0x0f gives 10, which is 'a'. Then -93 & 0x0f
                // gives 3, so the byte writes "a3".
                sBuilder.append(ks[(bytes[i] >> 4) & 0x0f]);
                sBuilder.append(ks[bytes[i] & 0x0f]);
            }
            return sBuilder.toString();
        }
        catch (Throwable e)
        {
            throw new RuntimeException(e);
        }
    }
}
