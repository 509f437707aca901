package app.card2;

import android.content.Intent;

import app.ui8.ResultCallback;

/**
 * Contract for the card form presenter. It extends ResultCallback, whose onResult here drops the
 * session so later card calls do nothing.
 */
public interface CardContract extends ResultCallback {
    void loadIntent(Intent intent);

    void updateSubmitState(String mName, String mNumber, String mMonth, String mYear, String mCvv);

    void submitCard(String mName, String mNumber, String mMonth, String mYear, String mCvv);

    void deleteCard();

    void proceed();

    void cancel();
}
