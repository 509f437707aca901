/*
 * Retrofit form-post interface bound to the Dev service type; fetchDidWhiteList posts did as a
 * form field and returns the reply as a Flow of untyped objects.
 */
package lab.adapter;

import app.network.form.ServiceBinding;
import app.network.form.ServiceType;

import retrofit2.http.POST;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;

import kotlinx.coroutines.flow.Flow;

@ServiceBinding(service = ServiceType.Dev)
public interface DidWhiteListApi {

    @FormUrlEncoded
    @POST("test/add_cn_did_while_list")
    Flow<Object> fetchDidWhiteList(@Field("did") String did);
}
