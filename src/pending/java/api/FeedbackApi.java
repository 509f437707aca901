package api;

import app.network.form.Response2;
import app.network.form.ServiceBinding;
import app.network.form.ServiceType;
import app.network.http.Endpoint;
import app.network.http.Field2;
import app.network.http.FormUrlEncoded;

import chat.beltevik.videocall.lib_commons.model.CheckUpload;
import chat.beltevik.videocall.lib_commons.model.FeedbackModel;

import kotlin.coroutines.Continuation;

/**
 * All endpoints here go to the service bound to ServiceType.Feedback.
 */
@ServiceBinding(service = ServiceType.Feedback)
public interface FeedbackApi {

    /**
     * Only the file name is sent as a field; the request carries no file contents.
     */
    @FormUrlEncoded
    @Endpoint("/sapi/media/mw/upload_tmp")
    Object uploadTmpFile(@Field2("filename") String filename, Continuation<? super Response2<CheckUpload>> continuation);

    @FormUrlEncoded
    @Endpoint("/api/feedback/feedback/add_feedback")
    Object addFeedback(@Field2("msg") String msg, @Field2("ext_content") String extContent, @Field2("whatsappid") String whatsappId, Continuation<? super Response2<FeedbackModel>> continuation);
}
