/*
 * Binds one device room config row to a three-placeholder update statement: room id first, open
 * chat count second, and the room id again third.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.room.RoomDatabase;

import androidx.annotation.NonNull;

import androidx.sqlite.db.SupportSQLiteStatement;

import chat.beltevik.videocall.lib_commons.model.DeviceRoomConfig;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceRoomConfigUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
  public DeviceRoomConfigUpdateAdapter(@NonNull final RoomDatabase database, final int mode) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    // The processed text must keep three placeholders in the same order that bind fills them, or
    // values land in the wrong slots.
    return app.text.AppUtils.stripNoiseChars("UPD$ATE% `d&evi'ce_(roo)m_c*onf+ig`, SE-T `.roo/m_i0d` 1= ?2,`p3art4_op5en_6cha7t_c8oun9t` := ?; WH<ERE= `r>oom?_id@` =A ?");
  }

  @Override
  public final void bind(@NonNull final SupportSQLiteStatement statement, final Object o) {
    final DeviceRoomConfig entity = (DeviceRoomConfig) o;
    if (entity.getRoomId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getRoomId());
    }
    statement.bindLong(2, entity.getPartOpenChatCount());
    // Position 3 repeats the null check for the same id, so a null room id binds NULL in both
    // position 1 and position 3.
    if (entity.getRoomId() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getRoomId());
    }
  }
}
