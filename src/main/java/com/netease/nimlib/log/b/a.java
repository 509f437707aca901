/*
 * Static helpers for log output. One masks text by Base64-encoding it and swapping the case of
 * ASCII letters; it is applied to a download URL only when the desensitization config asks to hide
 * it. Two others report whether console logging is on.
 */
package com.netease.nimlib.log.b;

import static app.text.AppUtils.stripNoiseChars;

import android.util.Base64;

import com.netease.nimlib.c_2;
import com.netease.nimlib.util.x;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.misc.model.LogDesensitizationConfig;

import java.nio.charset.StandardCharsets;

public class a {

    /**
     * 根据LogDesensitizationConfig的配置判断是否需要处理下载URL
     * 处理方式为Base64编码后翻转大小写
     *
     * @param downloadUrl 下载URL
     * @param config      配置
     * @return 处理后的下载URL
     */
    public static String a(String downloadUrl, LogDesensitizationConfig config) {
        // A null config leaves the URL unchanged.
        if (config != null && config.isHideDownloadUrl()) {
            return a(downloadUrl);
        }
        return downloadUrl;
    }

    /**
     * 将 CharSequence 转成 String
     *
     * @param charSequence 待转换字符串
     */
    public static String a(CharSequence charSequence) {
        // A null argument yields the string null, as String.valueOf does.
        return String.valueOf(charSequence);
    }

    /**
     * Base64编码后翻转大小写，空字符串原样返回
     */
    public static String a(String text) {
        if (x.a((CharSequence) text)) {
            return text;
        }
        StringBuilder builder = new StringBuilder();
        try {
            // E.g. hi encodes to aGk= and becomes AgK=; Base64.DEFAULT also adds a trailing line
            // break, which passes through unchanged.
            byte[] data = text.getBytes(StandardCharsets.UTF_8);
            // 二进制转换为Base64编码
            char[] base64Chars = new String(Base64.encode(data, Base64.DEFAULT), StandardCharsets.UTF_8)
                    .toCharArray();
            // 加工结果，转换大小写
            for (char base64Char : base64Chars) {
                // 大写字符转为小写，小写字符转为大写
                if (base64Char >= 65 && base64Char <= 90) {
                    // 65 to 90 and 97 to 122 are ASCII A to Z and a to z; shifting by 32 swaps
                    // case, while digits, plus, slash, equals and line breaks are kept.
                    base64Char += 32;
                } else if (base64Char >= 97 && base64Char <= 122) {
                    base64Char -= 32;
                }
                builder.append(base64Char);
            }
        } catch (Throwable tr) {
            // After a failure the error is logged and whatever was built so far is returned,
            // possibly an empty string.
            com.netease.nimlib.log.c.b.a.e(stripNoiseChars("Log$Des%ens&iti'zat(ion)Con*fig+Hel,per"),
                    stripNoiseChars("enc$ode%Str&ing' Ex(cep)tio*n"), tr);
        }
        return builder.toString();
    }

    /**
     * 控制台日志是否打开
     *
     * @param options SDK初始化参数SDKOptions
     * @return 是否打开
     */
    public static boolean a(SDKOptions options) {
        // Null options count as disabled.
        return (options != null) && options.consoleLogEnabled;
    }

    /**
     * 控制台日志是否打开
     *
     * @return 是否打开
     */
    public static boolean a() {
        // The consoleLogEnabled flag of c_2.i() is read only when c_2.W() is true.
        return c_2.W() && c_2.i().consoleLogEnabled;
    }

}
