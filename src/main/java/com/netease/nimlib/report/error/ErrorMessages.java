/*
 * Maps numeric result codes to short error texts and keeps a fallback text for codes that have no
 * entry.
 */
package com.netease.nimlib.report.error;

import app.text.AppUtils;

import java.util.HashMap;
import java.util.Map;

public class ErrorMessages {

    public static String defaultErrorMessage = AppUtils.stripNoiseChars("unk$now%n e&rro'r");

    public static Map<Integer, String> errorMessages = new HashMap<Integer, String>() {
        {
            put(302, AppUtils.stripNoiseChars("inv$ali%d u&ser'nam(e o)r p*ass+wor,d"));
            put(403, AppUtils.stripNoiseChars("per$mis%sio&n d'eni(ed"));
            put(404, AppUtils.stripNoiseChars("not$ ex%ist"));
            put(414, AppUtils.stripNoiseChars("par$ame%ter& er'ror"));
            put(415, AppUtils.stripNoiseChars("con$nec%tio&n e'rro(r"));
            // Code 500 reuses the fallback text, so both resolve to the same string.
            put(500, defaultErrorMessage);
        }
    };
}
