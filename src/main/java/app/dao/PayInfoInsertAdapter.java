/*
 * Binds a PayInfo's tag at index 1 and its JSON at index 2 for the insert statement that
 * PayInfoInsertTask runs.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;
import app.text.StringDecoder;


import chat.beltevik.videocall.lib_commons.model.pay.PayInfo;

public final class PayInfoInsertAdapter extends EntityInsertionAdapter<Object> {
    public PayInfoInsertAdapter(final RoomDatabase roomDatabase, final int i) {
        // The int argument is ignored; only the database reaches the superclass.
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return StringDecoder.stripNoiseChars("INS$ERT% OR& RE'PLA(CE )INT*O `+pay,_in-fo`. (`/pay0_ta1g`,2`pa3y_j4son5`) 6VAL7UES8 (?9,?)");
    }

    @Override
    public final void bind(final SupportSQLiteStatement supportSQLiteStatement, final Object o) {
        final PayInfo payInfo = (PayInfo) o;
        // Each field is null-checked so a missing value is stored as SQL NULL; for example, tag
        // "x" with no JSON binds the string at 1 and NULL at 2.
        if (payInfo.getPayTag() == null) {
            supportSQLiteStatement.bindNull(1);
        }
        else {
            supportSQLiteStatement.bindString(1, payInfo.getPayTag());
        }
        if (payInfo.getPayJson() == null) {
            supportSQLiteStatement.bindNull(2);
        }
        else {
            supportSQLiteStatement.bindString(2, payInfo.getPayJson());
        }
    }
}
