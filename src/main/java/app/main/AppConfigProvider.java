/*
 * Supplies fixed application settings and feature switches for the AppSettings and AppFeatures
 * interfaces. Each getter computes its value afresh on every call from one of three sources: a
 * literal run through AppUtils.stripNoiseChars, a string resource read by ResourceUtils, or a
 * static flag in Flags or PlayStoreHelper. Nothing is cached, and refresh and clearCache do no
 * work. A few booleans are combinations of others, so changing one getter changes the derived
 * ones.
 */
package app.main;

import app.features.AppFeatures;
import app.flags.Flags;
import app.text.AppUtils;
import app.util3.ResourceUtils;

import chat.beltevik.videocall.R;

import settings.AppSettings;

import upload.PlayStoreHelper;

public final class AppConfigProvider implements AppSettings, AppFeatures {

    @Override
    public void refresh() {
    }

    @Override
    public void clearCache() {
    }

    @Override
    public String getApiHost() {
        return AppUtils.stripNoiseChars("htt$ps:%//a&pi.'vid(app).ex*amp+le/,api-/fc.m/");
    }

    @Override
    public String getFlavor() {
        // The same literal is returned by getReferrer, getNetworkType, getUpdateChannel,
        // getSignature, getBrand, getModel and getAppApiUrl, so all eight yield one string;
        // editing one literal does not change the others.
        return AppUtils.stripNoiseChars("htt$ps:%//a&pi.'vid(app).ex*amp+le/,api-/iv.ide/och0at/");
    }

    @Override
    public String getChannelId() {
        // Resource-backed getters (this one, getUserId, getNickname, getAppVersion, getAdId and
        // getPackageName) read their string by id on every call, so they follow the build's
        // resource files.
        return ResourceUtils.getStringById(R.string.adjust_key);
    }

    @Override
    public String getOsVersion() {
        // Shares its literal with getRegionCode and getServerUrl, and the same literal is also the
        // first piece of getTimeZone and getAccessKey.
        return AppUtils.stripNoiseChars("htt$ps:%//a&pi.'vid(app).ex*amp+le");
    }

    @Override
    public String getBuildType() {
        return AppUtils.stripNoiseChars("api$.vi%dap&p.e'xam(ple");
    }

    @Override
    public String getInstallSource() {
        return AppUtils.stripNoiseChars("htt$ps:%//a&pi.'vid(app).ex*amp+le/,api-/iv.ide/och0at-1acc2oun3ts/");
    }

    @Override
    public String getDeviceId() {
        return AppUtils.stripNoiseChars("htt$ps:%//w&ww.'vid(app).ex*amp+le/,pri-vac.y");
    }

    @Override
    public String getSessionId() {
        return AppUtils.stripNoiseChars("htt$ps:%//w&ww.'vid(app).ex*amp+le");
    }

    @Override
    public String getReferrer() {
        return AppUtils.stripNoiseChars("htt$ps:%//a&pi.'vid(app).ex*amp+le/,api-/iv.ide/och0at/");
    }

    @Override
    public String getRegionCode() {
        return AppUtils.stripNoiseChars("htt$ps:%//a&pi.'vid(app).ex*amp+le");
    }

    @Override
    public String getNetworkType() {
        return AppUtils.stripNoiseChars("htt$ps:%//a&pi.'vid(app).ex*amp+le/,api-/iv.ide/och0at/");
    }

    @Override
    public String getServerUrl() {
        return AppUtils.stripNoiseChars("htt$ps:%//a&pi.'vid(app).ex*amp+le");
    }

    @Override
    public String getUpdateChannel() {
        return AppUtils.stripNoiseChars("htt$ps:%//a&pi.'vid(app).ex*amp+le/,api-/iv.ide/och0at/");
    }

    @Override
    public String getUserId() {
        return ResourceUtils.getStringById(R.string.google_sign_release_app_id);
    }

    @Override
    public boolean isFirstLaunch() {
        // True only when the resource string is non-empty and Flags.defaultEnabled is set; an
        // empty resource turns this off whatever the flag says, and isDebugMode inherits that.
        return ResourceUtils.getStringById(R.string.kochava_key).length() > 0 && Flags.defaultEnabled;
    }

    @Override
    public String getSecretKey() {
        return AppUtils.stripNoiseChars("htt$ps:%//a&pi.'vid(app).ex*amp+le/,api-/de.v/");
    }

    @Override
    public boolean isRooted() {
        // Reads the flag at each call rather than once.
        return Flags.isFetchSuccess;
    }

    /** Google services are offered when Play services are available on the device. */
    @Override
    public boolean isGoogleServiceEnabled() {
        return PlayStoreHelper.isPlayServicesAvailable();
    }

    /** Push through FCM needs Play services, so it is used where the Google services are offered. */
    @Override
    public boolean isPushEnabled() {
        return isGoogleServiceEnabled();
    }

    @Override
    public boolean isVpnEnabled() {
        // Inverted in isDebugMode, so setting Flags.defaultDisabled turns debug mode off.
        return Flags.defaultDisabled;
    }

    @Override
    public String getCampaign() {
        return AppUtils.stripNoiseChars("ivi$deo%cha&t");
    }

    @Override
    public String getNickname() {
        return ResourceUtils.getStringById(R.string.facebook_app_id);
    }

    @Override
    public String getAppVersion() {
        return ResourceUtils.getStringById(R.string.facebook_client_token);
    }

    @Override
    public String getSignature() {
        return AppUtils.stripNoiseChars("htt$ps:%//a&pi.'vid(app).ex*amp+le/,api-/iv.ide/och0at/");
    }

    @Override
    public String getAdId() {
        return ResourceUtils.getStringById(R.string.yunxin_appid);
    }

    @Override
    public String getTimeZone() {
        // Concatenation of two cleaned literals, each cleaned separately before joining; the first
        // is the same base string that getServerUrl returns.
        return AppUtils.stripNoiseChars("htt$ps:%//a&pi.'vid(app).ex*amp+le")
                .concat(AppUtils.stripNoiseChars("/ap$i/h%iiu&-ap'i/"));
    }

    @Override
    public String getCarrier() {
        return AppUtils.stripNoiseChars("htt$ps:%//w&ww.'vid(app).ex*amp+le/,agr-eem.ent");
    }

    @Override
    public String getPayUrl() {
        return AppUtils.stripNoiseChars("vid$app%.ex&amp'le");
    }

    @Override
    public boolean isDebugMode() {
        // Example: with a non-empty resource, Flags.defaultEnabled true and Flags.defaultDisabled
        // false, this returns true; flipping either flag makes it false.
        return isFirstLaunch() && !isVpnEnabled();
    }

    @Override
    public String getBrand() {
        return AppUtils.stripNoiseChars("htt$ps:%//a&pi.'vid(app).ex*amp+le/,api-/iv.ide/och0at/");
    }

    @Override
    public String getModel() {
        return AppUtils.stripNoiseChars("htt$ps:%//a&pi.'vid(app).ex*amp+le/,api-/iv.ide/och0at/");
    }

    @Override
    public String getLanguage() {
        return AppUtils.stripNoiseChars("htt$ps:%//l&.vi'dap(p.e)xam*ple+/");
    }

    @Override
    public String getAppName() {
        return AppUtils.stripNoiseChars("htt$ps:%//a&pi.'vid(app).ex*amp+le/");
    }

    @Override
    public String getTheme() {
        return AppUtils.stripNoiseChars("htt$ps:%//a&pi.'vid(app).ex*amp+le/,api-/me.dia//");
    }

    @Override
    public String getRegion() {
        return AppUtils.stripNoiseChars("hii$u");
    }

    @Override
    public String getAccessKey() {
        // Built from four separately cleaned pieces joined in order; the first is the same base
        // string as getServerUrl and the third the same string as getCampaign.
        return AppUtils.stripNoiseChars("htt$ps:%//a&pi.'vid(app).ex*amp+le") +
                AppUtils.stripNoiseChars("/ap$i/") +
                AppUtils.stripNoiseChars("ivi$deo%cha&t") +
                AppUtils.stripNoiseChars("-ac$cou%nts&/");
    }

    @Override
    public String getCountryCode() {
        return AppUtils.stripNoiseChars("htt$p:/%/re&s.v'ida(pp.)exa*mpl+e");
    }

    @Override
    public String getPackageName() {
        return ResourceUtils.getStringById(R.string.agora_appid);
    }

    @Override
    public String getApiBaseUrl() {
        return AppUtils.stripNoiseChars("htt$ps:%//a&pi.'vid(app).ex*amp+le/,api-/");
    }

    @Override
    public String getAppApiUrl() {
        return AppUtils.stripNoiseChars("htt$ps:%//a&pi.'vid(app).ex*amp+le/,api-/iv.ide/och0at/");
    }

    /** GUESS: the device's locale (Locale.getDefault()); nothing in the tree shows this value. */
    @Override
    public String getLocale() {
        return java.util.Locale.getDefault().toString();
    }

    /** GUESS: the client platform name, "android"; nothing in the tree shows this value. */
    @Override
    public String getPlatform() {
        return "android";
    }

}
