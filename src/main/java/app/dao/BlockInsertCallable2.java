package app.dao;

import androidx.room.RoomDatabase;
import kotlin.Unit;

import chat.beltevik.videocall.lib_commons.model.BlockDBInfo;

import java.util.concurrent.Callable;

public final class BlockInsertCallable2 implements Callable {
   public final BlockDBInfo block;
   public final BlockDaoImpl dao;

   public BlockInsertCallable2(BlockDaoImpl dao, BlockDBInfo block) {
      this.dao = dao;
      this.block = block;
   }

   /**
    * Runs deleteAdapter.handle on the block, not an insert adapter. endTransaction runs in the finally, and Unit.INSTANCE
    * is returned only if handle and setTransactionSuccessful both complete.
    */
   @Override
   public final Object call() throws Exception {
      BlockDaoImpl dao = this.dao;
      RoomDatabase database = dao.database;
      database.beginTransaction();

      Unit result;
      try {
         dao.deleteAdapter.handle(this.block);
         database.setTransactionSuccessful();
         result = Unit.INSTANCE;
      } finally {
         database.endTransaction();
      }

      return result;
   }
}
