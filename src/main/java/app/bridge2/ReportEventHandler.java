/*
 * Passes an event from the web side to a reporting request. It reads an action string and an
 * optional parameter map, obtains a UrlRequestFactory implementation through AppJoint, and asks it
 * for a ReportBuilder for that action. The map's non-null values are converted to strings and
 * added to the builder, whose attempt field is set to 0 before reset is called. Invalid input gets
 * status 20001 with an error message. Any exception, including a missing factory implementation,
 * is logged and also answered with 20001.
 */
package app.bridge2;

import com.beltevik.lib.appjoint.AppJoint;
import com.beltevik.lib.js_bridge.model.JsResponseBody;

import app.api.UrlRequestFactory;
import app.bridge.LogFacade;
import app.bridge3.JsCommand;
import app.cache3.ReportBuilder;
import app.response.JsResponseFactory;
import app.text.AppUtils;
import app.trace.Trace2;
import collections.EmptyMap;
import kotlin.coroutines.Continuation;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;

public final class ReportEventHandler implements JsCommand
{

    // ---   ---   ---   ---   ---   --PROPERTIES

    @Override public final String name() {
        return AppUtils.stripNoiseChars("rep$ort%Eve&nt");
    }

    public static final String NAME = "reportEvent";

    public static final Companion Companion = new Companion();

    public static final class Companion
        {};

    @Override
    public final Object execute(Map<String, ? extends Object> params,
            Continuation<? super JsResponseBody> $completion)
    {
        String traceId = "c859615f";
        Trace2.putMapValue(
            traceId, params, LogFacade.INSTANCE, "202bc3"
        );

        try
        {

            // A missing or non-string action becomes an empty string and is later rejected as a
            // missing parameter.
            String action = null;
            Object tmp_actionObj = null;
                if (params != null) {
                    tmp_actionObj = params.get(AppUtils.stripNoiseChars("act$ion")
                );
            }
            if (tmp_actionObj instanceof String) {
                action = (String) tmp_actionObj;
            } else action = null;
            if (action == null) {
                action = AppUtils.stripNoiseChars("");
            }

            Map eventParams = null;

            // A value that is not a map is answered as an illegal parameter
            try
            {
                // A missing entry becomes the empty map, so an event with no extra data is still
                // reported. The raw cast checks only that the value is a Map, not the types of its
                // keys or values.
                eventParams = (Map) ((params != null) ?
                    params.get(AppUtils.stripNoiseChars("par$am")) : null);
                if (eventParams == null)
                {
                    eventParams = EmptyMap.INSTANCE;
                }
            }
            catch (Exception castError)
            {
                String fieldLabel = AppUtils.stripNoiseChars("par$am");
                String errorText = AppUtils.stripNoiseChars("Ill$ega%l p&ara'met(er )\"") +
                    fieldLabel + AppUtils.stripNoiseChars("\".");

                JsResponseBody tmp_errorBody = new JsResponseBody();
                tmp_errorBody.setStatus(20001);
                tmp_errorBody.setMessage((errorText == null) ?
                    (AppUtils.stripNoiseChars("")) :
                    (errorText)
                );
                tmp_errorBody.setData(EmptyMap.INSTANCE);
                return tmp_errorBody;
            }

            // The parameter map is validated first, so a request with both a bad map and no action
            // reports only the map.
            if (action.length() == 0)
            {
                String fieldLabel = AppUtils.stripNoiseChars("act$ion");
                String errorText = AppUtils.stripNoiseChars("Mis$sin%g p&ara'met(er )\"") +
                    fieldLabel + AppUtils.stripNoiseChars("\".");

                JsResponseBody tmp_errorBody = new JsResponseBody();
                tmp_errorBody.setStatus(20001);
                tmp_errorBody.setMessage((errorText == null) ?
                    (AppUtils.stripNoiseChars("")) :
                    (errorText)
                );
                tmp_errorBody.setData(EmptyMap.INSTANCE);
                return tmp_errorBody;
            }

            Class serviceClass = UrlRequestFactory.class;
                // A null result is turned into an IllegalStateException, which the outer catch
                // logs and returns as status 20001 with the built message.
                Object service = AppJoint.b5.b5(serviceClass);
            if (service == null)
            {
                    String errorText = AppUtils.stripNoiseChars("Nee$d i%mpl& ") + UrlRequestFactory.class.getSimpleName()
                        + AppUtils.stripNoiseChars(" in$ter%fac&e");
                throw new IllegalStateException(errorText.toString());
            }
            ReportBuilder reportBuilder = ((UrlRequestFactory) service).createRequest(action);
            // The LinkedHashMap keeps the source map's iteration order. Null values are dropped
            // and the rest go through String.valueOf, so {count=3, note=null, ok=true} becomes
            // {count="3", ok="true"}. Keys are copied unchanged.
            Map stringParams = new LinkedHashMap();
            Iterator iterator = eventParams.entrySet().iterator();

            while (iterator.hasNext())
            {
                Entry entry = (Entry) iterator.next();
                Object value = entry.getValue();
                if (value != null)
                {
                    stringParams.put(entry.getKey(), String.valueOf(value));
                }
            }

            reportBuilder.addParams(stringParams);
            // attempt is set to 0 before reset is called, whatever value the builder held after
            // createRequest.
            reportBuilder.attempt = 0;

            reportBuilder.reset();

            JsResponseBody tmp_responseBody = new JsResponseBody();
            tmp_responseBody.setStatus(200);
            tmp_responseBody.setMessage(AppUtils.stripNoiseChars(""));
            tmp_responseBody.setData(EmptyMap.INSTANCE);
            return tmp_responseBody;
        }
        catch (Exception e)
        {
            // Reached when the factory is unavailable and for anything thrown by createRequest,
            // addParams or reset. The exception's message, or a stripped empty string, becomes the
            // response message.
            String callId = "202bc3";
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
