/*
 * Card-screen contract: read the order from an intent, load cards, and open payment or add-card.
 */
package card;

import android.content.Intent;

import app.ui8.ResultCallback;

public interface CardView2 extends ResultCallback {
    void handleIntent(Intent intent);

    void openPayment();

    void loadCards();

    String getOdrId();

    void openAddCard();
}
