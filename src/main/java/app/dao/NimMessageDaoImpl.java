/*
 * Implements NimMessageDao on a RoomDatabase as two suspend operations, each handing a Callable to
 * CoroutinesRoom.execute, which resumes the given continuation with the result. insertMessages
 * passes the message list to a MusicInfoListInsertTask. queryMsgUuids binds a uid into a
 * one-argument query and collects the first column of every row into a list of strings.
 */
package app.dao;

import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlin.coroutines.Continuation;
import app.util.AppUtils;


import chat.beltevik.videocall.lib_commons.model.NimMessageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class NimMessageDaoImpl implements NimMessageDao {
  public final RoomDatabase __db;

  public final NimMessageInsertAdapter __insertAdapterOfNimMessageInfo;

  public NimMessageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfNimMessageInfo = new NimMessageInsertAdapter(__db, 1);
  }

  @Override
  public Object insertMessages(final ArrayList<NimMessageInfo> nimMessageInfo,
      final Continuation<? super kotlin.Unit> continuation) {
    // The true flag makes Room run the task inside a database transaction.
    return CoroutinesRoom.execute(__db, true, new MusicInfoListInsertTask(this, nimMessageInfo), continuation);
  }

  @Override
  public Object queryMsgUuids(final String uid,
      final Continuation<? super List<String>> continuation) {
    final RoomSQLiteQuery _statement = RoomQueries.acquire("sel$ect% ms&g_u'uid( fr)om *nim+_me,ssa-ge_.inf/o w0her1e u2id=3? l4imi5t 6600",
        "sel$ect% ms&g_u'uid( fr)om *nim+_me,ssa-ge_.inf/o w0her1e u2id=3? l4imi5t 6600", 1);
    int _argIndex = 1;
    // A null uid is bound as SQL NULL instead of being passed to bindString.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // The signal goes to both execute and DBUtil.query, so cancelling the calling coroutine can
    // stop the query while it runs.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // The list is presized to the row count. An empty result yields an empty list, not null,
          // and a NULL first column adds a null entry.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // The finally block closes the cursor and releases the statement even when reading
          // fails, so each call releases the statement once.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
