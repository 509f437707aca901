/*
 * Reads at most one DeviceRoomConfig from a query acquired by the caller. The first row's two
 * columns, found by name, become the config, and an empty result returns null. The cursor and the
 * query are released in finally.
 */
package app.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.util.AppUtils;

import chat.beltevik.videocall.lib_commons.model.DeviceRoomConfig;

import java.util.concurrent.Callable;

public final class DeviceRoomConfigQueryCallable implements Callable {
    public final DeviceRoomConfigDaoImpl database;
    public final RoomSQLiteQuery query;

    public DeviceRoomConfigQueryCallable(DeviceRoomConfigDaoImpl deviceRoomConfigDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.database = deviceRoomConfigDao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() throws Exception {
        // The null signal means this cursor is not tied to coroutine cancellation.
        Cursor cursor = DBUtil.query(this.database.database, this.query, false, null);
        try {
            // getColumnIndexOrThrow throws if either name is missing from the result, before any
            // row is read.
            int iFindColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, app.text.AppUtils.stripNoiseChars("roo$m_i%d"));
            int iFindColumnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, app.text.AppUtils.stripNoiseChars("par$t_o%pen&_ch'at_(cou)nt"));
            DeviceRoomConfig deviceRoomConfig = null;
            // Only the first row is used; any further rows are ignored.
            if (cursor.moveToFirst()) {
                String string = cursor.isNull(iFindColumnIndex) ? null : cursor.getString(iFindColumnIndex);
                // The first column maps NULL to null, but the second is read with getInt and no
                // null check.
                deviceRoomConfig = new DeviceRoomConfig(string, cursor.getInt(iFindColumnIndex2));
            }
            return deviceRoomConfig;
        } finally {
            cursor.close();
            this.query.release();
        }
    }
}
