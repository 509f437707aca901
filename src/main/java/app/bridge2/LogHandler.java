/*
 * Writes a message from the web side to the app log through LogFacade and answers with a
 * JsResponseBody. It reads three string params, level, tag and message, and turns a missing or
 * non-string value into an empty string. The tag gets a prefix, and the level picks one of five
 * LogFacade methods. An empty level, an empty message or an unmatched level returns status 20001
 * with an empty map and logs nothing. Success returns 200 with an empty map, and an unexpected
 * exception returns 20001 carrying its message.
 */
package app.bridge2;

import com.beltevik.lib.js_bridge.model.JsResponseBody;

import app.bridge.LogFacade;
import app.bridge3.JsCommand;
import app.response.JsResponseFactory;
import app.text.AppUtils;
import app.trace.Trace2;
import collections.EmptyMap;
import kotlin.coroutines.Continuation;

import java.util.Map;

public final class LogHandler implements JsCommand
{

    // ---   ---   ---   ---   ---   --MEMBERS

    private final String TAG =

        LogHandler.class.getSimpleName();

    // ---   ---   ---   ---   ---   --CONSTANTS

    @Override public final String name() {
        // The returned name comes from passing the NAME constant through stripNoiseChars, so it
        // depends on both.
        return AppUtils.stripNoiseChars(NAME);
    }

    private static final String NAME = "log";

    public static final Companion Companion =
        new Companion();

    public static final class Companion
        {};

    @Override
    public final Object execute(Map<String, ? extends Object> params,
            Continuation<? super JsResponseBody> $completion)
        {
            String traceId = "bf987f0415";
            Trace2.putMapValue(
                traceId, params, LogFacade.INSTANCE, TAG
            );

            try
            {

                // The instanceof test covers both null and wrong types: a number passed as the
                // level becomes an empty string and is then rejected as missing. A null params map
                // does the same to all three values.
                String level = null;
                Object tmp_levelObj = null;
                    if (params != null) {
                        tmp_levelObj = params.get(AppUtils.stripNoiseChars("lev$el")
                    );
                }
                if (tmp_levelObj instanceof String) {
                    level = (String) tmp_levelObj;
                } else level = null;
                if (level == null) {
                    level = AppUtils.stripNoiseChars("");
                }

                String tag = null;
                Object tmp_tagObj = null;
                    if (params != null) {
                        tmp_tagObj = params.get(AppUtils.stripNoiseChars("tag")
                    );
                }
                if (tmp_tagObj instanceof String) {
                    tag = (String) tmp_tagObj;
                } else tag = null;
                if (tag == null) {
                    tag = AppUtils.stripNoiseChars("");
                }

                String message = null;
                Object tmp_messageObj = null;
                    if (params != null) {
                        tmp_messageObj = params.get(AppUtils.stripNoiseChars("msg")
                    );
                }
                if (tmp_messageObj instanceof String) {
                    message = (String) tmp_messageObj;
                } else message = null;
                if (message == null) {
                    message = AppUtils.stripNoiseChars("");
                }

                // An empty tag yields only the first stripped prefix. A non-empty tag is appended
                // to the second stripped prefix, so each call's tag always starts with a fixed
                // prefix.
                String tmp_prefixedTag = "";

                if (tag.length() == 0) {
                    tmp_prefixedTag = AppUtils.stripNoiseChars("JS");
                } else {
                    tmp_prefixedTag = AppUtils.stripNoiseChars("JS-") + tag;
                }

                // The level is checked before the message, so when both are empty the error names
                // only the level field.
                if (level.length() == 0) {
                    String fieldLabel = AppUtils.stripNoiseChars("lev$el");
                    String errorText = AppUtils.stripNoiseChars("Mis$sin%g p&ara'met(er )\"") + fieldLabel +
                        AppUtils.stripNoiseChars("\".");
                    JsResponseBody tmp_errorBody = new JsResponseBody();
                    tmp_errorBody.setStatus(20001);
                    tmp_errorBody.setMessage((errorText == null) ?
                        (AppUtils.stripNoiseChars("")) :
                        (errorText)
                    );
                    tmp_errorBody.setData(EmptyMap.INSTANCE);
                    return tmp_errorBody;
                }

                // The level has not yet been matched against the known names at this point. An
                // unknown level with an empty message therefore reports the missing message, not
                // the bad level.
                if (message.length() == 0) {
                    String fieldLabel = AppUtils.stripNoiseChars("msg");
                    String errorText = AppUtils.stripNoiseChars("Mis$sin%g p&ara'met(er )\"") + fieldLabel +
                        AppUtils.stripNoiseChars("\".");
                    JsResponseBody tmp_errorBody = new JsResponseBody();
                    tmp_errorBody.setStatus(20001);
                    tmp_errorBody.setMessage((errorText == null) ?
                        (AppUtils.stripNoiseChars("")) :
                        (errorText)
                    );
                    tmp_errorBody.setData(EmptyMap.INSTANCE);
                    return tmp_errorBody;
                }

                // Short and long level names map to the same log call
                if (level.equals(AppUtils.stripNoiseChars("v"))
                        || level.equals(AppUtils.stripNoiseChars("ver$bos%e"))) {
                    LogFacade.INSTANCE.v(tmp_prefixedTag, message);
                } else if (level.equals(AppUtils.stripNoiseChars("d"))
                        || level.equals(AppUtils.stripNoiseChars("deb$ug"))) {
                    LogFacade.INSTANCE.d(tmp_prefixedTag, message);
                } else if (level.equals(AppUtils.stripNoiseChars("i"))
                        || level.equals(AppUtils.stripNoiseChars("inf$o"))) {
                    LogFacade.INSTANCE.i(tmp_prefixedTag, message);
                } else if (level.equals(AppUtils.stripNoiseChars("w"))
                        || level.equals(AppUtils.stripNoiseChars("war$nin%g"))) {
                    LogFacade.INSTANCE.w(tmp_prefixedTag, message);
                } else if (level.equals(AppUtils.stripNoiseChars("e"))
                        || level.equals(AppUtils.stripNoiseChars("err$or"))) {
                    LogFacade.INSTANCE.e(tmp_prefixedTag, message);
                } else {
                    // The comparisons use String.equals, so they are exact and case-sensitive; any
                    // other spelling or case falls through to this error and nothing is logged.
                    String errorText = AppUtils.stripNoiseChars("\"le$vel%\" m&ust' be( on)e o*f \"+v\",, \"d-\", .\"i\"/, \"0w\",1 \"e2\"");
                    JsResponseBody tmp_errorBody = new JsResponseBody();
                    tmp_errorBody.setStatus(20001);
                    tmp_errorBody.setMessage(errorText);
                    tmp_errorBody.setData(EmptyMap.INSTANCE);
                    return tmp_errorBody;
                }
                // Reached only after exactly one of the five LogFacade calls has run.
                JsResponseBody tmp_responseBody = new JsResponseBody();
                tmp_responseBody.setStatus(200);
                tmp_responseBody.setMessage(AppUtils.stripNoiseChars(""));
                tmp_responseBody.setData(EmptyMap.INSTANCE);
                return tmp_responseBody;
            }
            catch (Exception e)
            {
                // Catches failures from LogFacade or stripNoiseChars. Here the exception itself is
                // not logged before the 20001 response is built through JsResponseFactory.
                String errorText = e.getMessage();
                    JsResponseBody tmp_errorBody = JsResponseFactory.create(20001);
                    tmp_errorBody.setMessage((errorText == null) ?
                        (AppUtils.stripNoiseChars("")) :
                        (errorText)
                    );
                    tmp_errorBody.setData(EmptyMap.INSTANCE);
                    return tmp_errorBody ;
            }
        }
}
