/*
 * Retrofit interface on the common-config service: getAppConfig posts one group form field and
 * returns the AppConfigModel inside a Response2.
 */
package api;

import app.network.form.Response2;
import app.network.form.ServiceBinding;
import app.network.form.ServiceType;

import chat.beltevik.videocall.lib_commons.model.AppConfigModel;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

@ServiceBinding(service = ServiceType.CommonConfig)
public interface AppConfigApi {
    @POST("api/appconfig/config/get")
    @FormUrlEncoded
    Object getAppConfig(@Field("group") String group, Continuation<? super Response2<AppConfigModel>> continuation);
}
