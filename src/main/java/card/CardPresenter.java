/*
 * Runs the card choice screen for one order. handleIntent reads the order id from the intent and
 * looks up the order, finishing the screen if either is missing. loadCards then fills localCards
 * from copies of ListCache.cardCache or, when that cache is empty, sends a card-list request whose
 * CardListCallback fills both and redraws. showCardList turns localCards into adapter rows. After
 * onResult clears owner, payment, add-card, loading and the header and add-card rows are all
 * skipped.
 */
package card;

import android.content.Intent;
import android.text.TextUtils;

import app.card.CardActivity;

import app.support.Logger;

import app.pay6.ListCache;

import app.pay6.PayUtils;

import app.ui9.BaseListActivity;

import app.ui9.BaseTranActivity;

import app.net2.ApiRequest;

import net.ApiConstants;

import app.net2.RequestConfig;

import app.payment3.CardListRequest;

import app.tran.nativelist.CardListAdapter;

import app.tran.nativelist.HeaderListAdapter;

import text.StringDecoder;

import app.runtime.HostActivity;

import pay.core.TranService;

import chat.beltevik.videocall.R;

import com.renvero.yapsdk.yap.model.Card;
import com.renvero.yapsdk.yap.model.HeaderListData;
import com.renvero.yapsdk.yap.model.TranOdr;

import java.util.ArrayList;
import java.util.TreeMap;

public final class CardPresenter implements CardView2 {

    public final Logger.LogTag logger = new Logger.LogTag(StringDecoder.decode("Car$dOp%tio&nPr'ese(nte)r"));
    /**
     * Cards shown between the header and add-card rows; replaced as a whole, never merged, by
     * loadCards or CardListCallback.
     */
    public final ArrayList<Card> localCards;
    public final CardHost view;
    public HostActivity owner;
    public TranOdr odr;
    public String odrId;

    public CardPresenter(HostActivity owner, CardHost view) {
        this.localCards = new ArrayList<>();
        this.owner = owner;
        this.view = view;
        ((CardActivity) view).mPresenter = this;
    }

    @Override
    public void handleIntent(Intent intent) {
        if (intent != null) {
            odrId = intent.getStringExtra(StringDecoder.decode("odr$Id"));
            odr = TranService.INSTANCE.getOrder(odrId);
        }
        // Also reached when intent is null, in which case odrId and odr keep their earlier values,
        // which are null on a fresh presenter.
        if (odrId == null || odr == null) {
            Logger.error(logger, StringDecoder.decode("mOd$rId% ca&n n'ot (nul)l"));
            if (view != null) ((CardActivity) view).finish();
            return;
        }

        if (view != null) ((BaseListActivity) view).setAmountText(odr.getTranAmt());
    }

    @Override
    public void onResult() {
        this.owner = null;
    }

    /**
     * start native payment
     */
    @Override
    public void openPayment() {
        if (this.owner == null) return;
        PayUtils.payNativeBack(this.owner, odrId, PayUtils.PayType.card);
    }

    /**
     * start add card payment page
     */
    @Override
    public void openAddCard() {
        if (this.owner == null) return;
        PayUtils.payNativeShow(this.owner, odrId, PayUtils.PayType.card);
    }

    @Override
    public void loadCards() {
        // If any of these is missing nothing happens: no loading indicator and no list.
        if (view != null && owner != null && odr != null) {
            // Without a real phone there is nothing to look up, so only the cards already in
            // localCards are shown, plus the header and add-card rows.
            if (odr.isRealPhone()) {
                String phoneNumber = odr == null ? null : odr.getPhoneNumber();

                if (!TextUtils.isEmpty(phoneNumber)) {
                    ArrayList<Card> list;
                    // Copies are taken under the same lock that CardListCallback fills the cache
                    // under, so a half-filled cache is never read, and each Card in localCards is
                    // a separate object from the cached one.
                    synchronized (ListCache.cardCache) {
                        list = new ArrayList<>();
                        for (Card card : ListCache.cardCache) {
                            list.add(new Card(card));
                        }
                    }

                    // A non-empty cache skips the network: with two cached cards the screen shows
                    // the header, two cards and the add-card row.
                    if (list.size() > 0) {
                        Logger.info(logger, StringDecoder.decode("use$ lo%cal& ca'rd (cac)he"));
                        this.localCards.clear();
                        this.localCards.addAll(list);
                        showCardList();
                    } else {
                        ((BaseTranActivity) view).showLoading();
                        HostActivity context = this.owner;
                        String payType = TranOdr.TRAN_TYPE.FC;
                        String mid = odr.getMid();
                        boolean sandbox = TranService.INSTANCE.initialized;
                        CardListCallback callback = new CardListCallback(this);
                        int mode = CardListRequest.defaultStatus;
                        RequestConfig config = new RequestConfig<>();
                        String path = ApiConstants.CARD_LIST_PATH;
                        // the host depends on the order service's sandbox flag
                        if (sandbox) {
                            config.baseUrl = ApiConstants.SANDBOX_HOST;
                            config.path = path;
                        } else {
                            config.baseUrl = ApiConstants.RELEASE_HOST;
                            config.path = path;
                        }
                        config.callback = callback;
                        // TreeMap keeps the parameters sorted by key; mid is sent only when
                        // non-empty.
                        TreeMap params = new TreeMap<>();
                        params.put(StringDecoder.decode("pho$ne_%num&ber"), phoneNumber);
                        params.put(StringDecoder.decode("pay$_ty%pe"), payType);
                        if (!TextUtils.isEmpty(mid)) {
                            params.put(StringDecoder.decode("mid"), mid);
                        }
                        config.params = params;
                        new ApiRequest(context, config, path).execute();
                    }
                } else {
                    showCardList();
                }
            } else {
                showCardList();
            }
        }
    }

    /**
     * Show card list
     */
    public void showCardList() {
        // hideLoading runs even when loading was never shown, for example when the cache was used.
        if (view != null) {
            ((BaseTranActivity) view).hideLoading();
        }
        ArrayList<Object> cardList = new ArrayList<>();
        if (this.owner != null) {
            cardList.add(new HeaderListData(this.owner.getString(R.string.native_card_header)));
        }

        if (this.localCards.size() > 0) {
            cardList.addAll(this.localCards);
        }

        if (this.owner != null) {
            // The add-card row is itself a Card, set apart from real cards only by
            // setAddCard(true) and its name.
            Card add = new Card();
            add.setAddCard(true);
            add.setName(this.owner.getString(R.string.native_add_card));
            cardList.add(add);
        }

        if (view != null) {
            BaseListActivity listActivity = (CardActivity) view;
            // A new adapter is built on every call, with the activity as its listener.
            HeaderListAdapter adapter = new CardListAdapter(cardList);
            adapter.listener = listActivity;
            listActivity.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public String getOdrId() {
        return this.odrId;
    }
}
