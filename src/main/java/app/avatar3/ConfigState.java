/*
 * Keeps app-wide configuration in static fields and publishes the status flag. updateStatusFlow
 * writes statusFlag, logs the new value, pushes it into statusFlow and posts a SceneEvent, in that
 * order. statusFlow is built from statusFlag during class initialization, so it starts as false,
 * and it follows only changes made through updateStatusFlow.
 */
package app.avatar3;

import app.event2.SceneEvent;
import app.eventbus.EventBus;
import app.state3.BooleanHolder;
import app.text.StringDecoder;

import chat.beltevik.videocall.lib_commons.model.RankUpdateDateConfig;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Application-wide configuration state holder.
 *
 * Owns mutable config fields and exposes the status flag as a
 * {@link MutableStateFlow}.
 */
public final class ConfigState {

    // ---------------------------------------------------------------------------
    // Mutable state
    // ---------------------------------------------------------------------------

    public static boolean pendingFlag;

    /**
     * Writing this field directly leaves statusFlow and listeners of SceneEvent unaware of the
     * change; use updateStatusFlow to change it.
     */
    public static boolean statusFlag;

    public static int avatarRate;

    public static RankUpdateDateConfig rankUpdateDateConfig;

    // ---------------------------------------------------------------------------
    // Observable state
    // ---------------------------------------------------------------------------

    public static final BooleanHolder stateHolder = new BooleanHolder(null);

    // ---------------------------------------------------------------------------
    // Flow State
    // ---------------------------------------------------------------------------
    public static final MutableStateFlow<Boolean> statusFlow =
            StateFlowKt.MutableStateFlow(statusFlag);

    // ---------------------------------------------------------------------------
    // Accessors
    // ---------------------------------------------------------------------------

    /** Sets [statusFlag], logs it, publishes it to [statusFlow] and posts a scene event. */
    public static void updateStatusFlow(boolean newStatusFlag) {
        statusFlag = newStatusFlag;
        String tag = StringDecoder.stripNoiseChars("Con$fig%Con&sta'nts");
        Trace2.TextHelper.appendBooleanEncoded("use$rTa%skS&tat'us (fie)ld ", new StringBuilder(), newStatusFlag, tag);
        // MutableStateFlow ignores a value equal to the current one, so collectors hear nothing
        // when the flag is unchanged, while the event below is still posted on every call.
        statusFlow.setValue(newStatusFlag);
        EventBus.post(new SceneEvent());
    }

}
