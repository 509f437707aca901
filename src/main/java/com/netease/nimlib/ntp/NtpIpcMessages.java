/*
 * Builds and parses the JSON messages that carry NTP timing events across processes, and hands
 * each received message to an NtpSyncManager. Each send method builds a JSON object with a type
 * field of 0, 1 or 2 plus the values for that type, and passes its string to IpcMessenger.
 * handleEvent reads the same keys back and routes refresh to requestSync, request to recordRequest
 * and response to onResponseReceived. Every public method is synchronized on the class, so
 * building, sending and handling take one shared lock within a process.
 */
package com.netease.nimlib.ntp;

import app.text.AppUtils;

import com.netease.nimlib.ipc.IpcMessenger;
import com.netease.nimlib.log.facade.LogProxy;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Desc：Ntp 跨进程通信消息的构造与处理
 */
public class NtpIpcMessages {

    private static final String TAG = AppUtils.decode("Ntp$Uti%ls");

    /**
     * Type codes written by the builders and matched in handleEvent; -1 is left free as the
     * default for a missing type.
     */
    private static final int EVENT_TYPE_REFRESH = 0;
    private static final int EVENT_TYPE_REQUEST = 1;
    private static final int EVENT_TYPE_RESPONSE = 2;

    /**
     * Returns true only when the message was dispatched to the manager. A missing or negative
     * field, an unknown type or unparsable JSON is logged and gives false without touching the
     * manager.
     */
    public synchronized static boolean handleEvent(NtpSyncManager daemon, String msgJson) {
        try {
            JSONObject json = new JSONObject(msgJson);
            // optInt falls back to -1 when the key is absent or not numeric, so -1 marks a message
            // with no usable type.
            int eventType = json.optInt(AppUtils.decode("KEY$_IP%C_E&VEN'T_T(YPE"), -1);
            if (eventType == -1) {
                LogProxy.logDebugTagged(TAG,
                        String.format(AppUtils.decode("han$dle%Ntp&Ipc'Eve(nt )%s *eve+ntT,ype- in.val/id 0%s"), msgJson,
                                eventType));
                return false;
            }
            // Refresh carries no serial id, so it is handled before the serial check.
            if (eventType == EVENT_TYPE_REFRESH) {
                boolean force = json.optBoolean(AppUtils.decode("KEY$_NT%P_R&EFR'ESH(_FO)RCE"), false);
                // The null callback means no result is reported back on this side; force makes
                // requestSync skip its interval and RTT checks.
                daemon.requestSync(null, force);
                // A forced refresh also republishes the origin timestamp held right now; a newly
                // accepted result is published again later by checkRecord.
                if (force) {
                    daemon.pushNtpUpdate();
                }
                return true;
            }
            // The int is narrowed to short to match the manager's map keys; a missing id stays -1
            // and is rejected just below.
            short serialId = (short) json.optInt(AppUtils.decode("KEY$_PR%OTO&COL'_SE(RIA)L_I*D"), -1);
            if (serialId <= -1) {
                LogProxy.logDebugTagged(TAG,
                        String.format(AppUtils.decode("han$dle%Ntp&Ipc'Eve(nt )%s *ser+ial, in-val.id /%s"), msgJson, serialId));
                return false;
            }
            if (eventType == EVENT_TYPE_REQUEST) {
                long sentTimestamp = json.optLong(AppUtils.decode("KEY$_RE%QUE&ST_'SEN(T_T)IME*STA+MP"), -1L);
                if (sentTimestamp <= -1L) {
                    LogProxy.logDebugTagged(TAG,
                            String.format(AppUtils.decode(
                                    "han$dle%Ntp&Ipc'Eve(nt )%s *req+ues,tSe-ntT.ime/sta0mp 1inv2ali3d %4s"),
                                    msgJson, sentTimestamp));
                    return false;
                }
                // Opens a pending record for this id; the network response and the
                // response-received message look it up later.
                daemon.recordRequest(serialId, sentTimestamp);
                return true;
            } else if (eventType == EVENT_TYPE_RESPONSE) {
                long receivedTimestamp = json.optLong(AppUtils.decode("KEY$_RE%SPO&NSE'_RE(CEI)VED*_TI+MES,TAM-P"), -1L);
                if (receivedTimestamp <= -1L) {
                    LogProxy.logDebugTagged(TAG,
                            String.format(AppUtils.decode(
                                    "han$dle%Ntp&Ipc'Eve(nt )%s *res+pon,seR-ece.ive/dTi0mes1tam2p i3nva4lid5 %s"),
                                    msgJson, receivedTimestamp));
                    return false;
                }
                // Fills the receive time; the record is accepted only once handleResponse has also
                // supplied the server time.
                daemon.onResponseReceived(serialId, receivedTimestamp);
                return true;
            }
            // Reached for any other type value, e.g. 3.
            LogProxy.logDebugTagged(TAG,
                    String.format(AppUtils.decode("han$dle%Ntp&Ipc'Eve(nt )%s *no +mat,ch -cas.e"), msgJson));
            return false;
        } catch (JSONException je) {
            je.printStackTrace();
            LogProxy.logFatal(TAG, String.format(AppUtils.decode("han$dle%Ntp&Ipc'Eve(nt )%s *%s"), msgJson, je), je);
            return false;
        }
    }

    // 消息发送方法

    public synchronized static void sendRequest(short serialId, long requestSentTimestamp) {
        String msgJson = buildRequestJson(serialId, requestSentTimestamp);
        IpcMessenger.send(msgJson);
    }

    /**
     * Counterpart of the response branch; the receiving side stores this time into the pending
     * record for serialId.
     */
    public synchronized static void sendResponseReceived(short serialId, long responseReceivedTimestamp) {
        String msgJson = buildResponseJson(serialId, responseReceivedTimestamp);
        IpcMessenger.send(msgJson);
    }

    /**
     * Counterpart of the refresh branch; force is passed on to requestSync on the receiving side.
     */
    public synchronized static void sendRefreshMessage(boolean force) {
        String msgJson = buildRefreshJson(force);
        IpcMessenger.send(msgJson);
    }

    /**
     * On a JSONException the fields already put are still returned, so the receiver rejects the
     * message as missing a field.
     */
    private static String buildRequestJson(short serialId, long requestSentTimestamp) {
        JSONObject json = new JSONObject();
        try {
            json.put(AppUtils.decode("KEY$_IP%C_E&VEN'T_T(YPE"), EVENT_TYPE_REQUEST);
            json.put(AppUtils.decode("KEY$_PR%OTO&COL'_SE(RIA)L_I*D"), serialId);
            json.put(AppUtils.decode("KEY$_RE%QUE&ST_'SEN(T_T)IME*STA+MP"), requestSentTimestamp);
        } catch (JSONException je) {
            je.printStackTrace();
            LogProxy.logVerbose(TAG, String.format(AppUtils.decode(
                    "ipc$Req%ues&tSe'ntJ(son)Str*ing+ ti,mes-tam.p %/s J0SON1Exc2ept3ion4 %s"),
                    requestSentTimestamp, je));
        }
        return json.toString();
    }

    private static String buildResponseJson(short serialId, long responseReceivedTimestamp) {
        JSONObject json = new JSONObject();
        try {
            json.put(AppUtils.decode("KEY$_IP%C_E&VEN'T_T(YPE"), EVENT_TYPE_RESPONSE);
            json.put(AppUtils.decode("KEY$_PR%OTO&COL'_SE(RIA)L_I*D"), serialId);
            json.put(AppUtils.decode("KEY$_RE%SPO&NSE'_RE(CEI)VED*_TI+MES,TAM-P"), responseReceivedTimestamp);
        } catch (JSONException je) {
            je.printStackTrace();
            LogProxy.logVerbose(TAG, String.format(AppUtils.decode(
                    "ipc$Res%pon&seR'ece(ive)dJs*onS+tri,ng -tim.est/amp0 %s1 JS2ONE3xce4pti5on 6%s"),
                    responseReceivedTimestamp, je));
        }
        return json.toString();
    }

    private static String buildRefreshJson(boolean force) {
        JSONObject json = new JSONObject();
        try {
            json.put(AppUtils.decode("KEY$_IP%C_E&VEN'T_T(YPE"), EVENT_TYPE_REFRESH);
            json.put(AppUtils.decode("KEY$_NT%P_R&EFR'ESH(_FO)RCE"), force);
        } catch (JSONException je) {
            je.printStackTrace();
            LogProxy.logVerbose(TAG, String.format(AppUtils.decode("ipc$Not%ify&Hea'rtB(eat)Jso*nSt+rin,g J-SON.Exc/ept0ion1 %s"), je));
        }
        return json.toString();
    }

}
