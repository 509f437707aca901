/*
 * Converts stored messages into search index records and handles the session keys those records
 * use. A key joins a session type's numeric value and a session id with a separator, and
 * extractSessionId and parseSessionType split it again at the first separator. Only P2P, team and
 * super-team sessions with text or custom messages are supported. The same two filter arrays drive
 * the query in queryIndexRecords.
 */
package com.netease.nimlib.search.index;

import app.text.AppUtils;

import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.search.model.MsgIndexRecord;
import com.netease.nimlib.search.model.NIMIndexRecord;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MsgDBHelper;

import java.util.ArrayList;
import java.util.List;

public class IndexHelper {

    /**
     * Also passed, together with msgTypes, to the seq-id range query, so only supported kinds get
     * loaded.
     */
    private static final int[] sessionTypes = new int[]{
            SessionTypeEnum.P2P.getValue(),
            SessionTypeEnum.Team.getValue(),
            SessionTypeEnum.SUPER_TEAM.getValue()
    };

    private static final int[] msgTypes = new int[]{
            MsgTypeEnum.text.getValue(),
            MsgTypeEnum.custom.getValue(),
    };

    public static String buildSessionKey(SessionTypeEnum sessionType, String sessionId) {
        return sessionType.getValue() + AppUtils.decode("_") + sessionId;
    }

    public static String extractSessionId(String recordId) {
        // Only the first separator counts, so a session id that itself contains the separator
        // comes back whole. A key without any separator yields null.
        int index = recordId.indexOf(AppUtils.decode("_"));
        if (index == -1) {
            return null;
        }
        index++;
        try {
            return recordId.substring(index);
        } catch (Throwable e) {
            e.printStackTrace();
            LogProxy.logFatal(AppUtils.decode("Msg$Ind%exH&elp'er"),
                    AppUtils.decode("get$Ses%sio&nId'Fro(mNI)MRe*cor+dId, er-ror., e/=") + e.getMessage(), e);
            return null;
        }
    }

    public static boolean isSupportedMessage(IMMessageImpl msg) {
        int sessionType = msg.getSessionType().getValue();
        int i = 0;
        // i stops at the matching slot, or reaches sessionTypes.length when the session type is
        // absent.
        while (i < sessionTypes.length) {
            if (sessionTypes[i] == sessionType) {
                break;
            }
            i++;
        }
        if (i == sessionTypes.length) {
            return false;
        }
        int msgType = msg.getMsgType().getValue();
        i = 0;
        while (i < msgTypes.length) {
            if (msgTypes[i] == msgType) {
                break;
            }
            i++;
        }
        // Both lookups must succeed. A team text message passes, while a P2P message of any type
        // outside msgTypes fails.
        return i != msgTypes.length;
    }

    public static String getSessionKey(IMMessageImpl msg) {
        return msg.getSessionType().getValue() + AppUtils.decode("_") + msg.getSessionId();
    }

    public static SessionTypeEnum parseSessionType(String recordId) {
        int index = recordId.indexOf(AppUtils.decode("_"));
        if (index == -1) {
            return null;
        }
        try {
            // The text before the first separator must parse as an integer. Otherwise the
            // NumberFormatException is caught, logged as fatal, and null is returned.
            return SessionTypeEnum.typeOfValue(Integer.parseInt(recordId.substring(0, index)));
        } catch (Throwable e) {
            e.printStackTrace();
            LogProxy.logFatal(AppUtils.decode("Msg$Ind%exH&elp'er"),
                    AppUtils.decode("get$Ses%sio&nTy'peF(rom)NIM*Rec+ord,Id -err.or,/ e=") + e.getMessage(), e);
            return null;
        }
    }

    public static NIMIndexRecord toIndexRecord(IMMessageImpl msg) {
        NIMIndexRecord indexRecord = new NIMIndexRecord();
        // Uses the same type constant as MessageSearcher.queryRecords, so records from both paths
        // carry one value.
        indexRecord.type = 65536L;
        indexRecord.subtype = msg.getMsgType().getValue();
        indexRecord.dataid = msg.getMessageId();
        indexRecord.id = IndexHelper.getSessionKey(msg);
        indexRecord.time = msg.getTime();
        indexRecord.content = msg.getContent();
        return indexRecord;
    }

    public static List<NIMIndexRecord> queryIndexRecords(long from, long to) {
        List<IMMessageImpl> historyMsgs = MsgDBHelper.queryMessageListInSeqIdRange(from, to, sessionTypes, msgTypes);
        if (historyMsgs == null || historyMsgs.isEmpty()) {
            return null;
        }
        // The list is created lazily, but historyMsgs is non-empty here, so it always gets
        // created. No messages yields null rather than an empty list.
        List<NIMIndexRecord> indexRecords = null;
        for (IMMessageImpl msg : historyMsgs) {
            if (indexRecords == null) {
                indexRecords = new ArrayList<>();
            }
            indexRecords.add(toIndexRecord(msg));
        }
        return indexRecords;
    }

    public static List<MsgIndexRecord> toMsgIndexRecords(List<NIMIndexRecord> records, String myUid) {
        if (records == null) {
            return null;
        }
        // A null input gives null and an empty input gives an empty list. myUid goes unchanged to
        // every MsgIndexRecord.
        List<MsgIndexRecord> indexRecords = new ArrayList<>(records.size());
        for (NIMIndexRecord record : records) {
            indexRecords.add(new MsgIndexRecord(record, myUid));
        }
        return indexRecords;
    }
}
