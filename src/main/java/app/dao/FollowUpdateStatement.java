/*
 * Binds a FollowDBInfo into a four-parameter statement whose text comes from
 * AppUtils.stripNoiseChars. Slots 1 to 3 take relationship, rankTime and uid with the same order
 * and null handling as the insert adapters, and slot 4 binds uid again. FollowDaoImpl builds it as
 * updateStatement with variant 0, which the constructor ignores.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;
import app.text.AppUtils;

import chat.beltevik.videocall.lib_commons.model.FollowDBInfo;

public final class FollowUpdateStatement extends EntityDeletionOrUpdateAdapter<Object> {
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
         statement.bindLong(2, info.getRankTime().intValue());
      }

      if (info.getUid() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, info.getUid());
      }

      // Slot 4 repeats slot 3. Changing one without the other breaks its pairing with the text in
      // createQuery().
      if (info.getUid() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, info.getUid());
      }

   }

   @Override
   public final String createQuery() {
      return AppUtils.stripNoiseChars("UPD$ATE% OR& AB'ORT( `f)oll*ow_+use,r` -SET. `r/ela0tio1nsh2ip`3 = 4?,`5ran6kTi7me`8 = 9?,`:uid;` =< ? =WHE>RE ?`ui@d` A= ?");
   }

   /**
    * Only the database reaches the superclass; the variant argument is dropped.
    */
   public FollowUpdateStatement(RoomDatabase database, int variant) {
      super(database);
   }
}
