/*
 * Runs the card form screen, either for a new card or, when mode is 1 and a Card came in, for a
 * saved card. loadIntent reads the order id, mode and card from the Intent and lays out the form
 * to match. updateSubmitState enables the save button, submitCard starts a TranTask.CardTask, and
 * deleteCard posts a DeleteCardRequest. proceed and cancel hand control back to PayUtils for the
 * order. loadIntent must run first, since the other methods read odrId, mode and card. After
 * onResult clears session, submitCard and deleteCard return without doing anything.
 */
package app.card2;

import app.transaction.TranTaskListener;

import app.cardbind.CardFormActivity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import chat.beltevik.videocall.R;

import com.renvero.yapsdk.yap.model.Card;
import com.renvero.yapsdk.yap.model.TranOdr;
import com.renvero.yapsdk.yap.network.response.DeleteCardResponse;

import java.util.TreeMap;

import app.net2.ApiRequest;
import app.net2.PaymentUtils;
import app.net2.RequestConfig;
import app.net2.ResponseCallback;

import app.payment3.DeleteCardRequest;

import app.pay6.ListCache;
import app.pay6.PayUtils;

import pay.core.TranService;

import app.runtime.HostActivity;

import app.support.Logger;

import app.text.AppUtils;

import app.transaction.TranTask;

import app.ui9.BaseTranActivity;

public final class CardPresenter implements CardContract {
    public final Logger.LogTag logger = new Logger.LogTag(AppUtils.stripNoiseChars("Car$dPr%ese&nte'r"));
    public HostActivity session;
    public final CardViewHost view;
    public String odrId;
    /**
     * Only 1 selects the saved-card flow (see isCardMode); 2 and any other value mean the new-card
     * flow.
     */
    public int mode = 2;
    public Card card;

    /**
     * The constructor stores itself as the view's presenter, so view must be a CardFormActivity or
     * the cast fails.
     */
    public CardPresenter(HostActivity session, CardViewHost view) {
        this.session = session;
        this.view = view;
        ((CardFormActivity) view).presenter = this;
    }

    @Override
    public final void loadIntent(Intent intent) {
        CardViewHost currentView = this.view;
        // With a null intent nothing is read, so odrId, mode and card keep their current values
        // and only the layout step below runs.
        if (intent != null) {
            odrId = intent.getStringExtra(AppUtils.stripNoiseChars("odr$Id"));
            // A missing or empty order id logs, finishes the screen and returns before mode is
            // read or the form is laid out.
            if (TextUtils.isEmpty(odrId)) {
                String message = AppUtils.stripNoiseChars("odr$Id %can& no't n(ull)!");
                Logger.error(logger, message);
                if (currentView != null) {
                    ((CardFormActivity) currentView).finish();
                }
                return;
            }
            // If the extra is missing, mode falls back to 2, the new-card flow.
            mode = intent.getIntExtra(AppUtils.stripNoiseChars("act$ion"), 2);
            if (isCardMode()) {
                card = intent.getParcelableExtra(AppUtils.stripNoiseChars("car$d"));
            }
        }
        if (currentView != null) {
            // A mode of 1 with no card extra falls through to the new-card layout with an editable
            // number field.
            if (isCardMode() && card != null) {
                // For a saved card only the CVV is typed in, so the name and expiry fields are
                // hidden, the masked number is shown read-only and the delete button is made
                // visible.
                String maskedCard = card.getMaskedCard();
                ((CardFormActivity) currentView).findViewById(R.id.tv_card_name_title).setVisibility(View.GONE);
                ((CardFormActivity) currentView).nameInput.setVisibility(View.GONE);
                ((CardFormActivity) currentView).expiryTitle.setVisibility(View.GONE);
                ((CardFormActivity) currentView).expiryInput.setVisibility(View.GONE);
                ((CardFormActivity) currentView).deleteButton.setVisibility(View.VISIBLE);
                ((CardFormActivity) currentView).saveButton.setText(R.string.card_proceed);
                ((CardFormActivity) currentView).cardNumberInput.setText(maskedCard);
                ((CardFormActivity) currentView).cardNumberInput.setEnabled(false);
                ((CardFormActivity) currentView).cvvInput.requestFocus();
                if (((CardFormActivity) currentView).titleView != null) {
                    ((CardFormActivity) currentView).titleView.setText(R.string.history_card_title);
                }
            } else {
                ((CardFormActivity) currentView).cardNumberInput.setEnabled(true);
                if (((CardFormActivity) currentView).titleView != null) {
                    ((CardFormActivity) currentView).titleView.setText(R.string.new_card_title);
                }
            }
        }
    }

    @Override
    public final void onResult() {
        // After this, submitCard and deleteCard stop at their null checks, and proceed and cancel
        // pass a null session on to PayUtils.
        session = null;
    }

    @Override
    public final void proceed() {
        // The saved-card flow reports PayType.saveCard and the new-card flow reports addCard;
        // cancel makes the same choice.
        if (isCardMode()) {
            PayUtils.payNativeBack(session, odrId, PayUtils.PayType.saveCard);
        } else {
            PayUtils.payNativeBack(session, odrId, PayUtils.PayType.addCard);
        }
    }

    @Override
    public final void submitCard(String name, String cardNumber, String expiryMonth, String expiryYear, String cvv) {
        if (session == null) {
            Logger.error(logger, AppUtils.stripNoiseChars("sub$mit%Car&d f'ail(, A)cti*vit+y n,ull"));
            return;
        }
        TranOdr order = TranService.INSTANCE.getOrder(odrId);
        if (order != null) {
            order.isRealPhone();
        }
        TranTask.CardTask task = null;
        // The full-entry path is also taken when mode is 1 but no card was loaded. All five fields
        // must pass validateCard, otherwise it logs and no task starts.
        if (!isCardMode() || card == null) {
            if (!PaymentUtils.validateCard(cardNumber, name, expiryYear, expiryMonth, cvv)) {
                Logger.error(logger, AppUtils.stripNoiseChars("Car$d i%nfo& er'ror"));
            } else {
                // The constructor's argument order (number, year, month, name, cvv) differs from
                // this method's parameter order. A null token marks the task as a new card.
                task = new TranTask.CardTask(cardNumber, expiryYear, expiryMonth, name, cvv);
                task.token = null;
            }
        } else {
            // A saved card is charged by its card id as the token, with only the number and CVV
            // checked and with name and expiry left null. If any check fails, nothing is logged
            // and no task starts.
            final String token = card.getCardId();
            if (PaymentUtils.isCardNumberValid(cardNumber) && !TextUtils.isEmpty(token) && PaymentUtils.isCvvValid(cvv)) {
                task = new TranTask.CardTask(cardNumber, null, null, null, cvv);
                task.token = token;
            }
        }
        if (task != null) {
            // While the task runs, clearState shows loading; onConnect sets result code 20002 and
            // closes the screen.
            task.start(odrId, new TranTaskListener(0) {
                @Override
                public void onConnect() {
                    CardViewHost currentView = view;
                    if (currentView != null) {
                        ((CardFormActivity) currentView).setResult(20002);
                        ((CardFormActivity) currentView).finish();
                    }
                }

                @Override
                public void clearState() {
                    CardViewHost currentView = view;
                    if (currentView != null) {
                        ((BaseTranActivity) currentView).showLoading();
                    }
                }
            }, session);
        }
    }

    public final boolean isCardMode() {
        return mode == 1;
    }

    @Override
    public final void updateSubmitState(String name, String cardNumber, String expiryMonth, String expiryYear, String cvv) {
        if (view == null) {
            return;
        }
        // These are the same checks submitCard uses to build a task, so the button is enabled
        // exactly when submitCard would get past validation (given a non-null session).
        if (isCardMode() && card != null) {
            String token = card.getCardId();
            if (PaymentUtils.isCardNumberValid(cardNumber) && !TextUtils.isEmpty(token) && PaymentUtils.isCvvValid(cvv)) {
                ((CardFormActivity) view).saveButton.setEnabled(true);
            } else {
                ((CardFormActivity) view).saveButton.setEnabled(false);
            }
            return;
        }
        if (!PaymentUtils.validateCard(cardNumber, name, expiryYear, expiryMonth, cvv)) {
            ((CardFormActivity) view).saveButton.setEnabled(false);
        } else {
            ((CardFormActivity) view).saveButton.setEnabled(true);
        }
    }

    @Override
    public final void deleteCard() {
        TranService service = TranService.INSTANCE;
        TranOdr order = service.getOrder(odrId);
        String phoneNumber = order == null ? null : order.getPhoneNumber();
        // If any of these is missing, the method returns without showing loading or sending
        // anything.
        if (order == null || card == null || session == null || TextUtils.isEmpty(phoneNumber)) {
            return;
        }
        if (view != null) {
            ((BaseTranActivity) view).showLoading();
        }
        HostActivity currentSession = session;
        String token = card.getCardId();
        String payType = TranOdr.TRAN_TYPE.FC;
        String mid = order.getMid();
        // When the service's initialized flag is set, the request goes to
        // ApiRequest.initializedBaseUrl instead of defaultBaseUrl; the path is the same either
        // way.
        boolean usingTestServer = service.initialized;

        // Success and error end the same way: the shared ListCache.cachedList is emptied under its
        // own lock, result code 20001 is set, loading is hidden and the screen closes. A failed
        // delete closes the screen too.
        ResponseCallback<DeleteCardResponse> callback = new ResponseCallback<DeleteCardResponse>() {
            @Override
            public void onSuccess(DeleteCardResponse response) {
                // A null response logs nothing but still clears the cache and closes the screen.
                if (response != null) {
                    if (response.isSuc()) {
                        Logger.info(logger, AppUtils.stripNoiseChars("del$ete% ca&rd 'suc(ces)s"));
                    } else {
                        Logger.error(logger, AppUtils.stripNoiseChars("del$ete% ca&rd 'Err(or ):") + response.getMsg());
                    }
                }
                synchronized (ListCache.cachedList) {
                    ListCache.cachedList.clear();
                }
                if (view != null) {
                    ((CardFormActivity) view).setResult(20001);
                    ((CardFormActivity) view).hideLoading();
                    ((CardFormActivity) view).finish();
                }
            }

            @Override
            public void onError(Exception e) {
                if (e != null) {
                    Logger.error(logger, AppUtils.stripNoiseChars("del$ete% ca&rd 'onR(esp)ons*eFa+ilu,re -:") + e.getMessage());
                } else {
                    Logger.error(logger, AppUtils.stripNoiseChars("del$ete% ca&rd 'onR(esp)ons*eFa+ilu,re"));
                }
                synchronized (ListCache.cachedList) {
                    ListCache.cachedList.clear();
                }
                if (view != null) {
                    ((CardFormActivity) view).setResult(20001);
                    ((CardFormActivity) view).hideLoading();
                    ((CardFormActivity) view).finish();
                }
            }
        };

        int timeoutMs = DeleteCardRequest.defaultStatus;

        RequestConfig<DeleteCardResponse> config = new RequestConfig<>();
        String path = ApiRequest.cardPath;
        if (usingTestServer) {
            String baseUrl = ApiRequest.initializedBaseUrl;
            config.baseUrl = baseUrl;
            config.path = path;
        } else {
            String defaultBaseUrl = ApiRequest.defaultBaseUrl;
            config.baseUrl = defaultBaseUrl;
            config.path = path;
        }
        config.callback = callback;

        // TreeMap keeps the parameters sorted by key. mid is added only when it is non-empty.
        TreeMap<String, String> params = new TreeMap<>();
        params.put(AppUtils.stripNoiseChars("pho$ne_%num&ber"), phoneNumber);
        params.put(AppUtils.stripNoiseChars("car$d_i%d"), token);
        params.put(AppUtils.stripNoiseChars("pay$_ty%pe"), payType);
        if (!TextUtils.isEmpty(mid)) {
            params.put(AppUtils.stripNoiseChars("mid"), mid);
        }
        config.params = params;

        // The request runs with the session captured above.
        new DeleteCardRequest(currentSession, config, path).execute();
    }

    @Override
    public final void cancel() {
        if (isCardMode()) {
            PayUtils.payNativeShow(session, odrId, PayUtils.PayType.saveCard);
        } else {
            PayUtils.payNativeShow(session, odrId, PayUtils.PayType.addCard);
        }
    }
}
