/*
 * Screen where the user enters a four-character code sent to a phone number, for login or for
 * binding a phone. launch puts country code, phone, track id, token, source and flags into intent
 * extras and starts it for result with 444. initData reads them back, sends a "code_page_create"
 * analytics event, shows the masked number, creates the presenter and asks it to request a code.
 * The VerifyView methods let the presenter fill the code, show the countdown, restore the resend
 * button, show errors and close the page. SessionRegistry registers the activity in initData,
 * unregisters it in onDestroy and is cleared in onClose.
 */
package com.jalrotia.ext.act;

import print.MatrixPrinter;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import chat.beltevik.videocall.R;

import com.jalrotia.ext.widget.VerifyCodeEt;
import com.beltevik.lib.appjoint.AppJoint;

import tracking.LoginTracker;

import verify.VerifyPresenter;
import verify.VerifyPresenterImpl;
import verify.VerifyView;

import login.SessionRegistry;

import base.BaseActivity;

import watcher.SimpleTextWatcher;

import mvp.Presenter;

import format.ImplErrorFormatter;

import analytics.AnalyticsTracker;

import event.AnalyticsEvent;

import compat.ColorCompat;

public class VerifyCodeActivity extends BaseActivity implements VerifyView, View.OnClickListener {

    public TextView submitIcon;
    public ImageView closeButton;
    public TextView titleText;
    public TextView phoneHintText;
    public VerifyCodeEt codeInput;
    public TextView verifyButton;
    public TextView resendButton;
    public TextView errorText;

    /**
     * Set only by attachPresenter; stays null until the VerifyPresenterImpl constructor in
     * initData attaches itself.
     */
    public VerifyPresenter verifyPresenter;

    /**
     * Read from the "bind_phone" extra; picks the title and the label onBackPressed tracks.
     */
    public boolean bindPhone = false;

    @Override
    public final int getLayoutId() {
        return R.layout.l7c;
    }

    @Override
    public final void onAfterCreate() {

    }

    @Override
    public final void initData() {
        // Done before the null-intent return, so every page that reaches initData is registered
        // and onDestroy's unregister has a match.
        SessionRegistry.register(this);
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        String nationCode = intent.getStringExtra("nation_code");
        String tempToken = intent.getStringExtra("phone");
        String trackId = intent.getStringExtra("key");
        intent.getStringExtra("recaptcha");
        String networkInfo = intent.getStringExtra("token");
        String fromSource = intent.getStringExtra("from");

        // With no AnalyticsTracker implementation registered in AppJoint this throws
        // IllegalStateException, so the page cannot open.
        Object service = AppJoint.instance.service(AnalyticsTracker.class);
        if (service == null) {
            String message = ImplErrorFormatter.build(AnalyticsTracker.class, new StringBuilder("Need impl "), " interface");
            throw new IllegalStateException(message.toString());
        }
        AnalyticsEvent event = ((AnalyticsTracker) service).createEvent("code_page_create");
        // A null source is sent as an empty string.
        event.addParam("from", fromSource == null ? "" : fromSource);
        event.send();

        // A missing "show_skip" extra counts as true, so the title changes only when the launcher
        // passed false and binding is on.
        boolean showSkip = intent.getBooleanExtra("show_skip", true);
        bindPhone = intent.getBooleanExtra("bind_phone", false);
        // Formats the masked country code and phone into the qtm string.
        phoneHintText.setText(String.format(getString(R.string.qtm), MatrixPrinter.mask(nationCode, tempToken)));

        if (!showSkip && bindPhone) {
            titleText.setText(R.string.s91);
        }

        // the presenter attaches itself through attachPresenter
        if (verifyPresenter == null) {
            new VerifyPresenterImpl(this, this);
        }
        // Passes the phone before the country code, the reverse of launch's parameter order.
        verifyPresenter.requestVerify(tempToken, nationCode, trackId, networkInfo, fromSource, bindPhone);
    }

    @Override
    public final void findViews() {
        closeButton = (ImageView) findViewById(R.id.nd7);
        closeButton.setVisibility(View.VISIBLE);

        titleText = (TextView) findViewById(R.id.ndb);
        phoneHintText = (TextView) findViewById(R.id.nmu);
        codeInput = (VerifyCodeEt) findViewById(R.id.nus);
        errorText = (TextView) findViewById(R.id.ne3);
        verifyButton = (TextView) findViewById(R.id.kfk);
        submitIcon = (TextView) findViewById(R.id.kfj);
        resendButton = (TextView) findViewById(R.id.nnk);

        int googleMode = 17;
        boolean matchingGoogle = false;

        // 17 is in this array, so the loop sets matchingGoogle and the e1j icon branch is taken.
        int[] array = new int[]{5, 6, 4, 14, 15, 16, 17, 21, 27};
        for (int val : array) {
            if (googleMode == val) {
                matchingGoogle = true;
                break;
            }
        }

        if (matchingGoogle) {
            closeButton.setImageResource(R.drawable.e1j);
        } else {
            closeButton.setImageResource(R.drawable.e1e);
            titleText.setText(R.string.q7l);
        }
    }

    @Override
    public final void setListeners() {
        closeButton.setOnClickListener(this);
        verifyButton.setOnClickListener(this);
        resendButton.setOnClickListener(this);
        // Assigned to the VerifyCodeEt codeWatcher field rather than added through
        // addTextChangedListener.
        codeInput.codeWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                int codeLength = codeInput.getTextStr().length();
                // Exactly four characters submits the code; each edit that brings the length back
                // to four submits again.
                boolean verify = codeLength == 4;
                if (verify) {
                    int googleMode = 17;
                    boolean matchingGoogle = false;
                    // 17 is in this array too, so the alpha branches run and the button goes to
                    // full opacity on four characters and 0.2 otherwise.
                    int[] array = new int[]{5, 6, 17, 21, 14, 27};
                    for (int val : array) {
                        if (googleMode == val) {
                            matchingGoogle = true;
                            break;
                        }
                    }
                    if (matchingGoogle) {
                        submitIcon.setAlpha(1.0f);
                        verifyButton.setAlpha(1.0f);
                    } else {
                        verifyButton.setBackgroundResource(R.drawable.evm);
                    }
                    if (verifyPresenter != null) {
                        verifyPresenter.sendCode(codeInput.getTextStr().trim());
                    }
                } else {
                    int googleMode = 17;
                    boolean matchingGoogle = false;
                    int[] array = new int[]{5, 6, 17, 21, 14, 27};
                    for (int val : array) {
                        if (googleMode == val) {
                            matchingGoogle = true;
                            break;
                        }
                    }
                    if (matchingGoogle) {
                        submitIcon.setAlpha(0.5f);
                        verifyButton.setAlpha(0.2f);
                    } else {
                        verifyButton.setBackgroundResource(R.drawable.em0);
                        verifyButton.setTextColor(getResources().getColor(R.color.foj));
                    }
                }

                // Every text change clears the last error, so an old message does not stay while
                // the user retypes.
                showError("");
            }
        };
    }

    @Override
    public final void onClose() {
        // RESULT_OK is what LoginActivity2.onActivityResult checks with request 444 before
        // finishing itself.
        setResult(Activity.RESULT_OK);
        finish();
        SessionRegistry.clear();
    }

    @Override
    public final void setCode(String code) {
        codeInput.setTextStr(code);
    }

    @Override
    public final void showCountdown(int seconds) {
        // Formats the remaining seconds into the qru string.
        resendButton.setText(String.format(getString(R.string.qru), seconds));
        resendButton.setTextColor(ColorCompat.getColor(this, R.color.foj));
    }

    @Override
    public final void updateResendState() {
        // Swaps the countdown text for the qrx label once resending is allowed again.
        resendButton.setText(R.string.qrx);

        int googleMode = 17;
        boolean matchingGoogle = false;
        // 17 matches here as well, so the fnn color is applied.
        int[] array = new int[]{5, 6, 4, 14, 15, 16, 17, 21, 27};
        for (int val : array) {
            if (googleMode == val) {
                matchingGoogle = true;
                break;
            }
        }
        if (matchingGoogle) {
            resendButton.setTextColor(ColorCompat.getColor(this, R.color.fnn));
        } else {
            resendButton.setTextColor(ColorCompat.getColor(this, R.color.fil));
        }
    }

    @Override
    public final void showError(String errorMsg) {
        errorText.setText(errorMsg);
    }

    @Override
    public final void clearCode() {
        if (codeInput != null) {
            codeInput.clear();
        }
    }

    @Override
    public final void attachPresenter(Presenter presenter) {
        this.verifyPresenter = (VerifyPresenter) presenter;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (verifyPresenter != null) {
            verifyPresenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Does nothing for a null activity; rid is stored under "recaptcha" and tempToken under
     * "phone".
     */
    public static void launch(Activity activity, String nationCode, String tempToken,
                              String trackId, String rid, boolean bindPhone, boolean showSkip,
                              String networkInfo, String fromSource) {
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, VerifyCodeActivity.class);
        intent.putExtra("nation_code", nationCode);
        intent.putExtra("phone", tempToken);
        intent.putExtra("key", trackId);
        intent.putExtra("recaptcha", rid);
        intent.putExtra("show_skip", showSkip);
        intent.putExtra("bind_phone", bindPhone);
        intent.putExtra("token", networkInfo);
        intent.putExtra("from", fromSource);

        // 444 is the request code LoginActivity2.onActivityResult compares against.
        activity.startActivityForResult(intent, 444);
    }

    @Override
    public final void onBackPressed() {
        if (bindPhone) {
            // Tracks which flow the user backed out of, then reopens LoginActivity2 before this
            // page finishes.
            LoginTracker.trackBack("bind_phone");
        } else {
            LoginTracker.trackBack("login");
        }
        startActivity(new Intent(this, LoginActivity2.class));
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.nd7) {
            // The close button goes through onBackPressed, so it also tracks and reopens the phone
            // page.
            onBackPressed();
        } else if (view.getId() == R.id.kfk) {
            if (verifyPresenter != null) {
                // Manual submit sends the same trimmed text the watcher sends, at any length.
                verifyPresenter.sendCode(codeInput.getTextStr().trim());
            }
        } else if (view.getId() == R.id.nnk) {
            if (verifyPresenter != null) {
                verifyPresenter.resend();
            }
        }
    }

    @Override
    public final void onDestroy() {
        if (verifyPresenter != null) {
            // The presenter is released before unregistering and before the base class tears down.
            verifyPresenter.onDestroy();
        }

        SessionRegistry.unregister(this);
        super.onDestroy();
    }
}
