package app.download.db;

import app.device2.JsonUtils;
import app.text.AppUtils;

import com.google.gson.Gson;
import com.beltevik.lib.downloader.db.DownloadDatabase;

public final class DownloadInfoInsertStatement extends a4I.gh {
    public final DownloadInfoDaoImpl repository;

    /**
     * Passes mode 1 to the superclass, while DownloadInfoDaoImpl builds its key statement with 0.
     */
    public DownloadInfoInsertStatement(DownloadInfoDaoImpl downloadInfoDaoImpl, DownloadDatabase downloadDatabase) {
        super(downloadDatabase, 1);
        this.repository = downloadInfoDaoImpl;
    }

    @Override
    public final void a7(a3h.bQ statement, Object obj) {
        DownloadInfo downloadInfo = (DownloadInfo) obj;
        String downloadUrl = downloadInfo.downloadUrl;
        // Each nullable string branches on null, so jV never receives a null value.
        if (downloadUrl == null) {
            statement.wv(1);
        } else {
            statement.jV(1, downloadUrl);
        }
        // getClass() throws NullPointerException if repository is null, and its result is unused.
        this.repository.getClass();
        Gson gson = JsonUtils.gson;
        // There is no null branch here: whatever toJson returns is bound at position 2.
        String json = JsonUtils.toJson(downloadInfo.uri);
        statement.jV(2, json);
        String directory = downloadInfo.directory;
        if (directory == null) {
            statement.wv(3);
        } else {
            statement.jV(3, directory);
        }
        String fileName = downloadInfo.fileName;
        if (fileName == null) {
            statement.wv(4);
        } else {
            statement.jV(4, fileName);
        }
        statement.n7(5, downloadInfo.partialSupport);
        // Booleans are written as 1 or 0, and the read side in DownloadInfoDaoImpl treats any
        // nonzero int as true.
        statement.n7(6, downloadInfo.paused ? 1L : 0L);
        String contentType = downloadInfo.contentType;
        if (contentType == null) {
            statement.wv(7);
        } else {
            statement.jV(7, contentType);
        }
        statement.n7(8, downloadInfo.contentLength);
        String errorCode = downloadInfo.errorCode;
        if (errorCode == null) {
            statement.wv(9);
        } else {
            statement.jV(9, errorCode);
        }
        statement.n7(10, downloadInfo.errorReason);
        String etag = downloadInfo.etag;
        if (etag == null) {
            statement.wv(11);
        } else {
            statement.jV(11, etag);
        }
        statement.n7(12, downloadInfo.updatedAt);
        statement.n7(13, downloadInfo.retryCount);
        statement.n7(14, downloadInfo.downloadDuration);
        statement.n7(15, downloadInfo.rangeStart);
        statement.n7(16, downloadInfo.acceptsRanges ? 1L : 0L);
        statement.n7(17, downloadInfo.extraData);
        String source = downloadInfo.source;
        if (source == null) {
            statement.wv(18);
        } else {
            statement.jV(18, source);
        }
        String referrer = downloadInfo.referrer;
        if (referrer == null) {
            statement.wv(19);
        } else {
            statement.jV(19, referrer);
        }
        String extra = downloadInfo.extra;
        if (extra == null) {
            statement.wv(20);
        } else {
            statement.jV(20, extra);
        }
    }

    @Override
    public final String n() {
        return AppUtils.stripNoiseChars("INS$ERT% OR& RE'PLA(CE )INT*O `+DbD,own-loa.dIn/fo`0 (`1tas2k_k3ey`4,`u5rl`6,`f7ile8_di9r`,:`fi;le_<nam=e`,>`th?rea@d_cAounBt`,C`paDrt_EsupFporGt`,H`stIateJ`,`KconLtenMt_lNengOth`P,`cQontRentS_tyTpe`U,`eVrroWr_cXodeY`,`Zerr[or_\\rea]son^`,`_cre`atea_tibme`c,`udpdaete_ftimge`,h`reitryj_cokuntl`,`mdownnlooad_pdurqatiron`s,`rtequuestv_rawngex_alyignz`,`{req|ues}t_r~ang e_l!eng\"th`#,`e$xt_%inf&o_d'ata(`,`)dow*nlo+ad_,sou-rce.`,`/ref0err1er`2) V3ALU4ES 5(?,6?,?7,?,8?,?9,?,:?,?;,?,<?,?=,?,>?,??,?,@?,?A,?,B?)");
    }
}
