/*
 * Holds the login info and SDK options passed to the constructor, and writes a chosen set of their
 * fields into JSON; the getters return the same references. toJson builds a new object on each
 * call under fixed snake_case keys, and leaves out the login part or the options part when that
 * reference is null.
 */
package com.netease.nimlib;

import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.LoginInfo;

import org.json.JSONException;
import org.json.JSONObject;

/** The login info and the plain SDK options, as handed to the SDK's other process in JSON. */
public class LoginParams {

    private final LoginInfo loginInfo;
    private final SDKOptions options;

    public LoginParams(LoginInfo loginInfo, SDKOptions options) {
        this.loginInfo = loginInfo;
        this.options = options;
    }

    public LoginInfo getLoginInfo() {
        return loginInfo;
    }

    public SDKOptions getOptions() {
        return options;
    }

    /** {"login_info": {...}, "sdk_options": {...}}; a missing part is left out. */
    public JSONObject toJson() {
        // If a JSONException occurs, filling stops early but the object built so far is still
        // returned.
        JSONObject root = new JSONObject();
        try {
            if (loginInfo != null) {
                JSONObject info = new JSONObject();
                // org.json drops a key whose put value is null, so a null account, token or
                // login_ext leaves that key out rather than writing null.
                info.put("account", loginInfo.getAccount());
                info.put("token", loginInfo.getToken());
                info.put("app_key", loginInfo.getAppKey());
                info.put("auth_type", loginInfo.getAuthType());
                info.put("login_ext", loginInfo.getLoginExt());
                info.put("custom_client_type", loginInfo.getCustomClientType());
                // Added only after all its fields, so login_info appears only when every put above
                // it succeeded.
                root.put("login_info", info);
            }
            if (options != null) {
                JSONObject sdk = new JSONObject();
                // Only these fields of the options are written; for example, a null
                // sdkStorageRootPath leaves out sdk_storage_root_path.
                sdk.put("app_key", options.appKey);
                sdk.put("sdk_storage_root_path", options.sdkStorageRootPath);
                sdk.put("session_read_ack", options.sessionReadAck);
                sdk.put("async_init_sdk", options.asyncInitSDK);
                sdk.put("reduced_im", options.reducedIM);
                sdk.put("check_manifest_config", options.checkManifestConfig);
                sdk.put("enable_team_msg_ack", options.enableTeamMsgAck);
                sdk.put("use_x_log", options.useXLog);
                sdk.put("disable_awake", options.disableAwake);
                sdk.put("enable_database_backup", options.enableDatabaseBackup);
                sdk.put("enable_lose_connection", options.enableLoseConnection);
                sdk.put("enable_foreground_service", options.enableForegroundService);
                sdk.put("login_custom_tag", options.loginCustomTag);
                sdk.put("core_process_start_timeout", options.coreProcessStartTimeout);
                sdk.put("rollback_sql_cipher", options.rollbackSQLCipher);
                sdk.put("enable_fcs", options.enableFcs);
                sdk.put("clear_time_tag_at_beginning", options.clearTimeTagAtBeginning);
                sdk.put("console_log_enabled", options.consoleLogEnabled);
                sdk.put("use_nt_server", options.useNtServer);
                // Like login_info, this part is added last, so it appears only when all its puts
                // succeeded.
                root.put("sdk_options", sdk);
            }
        } catch (JSONException e) {
            // keys are plain strings and values simple: put does not fail
        }
        return root;
    }
}
