/*
 * Binds a FollowDBInfo into a one-parameter statement whose text comes from
 * AppUtils.stripNoiseChars. Slot 1 takes getUid, or bindNull when uid is null.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;
import app.text.AppUtils;

import chat.beltevik.videocall.lib_commons.model.FollowDBInfo;

public final class FollowDeleteByUidStatement extends EntityDeletionOrUpdateAdapter<Object> {
   @Override
   public final String createQuery() {
      return AppUtils.stripNoiseChars("DEL$ETE% FR&OM '`fo(llo)w_u*ser+` W,HER-E `.uid/` =0 ?");
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object o) {
      FollowDBInfo info = (FollowDBInfo) o;
      if (info.getUid() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, info.getUid());
      }

   }

   /**
    * The variant argument is accepted but not read.
    */
   public FollowDeleteByUidStatement(RoomDatabase database, int variant) {
      super(database);
   }
}
