/*
 * Declares the Retrofit calls that submit feedback, upload a file and update a task. Each call
 * posts form-encoded fields to a full URL given per call. Every method takes a Kotlin continuation
 * and returns Object, so a Kotlin caller suspends until an ApiResult wraps the parsed body. The
 * nested helper fills in default values for omitted submitFeedback arguments before it delegates
 * to the interface.
 */
package app.feedback3;

import com.beltevik.lib.gartatia.model.FeedbackEntry;
import com.beltevik.lib.gartatia.model.UploadData;

import app.error2.ApiResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

import app.text.StringDecoder;

public interface FeedbackApi {

    @FormUrlEncoded
    @POST
    Object submitFeedback(
            @Url String url,
            @Field("ext_content") String extContent,
            @Field("msg") String msg,
            @Field("for_apm") String forApm,
            @Field("feedback_id") String feedbackId,
            kotlin.coroutines.Continuation<? super ApiResult<FeedbackEntry>> continuation
    );

    @FormUrlEncoded
    @POST
    Object uploadFile(
            @Url String url,
            @Field("filename") String filename,
            kotlin.coroutines.Continuation<? super ApiResult<UploadData>> continuation
    );

    @FormUrlEncoded
    @POST
    Object updateTask(
            @Url String url,
            @Field("task_id") String taskId,
            @Field("status") String status,
            @Field("info") String info,
            kotlin.coroutines.Continuation<? super ApiResult<Object>> continuation
    );

    final class FeedbackApiDefaults {
        /**
         * Bridge for callers that leave out trailing arguments; flags is a bit mask whose bits say
         * which arguments were omitted.
         */
        public static Object submitFeedback(
                FeedbackApi api,
                String url,
                String extContent,
                String msg,
                String feedbackId,
                kotlin.coroutines.Continuation cont,
                int flags
        ) {
            // flag bits select the default value of an omitted argument
            String forApm = null;
            // Bit 8 gives forApm its decoded default; when the bit is clear, forApm stays null and
            // Retrofit leaves the for_apm field out of the form. Bit 16 replaces whatever
            // feedbackId was passed. With flags 24 both defaults apply; with 0 only the given url,
            // extContent, msg and feedbackId are sent.
            if ((flags & 8) != 0) {
                forApm = StringDecoder.decode("1");
            }
            if ((flags & 16) != 0) {
                feedbackId = StringDecoder.decode("-1");
            }
            return api.submitFeedback(
                    url,
                    extContent,
                    msg,
                    forApm,
                    feedbackId,
                    cont
            );
        }
    }
}
