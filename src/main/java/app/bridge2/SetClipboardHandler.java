/*
 * Puts text from the web side on the system clipboard as plain-text ClipData with a fixed label,
 * using the ClipboardManager obtained from the context passed to the constructor. A missing or
 * non-string text returns status 20001 with a missing-parameter message. Success returns 200 with
 * an empty map. Any exception, such as a failing system-service call, is logged and returned as
 * 20001 with its message.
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

public final class SetClipboardHandler implements JsCommand
{

    // ---   ---   ---   ---   ---   --MEMBERS

    private final android.content.Context context;

    public SetClipboardHandler(android.content.Context context)
        { super(); this.context = context; }

    // ---   ---   ---   ---   ---   --CONSTANTS

    @Override public final String name() {
        return AppUtils.stripNoiseChars("set$Cli%pbo&ard");
    }

    public static final String NAME = "setClipboard";

    public static final Companion Companion = new Companion();

    public static final class Companion
        {};

    @Override
    public final Object execute(Map<String, ? extends Object> params,
            Continuation<? super JsResponseBody> $completion)
        {
            String traceId = "c859615f";
            Trace2.putMapValue(
                traceId, params, LogFacade.INSTANCE, "1a2a3464fbb"
            );

            try
            {

                String text = null;
                Object tmp_textObj = null;
                    if (params != null) {
                        tmp_textObj = params.get(AppUtils.stripNoiseChars("tex$t")
                    );
                }
                // Only null or a non-string value is rejected; an empty string goes on to the
                // clipboard unchanged.
                if (tmp_textObj instanceof String) {
                    text = (String) tmp_textObj;
                } else text = null;
                if (text == null) {
                    String fieldLabel = AppUtils.stripNoiseChars("tex$t");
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

                // The cast assumes a ClipboardManager comes back. A null result makes
                // setPrimaryClip throw a NullPointerException, which the catch turns into a 20001
                // response.
                android.content.ClipboardManager clipboard =
                    (android.content.ClipboardManager) this.context.getSystemService(
                        AppUtils.stripNoiseChars("cli$pbo%ard")
                    );

                // headerText is the clip's label and is the same for every copy; the copied
                // content is the text alone.
                String headerText = AppUtils.stripNoiseChars("Cop$ied% Te&xt");
                    android.content.ClipData clip =
                        android.content.ClipData.newPlainText(headerText, text);

                clipboard.setPrimaryClip(clip);

                JsResponseBody tmp_responseBody = new JsResponseBody();
                tmp_responseBody.setStatus(200);
                tmp_responseBody.setMessage(AppUtils.stripNoiseChars(""));
                tmp_responseBody.setData(EmptyMap.INSTANCE);
                return tmp_responseBody;
            }
            catch (Exception e)
            {
                // The log receives the exception's string form, while the response carries only
                // its message, or a stripped empty string when that is null.
                String callId = "1a2a3464fbb";
                LogFacade.INSTANCE.e(callId,
                    "0351423b6" + e);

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
