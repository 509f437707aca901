/*
 * Card payment view object that attaches itself to the card pay screen when built: the
 * CardPresenter passed in is cast to CardPayActivity and given this object through
 * attachPresenter.
 */
package pay.card;

import app.text.StringCodec;
import app.core.Logger;
import app.pay.card.CardPayActivity;

public final class CardPresenterImpl implements CardView2
{
    /**
     * presenter must be a CardPayActivity, or the cast throws ClassCastException.
     */
    public CardPresenterImpl(CardPresenter presenter) {
        new Logger.LogTag(StringCodec.decode("Car$dPr%ese&nte'r"));
        ((CardPayActivity)presenter).attachPresenter(this);
    }
    
    /** Holds nothing that needs releasing when the screen goes. */
    @Override
    public void onDestroy() {
    }

    /**
     * Always returns null.
     */
    @Override
    public String getCardNumber() {

        return null;
    }

    @Override
    public void showLoading()
    {
        
    }

    @Override
    public void hideLoading()
    {

    }

    @Override
    public void showEmptyState()
    {

    }

    @Override
    public void showError()
    {

    }

    @Override
    public void showCardList()
    {

    }

    @Override
    public void showPayResult()
    {

    }
}
