package com.renvero.yapsdk.yap.network.response;

import com.google.gson.annotations.SerializedName;
import com.renvero.yapsdk.yap.model.NativeListData;

import java.util.List;

/**
 * The payment page config, filled by Gson: status (1 is success; absent reads null), the page's UI
 * type, the default SDK type and merchant group, the channel rows and the extra flags (kyc).
 */
public class ConfigResponse {

    /** Extra flags; kyc 1 means the user must complete identity checks first. */
    public static class ExtObj {
        @SerializedName("kyc")
        private int kyc;

        public int getKyc() {
            return kyc;
        }
    }

    @SerializedName("status")
    private Integer status;
    @SerializedName("ui_type")
    private String uiType;
    @SerializedName("default_sdk_type")
    private String defaultSdkTranType;
    @SerializedName("default_p_mid_group")
    private String defaultPMidGroup;
    @SerializedName("config_list")
    private List<NativeListData> configList;
    @SerializedName("ext_obj")
    private ExtObj extObj;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getUiType() {
        return uiType;
    }

    public String getDefaultSdkTranType() {
        return defaultSdkTranType;
    }

    public String getDefaultPMidGroup() {
        return defaultPMidGroup;
    }

    public List<NativeListData> getConfigList() {
        return configList;
    }

    public ExtObj getExtObj() {
        return extObj;
    }
}
