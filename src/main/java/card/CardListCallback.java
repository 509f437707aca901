/*
 * Receives the card-list response for a CardPresenter. On success with a list, it reverses that
 * list in place, replaces presenter.localCards with it, and refills ListCache.cardCache with new
 * Card copies while holding the cache's lock. Failures and errors are only logged. Every path ends
 * in presenter.showCardList, which hides the loading indicator and redraws.
 */
package card;

import com.renvero.yapsdk.yap.model.Card;
import com.renvero.yapsdk.yap.network.response.CardListResponse;

import java.util.Collections;

import app.support.Logger;

import app.pay6.ListCache;

import app.net2.ResponseCallback;

import text.StringDecoder;

public final class CardListCallback implements ResponseCallback<CardListResponse> {

    public final CardPresenter presenter;

    public CardListCallback(CardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Exception e) {
        if (e != null) {
            Logger.error(presenter.logger, StringDecoder.decode("car$d o%nRe&spo'nse(Fai)lur*e :") + e.getMessage());
        } else {
            Logger.error(presenter.logger, StringDecoder.decode("car$d o%nRe&spo'nse(Fai)lur*e"));
        }
        // Runs on error too, so the list is redrawn from whatever localCards already held.
        presenter.showCardList();
    }

    @Override
    public void onSuccess(CardListResponse o) {
        CardListResponse response = o;
        if (response != null) {
            if (response.isSuc() && response.getCardList() != null) {
                Logger.info(presenter.logger, StringDecoder.decode("car$d s%ucc&ess' :") + response.getCardList().size());

                // Example: a server list A, B, C becomes C, B, A in localCards and in the cache.
                Collections.reverse(response.getCardList());
                presenter.localCards.clear();
                presenter.localCards.addAll(response.getCardList());

                synchronized (ListCache.cardCache) {
                    ListCache.cardCache.clear();
                    for (Card card : presenter.localCards) {
                        ListCache.cardCache.add(new Card(card));
                    }
                }
            } else {
                Logger.error(presenter.logger, StringDecoder.decode("car$d E%rro&r :") + response.getMsg());
            }
        }
        presenter.showCardList();
    }
}
