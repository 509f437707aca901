package app.feedback3;

import com.beltevik.lib.gartatia.model.FeedbackEntry;
import com.beltevik.lib.gartatia.model.UploadData;

import app.error2.ApiResult;

import kT2.hC_2;
import kT2.oF;

import app.text.StringDecoder;

public interface FeedbackApi {

    /**
     * Each method takes a continuation last and returns Object, which is either the ApiResult or
     * the suspension marker.
     */
    @kT2.bs
    @hC_2
    Object submitFeedback(
            @oF String url,
            @kT2.u_2("ext_content") String extContent,
            @kT2.u_2("msg") String msg,
            @kT2.u_2("for_apm") String forApm,
            @kT2.u_2("feedback_id") String feedbackId,
            kotlin.coroutines.Continuation<? super ApiResult<FeedbackEntry>> continuation
    );

    @kT2.bs
    @hC_2
    Object uploadFile(
            @oF String url,
            @kT2.u_2("filename") String filename,
            kotlin.coroutines.Continuation<? super ApiResult<UploadData>> continuation
    );

    @kT2.bs
    @hC_2
    Object updateTask(
            @oF String url,
            @kT2.u_2("task_id") String taskId,
            @kT2.u_2("status") String status,
            @kT2.u_2("info") String info,
            kotlin.coroutines.Continuation<? super ApiResult<Object>> continuation
    );

    final class FeedbackApiDefaults {
        /**
         * Bit 8 of flags sets forApm to its default, and forApm is null otherwise, since no forApm
         * argument is taken here. Bit 16 replaces feedbackId with its default, otherwise it passes
         * through. Flags 24 applies both defaults.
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
