/*
 * Posts the device's FCM token as the ftk form field to the service bound to
 * ServiceType.SubFcmToken, and gets back an untyped Response2<Object>.
 */
package api;

import app.network.form.Response2;
import app.network.form.ServiceBinding;
import app.network.form.ServiceType;
import retrofit2.http.POST;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;

import kotlin.coroutines.Continuation;

@ServiceBinding(service = ServiceType.SubFcmToken)
public interface FcmTopicApi {

    @FormUrlEncoded
    @POST("device/sub_fcm_topic_async")
    Object subscribeFcmTopic(@Field("ftk") String fcmToken, Continuation<? super Response2<Object>> continuation);
}
