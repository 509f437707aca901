/*
 * Answers a bridge command with the map built by AnalyticsInfo.buildAnalyticsParams, wrapped in a
 * JsResponseBody with status 200. The incoming params are only handed to Trace2 and never change
 * the result. Any exception while building the map is logged, then turned into a 20001 response
 * built by JsResponseFactory. That response carries the exception message, or a stripped empty
 * string when the message is null, and an empty map as data.
 */
package app.bridge2;

import com.beltevik.lib.js_bridge.model.JsResponseBody;

import app.bridge.LogFacade;
import app.bridge3.JsCommand;
import app.info2.AnalyticsInfo;
import app.response.JsResponseFactory;
import app.text.AppUtils;
import app.trace.Trace2;
import collections.EmptyMap;
import kotlin.coroutines.Continuation;

import java.util.HashMap;
import java.util.Map;

public final class DeviceInfoHandler implements JsCommand
{

    // ---   ---   ---   ---   ---   --CONSTANTS

    @Override
    public final String name() {
        return AppUtils.stripNoiseChars("get$Dev%ice&Inf'o");
    }

    public static final String NAME = "getDeviceInfo";

    public static final Companion Companion =
        new Companion();

    public static final class Companion
        {};

    @Override
    public final Object execute(Map<String, ? extends Object> params,
            Continuation<? super JsResponseBody> $completion)
        {
            // Trace2 gets the params before any work is done, so a call is traced even when
            // building the map fails.
            String traceId = "1ffd70154";
            Trace2.putMapValue(
                traceId, params, LogFacade.INSTANCE, "596170c190f"
            );

            try
            {
                HashMap<String, String> deviceInfoMap =
                    AnalyticsInfo.INSTANCE.buildAnalyticsParams();

                JsResponseBody tmp_responseBody = new JsResponseBody();
                tmp_responseBody.setStatus(200);
                tmp_responseBody.setMessage(AppUtils.stripNoiseChars(""));
                tmp_responseBody.setData(deviceInfoMap);
                return tmp_responseBody;
            }
            catch (Exception e)
            {
                // The exception's string form goes to the log, while only its message goes back to
                // the caller.
                String callId = "596170c190f";
                LogFacade.INSTANCE.e(callId,  "c859615f" + e);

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
