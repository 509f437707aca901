/*
 * Feeds the ServiceType.Feedback service: uploadTmpFile posts a filename and gets back
 * CheckUpload, and addFeedback posts the msg, ext_content and whatsappid fields.
 */
package api;

import app.network.form.Response2;
import app.network.form.ServiceBinding;
import app.network.form.ServiceType;
import retrofit2.http.POST;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;

import chat.beltevik.videocall.lib_commons.model.CheckUpload;
import chat.beltevik.videocall.lib_commons.model.FeedbackModel;

import kotlin.coroutines.Continuation;

@ServiceBinding(service = ServiceType.Feedback)
public interface FeedbackApi {

    /**
     * Both paths start with a slash, so Retrofit resolves them from the host root and drops any
     * path on the base URL.
     */
    @FormUrlEncoded
    @POST("/sapi/media/mw/upload_tmp")
    Object uploadTmpFile(@Field("filename") String filename, Continuation<? super Response2<CheckUpload>> continuation);

    @FormUrlEncoded
    @POST("/api/feedback/feedback/add_feedback")
    Object addFeedback(@Field("msg") String msg, @Field("ext_content") String extContent, @Field("whatsappid") String whatsappId, Continuation<? super Response2<FeedbackModel>> continuation);
}
