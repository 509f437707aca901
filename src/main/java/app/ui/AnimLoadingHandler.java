/*
 * Bridges an animation download's progress to two views: when the download starts, it launches
 * ShowLoadingAction on the main dispatcher, and when a result arrives, it launches
 * HideLoadingAction there. Both actions receive the same progress bar and image fixed at
 * construction, so each start and result affects the same pair of views.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.ProgressBar;

import chat.beltevik.videocall.lib_commons.widget.AnimEffectView;

import coroutines.CoroutineLauncher;
import coroutines.DispatchersHolder;

import dispatch.MainDispatcher;

public final class AnimLoadingHandler implements AnimEffectView.DownloadListener {
    public final ProgressBar progressBar;
    public final ImageView imageView;

    public AnimLoadingHandler(ProgressBar progressBar, ImageView imageView) {
        this.progressBar = progressBar;
        this.imageView = imageView;
    }

    @Override
    public final void onStart() {
        MainDispatcher main = DispatchersHolder.getMain();
        ImageView imageView = this.imageView;
        ProgressBar progressBar = this.progressBar;
        CoroutineLauncher.launch(main, null, null, new ShowLoadingAction(progressBar, imageView, null), 3);
    }

    @Override
    public final void onDownloadResult(boolean result) {
        // The result flag is not read, so success and failure both hide the views.
        MainDispatcher main = DispatchersHolder.getMain();
        ImageView imageView = this.imageView;
        ProgressBar progressBar = this.progressBar;
        CoroutineLauncher.launch(main, null, null, new HideLoadingAction(progressBar, imageView, null), 3);
    }
}
