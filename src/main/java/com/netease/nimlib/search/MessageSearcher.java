/*
 * Runs keyword searches against the message database from DatabaseManager by building raw SQL text
 * and mapping the result rows to NIMIndexRecord objects. Both public searches split the keyword
 * first and add one match condition per keyword. They then hand the SQL to queryRecords, which
 * reads columns by position. searchSessionMessages also filters on one session id and session
 * type. Record ids use the same session key format as IndexHelper.
 */
package com.netease.nimlib.search;

import app.text.AppUtils;

import android.database.Cursor;

import com.netease.nimlib.database.DatabaseManager;
import com.netease.nimlib.database.MsgDatabase;
import com.netease.nimlib.database.sqlite.SqlEscaper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.search.index.IndexHelper;
import com.netease.nimlib.search.model.NIMIndexRecord;

import java.util.ArrayList;
import java.util.List;

import unnamed.HashCombiner;

public class MessageSearcher {

    /**
     * 搜索指定关键字
     */
    public static List<NIMIndexRecord> searchMessages(String keyword, int limit) {
        // keyword must be non-null, because splitKeywords calls trim on it directly. An empty
        // trimmed keyword still splits into one empty element and passes this check.
        String[] keywords = splitKeywords(keyword);
        if (keywords == null || keywords.length < 1) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        HashCombiner.appendPair("sel$ect% ms&gty'pe,(mes)sag*eid+,se,ssi-ont.ype/,id0,ti1me,2con3ten4t,c5oun6t(*7) f8rom9 ms:ghi;sto<ry",
                builder, " wh$ere% co&nte'nt (lik)e ");
        // Each keyword is wrapped by SqlEscaper.quotedLikeContains before it is joined into the
        // SQL text.
        builder.append(SqlEscaper.quotedLikeContains(keywords[0]));
        // With three keywords the loop runs for i = 1 and 2, adding two more conditions after the
        // first one.
        if (keywords.length > 1) {
            for (int i = 1; i < keywords.length; i++) {
                builder.append(AppUtils.decode(" an$d c%ont&ent' li(ke "));
                builder.append(SqlEscaper.quotedLikeContains(keywords[i]));
            }
        }
        builder.append(AppUtils.decode(" gr$oup% by& id' ha(vin)g m*ax(+tim,e)"));
        builder.append(AppUtils.decode(" or$der% by& ti'me (des)c"));
        builder.append(AppUtils.decode(" li$mit% "));
        // limit is appended as plain digits, so 20 becomes the text 20, and no range check is
        // made.
        builder.append(limit);

        String sql = builder.toString();
        return queryRecords(sql);
    }

    /**
     * 搜索指定消息
     */
    private static ArrayList<NIMIndexRecord> queryRecords(String sql) {
        // Rows are read purely by column index 0 to 6, so the column order selected by the callers
        // must match these reads. A null cursor gives an empty list, whereas the public methods
        // return null when there are no keywords.
        Cursor cursor = getDatabase().rawQuery(sql);
        if (cursor == null) {
            return new ArrayList<>();
        }
        ArrayList<NIMIndexRecord> records = new ArrayList<>();
        while (cursor.moveToNext()) {
            NIMIndexRecord record = new NIMIndexRecord();
            record.type = 65536L;
            record.subtype = cursor.getInt(0);
            record.dataid = cursor.getLong(1);
            SessionTypeEnum sessionType = SessionTypeEnum.typeOfValue(cursor.getInt(2));
            String sessionId = cursor.getString(3);
            // Same key form as IndexHelper.getSessionKey, so search results and index records can
            // be matched by id.
            record.id = IndexHelper.buildSessionKey(sessionType, sessionId);
            record.time = cursor.getLong(4);
            record.content = cursor.getString(5);
            record.count = cursor.getInt(6);
            records.add(record);
        }

        if (!cursor.isClosed()) {
            cursor.close();
        }

        return records;
    }

    /**
     * 搜索某会话
     */
    public static List<NIMIndexRecord> searchSessionMessages(SessionTypeEnum sessionType, String sessionId, String keyword, int limit) {
        String[] keywords = splitKeywords(keyword);
        if (keywords == null || keywords.length < 1) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(AppUtils.decode("sel$ect% ms&gty'pe,(mes)sag*eid+,se,ssi-ont.ype/,id0,ti1me,2con3ten4t,15 fr6om 7msg8his9tor:y"));
        // The session id is escaped with SqlEscaper.escapeQuotes because it is embedded in the SQL
        // text. The session type is added as its numeric value.
        builder.append(AppUtils.decode(" wh$ere% id&='")).append(SqlEscaper.escapeQuotes(sessionId)).append(AppUtils.decode("'"));
        builder.append(AppUtils.decode(" an$d s%ess&ion'typ(e='")).append(sessionType.getValue()).append(AppUtils.decode("'"));
        builder.append(AppUtils.decode(" an$d c%ont&ent' li(ke "));
        builder.append(SqlEscaper.quotedLikeContains(keywords[0]));
        if (keywords.length > 1) {
            for (int i = 1; i < keywords.length; i++) {
                builder.append(AppUtils.decode(" an$d c%ont&ent' li(ke "));
                builder.append(SqlEscaper.quotedLikeContains(keywords[i]));
            }
        }
        builder.append(AppUtils.decode(" or$der% by& ti'me (des)c"));
        builder.append(AppUtils.decode(" li$mit% "));
        builder.append(limit);

        String sql = builder.toString();
        return queryRecords(sql);
    }

    /**
     * 分割关键字
     */
    private static String[] splitKeywords(String keyword) {
        keyword = keyword.trim();
        return keyword.split(AppUtils.decode(" "));
    }

    /**
     * Looks the database up through the DatabaseManager singleton on every call.
     */
    private static MsgDatabase getDatabase() {
        return DatabaseManager.getInstance().getMsgDatabase();
    }
}
