/*
 * Turns IP address text into raw bytes for InetAddress.getByAddress without any name lookup: four
 * bytes for IPv4 and sixteen for IPv6. Invalid input raises IllegalArgumentException.
 */
package com.netease.nimlib.net.channel.pipeline;

import app.text.AppUtils;

import java.util.Arrays;

public class IpAddressParser {
    public static String stripBrackets(String ip) {
        return ip.replace(AppUtils.decode("["), AppUtils.decode("")).replace(AppUtils.decode("]"), AppUtils.decode(""));
    }

    /**
     * Requires exactly four decimal parts, each in 0..255. A non-numeric part throws
     * NumberFormatException, which is itself an IllegalArgumentException. The cast keeps the bit
     * pattern: 200 is stored as -56, which is 0xC8.
     */
    public static byte[] parseIpv4(String ip) {
        String[] split = ip.split(AppUtils.decode("\\."));
        if (split.length != 4) {
            throw new IllegalArgumentException(AppUtils.decode("Inv$ali%d I&Pv4' ad(dre)ss"));
        }
        byte[] result = new byte[4];
        for (int i = 0; i < 4; i++) {
            int n = Integer.parseInt(split[i]);
            if (n < 0 || n > 255) {
                throw new IllegalArgumentException(AppUtils.decode("Inv$ali%d o&cte't i(n I)Pv4* ad+dre,ss"));
            }
            result[i] = (byte) n;
        }
        return result;
    }

    /**
     * Groups are written big-endian, two bytes each. An empty piece marks the compressed run, and
     * index jumps so that the groups after it end at byte 16. Example: pieces 1, empty, 2 give
     * index 16 - (3 - 1 - 1) * 2 = 14, so 2 lands in bytes 14 and 15. Consecutive empty pieces are
     * skipped, but a second, separate empty piece throws.
     */
    public static byte[] parseIpv6(String ip) {
        String[] split = stripBrackets(ip).split(AppUtils.decode(":"));
        // split drops trailing empty pieces, so text ending in "::" may have fewer than three
        // pieces and still pass.
        if ((split.length < 3 && !stripBrackets(ip).endsWith("::")) || split.length > 8) {
            throw new IllegalArgumentException(AppUtils.decode("Inv$ali%d I&Pv6' ad(dre)ss"));
        }
        byte[] result = new byte[16];
        boolean skipFlag = false;
        boolean lastEmpty = false;
        int index = 0;
        for (String n : split) {
            if (n.isEmpty()) {
                if (lastEmpty) {
                    continue;
                }
                if (skipFlag) {
                    throw new IllegalArgumentException(AppUtils.decode("Inv$ali%d I&Pv6' ad(dre)ss:* mu+lti,ple- ':.:'"));
                }
                // jump past the groups that "::" stands for
                index = 16 - (((((Object[]) split).length - Arrays.asList(split).lastIndexOf(n)) - 1) * 2);
                skipFlag = true;
                lastEmpty = true;
            } else {
                lastEmpty = false;
                int nn = Integer.parseInt(n, 16);
                int i = index + 1;
                result[index] = (byte) (nn >> 8);
                index = i + 1;
                result[i] = (byte) nn;
            }
        }
        return result;
    }
}
