/*
 * Inserts a list of items through the NimMessageDaoImpl's __insertAdapterOfNimMessageInfo inside
 * one transaction on its __db, and returns Unit.
 */
package app.dao;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MusicInfoListInsertTask implements Callable {
    public final NimMessageDaoImpl dao;
    public final List items;

    /**
     * The list is kept by reference, so whatever it holds when call runs is what gets inserted.
     */
    public MusicInfoListInsertTask(final NimMessageDaoImpl nimMessageDaoImpl, final ArrayList items) {
        super();
        this.dao = nimMessageDaoImpl;
        this.items = items;
    }

    @Override
    public final Object call() throws Exception {
        final RoomDatabase database = this.dao.__db;
        database.beginTransaction();
        try {
            this.dao.__insertAdapterOfNimMessageInfo.insert(this.items);
            // Skipped if the insert throws, so endTransaction then rolls back every item in the
            // list.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally {
            database.endTransaction();
        }
    }
}
