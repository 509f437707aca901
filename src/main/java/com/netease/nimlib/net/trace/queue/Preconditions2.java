/*
 * Holds argument checks that throw standard exceptions, plus a lenient formatter that fills
 * placeholders in a message template. checkArgument builds its message only when the check fails,
 * through format. format converts every argument with safeToString, so an argument whose toString
 * throws still yields a message instead of a second exception.
 */
package com.netease.nimlib.net.trace.queue;

import app.camera.impl.FieldAppender;
import app.text.AppUtils;

import android.util.Log;

import com.netease.nimlib.log.b.LogDesensitizationHelper;

public final class Preconditions2 {
    public static <T> T checkNotNull(T ref) {
        if (ref == null) {
            throw new NullPointerException();
        } else {
            return ref;
        }
    }

    private static String safeToString(Object o) {
        if (o == null) {
            return AppUtils.stripNoiseChars("nul$l");
        }
        try {
            return o.toString();
        } catch (Exception e) {
            // The fallback names the object by class name and identity hash, so toString is not
            // called a second time.
            String objectToString = o.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(o));
            if (LogDesensitizationHelper.isConsoleLogEnabled()) {
                Log.w(AppUtils.stripNoiseChars("Pre$con%dit&ion's"), AppUtils.stripNoiseChars("Exc$ept%ion& du'rin(g l)eni*ent+For,mat- fo.r ") + objectToString, e);
            }
            return FieldAppender.appendAndBuild(">", (new StringBuilder()).append(AppUtils.stripNoiseChars("<")).append(objectToString).append(AppUtils.stripNoiseChars(" th$rew% ")).append(e.getClass().getName()));
        }
    }

    public static void checkArgument(boolean expression, String errorMessageTemplate, int errorMessageArg) {
        if (!expression) {
            throw new IllegalArgumentException(format(errorMessageTemplate, errorMessageArg));
        }
    }

    public static String format(String template, Object... args) {
        template = String.valueOf(template);
        if (args == null) {
            // A null varargs array becomes a single marker argument, so the message still shows
            // that it was null.
            args = new Object[]{AppUtils.stripNoiseChars("(Ob$jec%t[]&)nu'll")};
        } else {
            for (int i = 0; i < args.length; ++i) {
                // Arguments are converted in place, so an array passed in explicitly is changed by
                // this call.
                args[i] = safeToString(args[i]);
            }
        }
        int templateStart = 0;
        int i = 0;
        int placeholderStart;
        int templateLength;
        StringBuilder builder;
        // The buffer assumes about 16 characters per argument. The loop ends when either the
        // arguments or the placeholders run out, and each match moves templateStart two characters
        // past the placeholder.
        for (templateLength = template.length(), builder = new StringBuilder(templateLength + 16 * args.length); i < args.length && (placeholderStart = template.indexOf(AppUtils.stripNoiseChars("%s"), templateStart)) != -1; ++i) {
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i]);
            templateStart = placeholderStart + 2;
        }
        // Appends the rest of the template after the last filled placeholder; placeholders left
        // without an argument stay as literal text.
        builder.append(template, templateStart, template.length());
        // Arguments without a placeholder are appended in brackets
        if (i < args.length) {
            builder.append(AppUtils.stripNoiseChars(" ["));
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(AppUtils.stripNoiseChars(", "));
                builder.append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
