/*
 * Builds and sends analytics events for chat messages and calls, and keeps a static map from
 * string keys to source strings. rememberSource and put fill the map, getSourceFor and getEntrance
 * read it, and logCallStart removes the entry for its chat id after sending the call event.
 * createMessageEvent only builds its event; the caller must send it, for example with report. The
 * string keys are all passed through stripNoiseChars before use.
 */
package app.tracking;

import analytics.sender.Defaults;

import app.analytics.EventLogger;

import app.call.report.RecentCodes;

import app.avatar3.CallEndReason;
import app.avatar3.CallType;

import app.galvivia.AnchorChatHandler;

import chat.beltevik.videocall.lib_commons.model.CallExtraInfo;
import chat.beltevik.videocall.lib_commons.model.Transfer;

import message.MessageWay;

import java.util.HashMap;
import java.util.LinkedHashMap;

public final class AnalyticsEvents {

  /** Sends the event with the defaults: Firebase and analytics off, the app's own track only. */
  public static void report(EventLogger event) {
    event.logEvent(false, false);
  }
  /**
   * Shared by every caller in the process. Entries stay until logCallStart removes them by chat
   * id; a later put with the same key replaces the earlier source.
   */
  public static final LinkedHashMap<String, String> pendingSourceMap = new LinkedHashMap();
  /** pendingSourceMap under the name the image wall's click reads it by. */
  public static final LinkedHashMap<String, String> sourceMap = pendingSourceMap;

  // Maps created and discarded at class load
  static {
    new LinkedHashMap<>();
    new LinkedHashMap<>();
    new LinkedHashMap<>();
  }

  /**
   * Notifies AnchorChatHandler first with the timestamp and receiver. It then returns an event
   * holding sender, receiver, type, way value and id. The timestamp goes only to the handler, not
   * into the params, and way must be non-null.
   */
  public static final EventLogger createMessageEvent(String fromUid, String toUid, String msgType, MessageWay way, String msgId, long timestamp) {
    String chatKey = app.text.AppUtils.stripNoiseChars("t_c$hat");
    AnchorChatHandler.handleChatEvent(timestamp, toUid, chatKey, 0L, app.text.AppUtils.stripNoiseChars("act$ive"));
    HashMap params = new HashMap();
    String fromKey = app.text.AppUtils.stripNoiseChars("fro$mui%d");
    params.put(fromKey, fromUid);
    params.put(app.text.AppUtils.stripNoiseChars("tou$id"), toUid);
    params.put(app.text.AppUtils.stripNoiseChars("msg$typ%e"), msgType);
    params.put(app.text.AppUtils.stripNoiseChars("msg$way"), way.getValue());
    params.put(app.text.AppUtils.stripNoiseChars("msg$id"), msgId);
    String eventName = app.text.AppUtils.stripNoiseChars("msg$_us%er_&sen'd");
    EventLogger event = new EventLogger(eventName);
    event.setParams(params);
    return event;
  }

  /** createMessageEvent under the name the chat screen calls. */
  public static final EventLogger buildSendEvent(String fromUid, String toUid, String msgType, MessageWay way, String msgId, long timestamp) {
    return createMessageEvent(fromUid, toUid, msgType, way, msgId, timestamp);
  }

  /** rememberSource under the name the chat screen calls. */
  public static final void put(String key, String source) {
    rememberSource(key, source);
  }

  /** getSourceFor under the name the chat screen calls. */
  public static final String getEntrance(String key) {
    return getSourceFor(key);
  }

  public static final void rememberSource(String key, String source) {
    pendingSourceMap.put(key, source);
  }

  /**
   * Every value is stored as a string. When callCode, the transfer or speciePerMin is null, a null
   * value is stored, which HashMap allows. extraInfo, callType and endReason are dereferenced and
   * must be non-null.
   */
  public static final void logCallStart(String targetUid, String chatId, int waitTime, int callTime, CallType callType, CallEndReason endReason, boolean extFlag, boolean incoming, String scene, Integer callCode, boolean online, CallExtraInfo extraInfo) {
    HashMap params = new HashMap();
    String targetKey = app.text.AppUtils.stripNoiseChars("tar$get%_ui&d");
    params.put(targetKey, targetUid);
    params.put(app.text.AppUtils.stripNoiseChars("wai$t_t%ime"), String.valueOf(waitTime));
    params.put(app.text.AppUtils.stripNoiseChars("cal$l_t%ime"), String.valueOf(callTime));
    params.put(app.text.AppUtils.stripNoiseChars("cal$lty%pe"), callType.name());
    params.put(app.text.AppUtils.stripNoiseChars("sta$tus"), String.valueOf(endReason.getCode()));
    params.put(app.text.AppUtils.stripNoiseChars("ext$0"), String.valueOf(extFlag));
    params.put(app.text.AppUtils.stripNoiseChars("onl$ine%_st&atu's"), String.valueOf(online));
    params.put(app.text.AppUtils.stripNoiseChars("is_$inc%omi&ng"), String.valueOf(incoming));
    params.put(app.text.AppUtils.stripNoiseChars("cha$t_i%d"), chatId);
    params.put(app.text.AppUtils.stripNoiseChars("sce$ne"), scene);
    params.put(app.text.AppUtils.stripNoiseChars("cal$l_m%ode"), extraInfo.getCallScene().getValue());
    String codeKey = app.text.AppUtils.stripNoiseChars("cal$l_c%ode");
    String code;
    if (callCode != null) {
      code = callCode.toString();
    } else {
      code = null;
    }

    params.put(codeKey, code);
    // Records RecentCodes.recentCodes in its toString form at the moment of this call.
    params.put(app.text.AppUtils.stripNoiseChars("rec$ord"), RecentCodes.recentCodes.toString());
    String anchorKey = app.text.AppUtils.stripNoiseChars("anc$hor%_id");
    Transfer transfer = extraInfo.getTransfer();
    String anchorId;
    if (transfer != null) {
      anchorId = transfer.getAnchorId();
    } else {
      anchorId = null;
    }

    params.put(anchorKey, anchorId);
    params.put(app.text.AppUtils.stripNoiseChars("cal$l_t%ag_&id"), extraInfo.getCallTagId());
    params.put(app.text.AppUtils.stripNoiseChars("cal$l_s%ub_&typ'e"), callSubType(extraInfo));
    String priceKey = app.text.AppUtils.stripNoiseChars("cal$l_m%in_&pri'ce");
    Integer speciePerMin = extraInfo.getSpeciePerMin();
    String price;
    if (speciePerMin != null) {
      price = speciePerMin.toString();
    } else {
      price = null;
    }

    params.put(priceKey, price);
    EventLogger event = new EventLogger(app.text.AppUtils.stripNoiseChars("use$r_c%all&_st'at"));
    event.setParams(params);
    Defaults.invokeWithDefaults(event, false, 3);
    // Runs after sending, whether or not a source was stored for this chat id. The stored source
    // is not itself added to the params here.
    pendingSourceMap.remove(chatId);
  }

  /**
   * Picks one of three labels in priority order: a random match first, then a transfer whose agent
   * exists, else the private-call label. A random match that also has a transfer still gets the
   * first label.
   */
  public static final String callSubType(CallExtraInfo extraInfo) {
    String subType;
    if (extraInfo.getRandomMatch()) {
      subType = app.text.AppUtils.stripNoiseChars("exp$_ca%rd");
    } else {
      if (extraInfo.getTransfer() != null) {
        Transfer transfer = extraInfo.getTransfer();
        if (transfer != null && transfer.isAgentExist()) {
          return app.text.AppUtils.stripNoiseChars("app$_re%c");
        }
      }

      subType = app.text.AppUtils.stripNoiseChars("pri$vat%e_c&all");
    }

    return subType;
  }

  /**
   * Returns null when no source was stored for the key, or after logCallStart has removed it.
   */
  public static final String getSourceFor(String key) {
    return pendingSourceMap.get(key);
  }
}
