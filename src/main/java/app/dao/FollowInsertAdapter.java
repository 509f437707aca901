package app.dao;

import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;
import app.text.AppUtils;

import chat.beltevik.videocall.lib_commons.model.FollowDBInfo;

public final class FollowInsertAdapter extends EntityInsertionAdapter<Object> {
   @Override
   public final String createQuery() {
      return AppUtils.stripNoiseChars("INS$ERT% OR& IG'NOR(E I)NTO* `f+oll,ow_-use.r` /(`r0ela1tio2nsh3ip`4,`r5ank6Tim7e`,8`ui9d`): VA;LUE<S (=?,?>,?)");
   }

   /**
    * Binds slots 1 to 3 as relationship, rankTime and uid, matching the column order in the text
    * from createQuery(). A null field goes through bindNull instead of bindString or bindLong.
    */
   @Override
   public final void bind(SupportSQLiteStatement statement, Object o) {
      FollowDBInfo info = (FollowDBInfo) o;
      if (info.getRelationship() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, info.getRelationship());
      }

      if (info.getRankTime() == null) {
         statement.bindNull(2);
      } else {
         // rankTime is unboxed only after the null check, so a null value never reaches intValue.
         statement.bindLong(2, info.getRankTime().intValue());
      }

      if (info.getUid() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, info.getUid());
      }

   }

   public FollowInsertAdapter(RoomDatabase database, int variant) {
      super(database);
   }
}
