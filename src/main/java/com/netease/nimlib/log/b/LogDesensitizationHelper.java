package com.netease.nimlib.log.b;

import android.util.Base64;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.misc.model.LogDesensitizationConfig;

import java.nio.charset.StandardCharsets;

/**
 * Hiding of sensitive text in logs (Base64 with the letter case swapped), and the console-log
 * switch. The named form of {@link a}.
 */
public class LogDesensitizationHelper {

    protected LogDesensitizationHelper() {
    }

    /** The URL hidden when the config asks for it, else as given. */
    public static String maskDownloadUrl(String downloadUrl, LogDesensitizationConfig config) {
        if (config != null && config.isHideDownloadUrl()) {
            return encodeBase64CaseSwap(downloadUrl);
        }
        return downloadUrl;
    }

    /** The text of a char sequence; "null" for null. */
    public static String toText(CharSequence text) {
        return String.valueOf(text);
    }

    /** Base64 of the UTF-8 text with upper and lower case letters swapped; null or empty text as given. */
    public static String encodeBase64CaseSwap(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        char[] chars = new String(Base64.encode(text.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT), StandardCharsets.UTF_8)
                .toCharArray();
        StringBuilder builder = new StringBuilder(chars.length);
        for (char c : chars) {
            if (c >= 'A' && c <= 'Z') {
                c += 32;
            } else if (c >= 'a' && c <= 'z') {
                c -= 32;
            }
            builder.append(c);
        }
        return builder.toString();
    }

    public static boolean isConsoleLogEnabled(SDKOptions options) {
        return options != null && options.consoleLogEnabled;
    }

    /** Whether the SDK was set up with console logging on. */
    public static boolean isConsoleLogEnabled() {
        return isConsoleLogEnabled(NimClient.getOptions());
    }
}
