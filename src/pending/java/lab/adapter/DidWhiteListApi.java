package lab.adapter;

import app.network.form.ServiceBinding;
import app.network.form.ServiceType;

import http.Endpoint;
import http.Field2;
import http.FormUrlEncoded;

import kotlinx.coroutines.flow.Flow;

@ServiceBinding(service = ServiceType.Dev)
public interface DidWhiteListApi {

    @FormUrlEncoded
    @Endpoint("test/add_cn_did_while_list")
    Flow<Object> fetchDidWhiteList(@Field2("did") String did);
}
