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

    /** {@link #updateSubmitState}, under the name the card form's text watcher calls (same argument order). */
    default void onCardInputChanged(String mName, String mNumber, String mMonth, String mYear, String mCvv) {
        updateSubmitState(mName, mNumber, mMonth, mYear, mCvv);
    }

    void submitCard(String mName, String mNumber, String mMonth, String mYear, String mCvv);

    void deleteCard();

    void proceed();

    void cancel();
}
