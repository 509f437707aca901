/*
 * Stand-in for the picture selector's page query task (the paged media loader's
 * loadPageMediaData) under the short name the app builds it by (gv9.cx); no served jar holds it.
 * Run off the main thread (gvs.cx.aM): it reads the page and tells the callback on the main
 * thread, with more pages following when the page came back full.
 */
package gv9;

import android.os.Handler;
import android.os.Looper;

import app.picker.BagResultCallback;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public final class cx implements Runnable {
    private final a7_2 loader;
    private final long bucketId;
    private final int limit;
    private final int page;
    private final int pageSize;
    private final BagResultCallback callback;

    public cx(a7_2 loader, long bucketId, int limit, int page, int pageSize, BagResultCallback callback) {
        this.loader = loader;
        this.bucketId = bucketId;
        this.limit = limit;
        this.page = page;
        this.pageSize = pageSize;
        this.callback = callback;
    }

    @Override
    public void run() {
        List<LocalMedia> media = loader.loadPage(bucketId, page, limit);
        boolean hasMore = media.size() >= pageSize;
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(media, hasMore));
    }
}
