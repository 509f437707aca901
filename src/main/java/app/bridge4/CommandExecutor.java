/*
 * Runs a named command with a parameter map in the shape Kotlin uses for suspend functions: the
 * CommandResult arrives through the Continuation, and the Object return carries either that value
 * or the suspension marker.
 */
package app.bridge4;

import com.beltevik.lib.js_bridge.biz.model.BaseCommandResponse;

import app.result2.CommandResult;

import kotlin.coroutines.Continuation;

import java.util.Map;

public interface CommandExecutor {

    Object invoke(String command, Map<String, ?> params, Continuation<? super CommandResult<? extends BaseCommandResponse>> continuation);
}
