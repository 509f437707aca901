package app.network6;

import com.google.gson.JsonElement;

import api2.ApiResponse;

import java.util.Map;

import kT2.a7_2;
import kT2.bs;
import kT2.hC_2;
import kT2.oF;

public interface NetworkApi {

    @bs
    @hC_2
    kRl.cx<ApiResponse<JsonElement>> fetchJson(@oF String url, @a7_2 Map<String, Object> body);
}
