/*
 * Supplies the insert statement text for device room config rows and binds one row's room id and
 * open chat count, in that order, to its two placeholders.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;

import androidx.annotation.NonNull;

import androidx.sqlite.db.SupportSQLiteStatement;

import chat.beltevik.videocall.lib_commons.model.DeviceRoomConfig;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceRoomConfigInsertAdapter extends EntityInsertionAdapter<Object> {
  public DeviceRoomConfigInsertAdapter(@NonNull final RoomDatabase database, final int mode) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    // The text goes through AppUtils.stripNoiseChars each time the library asks for it. Its
    // placeholder order must match bind: room id first, count second.
    return app.text.AppUtils.stripNoiseChars("INS$ERT% IN&TO '`de(vic)e_r*oom+_co,nfi-g` .(`r/oom0_id1`,`2par3t_o4pen5_ch6at_7cou8nt`9) V:ALU;ES <(?,=?)");
  }

  @Override
  public final void bind(@NonNull final SupportSQLiteStatement statement, final Object o) {
    // The adapter is typed on Object, so a value that is not a DeviceRoomConfig fails with
    // ClassCastException here, before anything is bound.
    final DeviceRoomConfig entity = (DeviceRoomConfig) o;
    // A null room id takes the null call rather than bindString. The count has no null branch.
    if (entity.getRoomId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getRoomId());
    }
    // The count is widened to long for bindLong; for example, 3 is stored as the integer 3.
    statement.bindLong(2, entity.getPartOpenChatCount());
  }
}
