package app.dao;

import a3h.bQ;
import app.call.tasks.gh;
import androidx.room.RoomDatabase;
import app.text.AppUtils;

import chat.beltevik.videocall.lib_commons.model.FollowDBInfo;

/**
 * Kept by FollowDaoImpl as primaryInsertAdapter. It binds the same three slots in the same order
 * as FollowInsertAdapter and differs only in its statement text.
 */
public final class FollowPrimaryInsertAdapter extends gh {
   @Override
   public final String n() {
      return AppUtils.stripNoiseChars("INS$ERT% OR& RE'PLA(CE )INT*O `+fol,low-_us.er`/ (`0rel1ati2ons3hip4`,`5ran6kTi7me`8,`u9id`:) V;ALU<ES =(?,>?,??)");
   }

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
         statement.n7(2, info.getRankTime().intValue());
      }

      if (info.getUid() == null) {
         statement.wv(3);
      } else {
         statement.jV(3, info.getUid());
      }

   }

   public FollowPrimaryInsertAdapter(RoomDatabase database, int variant) {
      super(database, variant);
   }
}
