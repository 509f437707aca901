/*
 * An abstract DownloadTaskBase subclass that adds no behaviour; it only forwards the callback
 * listener and the download database to the base constructor.
 */
package download.base;

import app.download2.DownloadTaskBase;
import app.download2.TaskCallback;

import com.beltevik.lib.downloader.db.DownloadDatabase;

public abstract class DownloadTaskBaseImpl extends DownloadTaskBase {

    public DownloadTaskBaseImpl(TaskCallback listener,
                                DownloadDatabase dbHandler) {
        super(listener, dbHandler);
    }

}
