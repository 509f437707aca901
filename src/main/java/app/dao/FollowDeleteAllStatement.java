package app.dao;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;
import app.text.AppUtils;

/**
 * Takes no row and has no binder. FollowDaoImpl.deleteAll runs it through executeUpdateDelete inside its own try
 * and finally.
 */
public final class FollowDeleteAllStatement extends SharedSQLiteStatement {
   public FollowDeleteAllStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      AppUtils.stripNoiseChars("DEL$ETE% FR&OM 'fol(low)_us*er");
      return AppUtils.stripNoiseChars("DEL$ETE% FR&OM 'fol(low)_us*er");
   }
}
