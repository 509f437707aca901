package com.netease.nim.base.common.util;

/** Text helpers of the input box. */
public final class StringUtil {
    private StringUtil() {
    }

    /** The text without spaces, tabs and line breaks; empty for null. */
    public static String removeBlanks(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c != ' ' && c != '\t' && c != '\n' && c != '\r') {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /** Length in characters as a reader counts them: each code point once, so an emoji is one. */
    public static int counterChars(String text) {
        return text == null ? 0 : text.codePointCount(0, text.length());
    }
}
