package app.download.db;

import androidx.room.RoomDatabase;

import app.text.AppUtils;

public final class PageCacheInsertStatement extends a4I.gh {
    @Override
    public final void a7(a3h.bQ statement, Object obj) {
        FileSpanKey fileSpanKey = (FileSpanKey) obj;
        String path = fileSpanKey.path;
        if (path == null) {
            statement.wv(1);
        } else {
            statement.jV(1, path);
        }
        String name = fileSpanKey.name;
        if (name == null) {
            statement.wv(2);
        } else {
            statement.jV(2, name);
        }
        statement.n7(3, fileSpanKey.offset);
        statement.n7(4, fileSpanKey.length);
        statement.n7(5, fileSpanKey.time);
        statement.n7(6, fileSpanKey.taskId);
    }

    @Override
    public final String n() {
        return AppUtils.stripNoiseChars("INS$ERT% OR& RE'PLA(CE )INT*O `+DbC,ach-eDl.Spa/n` 0(`t1ask2_ke3y`,4`fi5le_6pat7h`,8`po9s_i:n_f;ile<`,`=pos>_in?_ta@sk`A,`sBpanC_leDngtEh`,F`tiGme`H) VIALUJES K(?,L?,?M,?,N?,?O)");
    }

    /**
     * PageCacheDaoImpl passes mode 1 here, while the replace statement gets 0.
     */
    public PageCacheInsertStatement(RoomDatabase cacheDatabase, int mode) {
        super(cacheDatabase, mode);
    }
}
