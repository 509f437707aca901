/*
 * Declares two form-encoded suspending calls on the Upload service: one sends a file's type, MD5
 * and size and answers a CheckUpload, the other sends its type, visibility, name and a
 * machine_audit value and answers an ItemIdEntity.
 */
package api;

import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import app.network.form.Response2;
import app.network.form.ServiceBinding;
import app.network.form.ServiceType;

import chat.beltevik.videocall.lib_commons.model.CheckUpload;
import chat.beltevik.videocall.lib_commons.model.ItemIdEntity;

@ServiceBinding(service = ServiceType.Upload)
public interface UploadApi {

    /**
     * filesize is a long, so sizes past the int range still fit the field; the answer arrives
     * wrapped in Response2.
     */
    @FormUrlEncoded
    @POST("media_writer/upload_by_meta_user")
    Object uploadMidByUser(
            @Field("ctype") String ctype,
            @Field("filemd5") String filemd5,
            @Field("filesize") long filesize,
            Continuation<? super Response2<CheckUpload>> continuation);

    /**
     * Unlike the call above, its continuation receives a bare ItemIdEntity, not a Response2
     * wrapper, so there is no wrapper to unpack.
     */
    @FormUrlEncoded
    @POST("media_writer/upload_from_user")
    Object uploadMidFromUser(
            @Field("ctype") String ctype,
            @Field("visibility") int visibility,    // 可見性控制.
            @Field("filename") String filename,        // 檔案名稱.
            @Field("machine_audit") String machineAudit,
            Continuation<? super ItemIdEntity> continuation);
}
