package app.dao;

import app.call.tasks.StatementAdapter;
import app.text.AppUtils;

import chat.beltevik.videocall.lib_commons.model.BlockDBInfo;

/**
 * Binds only the block's uid, at index 1; a null uid binds NULL.
 */
public final class BlockDeleteStatement extends StatementAdapter {
    @Override
    public final void bind(sqlite.AuditScene statement, Object obj) {
        BlockDBInfo blockDBInfo = (BlockDBInfo) obj;
        if (blockDBInfo.getUid() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, blockDBInfo.getUid());
        }
    }

    @Override
    public final String createQuery()
    {
        return AppUtils.stripNoiseChars("DEL$ETE% FR&OM '`bl(ock)_us*er`+ WH,ERE- `u.id`/ = 0?");
    }

    public BlockDeleteStatement(a4I.od database, int i) {
        super(database, i);
    }
}
