/*
 * Writes one DownloadInfo as a table row. bind maps the record's fields onto positions 1 to 20 of
 * the statement that createQuery supplies. EntityInsertionAdapter.insert runs bind and then
 * executes the statement each time DownloadInfoDaoImpl writes. Text fields go in as strings, or as
 * NULL when the field is null. The uri becomes JSON text, numbers go in as longs and the two flags
 * as 1 or 0.
 */
package app.download.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.device2.JsonUtils;
import app.text.AppUtils;

import com.google.gson.Gson;
import com.beltevik.lib.downloader.db.DownloadDatabase;

public final class DownloadInfoInsertStatement extends EntityInsertionAdapter<Object> {
    /**
     * The DAO that built this adapter. bind touches it only through getClass().
     */
    public final DownloadInfoDaoImpl repository;

    public DownloadInfoInsertStatement(DownloadInfoDaoImpl downloadInfoDaoImpl, DownloadDatabase downloadDatabase) {
        super(downloadDatabase);
        this.repository = downloadInfoDaoImpl;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // The cast is unchecked, so passing anything other than a DownloadInfo throws
        // ClassCastException before anything is bound.
        DownloadInfo downloadInfo = (DownloadInfo) obj;
        String downloadUrl = downloadInfo.downloadUrl;
        // Each nullable string branches on null, so bindString never receives a null value.
        if (downloadUrl == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, downloadUrl);
        }
        this.repository.getClass();
        Gson gson = JsonUtils.gson;
        // uri is stored as the JSON text that JsonUtils.toJson produces and is bound with
        // bindString directly.
        String json = JsonUtils.toJson(downloadInfo.uri);
        statement.bindString(2, json);
        String directory = downloadInfo.directory;
        if (directory == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, directory);
        }
        String fileName = downloadInfo.fileName;
        if (fileName == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, fileName);
        }
        // Numeric fields go through bindLong. Their position numbers must match the column order
        // in createQuery's column list.
        statement.bindLong(5, downloadInfo.partialSupport);
        // Flags are stored as 1 or 0. DownloadInfoDaoImpl's reads turn them back into booleans by
        // testing the column value against 0.
        statement.bindLong(6, downloadInfo.paused ? 1L : 0L);
        String contentType = downloadInfo.contentType;
        if (contentType == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, contentType);
        }
        statement.bindLong(8, downloadInfo.contentLength);
        String errorCode = downloadInfo.errorCode;
        if (errorCode == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, errorCode);
        }
        statement.bindLong(10, downloadInfo.errorReason);
        String etag = downloadInfo.etag;
        if (etag == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, etag);
        }
        statement.bindLong(12, downloadInfo.updatedAt);
        statement.bindLong(13, downloadInfo.retryCount);
        statement.bindLong(14, downloadInfo.downloadDuration);
        statement.bindLong(15, downloadInfo.rangeStart);
        // Second flag, stored the same way as the one at position 6.
        statement.bindLong(16, downloadInfo.acceptsRanges ? 1L : 0L);
        statement.bindLong(17, downloadInfo.extraData);
        String source = downloadInfo.source;
        if (source == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, source);
        }
        String referrer = downloadInfo.referrer;
        if (referrer == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, referrer);
        }
        String extra = downloadInfo.extra;
        if (extra == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, extra);
        }
    }

    @Override
    public final String createQuery() {
        return AppUtils.stripNoiseChars("INS$ERT% OR& RE'PLA(CE )INT*O `+DbD,own-loa.dIn/fo`0 (`1tas2k_k3ey`4,`u5rl`6,`f7ile8_di9r`,:`fi;le_<nam=e`,>`th?rea@d_cAounBt`,C`paDrt_EsupFporGt`,H`stIateJ`,`KconLtenMt_lNengOth`P,`cQontRentS_tyTpe`U,`eVrroWr_cXodeY`,`Zerr[or_\\rea]son^`,`_cre`atea_tibme`c,`udpdaete_ftimge`,h`reitryj_cokuntl`,`mdownnlooad_pdurqatiron`s,`rtequuestv_rawngex_alyignz`,`{req|ues}t_r~ang e_l!eng\"th`#,`e$xt_%inf&o_d'ata(`,`)dow*nlo+ad_,sou-rce.`,`/ref0err1er`2) V3ALU4ES 5(?,6?,?7,?,8?,?9,?,:?,?;,?,<?,?=,?,>?,??,?,@?,?A,?,B?)");
    }
}
