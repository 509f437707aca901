package app.dao;

import app.call.tasks.DatabaseHolder;
import app.text.AppUtils;

/**
 * Statement holder used by deleteAll; no parameters are bound before it runs.
 */
public final class BlockDeleteAllStatement extends DatabaseHolder
{
    public BlockDeleteAllStatement(a4I.od database)
    {
        super(database);
    }

    @Override
    public final String createQuery()
    {
        AppUtils.stripNoiseChars( "DEL$ETE% FR&OM 'blo(ck_)use*r");
        return AppUtils.stripNoiseChars( "DEL$ETE% FR&OM 'blo(ck_)use*r");
    }
}
