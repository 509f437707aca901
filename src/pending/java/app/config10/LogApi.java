package app.config10;

import api2.ApiResponse;

import kRl.cx;
import kT2.bs;
import kT2.hC_2;
import kT2.oF;
import kT2.u_2;

/**
 * Used through ApiServiceHolder. The target URL is passed per call and the payload is sent under
 * the log_data field.
 */
public interface LogApi {
    @bs
    @hC_2
    cx<ApiResponse<Object>> postLogData(@oF final String url, @u_2("log_data") final String logData);
}
