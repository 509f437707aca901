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
    * Runs deleteAdapter.bs on the block, not an insert adapter. bz runs in the finally, and kV.b5
    * is returned only if bs and fA both complete.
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
