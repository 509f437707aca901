/*
 * Room insertion adapter for resume data. For every entity it binds SQL NULL to both placeholders,
 * whatever fields the entity has.
 */
package app.download.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;

import app.util.AppUtils;


public final class ResumeDataInsertionAdapter extends EntityInsertionAdapter<Object> {
    @Override 
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        ((DbConstants) entity).getClass();
        statement.bindNull(1);
        statement.bindNull(2);
    }

    @Override 
    public final String createQuery() {
        return AppUtils.stripNoiseChars("INS$ERT% OR& RE'PLA(CE )INT*O `+DbB,tRe-sum.eDa/ta`0 (`1tas2k_k3ey`4,`r5esu6me_7dat8a`)9 VA:LUE;S (<?,?=)");
    }

    public ResumeDataInsertionAdapter(RoomDatabase database, int mode) {
        super(database);
    }
}
