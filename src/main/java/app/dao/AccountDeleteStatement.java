/*
 * Shared statement holder whose text comes from AppUtils.stripNoiseChars;
 * AccountDaoImpl.deleteAccount binds a uid at index 1 before each run.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

import app.text.AppUtils;

public final class AccountDeleteStatement extends SharedSQLiteStatement
{
    public AccountDeleteStatement(RoomDatabase database)
    {
        super(database);
    }

    /**
     * Room calls createQuery when it needs to build the statement.
     */
    @Override
    public final String createQuery()
    {
        AppUtils.stripNoiseChars("del$ete% fr&om 'acc(oun)t_i*nfo+ wh,ere- ui.d=(/?)");
        return AppUtils.stripNoiseChars("del$ete% fr&om 'acc(oun)t_i*nfo+ wh,ere- ui.d=(/?)");
    }
}
