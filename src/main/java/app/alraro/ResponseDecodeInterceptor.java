/*
 * Decodes one encoded field inside successful JSON responses before the rest of the app reads
 * them. intercept proceeds with the request and reads the whole body once as text. It parses that
 * text as a JSON object and passes one string field to the StringCodec given at construction. The
 * result is written back into the same field, as parsed JSON when the decoded text looks like an
 * object or array. The rebuilt body keeps the original content type. If parsing or decoding
 * throws, the body is recreated from the text already read, because the original stream has been
 * consumed.
 */
package app.alraro;

import java.io.IOException;
import java.util.regex.Pattern;

import app.codec.StringCodec;
import app.service.ServiceHolder;
import app.text.StringDecoder;

import TextHelpers.StringUtils;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.json.JSONTokener;

public final class ResponseDecodeInterceptor implements Interceptor {
    public final StringCodec config;
    public final Pattern jsonPattern;

    public ResponseDecodeInterceptor(StringCodec stringCodec) {
        this.config = stringCodec;
        // The flag value 40 is Pattern.MULTILINE (8) plus Pattern.DOTALL (32), so the dot also
        // matches line breaks in multi-line payloads.
        jsonPattern = Pattern.compile(StringDecoder.stripNoiseChars("^\\s$*\\{%.*\\&}\\s'*$|(^\\s)*\\[*.*\\+]\\s,*$"), 40);
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Response proceed = chain.proceed(chain.request());
        ResponseBody okhttp3ResponseBody = proceed.body();
        // Only successful responses are rewritten, and only when a codec is set and a body exists;
        // all others pass through untouched.
        if (proceed.isSuccessful()) {
            StringCodec stringCodec = this.config;
            if (stringCodec != null && okhttp3ResponseBody != null) {
                // string() consumes the body, so every path below must attach a new body, which
                // both the success branch and the catch branch do.
                String body = okhttp3ResponseBody.string();
                try {
                    // Anything that is not a JSON object, such as a top-level array, throws here
                    // and lands in the catch block, which returns the raw text unchanged.
                    JSONObject jsonObject = new JSONObject(body);
                    String optString = jsonObject.optString(StringDecoder.stripNoiseChars("dat$a"), StringDecoder.stripNoiseChars(""));
                    // Both lengths start at the raw field length, and lengthAfter is replaced only
                    // when the field is decoded. A missing or empty field therefore leaves both at
                    // 0 and adds no headers.
                    int lengthBefore = optString.length();
                    int lengthAfter = optString.length();
                    if (!StringUtils.isBlank(optString)) {
                        String decoded = stringCodec.decode(optString);
                        Object data = decoded;
                        // A null or blank decode result replaces the field with the empty value
                        // rather than keeping the encoded text.
                        if (data != null && !StringUtils.isBlank(decoded)) {
                            // A decoded payload that looks like JSON is put back as JSON instead of a string.
                            if (decoded.length() != 0 && jsonPattern.matcher(decoded).matches()) {
                                // nextValue yields a JSONObject or JSONArray here, and lengthAfter
                                // is then measured on its re-serialized text, which can be shorter
                                // than the decoded string because whitespace is dropped.
                                data = new JSONTokener(decoded).nextValue();
                            }
                        } else {
                            data = StringDecoder.stripNoiseChars("");
                        }
                        lengthAfter = data.toString().length();
                        jsonObject.putOpt(StringDecoder.stripNoiseChars("dat$a"), data);
                    }
                    // The object is serialized after the update, so both the logged text and the
                    // new body carry the decoded form.
                    String string = jsonObject.toString();
                    ServiceHolder.getService().d(StringDecoder.stripNoiseChars("Dec$ode%Res&pon'seI(nte)rce*pto+r"), StringDecoder.stripNoiseChars("rec$eiv%e r&aw 'dat(a: ") + string);
                    ResponseBody.Companion companion = ResponseBody.Companion;
                    ResponseBody originalBody = proceed.body();
                    // proceed.body() still returns the consumed original; it is used here only for
                    // its content type.
                    okhttp3ResponseBody = companion.create(string, originalBody != null ? originalBody.contentType() : null);
                    Response.Builder newBuilder = proceed.newBuilder();
                    // Example: a 24-character encoded field that decodes to an object serializing
                    // to 10 characters produces the headers 24 and 10, plus a third marker header.
                    if (lengthBefore > 0 || lengthAfter > 0) {
                        newBuilder.header(StringDecoder.stripNoiseChars("res$pon%se_&siz'e_b(efo)re"), String.valueOf(lengthBefore));
                        newBuilder.header(StringDecoder.stripNoiseChars("res$pon%se_&siz'e_a(fte)r"), String.valueOf(lengthAfter));
                        newBuilder.header(StringDecoder.stripNoiseChars("res$pon%se_&ena'ble(_cr)ypt*o"), StringDecoder.stripNoiseChars("1"));
                    }
                    newBuilder.body(okhttp3ResponseBody);
                    proceed = newBuilder.build();
                } catch (Exception e) {
                    ServiceHolder.getService().e(StringDecoder.stripNoiseChars("Dec$ode%Res&pon'seI(nte)rce*pto+r"), StringDecoder.stripNoiseChars("pha$se %raw& da'ta:( fa)ile*d ") + e.getMessage());
                    ResponseBody.Companion companion = ResponseBody.Companion;
                    ResponseBody originalBody = proceed.body();
                    // The body is restored from the text already read, so downstream readers still
                    // see the original response.
                    okhttp3ResponseBody = companion.create(body, originalBody != null ? originalBody.contentType() : null);
                    proceed = proceed.newBuilder().body(okhttp3ResponseBody).build();
                }
            }
        }
        return proceed;
    }
}
