/*
 * Declares the card pay screen's view calls on top of BaseView: the card number, plus loading,
 * empty, error, list and result states.
 */
package pay.card;

import app.mvp.BaseView;

public interface CardView2 extends BaseView
{
    String getCardNumber();
    
    void showLoading();
    
    void hideLoading();
    
    void showEmptyState();
    
    void showError();
    
    void showCardList();
    
    void showPayResult();
}
