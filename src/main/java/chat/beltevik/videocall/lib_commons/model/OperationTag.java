/*
 * Holds an operation tag's id, tag value, image url, text and text background url, each filled by
 * Gson from its snake-case key; a missing oper_id leaves the id at 0, which the class comment
 * treats as no operation. Equality, hash and text cover all five fields, so two tags that differ
 * in any one of them count as different.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * An operation tag shown on a user card: its image, text with background, the tag value and the operation id (0 for none).
 */
public final class OperationTag {
    /**
     * A long, so ids beyond the int range parse without loss; compare it with 0 to tell whether an
     * operation is set.
     */
    @SerializedName("oper_id")
    private long operId;
    @SerializedName("oper_tag")
    private String operTag;
    @SerializedName("tag_url")
    private String tagUrl;
    @SerializedName("content")
    private String content;
    @SerializedName("content_bg_url")
    private String contentBgUrl;

    public OperationTag() {
    }

    public long getOperId() {
        return operId;
    }

    public void setOperId(long operId) {
        this.operId = operId;
    }

    public String getOperTag() {
        return operTag;
    }

    public void setOperTag(String operTag) {
        this.operTag = operTag;
    }

    public String getTagUrl() {
        return tagUrl;
    }

    public void setTagUrl(String tagUrl) {
        this.tagUrl = tagUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentBgUrl() {
        return contentBgUrl;
    }

    public void setContentBgUrl(String contentBgUrl) {
        this.contentBgUrl = contentBgUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OperationTag)) return false;
        OperationTag that = (OperationTag) o;
        // Compares the id with == first and then the four strings with Objects.equals, where two
        // nulls match; for example two tags with id 0 and every string null are equal.
        return operId == that.operId
                && Objects.equals(operTag, that.operTag)
                && Objects.equals(tagUrl, that.tagUrl)
                && Objects.equals(content, that.content)
                && Objects.equals(contentBgUrl, that.contentBgUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(operId, operTag, tagUrl, content, contentBgUrl);
    }

    @Override
    public String toString() {
        return "OperationTag(operId=" + operId + ", operTag=" + operTag + ", tagUrl=" + tagUrl + ", content=" + content + ", contentBgUrl=" + contentBgUrl + ")";
    }
}
