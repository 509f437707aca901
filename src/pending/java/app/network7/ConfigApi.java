package app.network7;

import api2.ApiResponse;

import com.beltevik.lib.offline_resource.model.ResourceConfig;
import com.beltevik.lib.offline_resource.model.SSRConfig;

import kRl.o7;
import kT2.hC_2;
import kT2.oF;
import kotlin.coroutines.Continuation;

public interface ConfigApi {

    @kT2.bs
    @hC_2
    Object getSsrConfig(
            @oF String projectId,
            @kT2.u_2("ssr_utimes") String todo,
            Continuation<? super o7<ApiResponse<SSRConfig>>> continuation
    );

    @kT2.bs
    @hC_2
    Object getResourceConfig(
            @oF String projectId,
            @kT2.u_2("resource_utimes") String todo,
            Continuation<? super o7<ApiResponse<ResourceConfig>>> continuation
    );
}
