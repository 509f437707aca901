/*
 * Decides where the net bank rows come from once the list request ends. Fetched lists go into the
 * presenter; if either has items they are shown at once, then task 1 is started to save them. A
 * null response, two empty lists or an error instead start task 2, whose cY branch fills the lists
 * from the file cache before fP(2) rebuilds.
 */
package app.tellavia;

import com.renvero.yapsdk.yap.network.response.NBListResponse;

import app.net2.ResponseCallback;

import app.support.Logger;

import app.text.StringDecoder;

public final class NbListCallback implements ResponseCallback<NBListResponse> {
    public final CachedListPresenter presenter;

    public NbListCallback(final CachedListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final NBListResponse data) {
        if (data == null) {
            Logger.error(presenter.logTag, StringDecoder.stripNoiseChars("res$pon%se &nul'l"));
            presenter.e8(2, true);
            return;
        }
        presenter.allList = data.getAllList();
        presenter.popularList = data.getPopularList();
        // Falls back only when both lists are empty; one list with items is enough to show, and
        // task 1 skips saving the empty one.
        if (!CachedListPresenter.hasItems(presenter.allList) && !CachedListPresenter.hasItems(presenter.popularList)) {
            presenter.e8(2, true);
            return;
        }
        // Rows are shown before the save task starts, so the screen does not wait on disk writes.
        presenter.rebuildDisplayList();
        presenter.e8(1, false);
    }

    @Override
    public void onError(final Exception ex) {
        Logger.error(presenter.logTag, new StringBuilder().append(StringDecoder.stripNoiseChars("onR$esp%ons&eFa'ilu(re ):")).append(ex != null ? ex.getMessage() : StringDecoder.stripNoiseChars("nul$l")).toString());
        presenter.e8(2, true);
    }

}
