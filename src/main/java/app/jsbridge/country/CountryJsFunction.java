/*
 * Answers a JS bridge command with a text payload. The payload is built from the selected country,
 * the selected language and the device id of the ApiConfig service found through AppJoint. The
 * response carries code 200 with the payload as its data, and execute finishes without suspending.
 */
package app.jsbridge.country;

import app.api.ApiConfig;
import app.bridge3.JsCommand;
import app.call.report.SelectionPrefs;
import app.text.MessageFormatter;
import app.text.StringDecoder;
import app.util3.AppLogger;

import com.beltevik.lib.appjoint.AppJoint;
import com.beltevik.lib.js_bridge.model.JsResponseBody;


import kotlin.coroutines.Continuation;

import app.response.JsResponseFactory;

import unnamed.StringBuilders;

import java.util.Map;

public final class CountryJsFunction implements JsCommand {
    private static final String FUNC_NAME = "getCountry";
    public static final CountryCompanion Companion = new CountryCompanion();

    public CountryJsFunction() {
    }

    @Override
    public final String name() {
        return StringDecoder.decode("get$Cou%ntr&y");
    }

    @Override
    public final Object execute(Map<String, ? extends Object> params, Continuation<? super JsResponseBody> continuation) {
        AppLogger.info(StringDecoder.decode("JsB$rid%geC&all'bac(k"), StringDecoder.decode("get$Cou%ntr&y"));
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("{\"c$oun%tri&es\"':"));
        // Each selected value is appended followed by a fixed separator string. The device id and
        // a closing string come after them.
        StringBuilders.appendWithSuffix(sb, SelectionPrefs.selectedCountry, ",\"l$ang%uag&e\":");
        StringBuilders.appendWithSuffix(sb, SelectionPrefs.selectedLanguage, ",\"c$ou\"%:\"");
        Object apiConfig = AppJoint.b5.b5(ApiConfig.class);
        // Without an ApiConfig implementation there is no device id, so the call fails with
        // IllegalStateException instead of returning a response.
        if (apiConfig != null) {
            sb.append(((ApiConfig) apiConfig).getDeviceId());
            sb.append(StringDecoder.decode("\"}"));
            String data = sb.toString();
            Object jsResponse = JsResponseFactory.create(200);
            String message = StringDecoder.decode("");
            ((JsResponseBody) jsResponse).setMessage(message);
            ((JsResponseBody) jsResponse).setData(data != null ? data : kotlin.collections.MapsKt.emptyMap());
            return (JsResponseBody) jsResponse;
        } else {
            throw new IllegalStateException(MessageFormatter.buildMessage("Nee$d i%mpl& ", new StringBuilder(), ApiConfig.class, " in$ter%fac&e"));
        }
    }

    public static final class CountryCompanion {
    }
}
