package app.dao;

import androidx.room.RoomDatabase;

import chat.beltevik.videocall.lib_commons.model.BlockDBInfo;

import java.util.concurrent.Callable;

/**
 * Writes every given block through insertAdapter in one call, between beginTransaction and setTransactionSuccessful.
 */
public final class BlockInsertCallable implements Callable {
    public final BlockDaoImpl dao;
    public final BlockDBInfo[] blocks;

    public BlockInsertCallable(BlockDaoImpl dao, BlockDBInfo[] blockDBInfoArr) {
        this.dao = dao;
        this.blocks = blockDBInfoArr;
    }

    @Override
    public final Object call() throws Exception {
        BlockDaoImpl blockDaoImpl = this.dao;
        RoomDatabase database = blockDaoImpl.database;
        database.beginTransaction();
        try {
            // An exception from any element skips setTransactionSuccessful, but endTransaction still runs in finally.
            blockDaoImpl.insertAdapter.insert(blocks);
            database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
