/*
 * Runs an already-acquired block query and turns each row into a BlockInfo. Columns are read by
 * position, 0 through 5, not by name, so the column order of the query must match these indices.
 * The cursor and the query are released in finally whether mapping succeeds or throws.
 */
package app.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.util.AppUtils;

import chat.beltevik.videocall.lib_commons.model.BlockInfo;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class BlockQueryCallable implements Callable
{
    public final BlockDaoImpl dao;
    public final RoomSQLiteQuery query;

    public BlockQueryCallable(BlockDaoImpl dao, RoomSQLiteQuery query)
    {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception
    {
        // The null signal means the cursor cannot be cancelled through DBUtil; the false flag
        // stops DBUtil from copying the cursor.
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try
        {
            // The list capacity is the row count, so it never grows while filling.
            int rowCount = cursor.getCount();
            ArrayList list = new ArrayList(rowCount);
            while (cursor.moveToNext())
            {
                BlockInfo blockInfo = new BlockInfo();
                Integer num = null;
                // The three text columns map NULL to null rather than an empty string.
                blockInfo.setUid(cursor.isNull(0) ? null : cursor.getString(0));
                blockInfo.setNickName(cursor.isNull(1) ? null : cursor.getString(1));
                blockInfo.setAvatarUrl(cursor.isNull(2) ? null : cursor.getString(2));
                // Birthday and age are read with no null check, unlike the other columns.
                blockInfo.setBirthday(cursor.getLong(3));
                blockInfo.setAge(cursor.getInt(4));
                // rankTime stays a null Integer when column 5 is NULL; otherwise it is the boxed
                // int.
                if (!cursor.isNull(5))
                {
                    num = cursor.getInt(5);
                }
                blockInfo.setRankTime(num);
                list.add(blockInfo);
            }
            return list;
        } finally
        {
            // Release in finally returns the query even when a getter throws partway through a
            // row.
            cursor.close();
            query.release();
        }
    }
}
