/*
 * Gson fills the single content string from the content key, and the string stays null when that
 * key is absent.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The greeting text sent to an anchor.
 */
public final class SayHiData {
    @SerializedName("content")
    private String content;

    public SayHiData() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Two instances are equal when their content strings match through Objects.equals, which also
     * pairs two nulls; hashCode below uses the same field.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SayHiData)) return false;
        SayHiData that = (SayHiData) o;
        return Objects.equals(content, that.content);
    }

    @Override
    public int hashCode() {
        return Objects.hash(content);
    }

    @Override
    public String toString() {
        return "SayHiData(content=" + content + ")";
    }
}
