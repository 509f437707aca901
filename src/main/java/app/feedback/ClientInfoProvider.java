package app.feedback;

import android.content.ContextWrapper;
import android.text.TextUtils;

import app.account3.AccountRepository;
import app.network.AuthInterceptor;
import app.config.api.AppJointProvider;
import app.util3.ActivityStack;
import app.animation.MediaUtils;
import app.main.BooleanConstants;
import app.device2.LocaleUtils;
import app.prefs.AppPreferences;
import app.settings5.ConfigObserver;
import app.text.AppUtils;
import util.time.UniqueTimestamp;
import analytics.params.IntrinsicMeasures;

import chat.beltevik.videocall.DatingApplication;

import java.util.HashMap;

public final class ClientInfoProvider implements ConfigObserver {
    public String clickId;

    @Override
    public HashMap<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        String uid = AccountRepository.getUid();
        // AccountRepository.getUid, getCountry and getLanguage must not return null, since
        // length() is called on each result. Empty values leave their header out.
        if (uid.length() > 0) {
            headers.put(AppUtils.stripNoiseChars("uid"), uid);
        }
        String ctxKey = IntrinsicMeasures.putTranslated("", headers,
                IntrinsicMeasures.putTranslated("apk", headers, AppUtils.stripNoiseChars("rel"), "sub$_re%l"), "ctx");

        int[] targetVideoCallTypes = {7, 8, 40, 43};
        boolean isVideoCall = false;

        for (int i = 0; i < 4; i++) {
            if (12 == targetVideoCallTypes[i]) {
                isVideoCall = true;
                break;
            }
        }
        headers.put(ctxKey, isVideoCall ? AppUtils.stripNoiseChars("liv$e") : AppUtils.stripNoiseChars("sa"));
        
        // The click-id header is sent only while RuntimeFlags.debugMode is set. clickId caches the
        // looked-up value. An empty cached value makes the next call ask the provider again.
        if (RuntimeFlags.debugMode) {
            String cid;
            if (!TextUtils.isEmpty(clickId)) {
                cid = clickId;
            } else {
                AppJointProvider provider = AppJointProvider.Factory.getInstance();
                cid = provider != null ? provider.getStore() : null;
                if (cid == null) {
                    cid = AppUtils.stripNoiseChars("");
                }
                clickId = cid;
            }
            if(!TextUtils.isEmpty(cid))
            {
                headers.put(AppUtils.stripNoiseChars("cli$ck_%id"), cid);
            }
        }
        String country = AccountRepository.getCountry();
        if(country.length() > 0)
        {
            headers.put(AppUtils.stripNoiseChars("cou"), country);
        }
        String language = AccountRepository.getLanguage();
        if(language.length() > 0)
        {
            headers.put(AppUtils.stripNoiseChars("lan"), language);
        }
        // The token is put without a check, so the map may hold a null value here.
        headers.put(AppUtils.stripNoiseChars("acc$ess%_to&ken"), AuthInterceptor.Companion.getToken());
        headers.put(AppUtils.stripNoiseChars("sys$_sa%bi"), 
                BooleanConstants.falseAlias ? AppUtils.stripNoiseChars("arm$v8") : AppUtils.stripNoiseChars("arm$v7"));
        
        boolean isDebugOpen = AppPreferences.isBiDebug();
        if (isDebugOpen) {
            headers.put(AppUtils.stripNoiseChars("deb$ugg%ing"), AppUtils.stripNoiseChars("1"));
        }
        
        // Each call gets a fresh request id from UniqueTimestamp, so two header maps never share
        // one.
        headers.put(IntrinsicMeasures.putTranslated("", headers,
                        IntrinsicMeasures.putTranslated("V4.$4.0%-re&lea'se", headers, AppUtils.stripNoiseChars("bve$r"), "sub$_an%m"),
                        "req$_id"),
                String.valueOf(UniqueTimestamp.INSTANCE.nextUniqueTime()));
        return headers;
    }

    @Override
    public String getId() {
        // The top activity's context is preferred so its locale is used. The application context
        // is the fallback when no activity is tracked.
        ContextWrapper context = ActivityStack.currentActivity;
        if (context == null) {
            context = DatingApplication.instance;
        }
        return LocaleUtils.getLanguageTag(context);
    }

    @Override
    public String getName() {
        // Unlike getId, this always reads the application context.
        return LocaleUtils.getLanguageTag(DatingApplication.instance);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public String getLabel() {
        return MediaUtils.getCountryCode(DatingApplication.instance);
    }
}
