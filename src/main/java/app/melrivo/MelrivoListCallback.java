/*
 * Handles the wallet-list response for MelrivoPresenter. A non-empty list is stored in
 * presenter.melrivo, filtered onto the screen and then saved to the file cache by task 1. A null
 * or empty response, or an error, logs and starts task 2, which reads the cached wallets if
 * melrivo is empty and filters them when it completes.
 */
package app.melrivo;

import com.renvero.yapsdk.yap.network.response.MelrivoListResponse;

import app.net2.ResponseCallback;

import app.support.Logger;

import app.text.AppUtils;

public final class MelrivoListCallback implements ResponseCallback<MelrivoListResponse> {
    public final MelrivoPresenter presenter;

    public MelrivoListCallback(MelrivoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MelrivoListResponse response) {
        MelrivoPresenter presenter = this.presenter;
        // A response whose list is empty is treated like a failure and falls back to the cache.
        if (response == null || response.getAllList() == null || response.getAllList().size() == 0) {
            Logger.error(presenter.logger, AppUtils.stripNoiseChars("wal$ts %lis&t n'ull"));
            presenter.startRequest(2, true);
        } else {
            presenter.melrivo = response.getAllList();
            presenter.filterMelrivo();
            // Filtering comes before task 1, so the list is on screen before the cache write runs
            // in the background.
            presenter.startRequest(1, false);
        }
    }

    @Override
    public void onError(Exception e) {
        MelrivoPresenter presenter = this.presenter;
        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.stripNoiseChars("onR$esp%ons&eFa'ilu(re ):"));
        String errorMsg = e != null ? e.getMessage() : AppUtils.stripNoiseChars("nul$l");
        Logger.error(presenter.logger, sb.append(errorMsg).toString());
        presenter.startRequest(2, true);
    }
}
