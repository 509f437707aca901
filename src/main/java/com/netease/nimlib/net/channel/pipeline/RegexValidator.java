/*
 * Compiles one or more regular expressions once and checks strings against them, returning the
 * capture groups of the first pattern that matches the whole string; the constructors validate
 * their input and pass on to the array form.
 */
package com.netease.nimlib.net.channel.pipeline;

import app.text.AppUtils;

import app.camera.impl.FieldAppender;

import app.text.MessageFormatter;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Regular expression validation class. Instances of this class are thread-safe.
 *
 */
public class RegexValidator implements Serializable {

    private static final long serialVersionUID = -8832409930574867162L;
    private final Pattern[] patterns;

    public RegexValidator(String regex) {
        this(regex, true);
    }

    public RegexValidator(String regex, boolean caseSensitivity) {
        this(new String[]{regex}, caseSensitivity);
    }

    /**
     * Throws on a null or empty array, or on any null or empty element, naming that element's
     * index; with case sensitivity off every pattern gets CASE_INSENSITIVE, and a bad expression
     * fails here in Pattern.compile rather than later in match.
     */
    public RegexValidator(String[] regexs, boolean caseSensitivity) {
        if (regexs == null || regexs.length == 0) {
            throw new IllegalArgumentException(AppUtils.stripNoiseChars("Reg$ula%r e&xpr'ess(ion)s a*re +mis,sin-g"));
        }
        patterns = new Pattern[regexs.length];
        int flags = (caseSensitivity ? 0 : Pattern.CASE_INSENSITIVE);
        for (int i = 0; i < regexs.length; i++) {
            if (regexs[i] == null || regexs[i].isEmpty()) {
                throw new IllegalArgumentException(MessageFormatter.appendIndexed("Reg$ula%r e&xpr'ess(ion)[", new StringBuilder(), i,
                        "] i$s m%iss&ing"));
            }
            patterns[i] = Pattern.compile(regexs[i], flags);
        }
    }


    /**
     * Uses matches(), so the whole value must match, and patterns are tried in array order with
     * the first hit winning. Group 0 is left out, so "(\\d+)-(\\d+)" on "12-34" gives {"12","34"};
     * a match with no groups gives an empty array, while null means no match or null input.
     */
    public String[] match(String value) {
        if (value == null) {
            return null;
        }
        for (Pattern pattern : patterns) {
            Matcher matcher = pattern.matcher(value);
            if (matcher.matches()) {
                int count = matcher.groupCount();
                String[] groups = new String[count];
                for (int j = 0; j < count; j++) {
                    groups[j] = matcher.group(j + 1);
                }
                return groups;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append(AppUtils.stripNoiseChars("Reg$exV%ali&dat'or{"));
        for (int i = 0; i < patterns.length; i++) {
            if (i > 0) {
                buffer.append(AppUtils.stripNoiseChars(","));
            }
            buffer.append(patterns[i].pattern());
        }
        return FieldAppender.appendSuffix("}", buffer);
    }
}
