/*
 * Implements BlockDao by returning CoroutinesRoom.execute results for each suspend call. The
 * adapters and a shared delete-all statement are built once in the constructor. Inserts hand the
 * work to BlockInsertCallable and BlockInsertCallable2, updates go through
 * BlockUpdateAdapter.handleMultiple, and the list query is run by BlockQueryCallable, which reads
 * columns by position.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.CoroutinesRoom;

import android.os.CancellationSignal;


import chat.beltevik.videocall.lib_commons.model.BlockDBInfo;
import chat.beltevik.videocall.lib_commons.model.BlockInfo;

import java.util.concurrent.Callable;


/**
 * Block DAO. Writes run through CoroutinesRoom.execute in a transaction, and the list query runs
 * through CoroutinesRoom.execute with a cancellation signal.
 */
public final class BlockDaoImpl implements BlockDao
{
    /**
     * BlockInsertCallable reads this through the DAO to write rows, with rankTime at index 1 and
     * uid at index 2.
     */
    public final BlockInsertAdapter insertAdapter;

    /**
     * Acquired and released on every deleteAll call; it binds nothing.
     */
    public final BlockDeleteAllStatement deleteAllStatement;
    public final RoomDatabase database;
    public final BlockDeleteStatement deleteAdapter;
    /**
     * Used by update for each element of the array.
     */
    public final BlockUpdateAdapter updateAdapter;

    public BlockDaoImpl(RoomDatabase database)
    {
        this.database = database;
        this.insertAdapter = new BlockInsertAdapter(database, 1);
        new BlockInsertIgnoreAdapter(database, 1);
        this.deleteAdapter = new BlockDeleteStatement(database, 0);
        this.updateAdapter = new BlockUpdateAdapter(database, 0);
        this.deleteAllStatement = new BlockDeleteAllStatement(database);
    }

    /**
     * The transaction is opened inside BlockInsertCallable, not here; the true flag tells
     * CoroutinesRoom the work runs as a transaction.
     */
    @Override
    public final Object insertAll(BlockDBInfo[] blocks, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new BlockInsertCallable(this, blocks), continuation);
    }

    @Override
    public final Object deleteAll(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation)
    {
        // Empties the block table in one transaction; the statement has no parameters to bind.
        Callable callable = new Callable()
        {
            @Override
            public final Object call() throws Exception
            {
                BlockDaoImpl blockDao = BlockDaoImpl.this;
                SharedSQLiteStatement holder = blockDao.deleteAllStatement;
                SupportSQLiteStatement statement = holder.acquire();
                RoomDatabase database = blockDao.database;
                database.beginTransaction();
                try {
                    // The affected count is discarded, so clearing an already empty table succeeds
                    // with zero rows.
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // Released after endTransaction in finally, so the statement goes back to the holder even
                    // when the delete throws.
                    holder.release(statement);
                }
            }
        };
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public final Object insert(BlockDBInfo obj, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation)
    {
        // A single row is handed to BlockInsertCallable2 together with this DAO.
        return CoroutinesRoom.execute(this.database, true, new BlockInsertCallable2(this, obj), continuation);
    }

    @Override
    public final Object queryBlocks(kotlin.coroutines.Continuation<? super java.util.List<BlockInfo>> ownerContinuation)
    {
        // No arguments are bound; BlockQueryCallable releases this query after reading it.
        RoomSQLiteQuery query = RoomQueries.acquire("sel$ect% us&er_'inf(o.u)id,*use+r_i,nfo-.ni.ckN/ame0,us1er_2inf3o.a4vat5arU6rl,7\n  8   9   :use;r_i<nfo=.bi>rth?day@,usAer_BinfCo.aDge,EbloFck_GuseHr.rIankJTimKe\n L   M   N frOom PbloQck_RuseSr iTnneUr jVoinW usXer_YinfZo o[n \n\\   ]   ^  b_loc`k_uaserb.uicd =d useer_finfgo.uhid ilimjit k20", "sel$ect% us&er_'inf(o.u)id,*use+r_i,nfo-.ni.ckN/ame0,us1er_2inf3o.a4vat5arU6rl,7\n  8   9   :use;r_i<nfo=.bi>rth?day@,usAer_BinfCo.aDge,EbloFck_GuseHr.rIankJTimKe\n L   M   N frOom PbloQck_RuseSr iTnneUr jVoinW usXer_YinfZo o[n \n\\   ]   ^  b_loc`k_uaserb.uicd =d useer_finfgo.uhid ilimjit k20", 0);
        // The new signal goes only to CoroutinesRoom.execute, because BlockQueryCallable passes
        // null to DBUtil.query.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new BlockQueryCallable(this, query), ownerContinuation);
    }

    /**
     * BaseDao update: updates every row by its primary key through the update adapter, in one transaction.
     */
    @Override
    public final Object update(final BlockDBInfo[] entity, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                database.beginTransaction();
                try {
                    // Each element is bound through BlockUpdateAdapter.bind and run; the summed
                    // row count is not returned.
                    updateAdapter.handleMultiple(entity);
                    database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
