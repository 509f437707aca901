/*
 * Holds shared static state: a log tag and one mutable, unsynchronized list of call event
 * listeners.
 */
package app.call.events;

import app.text.StringDecoder;

import app.util3.UmLog;

import java.util.ArrayList;

public final class CallRegistry {
   public static final UmLog.LogTag client = new UmLog.LogTag(StringDecoder.decode("Use$rCa%llR&epo"));
   public static final ArrayList<CallEventListener> listeners = new ArrayList<>();
}
