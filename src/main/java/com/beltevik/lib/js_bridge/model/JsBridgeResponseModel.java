/*
 * Holds one bridge message in the form Gson reads and writes. Each field takes the JSON key named
 * in its SerializedName, and the empty constructor and setters let a message be built and then
 * filled. Equality, hashing and the text form all cover the same four fields.
 */
package com.beltevik.lib.js_bridge.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;
import java.util.Objects;

/**
 * A message between the page and the native bridge: its id, type (req for a request, resp for
 * the answer to one), the handler name and the data.
 */
public final class JsBridgeResponseModel {
    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;
    @SerializedName("name")
    private String name;
    @SerializedName("data")
    private Map<String, Object> data;

    public JsBridgeResponseModel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public void setData(Map<String, Object> data) {
        this.data = data;
    }

    /** An answer to a request sent earlier. */
    public boolean isResponse() {
        // The constant is compared first, so a message whose type is null or missing from the JSON
        // gives false rather than throwing; only the exact lowercase "resp" counts.
        return "resp".equals(type);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof JsBridgeResponseModel)) return false;
        JsBridgeResponseModel that = (JsBridgeResponseModel) o;
        // Objects.equals treats two nulls as equal, so two messages missing the same JSON keys
        // still compare equal; data maps compare entry by entry.
        return Objects.equals(id, that.id)
                && Objects.equals(type, that.type)
                && Objects.equals(name, that.name)
                && Objects.equals(data, that.data);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares, so equal messages hash alike.
        return Objects.hash(id, type, name, data);
    }

    @Override
    public String toString() {
        return "JsBridgeResponseModel(id=" + id + ", type=" + type + ", name=" + name + ", data=" + data + ")";
    }
}
