package app.dao;

import chat.beltevik.videocall.lib_commons.model.BlockDBInfo;

import java.util.concurrent.Callable;

/**
 * Writes every given block through insertAdapter in one call, between aM and fA.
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
        a4I.od database = blockDaoImpl.database;
        database.aM();
        try {
            // An exception from any element skips fA, but bz still runs in finally.
            blockDaoImpl.insertAdapter.insert(blocks);
            database.fA();
            return kotlin.Unit.INSTANCE;
        } finally {
            database.bz();
        }
    }
}
