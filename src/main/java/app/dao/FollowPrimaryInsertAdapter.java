/*
 * Binds a FollowDBInfo into a three-parameter insert whose text comes from
 * AppUtils.stripNoiseChars. Slot 1 takes getRelationship, slot 2 getRankTime and slot 3 getUid,
 * and each null goes through bindNull. The binding matches FollowInsertAdapter's, and
 * FollowDaoImpl keeps this adapter in primaryInsertAdapter.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;
import app.text.AppUtils;

import chat.beltevik.videocall.lib_commons.model.FollowDBInfo;

public final class FollowPrimaryInsertAdapter extends EntityInsertionAdapter<Object> {
   @Override
   public final String createQuery() {
      return AppUtils.stripNoiseChars("INS$ERT% OR& RE'PLA(CE )INT*O `+fol,low-_us.er`/ (`0rel1ati2ons3hip4`,`5ran6kTi7me`8,`u9id`:) V;ALU<ES =(?,>?,??)");
   }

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
         // intValue unboxes the Integer, and bindLong takes it widened to long, so a rankTime of 7
         // binds as 7L.
         statement.bindLong(2, info.getRankTime().intValue());
      }

      if (info.getUid() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, info.getUid());
      }

   }

   public FollowPrimaryInsertAdapter(RoomDatabase database, int variant) {
      super(database);
   }
}
