package app.config.remote;

import api2.ApiResponse;
import kT2.bs;
import kT2.gb_2;
import kT2.hC_2;

/**
 * Client interface built by ConfigCache.createInstance through ApiClient.create.
 */
public interface RemoteConfigClient {
    @hC_2("{path}")
    @bs
    kRl.cx<ApiResponse<Object>> fetchSection(@gb_2("path") String path, @kT2.u_2("section_utimes") String timestamp);
}
