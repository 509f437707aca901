package app.dao;

import a3h.bQ;
import app.call.tasks.gh;
import androidx.room.RoomDatabase;
import app.text.AppUtils;

import chat.beltevik.videocall.lib_commons.model.FollowDBInfo;

public final class FollowDeleteByUidStatement extends gh {
   @Override
   public final String n() {
      return AppUtils.stripNoiseChars("DEL$ETE% FR&OM '`fo(llo)w_u*ser+` W,HER-E `.uid/` =0 ?");
   }

   /**
    * Only uid is read from the row, into slot 1. The other FollowDBInfo fields have no effect on
    * this statement.
    */
   @Override
   public final void a7(bQ statement, Object o) {
      FollowDBInfo info = (FollowDBInfo) o;
      if (info.getUid() == null) {
         statement.wv(1);
      } else {
         statement.jV(1, info.getUid());
      }

   }

   public FollowDeleteByUidStatement(RoomDatabase database, int variant) {
      super(database, variant);
   }
}
