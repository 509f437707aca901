/*
 * Shows the saved-card list for an order and routes taps on it to CardFormActivity. onCreate
 * builds the CardPresenter, lets it read the launch intent, then loads the cards and calls
 * openAddCard. The order id used by every tap comes back from the presenter through getOdrId. Each
 * tap starts the form for request code 10001, and onActivityResult reloads the list on result
 * 20001 or closes this page on 20002.
 */
package app.card;

import app.cardbind.CardFormActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.renvero.yapsdk.yap.model.Card;
import com.renvero.yapsdk.yap.model.HeaderListData;

import app.tran.nativelist.HeaderListAdapter;
import app.ui9.BaseListActivity;
import card.CardHost;
import card.CardPresenter;
import card.CardView2;
import chat.beltevik.videocall.R;
import app.pay6.PayUtils;
import text.StringDecoder;

/**
 * 保存卡 - 卡列表
 */
public class CardActivity extends BaseListActivity implements CardHost,
        HeaderListAdapter.OnItemClickListener2<Card>
{
    public static final int DEFAULT_CODE = 0;
    /**
     * Held as the CardView2 interface; onCreate creates it only if it is still null and reuses it
     * otherwise.
     */
    public CardView2 mPresenter;

    @Override
    public final void onItemClick(HeaderListData data)
    {
        final Card card = (Card)data;
        final CardView2 presenter = mPresenter;
        // With no presenter the order id is null, so the guard below turns the tap into a no-op,
        // and no click report is sent either.
        final String odrId = presenter != null ? presenter.getOdrId() : null;
        if(card != null && !TextUtils.isEmpty(odrId))
        {
            // The add-card entry opens the form with action 2 and no card. Any other entry sends
            // action 1 plus the tapped Card. Each branch reports its own PayType click.
            if(card.isAddCard())
            {
                if(!TextUtils.isEmpty(odrId))
                {
                    final Intent intent = new Intent(this, CardFormActivity.class);
                    intent.putExtra(StringDecoder.stripNoiseChars("odr$Id"), odrId);
                    intent.putExtra(StringDecoder.stripNoiseChars("act$ion"), 2);
                    startActivityForResult(intent, 10001);
                }
                PayUtils.payNativeClick(this, odrId, PayUtils.PayType.addCard);
            }
            else
            {
                if(!TextUtils.isEmpty(odrId))
                {
                    final Intent intent = new Intent(this, CardFormActivity.class);
                    intent.putExtra(StringDecoder.stripNoiseChars("odr$Id"), odrId);
                    intent.putExtra(StringDecoder.stripNoiseChars("act$ion"), 1);
                    intent.putExtra(StringDecoder.stripNoiseChars("car$d"), card);
                    startActivityForResult(intent, 10001);
                }
                PayUtils.payNativeClick(this, odrId, PayUtils.PayType.saveCard);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 10001)
        {
            if(resultCode == 20001)
            {
                final CardView2 presenter = mPresenter;
                if(presenter != null)
                {
                    // The list is reloaded only when the form returns result 20001; other result
                    // codes for 10001 leave it as it is.
                    presenter.loadCards();
                }
            }
            else if(resultCode == 20002)
            {
                finish();
            }
        }
    }

    @Override
    public final void onBackPressed()
    {
        // The payment page is opened after the default back handling, so it is requested even
        // while this page closes.
        super.onBackPressed();
        if(mPresenter != null)
        {
            mPresenter.openPayment();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if(mPresenter == null)
        {
            mPresenter = new CardPresenter(this, this);
        }

        // handleIntent runs before loadCards, so the presenter has read the launch intent before
        // it loads anything.
        mPresenter.handleIntent(getIntent());
        if(mPresenter != null)
        {
            mPresenter.loadCards();
        }
        if(mPresenter != null)
        {
            // The presenter's show report (PayUtils.payNativeShow for the card page).
            mPresenter.openAddCard();
        }
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        if(mPresenter != null)
        {
            mPresenter.onResult();
        }
    }

    @Override
    public final int getEmptyTextRes()
    {
        return R.string.card_not_found_tip;
    }
}
