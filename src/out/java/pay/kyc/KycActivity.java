/*
 * Collects a name and an email before a payment continues, and enables the submit button only
 * while the name is non-empty and the email matches the platform email pattern. One text watcher
 * serves both fields, so editing either one recomputes the button state. When the email field has
 * focus, that same edit also hides the email error. Pressing back reports a cancel event for the
 * current order and fails the pending pay action. Destroying the screen clears the shared pay
 * service that the back handler reads.
 */
package pay.kyc;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;

import app.analytics5.AnalyticsReporter;
import clicks.ViewClickHandler;
import app.core.ConfigHolder;
import app.core.Logger;
import listener.ClickHandler;
import listener.FocusChangeHandler;
import app.paysdk.PayAction;
import app.paysdk.PaySdk;
import app.paysdk.Payable;
import app.paysdk.PaymentManager;
import text.StringDecoder;
import TextHelpers.StringUtils;

import com.base.paysdk.pay.model.PayOrder;
import com.base.paysdk.pay.util.PayUtil;
import com.google.android.material.textfield.TextInputLayout;

public final class KycActivity extends AppCompatActivity {

    public static final Logger.LogTag log = new Logger.LogTag(StringDecoder.decode("KYC$Act%ivi&ty"));

    /**
     * These views are looked up in onCreate and stay null if the layout lacks them, so every later
     * use checks for null first.
     */
    public TextInputLayout nameLayout;
    public TextInputLayout emailLayout;
    public Button submitButton;

    /**
     * Attached to both the name and the email field. Only onTextChanged does any work, so the
     * button state is updated on every keystroke in either field.
     */
    public final TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String name = StringUtils.trim(
                    String.valueOf(nameLayout != null && nameLayout.getEditText() != null ? nameLayout.getEditText().getText() : null)).toString();
            String email = StringUtils.trim(
                    String.valueOf(emailLayout != null && emailLayout.getEditText() != null ? emailLayout.getEditText().getText() : null)).toString();
            if ( submitButton != null ) {
                submitButton.setEnabled(name.length() > 0 && email.length() > 0 && Patterns.EMAIL_ADDRESS.matcher(email).matches());
            }

            // typing in the email field clears its error
            View focusView = KycActivity.this.getCurrentFocus();
            // The error is cleared only when the focused view has the email field's id, so typing
            // in the name field leaves a shown email error in place.
            if ( focusView != null && emailLayout != null && emailLayout.getEditText() != null && focusView.getId() == emailLayout.getEditText().getId() ) {
                setEmailErrorVisible(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Built when the activity is constructed but attached to the email field only in onCreate,
     * once the views exist.
     */
    public final FocusChangeHandler emailFocusListener = new FocusChangeHandler(this, 0);

    /**
     * Attached to the submit button in onCreate, and only if that button was found.
     */
    public final ViewClickHandler submitClickListener = new ViewClickHandler(this, 2);

    @Override
    public final void onBackPressed() {
        // The service is shared through ConfigHolder and is nulled in onDestroy. When it is null,
        // the screen just closes without reporting or failing anything.
        Payable payService = ConfigHolder.INSTANCE.service;
        if (payService != null) {
            // The service must be a PayAction; any other Payable makes this cast throw
            // ClassCastException.
            PayAction action = (PayAction) payService;
            Context context = PaySdk.getApplication().getApplicationContext();
            Logger.LogTag payLogTag = PayUtil.LOG_TAG;
            PayOrder order = action.order;
            // The cancel event is reported only when both an order and a context exist. The
            // failure callback below runs whenever the service exists, even without an order.
            if (order != null && context != null) {
                String phone = order.getPhone();
                // A null or empty phone is replaced by a fixed decoded value before reporting.
                String reportPhone = TextUtils.isEmpty(phone) ? StringDecoder.decode("") : phone;
                // After the context, event name and uid, the arguments are passed as alternating
                // key strings and order values.
                AnalyticsReporter.getInstance()
                        .report(context, StringDecoder.decode("kyc$_ca%nce&l"), order.getUid(), StringDecoder.decode("gam$e_p%ay_&mid"), order.getGamePayMid(),
                        StringDecoder.decode("m_o$rde%r_i&d"), order.getOrderId(), StringDecoder.decode("uid"), order.getUid(), StringDecoder.decode("amo$unt"), order.getAmount(),
                        StringDecoder.decode("uni$t"), order.getUnit(), StringDecoder.decode("pho$ne"), reportPhone, StringDecoder.decode("cal$lba%ck_&url"), order.getCallbackUrl(),
                        StringDecoder.decode("pay$_ch%ann&el"), action.payChannel, StringDecoder.decode("cha$nne%l_i&d"), order.getChannelId(), StringDecoder.decode("ord$er_%nam&e"),
                        order.getOrderName(), StringDecoder.decode("pay$_sd%k_a&nm"), StringDecoder.decode("pay$_sd%k"));
            }
            Logger.debug(PaymentManager.LOG_TAG, StringDecoder.decode("can$cel% KY&C i'npu(t"));
            String message = StringDecoder.decode("do $not% fi&nis'h K(YC!");
            // The pending pay action is told that the user left without finishing, and only then
            // does the screen close through super.
            action.resultListener.onFailure(message);
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(chat.beltevik.videocall.R.layout.activity_kyc);
        TextView titleView = findViewById(chat.beltevik.videocall.R.id.top_title);
        AppCompatImageButton backButton = findViewById(chat.beltevik.videocall.R.id.back_ic);
        titleView.setText(chat.beltevik.videocall.R.string.KYC);
        backButton.setOnClickListener(new ClickHandler(this, 0));
        // These are looked up after setContentView. Each listener below is attached only to the
        // views that were actually found.
        nameLayout = findViewById(chat.beltevik.videocall.R.id.name_layout);
        emailLayout = findViewById(chat.beltevik.videocall.R.id.email_layout);
        submitButton = findViewById(chat.beltevik.videocall.R.id.start_pay_btn);
        if ( nameLayout != null ) {
            EditText nameEditText = nameLayout.getEditText();
            if ( nameEditText != null ) {
                nameEditText.addTextChangedListener(inputWatcher);
            }
        }
        if ( emailLayout != null ) {
            EditText emailEditText = emailLayout.getEditText();
            if ( emailEditText != null ) {
                emailEditText.addTextChangedListener(inputWatcher);
            }
        }
        // Only the email field gets the focus handler; the name field has just the text watcher.
        EditText emailField = emailLayout != null ? emailLayout.getEditText() : null;
        if ( emailField != null ) emailField.setOnFocusChangeListener(emailFocusListener);
        if ( submitButton != null ) submitButton.setOnClickListener(submitClickListener);
    }

    @Override
    public final void onDestroy() {
        // This clears the shared service that onBackPressed reads, so the pay action can no longer
        // be reached through ConfigHolder once this screen is gone.
        ConfigHolder.INSTANCE.service = null;
        super.onDestroy();
    }

    /**
     * Turns the email error on with the invalid_email text, or off. Turning it off also removes
     * the error's space under the field. Does nothing if the email layout was not found.
     */
    public final void setEmailErrorVisible(boolean visible) {
        if ( visible ) {
            if ( emailLayout != null ) {
                emailLayout.setErrorEnabled(true);
                emailLayout.setError(emailLayout.getResources().getString(chat.beltevik.videocall.R.string.invalid_email));
            }
        } else {
            if ( emailLayout != null ) {
                emailLayout.setErrorEnabled(false);
            }
        }
    }

}
