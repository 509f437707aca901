/*
 * Declares two suspending Retrofit calls on the MeetMatch service: one posts a caller-built form
 * for the match info, the other posts a single tag field and answers the anchor data for it.
 */
package api;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import app.network.form.Response2;
import app.network.form.ServiceBinding;
import app.network.form.ServiceType;

import chat.streammet.videocall.lib_commons.model.MeetMatchAnchorData;
import chat.streammet.videocall.lib_commons.model.MeetMatchData;

import okhttp3.FormBody;

@ServiceBinding(service = ServiceType.MeetMatch)
public interface MeetMatchApi {
    @POST("meet_match/info")
    Object getMeetMatchInfo(@Body FormBody formBody, Continuation<? super Response2<MeetMatchData>> continuation);

    @FormUrlEncoded
    @POST("meet_match/get_anchor_by_tag")
    Object getAnchorByTag(@Field("tag") String tag, Continuation<? super Response2<MeetMatchAnchorData>> continuation);

}
