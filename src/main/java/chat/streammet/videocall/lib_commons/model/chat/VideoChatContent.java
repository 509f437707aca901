/*
 * Carries a greeting batch parsed by Gson: the texts, an id string and two bounds read from
 * "rand_min" and "rand_max". Value equality covers all four fields and compares the list element
 * by element in order. Two batches therefore differ if any text, its position, the id or either
 * bound differs.
 */
package chat.streammet.videocall.lib_commons.model.chat;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * Greetings sent in a video chat: the texts, their id and the random delay range (seconds) between them.
 */
public final class VideoChatContent {
    @SerializedName("content")
    private List<String> content;
    @SerializedName("unique_id")
    private String uniqueId;
    @SerializedName("rand_min")
    private int randMin;
    /**
     * Both bounds are plain ints stored exactly as sent. With both keys missing, each stays 0,
     * which gives a zero-width range.
     */
    @SerializedName("rand_max")
    private int randMax;

    public VideoChatContent() {
    }

    public List<String> getContent() {
        return content;
    }

    public void setContent(List<String> content) {
        this.content = content;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public int getRandMin() {
        return randMin;
    }

    public void setRandMin(int randMin) {
        this.randMin = randMin;
    }

    public int getRandMax() {
        return randMax;
    }

    public void setRandMax(int randMax) {
        this.randMax = randMax;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VideoChatContent)) return false;
        VideoChatContent that = (VideoChatContent) o;
        // Objects.equals treats two null lists or two null ids as equal, so two empty parses
        // compare equal.
        return Objects.equals(content, that.content)
                && Objects.equals(uniqueId, that.uniqueId)
                && randMin == that.randMin
                && randMax == that.randMax;
    }

    @Override
    public int hashCode() {
        return Objects.hash(content, uniqueId, randMin, randMax);
    }

    @Override
    public String toString() {
        return "VideoChatContent(content=" + content + ", uniqueId=" + uniqueId + ", randMin=" + randMin + ", randMax=" + randMax + ")";
    }
}
