/*
 * Compiles the rule items of one operate type into regex patterns and tests text against them.
 * Items with match 2 compile as patterns of their own. Match 1 keys are escaped and joined into
 * alternation patterns of about 1024 characters each, and other match values are skipped. filter
 * runs every pattern and either reports the first hit or replaces all hits.
 */
package com.netease.nimlib.antispam;

import app.text.AppUtils;

import android.text.TextUtils;

import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AntiSpamMatcher {

    /**
     * Becomes the code of every result this matcher returns.
     */
    private int ruleType;

    private List<Pattern> patterns = new ArrayList<>();

    public AntiSpamMatcher(int ruleType, List<AntiSpamRule.RuleItem> list) {

        this.ruleType = ruleType;
        StringBuilder regex = new StringBuilder(1152);

        try {

            for (AntiSpamRule.RuleItem item : list) {

                // Keeps only items whose effective operate equals this matcher's type.
                if (item.getOperate() != ruleType) {
                    continue;
                }

                String key = item.getKey();

                // match 2: the key is a pattern of its own; match 1: keys are escaped and joined into alternations
                if (item.getMatch() == 2) {
                    addPattern(key, patterns);
                } else if (item.getMatch() == 1) {

                    // The length is checked before appending, so a chunk can pass 1024 by one key:
                    // at 1000 characters a 50-character group makes 1050, and the next key flushes
                    // first.
                    if (regex.length() >= 1024) {
                        flushPatterns(regex, patterns);
                        regex = new StringBuilder(1152);
                    }
                    if (!TextUtils.isEmpty(key)) {
                        // Builds (a)|(b)| and so on; flushPatterns drops the final bar.
                        regex.append(AppUtils.decode("(")).append(escapeRegex(key)).append(AppUtils.decode(")|"));
                    }
                }
            }

            flushPatterns(regex, patterns);

        } catch (Exception e) {
            LogProxy.logUi(AppUtils.decode("loa$d T%hes&aur'us (exc)ept*ion+ ") + e);
        }
    }

    private void flushPatterns(StringBuilder pattern, List<Pattern> list) {

        int length = pattern.length();
        if (length == 0) {
            return;
        }

        // A trailing empty alternative would match every text, so the bar left by the last key is
        // removed before compiling.
        if (pattern.charAt(length - 1) == '|') {
            pattern.deleteCharAt(length - 1);
        }
        try {
            list.add(Pattern.compile(pattern.toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clearing lets the caller reuse the builder.
        pattern.delete(0, pattern.length());
    }

    public static String escapeRegex(String key) {

        // The backslash is escaped first, so the backslashes added for the later characters are
        // not doubled: a.b becomes a\.b.
        String result = key.replace(AppUtils.decode("\\"), AppUtils.decode("\\\\"))
                .replace(AppUtils.decode("*"), AppUtils.decode("\\*"))
                .replace(AppUtils.decode("+"), AppUtils.decode("\\+"))
                .replace(AppUtils.decode("|"), AppUtils.decode("\\|"))
                .replace(AppUtils.decode("{"), AppUtils.decode("\\{"))
                .replace(AppUtils.decode("}"), AppUtils.decode("\\}"))
                .replace(AppUtils.decode("("), AppUtils.decode("\\("))
                .replace(AppUtils.decode(")"), AppUtils.decode("\\)"))
                .replace(AppUtils.decode("^"), AppUtils.decode("\\^"))
                .replace(AppUtils.decode("$"), AppUtils.decode("\\$"))
                .replace(AppUtils.decode("["), AppUtils.decode("\\["))
                .replace(AppUtils.decode("]"), AppUtils.decode("\\]"))
                .replace(AppUtils.decode("?"), AppUtils.decode("\\?"))
                .replace(AppUtils.decode(","), AppUtils.decode("\\,"))
                .replace(AppUtils.decode("."), AppUtils.decode("\\."))
                .replace(AppUtils.decode("&"), AppUtils.decode("\\&"));

        return result;
    }

    private void addPattern(String keyWord, List<Pattern> list) {

        // An empty key would compile to a pattern that matches any text, so it is skipped.
        if (keyWord.length() == 0) {
            return;
        }

        try {
            list.add(Pattern.compile(keyWord));
        } catch (Exception e) {
            LogProxy.logUi(AppUtils.decode("the$sau%rus& pa'tte(rn )com*pil+e e,xce-pti.on ") + e);
        }
    }

    public LocalAntiSpamResult filter(String text, String adminReplaceTo) {
        if (text == null) {
            // Null means no hit, so AntiSpamManager goes on to the next matcher.
            return null;
        }
        boolean isFilter = false;
        boolean doFilter;
        for (Pattern pattern : patterns) {
            doFilter = pattern.matcher(text).find();
            if (doFilter) {

                // With no replacement, the first hit returns at once with the original text.
                // Otherwise every matching pattern rewrites text, so later patterns see replaced
                // text: (bad) with *** turns "bad word" into "*** word".
                if (adminReplaceTo == null) {
                    return new LocalAntiSpamResult(ruleType, text);
                } else {
                    // adminReplaceTo is quoted so '$' and '\' in it are taken as literal
                    // characters.
                    text = text.replaceAll(pattern.pattern(), Matcher.quoteReplacement(adminReplaceTo));
                }
            }

            isFilter |= doFilter;
        }

        // Returns the ruleType code with the possibly rewritten text when any pattern hit.
        return isFilter ? new LocalAntiSpamResult(ruleType, text) : null;
    }
}
