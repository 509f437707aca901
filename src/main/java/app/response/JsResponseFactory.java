package app.response;

import com.beltevik.lib.js_bridge.model.JsResponseBody;

/** Builds the body a JS bridge handler answers with; message and data keep their defaults. */
public final class JsResponseFactory {

    private JsResponseFactory() {
    }

    public static JsResponseBody create(int status) {
        JsResponseBody body = new JsResponseBody();
        body.setStatus(status);
        return body;
    }

    public static JsResponseBody createResponse(int status) {
        return create(status);
    }
}
