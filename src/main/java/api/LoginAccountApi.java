package api;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import app.network.form.Response2;
import app.network.form.ServiceBinding;
import app.network.form.ServiceType;
import text.StringDecoder;

import chat.beltevik.videocall.lib_commons.model.RecaptchaModel;
import chat.beltevik.videocall.lib_commons.model.ThirdLoginModel;
import chat.beltevik.videocall.lib_commons.model.UploadAvatarModel;
import chat.beltevik.videocall.lib_commons.model.UserData;

import java.util.HashMap;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * Several endpoints here take a FieldMap or a raw RequestBody, so the caller decides which fields
 * are sent.
 */
@ServiceBinding(service = ServiceType.LoginAccount)
public interface LoginAccountApi {

    @FormUrlEncoded
    @POST("sms/send_code")
    Object sendCode(
            @Field("phone") String phone,
            @Field("national_code") String nationalCode,
            @Field("recaptcha_token") String recaptchaToken,
            @Field("recaptcha") String recaptcha,
            @Field("sms_hash") String smsHash,
            Continuation<? super Response2<ThirdLoginModel>> continuation);

    /**
     * login and thirdLogin take a HashMap, so the field set can differ per login method. Keys are
     * not checked here.
     */
    @FormUrlEncoded
    @POST("account/login")
    Object login(@FieldMap HashMap<String, String> params, Continuation<? super Response2<ThirdLoginModel>> continuation);

    /** {@link #login} under the name the phone code login sends its form by. */
    default Object phoneLogin(HashMap<String, String> params, Continuation<? super Response2<ThirdLoginModel>> continuation) {
        return login(params, continuation);
    }

    /**
     * The session token refresh (token/refresh_token, the path UserApi's refresh posts to) with
     * the user's token and the refresh token. GUESS: the two field names; no file shows this form.
     */
    @FormUrlEncoded
    @POST("token/refresh_token")
    Object refreshToken(@Field("token") String token, @Field("refresh_token") String refreshToken,
            Continuation<? super Response2<com.google.gson.JsonObject>> continuation);


    @FormUrlEncoded
    @POST("account/third_login")
    Object thirdLogin(@FieldMap HashMap<String, String> params, Continuation<? super Response2<ThirdLoginModel>> continuation);

    /** {@link #thirdLogin} under the name the third-party login action posts by. */
    default Object postThirdLogin(HashMap<String, String> params, Continuation<? super Response2<ThirdLoginModel>> continuation) {
        return thirdLogin(params, continuation);
    }

    /**
     * This takes a RequestBody rather than a FormBody, so the body does not have to be
     * form-encoded.
     */
    @POST("account/set_phone")
    Object setPhone(@Body RequestBody formBody, Continuation<? super Response2<UserData>> continuation);

    @FormUrlEncoded
    @POST("account/bind_phone")
    Object bindPhone(
            @Field("phone") String phone,
            @Field("national_code") String national_code,
            @Field("sms_code") String sms_code,
            @Field("token") String token,
            Continuation<? super Response2<ThirdLoginModel>> continuation);

    @FormUrlEncoded
    @POST("account/update_avatar")
    Object updateAvatar(
            @Field("token") String token,
            @Field("avatar_b64") String avatar_b64,
            @Field("scene") String scene,
            Continuation<? super Response2<UploadAvatarModel>> continuation);

    /** {@link #updateAvatar} under the name the avatar upload jobs call. */
    default Object uploadAvatar(String token, String avatarB64, String scene,
            Continuation<? super Response2<UploadAvatarModel>> continuation) {
        return updateAvatar(token, avatarB64, scene, continuation);
    }

    @FormUrlEncoded
    @POST("account/detail")
    Object accountDetail(
            @Field("switch_from") String switchFrom,
            Continuation<? super Response2<UserData>> continuation);

    /**
     * accountDetail under the name the block dialog asks by: it passes its own switch_from value
     * and reads the user's block state from the answer.
     */
    default Object checkBlock(String switchFrom, Continuation<? super Response2<UserData>> continuation) {
        return accountDetail(switchFrom, continuation);
    }

    /**
     * This shares account/update with updateInstallTime. Here the caller builds the body, while
     * updateInstallTime sends only install_time.
     */
    @POST("account/update")
    Object updateAccount(@Body RequestBody formBody, Continuation<? super Response2<UserData>> continuation);

    /** {@link #updateAccount} under the name the profile update job sends its built form by. */
    default Object updateUserInfo(FormBody formBody, Continuation<? super Response2<UserData>> continuation) {
        return updateAccount(formBody, continuation);
    }

    /**
     * The pay code form's submit (app.controller.SubmitFormCoroutine), whose answer carries the
     * account's user data. GUESS: account/update (updateAccount), the one endpoint here that takes
     * a built form and answers the user data the submit saves as the login info.
     */
    default Object submitForm(FormBody formBody, Continuation<? super Response2<UserData>> continuation) {
        return updateAccount(formBody, continuation);
    }

    /**
     * The anchor intro dialog's submit (app.dialog.AnchorIntroCoroutine), whose answer carries the
     * account's user data it saves as the login info. GUESS: account/update (updateAccount), as
     * submitForm: the endpoint here that takes a built form and answers the user data.
     */
    default Object login(FormBody formBody, Continuation<? super Response2<UserData>> continuation) {
        return updateAccount(formBody, continuation);
    }

    @FormUrlEncoded
    @POST("account/update")
    Object updateInstallTime(
            @Field("install_time") long installTime,
            Continuation<? super Response2<UserData>> continuation);

    @FormUrlEncoded
    @POST("account/guest_login")
    Object guestLogin(
            @Field("scene") String scene,
            @Field("did_client") String didClient,
            Continuation<? super Response2<UserData>> continuation);

    @FormUrlEncoded
    @POST("account/logout")
    Object logout(
            @Field("token") String token,
            @Field("uid") String uid,
            Continuation<? super Response2<Object>> continuation);

    @POST("recaptcha/get_recaptcha")
    Object getRecaptcha(
            @Body FormBody formBody,
            Continuation<? super Response2<RecaptchaModel>> continuation);

    /** {@link #getRecaptcha} under the name the phone login asks for its captcha by. */
    default Object requestCaptcha(FormBody formBody, Continuation<? super Response2<RecaptchaModel>> continuation) {
        return getRecaptcha(formBody, continuation);
    }

    /**
     * Default-argument helpers; set bits in mask select the parameters that take their default value.
     */
    final class Defaults {
        /**
         * Bits 1, 2, 4 and 8 replace phone, nationalCode, recaptchaToken and recaptcha with a
         * decoded constant. With bit 0x10 set, smsHash becomes another decoded constant; without
         * it, smsHash is null.
         */
        public static Object sendCodeDefault(LoginAccountApi loginAccountApi, String phone, String nationalCode,
                String recaptchaToken, String recaptcha, Continuation continuation, int mask) {
            // Example: mask 0x13 replaces phone and nationalCode and sets smsHash, while
            // recaptchaToken and recaptcha pass through as given.
            return loginAccountApi.sendCode((mask & 1) != 0 ? StringDecoder.decode("") : phone,
                    (mask & 2) != 0 ? StringDecoder.decode("") : nationalCode,
                    (mask & 4) != 0 ? StringDecoder.decode("") : recaptchaToken,
                    (mask & 8) != 0 ? StringDecoder.decode("") : recaptcha,
                    (mask & 0x10) != 0 ? StringDecoder.decode("1") : null, continuation);
        }
    }

    /**
     * {@link Defaults} under the name the phone and third-party login coroutines reach it by:
     * request is {@link Defaults#sendCodeDefault} (the same four values, continuation and mask).
     */
    final class LoginAccountApiDefaults {
        public static Object request(LoginAccountApi loginAccountApi, String phone, String nationalCode,
                String recaptchaToken, String recaptcha, Continuation continuation, int mask) {
            return Defaults.sendCodeDefault(loginAccountApi, phone, nationalCode, recaptchaToken, recaptcha, continuation, mask);
        }
    }
}
