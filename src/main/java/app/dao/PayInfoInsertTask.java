/*
 * Inserts one PayInfo through the DAO's insertAdapter inside a transaction on the DAO's database;
 * PayInfoDaoImpl.insertOne hands this callable to CoroutinesRoom.execute.
 */
package app.dao;

import androidx.room.RoomDatabase;

import chat.beltevik.videocall.lib_commons.model.pay.PayInfo;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class PayInfoInsertTask implements Callable {
    public final PayInfoDaoImpl dao;
    public final PayInfo payInfo;

    public PayInfoInsertTask(final PayInfoDaoImpl payInfoDaoImpl, final PayInfo payInfo) {
        super();
        this.dao = payInfoDaoImpl;
        this.payInfo = payInfo;
    }

    @Override
    public final Object call() throws Exception {
        final RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            this.dao.insertAdapter.insert(this.payInfo);
            // Skipped if the insert throws, so endTransaction then rolls the insert back.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally {
            database.endTransaction();
        }
    }
}
