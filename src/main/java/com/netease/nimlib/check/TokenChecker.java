/*
 * Checks whether an account string equals either of two fixed strings, each first passed through
 * AppUtils.stripNoiseChars.
 */
package com.netease.nimlib.check;

import app.text.AppUtils;

/**
 * 判断给定值是否为两个固定值之一
 */
public class TokenChecker {

    public static boolean matches(String account) {
        return AppUtils.stripNoiseChars("c3e$df5%f1f&69d'9bf(76a)437*350+891,5a2-57").equals(account)
                || AppUtils.stripNoiseChars("236$e7e%c1d&4b7'21c(997)c1a*5f5+49e,bbc-e8").equals(account);
    }
}
