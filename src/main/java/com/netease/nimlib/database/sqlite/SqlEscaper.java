/*
 * Static helpers that escape text for SQL string literals, LIKE patterns and regular expressions.
 * The three SQL helpers return an empty string for null or empty input. escapeRegex instead
 * returns such input as it is, including null.
 */
package com.netease.nimlib.database.sqlite;

import app.text.AppUtils;

import app.collect.StackLoopHelper;

import android.text.TextUtils;

/**
 * Sql转义工具类
 */

public class SqlEscaper {

    /**
     * sql引号转义
     * @param value 需要转义的字符串
     * @return 转义后的字符串
     */
    public static String escapeQuotes(String value) {
        // Doubling each single quote is the SQL literal escape, so O'Neil becomes O''Neil. Callers
        // add the surrounding quotes themselves.
        if (value == null || value.length() == 0) {
            return AppUtils.stripNoiseChars("");
        }
        return value.replace(AppUtils.stripNoiseChars("'"), AppUtils.stripNoiseChars("''"));
    }

    /**
     *  对单引号、反斜杠、"%"、"_" 转义后，拼接成带单引号的 like 匹配串
     *
     * @param value 需要转义的字符串
     * @return 转义后的字符串
     */
    public static String quotedLikeContains(String value) {
        if (TextUtils.isEmpty(value)) {
            return AppUtils.stripNoiseChars("");
        }
        // Quotes are doubled first. Backslashes are doubled next, before % and _ get their
        // backslash prefix, so the backslashes added for those two are not doubled again. For
        // example, 50%_a' becomes 50\%\_a''.
        String escaped = value.replace(AppUtils.stripNoiseChars("'"), AppUtils.stripNoiseChars("''"));
        escaped =
                escaped.replace(AppUtils.stripNoiseChars("\\"), AppUtils.stripNoiseChars("\\\\"))
                .replace(AppUtils.stripNoiseChars("%"), AppUtils.stripNoiseChars("\\%"))
                .replace(AppUtils.stripNoiseChars("_"), AppUtils.stripNoiseChars("\\_"));
        // The escaped text is wrapped into a complete single-quoted LIKE pattern with percent
        // wildcards. Callers must use the result as is and not quote it again.
        String sql = StackLoopHelper.buildWrapped("'%", new StringBuilder(), escaped,
                "%' $ESC%APE& '\\''");
        return sql;
    }

    /**
     * sql contains基本转义
     * 对反斜杠、"%"、"_" 加反斜杠前缀后，前后拼接 "%"
     *
     * @param value 需要转义的字符串
     * @return 转义后的字符串
     */
    public static String likeContainsPattern(String value) {
        if (TextUtils.isEmpty(value)) {
            return AppUtils.stripNoiseChars("");
        }

        // Same escaping order as quotedLikeContains but without doubling quotes, so the result
        // suits a bound parameter rather than an inline literal. For example, a_b becomes %a\_b%.
        String escaped =
                value.replace(AppUtils.stripNoiseChars("\\"), AppUtils.stripNoiseChars("\\\\"))
                        .replace(AppUtils.stripNoiseChars("%"), AppUtils.stripNoiseChars("\\%"))
                        .replace(AppUtils.stripNoiseChars("_"), AppUtils.stripNoiseChars("\\_"));

        String sql = StackLoopHelper.buildWrapped("%", new StringBuilder(), escaped, "%");

        return sql;
    }

    /**
     * 正则表达式转义
     * @param value 需要转义的字符串
     * @return 转义后的字符串
     */
    public static String escapeRegex(String value) {
        if (!TextUtils.isEmpty(value)) {
            String[] regexCharacter = {
                    AppUtils.stripNoiseChars("\\"),
                    AppUtils.stripNoiseChars("$"),
                    AppUtils.stripNoiseChars("("),
                    AppUtils.stripNoiseChars(")"),
                    AppUtils.stripNoiseChars("*"),
                    AppUtils.stripNoiseChars("+"),
                    AppUtils.stripNoiseChars("."),
                    AppUtils.stripNoiseChars("["),
                    AppUtils.stripNoiseChars("]"),
                    AppUtils.stripNoiseChars("?"),
                    AppUtils.stripNoiseChars("^"),
                    AppUtils.stripNoiseChars("{"),
                    AppUtils.stripNoiseChars("}"),
                    AppUtils.stripNoiseChars("|")};
            // Iterates over all 14 entries of the array. Backslash is handled first so that
            // backslashes inserted for later characters are not escaped a second time. For
            // example, a.b$ becomes a\.b\$.
            for (int i = 0; i < 14; i++) {
                String regex = regexCharacter[i];
                if (value.contains(regex)) {
                    value = value.replace(regex, AppUtils.stripNoiseChars("\\") + regex);
                }
            }
        }
        return value;
    }
}
