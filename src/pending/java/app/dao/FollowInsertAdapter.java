package app.dao;

import a3h.bQ;
import app.call.tasks.gh;
import androidx.room.RoomDatabase;
import app.text.AppUtils;

import chat.beltevik.videocall.lib_commons.model.FollowDBInfo;

public final class FollowInsertAdapter extends gh {
   @Override
   public final String n() {
      return AppUtils.stripNoiseChars("INS$ERT% OR& IG'NOR(E I)NTO* `f+oll,ow_-use.r` /(`r0ela1tio2nsh3ip`4,`r5ank6Tim7e`,8`ui9d`): VA;LUE<S (=?,?>,?)");
   }

   /**
    * Binds slots 1 to 3 as relationship, rankTime and uid, matching the column order in the text
    * from n(). A null field goes through wv instead of jV or n7.
    */
   @Override
   public final void a7(bQ statement, Object o) {
      FollowDBInfo info = (FollowDBInfo) o;
      if (info.getRelationship() == null) {
         statement.wv(1);
      } else {
         statement.jV(1, info.getRelationship());
      }

      if (info.getRankTime() == null) {
         statement.wv(2);
      } else {
         // rankTime is unboxed only after the null check, so a null value never reaches intValue.
         statement.n7(2, info.getRankTime().intValue());
      }

      if (info.getUid() == null) {
         statement.wv(3);
      } else {
         statement.jV(3, info.getUid());
      }

   }

   public FollowInsertAdapter(RoomDatabase database, int variant) {
      super(database, variant);
   }
}
