/*
 * Shared statement holder for BlockDaoImpl.deleteAll; it takes no parameters, and its text comes
 * from AppUtils.stripNoiseChars.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

import app.text.AppUtils;

public final class BlockDeleteAllStatement extends SharedSQLiteStatement
{
    public BlockDeleteAllStatement(RoomDatabase database)
    {
        super(database);
    }

    /**
     * Room calls this when it builds the shared statement.
     */
    @Override
    public final String createQuery()
    {
        AppUtils.stripNoiseChars( "DEL$ETE% FR&OM 'blo(ck_)use*r");
        return AppUtils.stripNoiseChars( "DEL$ETE% FR&OM 'blo(ck_)use*r");
    }
}
