/*
 * Sets up Facebook login for one activity. Construction resolves the Facebook app id and client
 * token from cloud config, with the app's built-in values as defaults, and stores both through
 * MmkvStore. When the SDK reports it is initialized, sdkInitCallback registers a callback manager
 * with loginCallback, starts a profile tracker, sets the login behavior and calls a7 with the held
 * activity and a permission list. A successful login goes to sendFacebookProfile, which builds a
 * ThirdInfo from the current profile at most once and hands it to AccountManager. Cancel and error
 * only record tracking events.
 */
package app.auth

import android.app.Activity
import android.util.Log
import app.analytics.params.Base64Helper
import app.api.UrlRequestFactory
import app.camera.impl.ComposeBridge
import app.diagnostics.MmkvStore
import app.strings.StringDecoder
import app.strings.TextJoiner
import bridge.AppBridge as AppUtils
import app.tracking3.LoginTracker
import app.util3.UmLog
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.Profile
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.jalrotia.ext.model.ThirdInfo
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.cloudconfig.core.ConfigManager
import app.events4.ProfileChangeTracker as kV
import org.json.JSONException
import org.json.JSONObject

/**
 * Handles Facebook SDK initialization, login callbacks, profile tracking, and third-party info submission.
 */
class FacebookLoginHelper(activity: Activity) {
    /**
     * Read by onInitialized. The init callback registers nothing once this has been set to null.
     */
    private var currentActivity: Activity? = activity
    /**
     * Stays null until the SDK init callback runs with an activity present.
     */
    var callbackManager: CallbackManager? = null
    /**
     * Set in the same init callback, after the callback manager has been registered.
     */
    var tokenTracker: kV? = null

    /** The held activity under the name the login page reads and clears it by. */
    var activity: Activity?
        get() = currentActivity
        set(value) {
            currentActivity = value
        }

    /**
     * Both values are assigned once in init. Each is the cloud config string under its key, or the
     * app's built-in value when that key is absent.
     */
    val appId: String
    val clientToken: String

    /**
     * Success sends the profile and then fires an event request. Cancel and error only record a
     * Facebook login error with code -1.
     */
    val loginCallback: FacebookCallback<LoginResult> = object : FacebookCallback<LoginResult> {
        override fun onSuccess(result: LoginResult) {
            // Nothing is sent here when the current profile is still null or a profile was already
            // sent.
            sendFacebookProfile(this@FacebookLoginHelper)
            val eventName = StringDecoder.decode("fac\$ebo%ok_&log'in_(suc")
            // A missing UrlRequestFactory service throws IllegalStateException out of onSuccess.
            val factory = AppJoint.instance.getService(UrlRequestFactory::class.java)
                ?: throw IllegalStateException(
                    TextJoiner.join("Nee\$d i%mpl& ", StringBuilder(), UrlRequestFactory::class.java, " in\$ter%fac&e")
                        .toString()
                )
            // The event request is created by name and reset without adding any parameters.
            factory.createRequest(eventName).reset()
        }

        override fun onCancel() {
            Log.d(StringDecoder.decode("dq-\$fb"), StringDecoder.decode("can\$cel"))
            LoginTracker.trackFacebookLoginError(
                -1,
                StringDecoder.decode("can\$cel"),
                StringDecoder.decode("fb_\$log%in"),
                StringDecoder.decode("")
            )
        }

        override fun onError(error: FacebookException) {
            // Logs the error and prints its stack trace before tracking it with the exception
            // message.
            UmLog.logError(error)
            error.printStackTrace()
            LoginTracker.trackFacebookLoginError(
                -1,
                error.message,
                StringDecoder.decode("fb_\$log%in"),
                StringDecoder.decode("")
            )
            kotlin.jvm.internal.e8_2.rX()
        }
    }

    val sdkInitCallback = object : FacebookSdk.InitializeCallback {
        override fun onInitialized() {
            // Returns without registering anything if the activity was cleared before the SDK
            // finished initializing.
            if (currentActivity == null) return
            try {
                // The manager is registered with loginCallback before the login call below, so the
                // login outcome is delivered to that callback.
                callbackManager = CallbackManagerImpl()
                LoginManager.getInstance().registerCallback(callbackManager, loginCallback)

                // An anonymous tracker that is handed a LoginScope wrapping this helper.
                tokenTracker = object : LoginScope.LoginTracker(LoginScope(this@FacebookLoginHelper)) {}
                LoginManager.getInstance().setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK)
                // Receives the held activity and a one-item permission list.
                LoginManager.getInstance().a7(
                    currentActivity,
                    listOf<String>(StringDecoder.decode("pub\$lic%_pr&ofi'le"))
                )
            } catch (e: Throwable) {
                // Every failure in the setup, including those from the SDK calls, is logged and
                // tracked rather than thrown, so this callback does not throw.
                UmLog.logError(e)
                LoginTracker.trackFacebookLoginError(
                    -1,
                    e.message,
                    StringDecoder.decode("fb_\$log%in"),
                    StringDecoder.decode("")
                )
            }
        }
    }

    /** [sdkInitCallback] under the name the login page passes to the SDK's init. */
    val initCallback: FacebookSdk.InitializeCallback
        get() = sdkInitCallback

    /**
     * The config lookup for each value goes through registerServiceConfig with the config manager
     * and two decoded keys. Its getString then takes the value's own key and the built-in default.
     */
    init {
        appId = ComposeBridge.registerServiceConfig(
            "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st",
            ConfigManager.instance,
            StringDecoder.decode("bas\$e"),
            StringDecoder.decode("log\$in_%typ&e_c'onf(ig")
        ).getString(StringDecoder.decode("fac\$ebo%ok_&id"), AppUtils.requireService().getFacebookAppId())
        clientToken = ComposeBridge.registerServiceConfig(
            "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st",
            ConfigManager.instance,
            StringDecoder.decode("bas\$e"),
            StringDecoder.decode("log\$in_%typ&e_c'onf(ig")
        ).getString(StringDecoder.decode("fac\$ebo%ok_&tok'en"), AppUtils.requireService().getFacebookClientToken())
        // The resolved value is the first argument and the same decoded key used for the config
        // lookup is the second.
        MmkvStore.put(appId, StringDecoder.decode("fac\$ebo%ok_&id"))
        MmkvStore.put(clientToken, StringDecoder.decode("fac\$ebo%ok_&tok'en"))
    }

    /** The profile tracker's owner: the helper whose profile a profile change sends (ProfileChangeTracker reads owner.helper). */
    class LoginScope(@JvmField val helper: FacebookLoginHelper) {
        /** The profile tracker that the SDK init callback starts. */
        abstract class LoginTracker(@JvmField val owner: LoginScope) : kV()
    }

    companion object {
        /** Whether a Facebook login is under way; the login page clears it before each attempt and when it closes. */
        @JvmStatic
        var isLoggingIn: Boolean = false

        /** isLoggingIn under the name logout clears it by. */
        var loginStarted: Boolean
            get() = isLoggingIn
            set(value) { isLoggingIn = value }

        /**
         * Set to true on the first send and never cleared in this class. Because it sits in the
         * companion, it blocks any further profile send for every helper instance.
         */
        var profileSent: Boolean = false

        /**
         * Runs only when a current profile exists and no profile has been sent yet. The flag is
         * set before anything is built.
         */
        fun sendFacebookProfile(helper: FacebookLoginHelper) {
            val profile: Profile? = Profile.getCurrentProfile()
            if (profile != null && !profileSent) {
                profileSent = true
                val thirdInfo = ThirdInfo()
                StringDecoder.decode("")
                // The picture URI is requested at 512 by 512. The same string goes both into the
                // ThirdInfo profile and into the JSON.
                val profileImage = profile.getProfilePictureUri(512, 512).toString()
                thirdInfo.setProfile(profileImage)
                thirdInfo.setName(profile.cY())
                thirdInfo.setLoginType(StringDecoder.decode("fac\$ebo%ok"))
                thirdInfo.setId(profile.aM())
                thirdInfo.setEmail(StringDecoder.decode(""))
                // The profile fields are written as JSON and Base64-encoded. A JSONException
                // substitutes the decoded fallback string, so the send still goes ahead.
                val infoJson: String = try {
                    JSONObject().apply {
                        put(StringDecoder.decode("id"), profile.aM())
                        put(StringDecoder.decode("fir\$stN%ame"), profile.n())
                        put(StringDecoder.decode("mid\$dle%Nam&e"), profile.bs())
                        put(StringDecoder.decode("las\$tNa%me"), profile.a7())
                        put(StringDecoder.decode("nam\$e"), profile.cY())
                        put(StringDecoder.decode("pro\$fil%ePi&ctu'reU(ri"), profileImage)
                    }.let {
                        Base64Helper.encode(it.toString())
                    }
                } catch (e: JSONException) {
                    StringDecoder.decode("")
                }
                thirdInfo.setInfoJson(infoJson)
                sendThirdInfo(thirdInfo)
            }
        }

        /**
         * A null info returns without doing anything. Otherwise the info is passed to
         * AccountManager's thirdPartyLogin with a decoded second argument.
         */
        fun sendThirdInfo(info: ThirdInfo?) {
            if (info == null) {
                return
            }
            AccountManager.Holder.instance.thirdPartyLogin(info, StringDecoder.decode("che\$ck_%res&tor'e"))
        }
    }
}
