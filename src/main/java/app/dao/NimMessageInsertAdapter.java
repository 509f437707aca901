/*
 * Gives Room's EntityInsertionAdapter the insert SQL for message records and binds one
 * NimMessageInfo's four fields to placeholder positions 1 to 4.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.text.StringDecoder;

import chat.beltevik.videocall.lib_commons.model.NimMessageInfo;

public final class NimMessageInsertAdapter extends EntityInsertionAdapter<NimMessageInfo> {
  public NimMessageInsertAdapter(RoomDatabase database, int flags) {
    super(database);
  }

  @Override
  public String createQuery() {
    // The SQL text passes through StringDecoder.stripNoiseChars before Room compiles it. The
    // resulting statement must have placeholders for every position bound in bind.
    return StringDecoder.stripNoiseChars("INS$ERT% OR& RE'PLA(CE )INT*O `+nim,_me-ssa.ge_/inf0o` 1(`m2sg_3uui4d`,5`ca6ll_7act8ion9`,`:ts`;,`u<id`=) V>ALU?ES @(?,A?,?B,?)");
  }

  // Binds the entity's fields to the statement's placeholders in column order.
  @Override
  public void bind(final SupportSQLiteStatement statement, final NimMessageInfo value) {
    if (value.getMsgUUID() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.getMsgUUID());
    }
    // callAction and ts are bound as longs with no null check, unlike the two string fields around
    // them.
    statement.bindLong(2, value.getCallAction());
    statement.bindLong(3, value.getTs());
    if (value.getUid() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.getUid());
    }
  }
}
