package app.dao;

import androidx.room.RoomDatabase;

import chat.beltevik.videocall.lib_commons.model.DeviceRoomConfig;

import java.util.concurrent.Callable;

/**
 * Stores one DeviceRoomConfig by inserting it, and falls back to an update when the insert hits a
 * uniqueness constraint error.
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
            // Room's upsert: insert first, and update the row when the insert hits a uniqueness
            // or primary key constraint error; other errors are rethrown.
            deviceRoomConfigDao.upsertAdapter.upsert(this.config);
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
