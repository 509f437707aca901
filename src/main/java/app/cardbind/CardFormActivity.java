/*
 * Collects a cardholder name, card number, expiry and CVV and forwards them to a CardContract
 * presenter, which handles submitting and deleting the card. onCreate binds the views, attaches
 * one shared text watcher to all four inputs and one focus listener to the three card-detail
 * fields, then creates the presenter if absent, passes it the launching intent and calls proceed.
 * Each text change re-reads all five values for presenter.onCardInputChanged and then resets the
 * style of the focused card field. Leaving a card field checks it through PaymentUtils, which
 * receives a normal and an error title for it. Save and delete clicks pass ClickGuard first, and
 * back and destroy are also forwarded to the presenter.
 */
package app.cardbind;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.card2.CardContract;
import app.card2.CardPresenter;
import app.card2.CardViewHost;
import app.net2.PaymentUtils;
import app.ui9.BaseTranActivity;
import chat.beltevik.videocall.R;
import click.ClickGuard;
import com.renvero.yapsdk.yap.widget.CardExpiryEditView;
import com.renvero.yapsdk.yap.widget.CardNumberEditView;

public class CardFormActivity
        extends BaseTranActivity
        implements View.OnClickListener
            , CardViewHost
{
    public EditText nameInput;
    public Button saveButton,
                  deleteButton;

    /**
     * Created in onCreate only when still null, so a presenter assigned earlier is kept; the other
     * call sites still null-check it.
     */
    public CardContract presenter;
    public TextView cardNumberTitle,
                    expiryTitle,
                    cvvTitle;

    public CardNumberEditView cardNumberInput;
    public CardExpiryEditView expiryInput;
    public EditText cvvInput;
    /**
     * A single instance serves all four inputs, so it cannot tell which field changed and reads
     * every value on each change.
     */
    public final CardTextWatcher textWatcher = new CardTextWatcher();
    /**
     * Shared by card number, expiry and CVV only; the name field gets no focus validation.
     */
    public final CardFocusListener focusListener = new CardFocusListener();

    /**
     * The superclass handles back first, then the presenter is told to cancel; with no presenter
     * only the default back behaviour runs.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (presenter != null) {
            presenter.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.btn_card_save) {
            // A true result from ClickGuard.isRepeatedClick drops the click before any field is
            // read or the presenter is called.
            if (ClickGuard.isRepeatedClick()) {
                return;
            }

            // Name and CVV are trimmed here, while card number and the expiry parts come from the
            // custom views' own getters, so any trimming or splitting of those happens inside the
            // views.
            String cardholder = nameInput.getText().toString().trim(),
                    cardNumber = cardNumberInput.getTextTrim(),
                    year = expiryInput.getYear(),
                    month = expiryInput.getMonth(),
                    cvv = cvvInput.getText().toString().trim();

            if (presenter != null) {
                presenter.submitCard(cardholder, cardNumber, year, month, cvv);
            }

        } else if (id == R.id.btn_card_delete) {
            if (ClickGuard.isRepeatedClick()) {
                return;
            }

            // deleteCard takes no arguments, so the form's current field contents play no part in
            // a delete.
            if (presenter != null) {
                presenter.deleteCard();
            }
        }
    }

    @Override
    public void onCreate(Bundle transaction) {
        super.onCreate(transaction);

        cardNumberInput = findViewById(R.id.et_card_number);
        nameInput = findViewById(R.id.et_card_name);
        expiryInput = findViewById(R.id.et_card_expiry);
        cvvInput = findViewById(R.id.et_card_cvv);
        saveButton = findViewById(R.id.btn_card_save);
        deleteButton = findViewById(R.id.btn_card_delete);
        cardNumberTitle = findViewById(R.id.tv_card_number_title);
        expiryTitle = findViewById(R.id.tv_card_expiry_title);
        cvvTitle = findViewById(R.id.tv_card_cvv_title);

        saveButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);

        // The name field gets the watcher but not the focus listener, so its changes reach the
        // presenter but it is never marked valid or invalid here.
        cardNumberInput.addTextChangedListener(textWatcher);
        nameInput.addTextChangedListener(textWatcher);
        expiryInput.addTextChangedListener(textWatcher);
        cvvInput.addTextChangedListener(textWatcher);

        cardNumberInput.setOnFocusChangeListener(focusListener);
        expiryInput.setOnFocusChangeListener(focusListener);
        cvvInput.setOnFocusChangeListener(focusListener);

        if (presenter == null) {
            presenter = new CardPresenter(this, this);
        }

        // loadIntent runs before proceed, so the presenter already has the launch extras when it
        // starts.
        presenter.loadIntent(getIntent());

        if (presenter != null) {
            presenter.proceed();
        }
    }

    private class CardTextWatcher implements TextWatcher {
        @Override
        public void afterTextChanged(Editable editable) {}

        @Override
        public void beforeTextChanged(CharSequence charSequence, int before, int length, int cursor) {}

        @Override
        public void onTextChanged(CharSequence charSequence, int before, int length, int cursor) {
            // Values come from the fields rather than from charSequence, so the presenter always
            // receives the full form state, whichever input fired.
            String cardholder = nameInput.getText().toString().trim(),
                    cardNumber = cardNumberInput.getTextTrim(),
                    year = expiryInput.getYear(),
                    month = expiryInput.getMonth(),
                    cvv = cvvInput.getText().toString().trim();

            if (presenter != null) {
                presenter.onCardInputChanged(cardholder, cardNumber, year, month, cvv);
            }

            // The style reset follows the focused view, not necessarily the edited one; with no
            // focused view nothing is reset, and a focused name field matches no branch.
            View focused = getCurrentFocus();

            if (focused == null) {
                return;
            }

            int id = focused.getId();

            if (id == R.id.et_card_number) {
                PaymentUtils.resetInputStyle(
                    cardNumberInput,
                    cardNumberTitle,
                    R.string.card_number_title
                );

            } else if (id == R.id.et_card_expiry) {
                PaymentUtils.resetInputStyle(
                    expiryInput,
                    expiryTitle,
                    R.string.card_valid_thru_title
                );

            } else if (id == R.id.et_card_cvv) {
                // For example, typing in the CVV field while it has focus reaches this branch and
                // resets that field with card_cvv_title.
                PaymentUtils.resetInputStyle(
                    cvvInput,
                    cvvTitle,
                    R.string.card_cvv_title
                );
            }
        }
    }

    private class CardFocusListener implements View.OnFocusChangeListener {
        /**
         * Work happens only on focus loss, so a field is checked once the user leaves it, not
         * while typing.
         */
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                int id = v.getId();

                if (id == R.id.et_card_number) {
                    // The same trimmed text is both passed for display and checked by
                    // isCardNumberValid.
                    String cardNumberTrim = cardNumberInput.getTextTrim();

                    PaymentUtils.updateValidation(
                        cardNumberInput,
                        cardNumberTrim,
                        cardNumberTitle,
                        R.string.card_number_title,
                        R.string.card_number_title_error,
                        PaymentUtils.isCardNumberValid(cardNumberTrim)
                    );

                } else if (id == R.id.et_card_expiry) {
                    // Validity is judged from the month and year parts, while the text handed to
                    // updateValidation comes from getTextInterval.
                    String month = expiryInput.getMonth(),
                            year = expiryInput.getYear();

                    PaymentUtils.updateValidation(
                        expiryInput,
                        expiryInput.getTextInterval(),
                        expiryTitle,
                        R.string.card_valid_thru_title,
                        R.string.card_invalid_thru_title,
                        PaymentUtils.isExpiryValid(month, year)
                    );

                } else if (id == R.id.et_card_cvv) {
                    String cvvTrim = cvvInput.getText().toString().trim();

                    PaymentUtils.updateValidation(
                        cvvInput,
                        cvvTrim,
                        cvvTitle,
                        R.string.card_cvv_title,
                        R.string.card_invalid_cvv_title,
                        PaymentUtils.isCvvValid(cvvTrim)
                    );
                }
            }
        }
    }

    /**
     * The base activity's layout hook, answered with tran_act_card.
     */
    @Override
    public int getLayoutId() {
        return R.layout.tran_act_card;
    }

    @Override
    public void onDestroy() {
        // After the superclass, onResult is called whenever a presenter exists, whether the screen
        // closes by back, by the presenter or by the system.
        super.onDestroy();

        if (presenter != null) {
            presenter.onResult();
        }
    }
}
