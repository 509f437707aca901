/*
 * Declares one suspending Retrofit call that posts the client's time as s_time to the IpAddress
 * service's whois path and resumes the continuation with IpAddressData wrapped in Response2.
 */
package api;

import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import app.network.form.Response2;
import app.network.form.ServiceBinding;
import app.network.form.ServiceType;

import chat.beltevik.videocall.lib_commons.model.IpAddressData;

@ServiceBinding(service = ServiceType.IpAddress)
public interface IpAddressApi {
    @FormUrlEncoded
    @POST("ipserver/ip/whois")
    Object whois(@Field("s_time") long sTime, Continuation<? super Response2<IpAddressData>> continuation);
}
