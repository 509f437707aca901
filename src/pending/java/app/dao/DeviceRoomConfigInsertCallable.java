package app.dao;

import androidx.room.RoomDatabase;

import android.database.sqlite.SQLiteConstraintException;

import app.call.tasks.UpsertAdapter;

import chat.beltevik.videocall.lib_commons.model.DeviceRoomConfig;

import java.util.concurrent.Callable;

/**
 * Stores one DeviceRoomConfig by inserting it, and falls back to an update when the insert hits a
 * matching constraint error.
 */
public final class DeviceRoomConfigInsertCallable implements Callable
{
    public final DeviceRoomConfigDaoImpl database;
    public final DeviceRoomConfig config;

    public DeviceRoomConfigInsertCallable(DeviceRoomConfigDaoImpl deviceRoomConfigDao, DeviceRoomConfig deviceRoomConfig)
    {
        this.database = deviceRoomConfigDao;
        this.config = deviceRoomConfig;
    }

    @Override
    public final Object call() throws Exception
    {
        DeviceRoomConfigDaoImpl deviceRoomConfigDao = this.database;
        RoomDatabase database = deviceRoomConfigDao.database;
        database.beginTransaction();
        try {
            UpsertAdapter upsertAdapter = deviceRoomConfigDao.upsertAdapter;
            DeviceRoomConfig entity = this.config;
            try {
                upsertAdapter.insertionAdapter.insert(entity);
            } catch (SQLiteConstraintException e) {
                String message = e.getMessage();
                // A constraint error with no message cannot be matched, so it is rethrown.
                if (message == null) {
                    throw e;
                }
                // 1555 is SQLite's primary key constraint error; the row exists, so update it instead
                if (!TextHelpers.StringUtils.contains(message, "1555", true)) {
                    throw e;
                }
                upsertAdapter.updateAdapter.update(entity);
            }
            // Reached only when the insert or the update succeeded; a rethrown error skips this
            // call.
            database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            // Runs in finally, on success and on failure alike.
            database.endTransaction();
        }
    }
}
