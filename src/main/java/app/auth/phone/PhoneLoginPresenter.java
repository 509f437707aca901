/*
 * Operations a phone-login presenter offers its PhoneLoginView, tied to that view through the
 * Destroyable contract.
 */
package app.auth.phone;

import app.lifecycle4.Destroyable;

import chat.beltevik.videocall.lib_commons.model.Country;

public interface PhoneLoginPresenter extends Destroyable<PhoneLoginView> {
    void onOtpRequested(String phone, String otp,boolean resendCode);
    void selectCountry(Country country);
    boolean isValidPhone(String phone);
    void sendOtp(String p0);
}
