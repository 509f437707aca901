/*
 * Stores PayInfo rows and reads back a single JSON string by tag. Inserts go through
 * PayInfoInsertTask, which reads this DAO's database and insertAdapter fields directly. The lookup
 * binds the tag to a prepared query and hands that query to QueryFirstStringCallable.
 */
package app.dao;

import androidx.room.CoroutinesRoom;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import chat.beltevik.videocall.lib_commons.model.pay.PayInfo;


public final class PayInfoDaoImpl implements PayInfoDao {
    public final RoomDatabase database;
    public final PayInfoInsertAdapter insertAdapter;

    public PayInfoDaoImpl(final RoomDatabase database) {
        super();
        this.database = database;
        this.insertAdapter = new PayInfoInsertAdapter(database, 1);
    }

    @Override
    public final Object insertOne(final PayInfo payInfo, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The insert runs as a task inside CoroutinesRoom.execute in a transaction instead of inline.
        return CoroutinesRoom.execute(this.database, true, new PayInfoInsertTask(this, payInfo), continuation);
    }

    @Override
    public final Object getPayJsonByTag(final String s, final kotlin.coroutines.Continuation<? super String> continuation) {
        // Declares one argument, which is filled by the bind just below.
        final RoomSQLiteQuery prepareQuery = RoomQueries.acquire("sel$ect% pa&y_j'son( fr)om *pay+_in,fo -whe.re /pay0_ta1g=?2 li3mit4 1",
                "sel$ect% pa&y_j'son( fr)om *pay+_in,fo -whe.re /pay0_ta1g=?2 li3mit4 1", 1);
        // A null tag is bound as SQL NULL rather than rejected.
        if (s == null) {
            prepareQuery.bindNull(1);
        }
        else {
            prepareQuery.bindString(1, s);
        }
        // The lookup is read without a transaction, and a fresh signal per call lets Room cancel
        // it together with the coroutine.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(),
                new QueryFirstStringCallable(this, prepareQuery), continuation);
    }
}
