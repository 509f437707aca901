package installapi;

import app.network.form.ServiceBinding;
import app.network.form.ServiceType;

import installresp.InstallTimeResp;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The install-time report the main screen's step (app.main2.InstallTimeUpdater) sends once: the
 * install time in seconds, answered with a status. GUESS: the path and the field name (install_time,
 * as the user config and guide requests send it); no file shows this request.
 */
@ServiceBinding(service = ServiceType.User)
public interface InstallTimeApi {
    @FormUrlEncoded
    @POST("user/update_install_time")
    Object updateInstallTime(@Field("install_time") long installTime, Continuation<? super InstallTimeResp> continuation);
}
