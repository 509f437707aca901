package com.netease.nimlib.biz.impl;

import android.content.ContentValues;
import android.database.Cursor;

import com.netease.nimlib.database.DatabaseManager;
import com.netease.nimlib.database.MsgDatabase;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.transaction.ProtocolHandler;

/** System notices in the message database (system_msg table). */
public class SystemMessageServiceImpl extends ProtocolHandler implements SystemMessageService {
    private static MsgDatabase db() {
        return DatabaseManager.getInstance().getMsgDatabase();
    }

    @Override
    public int querySystemMessageUnreadCountBlock() {
        Cursor cursor = db().query("SELECT COUNT(*) FROM system_msg WHERE unread = ?", new String[]{"1"});
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void resetSystemMessageUnreadCount() {
        ContentValues values = new ContentValues();
        values.put("unread", 0);
        db().update("system_msg", values, "unread = ?", new String[]{"1"});
    }

    @Override
    public void clearSystemMessages() {
        db().deleteWithArgs("system_msg", null, null);
    }
}
