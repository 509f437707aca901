package app.bridge3;

import com.beltevik.lib.js_bridge.model.JsResponseBody;

import kotlin.coroutines.Continuation;

import java.io.Serializable;
import java.util.Map;

/**
 * A named bridge command; being Serializable, implementations must keep their state serializable.
 */
public interface JsCommand extends Serializable {

    String name();

    Object execute(Map<String, ?> params, Continuation<? super JsResponseBody> continuation);
}
