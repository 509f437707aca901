/*
 * Collects a phone number and country code, and hands them to a login presenter that either
 * requests a verification code or opens the code-entry page. The view lookups in findViews and the
 * listeners in setListeners feed user input to the presenter. initData reads the intent options,
 * registers the activity with SessionRegistry and creates the LoginPresenterImpl, which stores
 * itself in presenter through attachPresenter. The presenter then calls back through the LoginView
 * methods (setCountryList, showError, requestVerifyCode, openVerifyPage). onDestroy releases both
 * presenters, unregisters the activity and dismisses the country popup.
 */
package com.jalrotia.ext.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ui.ClickBinder;
import ui.DpUtil;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.Country;

import com.jalrotia.ext.widget.WrapContentLinearLayoutManager;
import com.beltevik.lib.images.LayoutInflaters;

import tracking.LoginTracker;

import login.LoginPresenter;
import login.LoginPresenterImpl;
import login.LoginView;
import login.SessionRegistry;

import verify.VerifyPresenter;
import verify.VerifyPresenterImpl;
import verify.VerifyView;

import statusbar.StatusBarHelper;

import popup.PopupHelper;

import country.CountryAdapter;

import base.BaseActivity;

import app.login.code.LoginCodeActivity;

import app.ui.text.SimpleTextWatcher;

import mvp.Presenter;

import java.util.List;

/**
 * Phone number entry page for login or phone binding.
 */
public class LoginActivity2 extends BaseActivity implements LoginView, View.OnClickListener {

    public ImageView closeButton;
    public TextView titleText;
    public TextView countryButton;
    public TextView countryCodeText;
    public EditText phoneEdit;
    public ImageView countryArrow, clearButton;
    public TextView errorText;
    public TextView nextButton;
    public TextView guideText;

    public PopupWindow countryPopup;
    public List<Country> countryList;

    public LoginPresenter presenter;
    public VerifyPresenter verifyPresenter;
    /**
     * Both flags keep these defaults only when there is no intent; otherwise initData replaces
     * them with the intent extras, which default to the same values.
     */
    public boolean bindPhone = false;
    public boolean showSkip = true;

    /**
     * getStringExtra returns null for a missing extra, so after initData these can be null rather
     * than empty.
     */
    public String fromSource = "";
    public String token = "";

    @Override
    public final int getLayoutId() {
        return R.layout.l7a;
    }

    @Override
    public final void onAfterCreate() {

    }

    @Override
    public final void initData() {
        // Relies on findViews having already set closeButton and titleText, because the branches
        // below use them.
        StatusBarHelper.apply(this);

        SessionRegistry.register(this);

        Intent intent = getIntent();
        if (intent != null) {
            bindPhone = intent.getBooleanExtra("bind_phone", false);
            showSkip = intent.getBooleanExtra("show_skip", true);
            fromSource = intent.getStringExtra("from");
            token = intent.getStringExtra("token");
        }

        LoginTracker.trackLogin(fromSource, "phone_login");

        // With show_skip and bind_phone both true, the close button is hidden. With show_skip
        // false and bind_phone true, the title text changes. With bind_phone false, neither
        // changes.
        if (showSkip) {
            if (bindPhone && closeButton != null) {
                closeButton.setVisibility(View.INVISIBLE);
            }
        } else if (bindPhone) {
            titleText.setText(R.string.s91);
        }

        // the presenter attaches itself through attachPresenter
        new LoginPresenterImpl(this, this);
        // presenter is only non-null here if the constructor above called attachPresenter; init
        // passes on the source, token and bind flag read from the intent.
        presenter.init(fromSource, token, bindPhone);
    }

    @Override
    public final void findViews() {
        closeButton = (ImageView) findViewById(R.id.nd7);
        if (closeButton != null) {
            closeButton.setVisibility(View.VISIBLE);
            closeButton.setOnClickListener(this);
        }

        titleText = (TextView) findViewById(R.id.ndb);
        countryButton = (TextView) findViewById(R.id.hkt);
        countryCodeText = (TextView) findViewById(R.id.hkr);
        countryArrow = (ImageView) findViewById(R.id.kzx);

        phoneEdit = (EditText) findViewById(R.id.hkw);
        clearButton = (ImageView) findViewById(R.id.hkq);
        errorText = (TextView) findViewById(R.id.hkv);
        nextButton = (TextView) findViewById(R.id.hkm);
        guideText = (TextView) findViewById(R.id.hks);
    }

    @Override
    public final void setListeners() {
        countryButton.setOnClickListener(this);
        countryCodeText.setOnClickListener(this);
        countryArrow.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);

        phoneEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit, so presenter must already be attached before the user can
                // type; the trimmed text is what validity and the clear button are judged on.
                String phoneNum = phoneEdit.getText().toString().trim();
                boolean validPhone = presenter.isPhoneValid(phoneNum);
                if (validPhone) {
                    // googleMode is fixed at 17, the third array entry, so the loop sets
                    // matchingGoogle and breaks. A valid number therefore raises both guideText
                    // and nextButton to full opacity.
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
                        guideText.setAlpha(1.0f);
                        nextButton.setAlpha(1.0f);
                    } else {
                        nextButton.setAlpha(1.0f);
                    }
                } else {
                    // Same trace as above: 17 matches, so an invalid number dims guideText to 0.5
                    // and nextButton to 0.2.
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
                        guideText.setAlpha(0.5f);
                        nextButton.setAlpha(0.2f);
                    } else {
                        nextButton.setAlpha(0.3f);
                    }
                }
                if (!TextUtils.isEmpty(phoneNum)) {
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    clearButton.setVisibility(View.INVISIBLE);
                }
                // Clears any earlier presenter error as soon as the text changes.
                showError("");
            }
        });
    }

    @Override
    public final void onClose() {
        finish();
    }

    @Override
    public final void onReset() {

    }

    @Override
    public final void showError(String errorMsg) {
        errorText.setText(errorMsg);
    }

    @Override
    public final void setCountryList(List<Country> countries) {
        countryList = countries;
    }

    @Override
    public final void attachPresenter(Presenter presenter) {
        this.presenter = (LoginPresenter) presenter;
    }

    /**
     * rid is accepted here but only requestVerify's other arguments and fromSource and bindPhone
     * are passed on.
     */
    @Override
    public final void requestVerifyCode(String countryCode, String phone, String trackId, String rid, String networkInfo) {
        // The verify presenter is created once and reused. Its constructor must call
        // verifyListener.attachPresenter, the only place that assigns verifyPresenter, or the next
        // line has nothing to call.
        if (verifyPresenter == null) {
            new VerifyPresenterImpl(LoginActivity2.this, verifyListener);
        }
        verifyPresenter.requestVerify(phone, countryCode, trackId, networkInfo, fromSource, bindPhone);
        verifyPresenter.sendCode("4201");
    }

    @Override
    public final void openVerifyPage(String countryCode, String phone, String trackId, String rid, String networkInfo) {
        // Passes bindPhone, showSkip and fromSource through to the code page, then closes this
        // page so back navigation skips it.
        LoginCodeActivity.start(this, countryCode, phone, trackId, rid, bindPhone, showSkip, networkInfo, fromSource);
        finish();
    }

    /**
     * Only attachPresenter and onClose do anything; the other callbacks are empty, so verify
     * errors and countdowns show nothing on this page.
     */
    public final VerifyView verifyListener = new VerifyView() {
        @Override
        public void attachPresenter(Presenter presenter) {
            verifyPresenter = (VerifyPresenter) presenter;
        }

        @Override
        public void onClose() {
            finish();
            // Finishing this page also clears the shared SessionRegistry, not just this activity's
            // registration.
            SessionRegistry.clear();
        }

        @Override
        public void setCode(String code) {

        }

        @Override
        public void showCountdown(int seconds) {

        }

        @Override
        public void updateResendState() {

        }

        @Override
        public void showError(String errorMsg) {

        }

        @Override
        public void clearCode() {

        }
    };

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 444 is the request code LoginCodeActivity.start uses, and RESULT_OK is what its
        // onClose sets.
        if (requestCode == 444 && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.nd7) {
            finish();
        } else if (view.getId() == R.id.hkt || view.getId() == R.id.hkr
                || view.getId() == R.id.kzx) {
            showCountryPicker();
        } else if (view.getId() == R.id.hkm) {
            if (presenter != null) {
                // The view and a 1000 ms interval go to ClickBinder.throttle before the trimmed
                // number is sent. With no presenter attached, a tap does nothing.
                ClickBinder.throttle(1000L, view);
                presenter.requestCode(phoneEdit.getText().toString().trim());
            }
        } else if (view.getId() == R.id.ndc) {
            LoginTracker.trackSkip(fromSource);
            finish();
        } else if (view.getId() == R.id.hkq) {
            // Setting empty text fires the watcher, which dims the buttons, hides the clear button
            // and clears the error; the explicit hide below repeats that last step.
            phoneEdit.setText("");
            clearButton.setVisibility(View.INVISIBLE);
        }
    }

    private void showCountryPicker() {
        // Does nothing until the presenter has delivered a non-empty list through setCountryList.
        if (countryList == null || countryList.isEmpty()) {
            return;
        }

        // Hides the keyboard first so it does not cover the popup.
        View currentView = getCurrentFocus();
        if (currentView != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(currentView.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }

        int xOff = 0;
        int yOff = DpUtil.dip2px(5);
        // The first open builds the list and shows it through PopupHelper at 249 by 350 dp,
        // anchored on countryButton. Later opens reuse that popup and show it below
        // countryCodeText, 5 dp lower.
        if (countryPopup == null) {
            LayoutInflater lay = LayoutInflaters.from(this);
            View v = lay.inflate(R.layout.l7e, null);
            RecyclerView listView = (RecyclerView) v.findViewById(R.id.hq1);

            WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(this);
            listView.setLayoutManager(manager);

            CountryAdapter adapter = new CountryAdapter(this, countryList);
            adapter.listener = countrySelectListener;
            listView.setAdapter(adapter);

            countryPopup = PopupHelper.show(countryButton, v, DpUtil.dip2px(249), DpUtil.dip2px(350), yOff);
        } else {
            countryPopup.showAsDropDown(countryCodeText, xOff, yOff);
        }


    }

    public final CountryAdapter.CountryAdapterListener countrySelectListener = new CountryAdapter.CountryAdapterListener() {
        @Override
        public void onCountrySelected(Country item) {
            // The presenter is told of the selection even when item is null; the labels and the
            // popup only change for a non-null item.
            if (presenter != null) {
                presenter.selectCountry(item);
            }

            if (item != null) {
                countryCodeText.setText(item.getCode());
                // countryButton shows the item's getMcc value and countryCodeText shows getCode.
                countryButton.setText(String.format("%s", item.getMcc()));

                if (countryPopup != null) {
                    countryPopup.dismiss();
                }
            }
        }
    };

    @Override
    public final void onDestroy() {
        // Both presenters are released before unregistering. verifyPresenter is null if no code
        // was ever requested.
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (verifyPresenter != null) {
            verifyPresenter.onDestroy();
        }

        SessionRegistry.unregister(this);

        if (countryPopup != null) {
            // The popup is dismissed before the activity is destroyed so its window does not stay
            // attached to a dead activity; nulling it drops the reference.
            countryPopup.dismiss();
            countryPopup = null;
        }
        super.onDestroy();
    }
}
