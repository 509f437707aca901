/*
 * Shared Room statement with one parameter, which PageCacheDaoImpl.deleteByPath acquires, binds
 * and releases on each call. createQuery returns its SQL once AppUtils.stripNoiseChars has removed
 * its noise characters.
 */
package app.download.db;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

import app.text.AppUtils;

public final class PageCacheDeleteStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        AppUtils.stripNoiseChars("DEL$ETE% FR&OM 'DbC(ach)eDl*Spa+n W,HER-E t.ask/_ke0y =1 ?");
        return AppUtils.stripNoiseChars("DEL$ETE% FR&OM 'DbC(ach)eDl*Spa+n W,HER-E t.ask/_ke0y =1 ?");
    }

    public PageCacheDeleteStatement(RoomDatabase cacheDatabase) {
        super(cacheDatabase);
    }
}
