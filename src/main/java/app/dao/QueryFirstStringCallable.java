/*
 * Runs a prepared query on a PayInfoDaoImpl's database and returns the first column of the first
 * row as a string, closing the cursor and releasing the statement afterwards.
 */
package app.dao;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.util.AppUtils;

import java.util.concurrent.Callable;

public final class QueryFirstStringCallable implements Callable<String> {
  public final PayInfoDaoImpl dao;

  public final RoomSQLiteQuery statement;

  public QueryFirstStringCallable(PayInfoDaoImpl payInfoDaoImpl,  RoomSQLiteQuery statement) {
    dao = payInfoDaoImpl;
    this.statement = statement;
  }

  @Override
  public String call() throws Exception {
    RoomDatabase __db = dao.database;
    RoomSQLiteQuery statement = this.statement;
    // No cancellation signal is given, so once the query starts it runs to completion.
    final Cursor _cursor = DBUtil.query(__db, statement, false, null);
    try {
      String result;
      if (_cursor.moveToFirst()) {
        String tmp;
        if (_cursor.isNull(0)) {
          tmp = null;
        } else  tmp = _cursor.getString(0);
        result = tmp;
      } else  result = null;
      return result;
    } finally {
      _cursor.close();
      statement.release();
    }
  }
}
