package com.netease.nimlib.fusionstorage.crossplatform.defines;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The part of the server's mixed storage policy (the JSON of GetMixStoragePolicyResponse) that
 * concerns one provider: its upload endpoints and upload host. The JSON layout is a guess: a
 * "policies" array whose entries name their "provider" and carry an "uploadConfig" object with
 * "endpoints" (array) and "uploadHost"; a policy object without that array is read as the entry
 * itself.
 */
public class Policy {
    private final int provider;
    private final UploadConfig uploadConfig;

    private Policy(int provider, UploadConfig uploadConfig) {
        this.provider = provider;
        this.uploadConfig = uploadConfig;
    }

    /** The provider's policy in the JSON; null when the JSON is unreadable or names it not. */
    public static Policy fromJson(String json, int provider) {
        try {
            JSONObject root = new JSONObject(json);
            JSONArray policies = root.optJSONArray("policies");
            if (policies == null) {
                return fromEntry(root, provider);
            }
            for (int i = 0; i < policies.length(); i++) {
                JSONObject entry = policies.optJSONObject(i);
                if (entry != null && entry.optInt("provider", provider) == provider) {
                    return fromEntry(entry, provider);
                }
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    private static Policy fromEntry(JSONObject entry, int provider) {
        JSONObject upload = entry.optJSONObject("uploadConfig");
        return new Policy(provider, upload == null ? null : UploadConfig.fromJson(upload));
    }

    public int getProvider() {
        return provider;
    }

    public UploadConfig getUploadConfig() {
        return uploadConfig;
    }

    @Override
    public String toString() {
        return "Policy{provider=" + provider + ", uploadConfig=" + uploadConfig + "}";
    }

    /** Where uploads go: the endpoint addresses and the host to name. */
    public static class UploadConfig {
        private final List<String> endpoints;
        private final String uploadHost;

        public UploadConfig(List<String> endpoints, String uploadHost) {
            this.endpoints = endpoints;
            this.uploadHost = uploadHost;
        }

        static UploadConfig fromJson(JSONObject json) {
            List<String> endpoints = new ArrayList<>();
            JSONArray array = json.optJSONArray("endpoints");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    String endpoint = array.optString(i, null);
                    if (endpoint != null && !endpoint.isEmpty()) {
                        endpoints.add(endpoint);
                    }
                }
            }
            String host = json.optString("uploadHost", null);
            return new UploadConfig(endpoints, host);
        }

        public List<String> getEndpoints() {
            return endpoints;
        }

        public String getUploadHost() {
            return uploadHost;
        }

        @Override
        public String toString() {
            return "UploadConfig{endpoints=" + endpoints + ", uploadHost=" + uploadHost + "}";
        }
    }
}
