package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

/**
 * One item of a user's album or video list: its attachments (the first one is the media), whether
 * it is a "picture" or a "video", and its review status ("1" once reviewed). A footer item is the
 * add-media cell the album adapters keep in the list and carries no media.
 */
public final class ContentData implements Serializable {
    private static final long serialVersionUID = 1L;

    private String uid;
    private ArrayList<ContentAttach> attachment;
    @SerializedName("attachment_type")
    private String attachmentType;
    @SerializedName("review_status")
    private String reviewStatus;
    private transient boolean footer;
    /** The uploaded item's id, under the key the upload answer (ItemIdEntity) gives it. */
    @SerializedName("item_id")
    private String itemId;
    /** Who may see the item: 1 locks it (private), under the key the content list is filtered by. */
    @SerializedName("visibility")
    private int visibility;
    /** Whether a passed video is one of the popular ones (key guessed from the name). */
    @SerializedName("is_popular_video")
    private boolean popularVideo;
    /** Whether the item is ticked in the album or video editor; not sent. */
    private transient boolean select;

    public final int getVisibility() {
        return this.visibility;
    }

    public final void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public final boolean isPopularVideo() {
        return this.popularVideo;
    }

    public final void setPopularVideo(boolean popularVideo) {
        this.popularVideo = popularVideo;
    }

    public final boolean isSelect() {
        return this.select;
    }

    public final void setSelect(boolean select) {
        this.select = select;
    }

    public final String getItemId() {
        return this.itemId;
    }

    public final void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public final String getUid() {
        return this.uid;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }

    public final ArrayList<ContentAttach> getAttachment() {
        return this.attachment;
    }

    public final void setAttachment(ArrayList<ContentAttach> attachment) {
        this.attachment = attachment;
    }

    public final String getAttachmentType() {
        return this.attachmentType;
    }

    public final void setAttachmentType(String attachmentType) {
        this.attachmentType = attachmentType;
    }

    public final String getReviewStatus() {
        return this.reviewStatus;
    }

    public final void setReviewStatus(String reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public final boolean isFooter() {
        return this.footer;
    }

    public final boolean getFooter() {
        return this.footer;
    }

    public final void setFooter(boolean footer) {
        this.footer = footer;
    }

    /**
     * True for an item picked on the device and not uploaded yet: its first attachment has a local
     * file path (the album upload list then decodes the picture from that file).
     */
    public final boolean isLocal() {
        if (attachment == null || attachment.isEmpty() || attachment.get(0) == null) {
            return false;
        }
        String localPath = attachment.get(0).getLocalPath();
        return localPath != null && localPath.length() != 0;
    }

    /**
     * The preview item for this content: its type, the first attachment's url as the media and its
     * large image (else its image) as the cover.
     */
    public final PreviewMediaData toPreviewMediaData() {
        ContentAttach first = this.attachment == null || this.attachment.isEmpty() ? null : this.attachment.get(0);
        String cover = null;
        if (first != null) {
            cover = first.getImgBigUrl().isEmpty() ? first.getImgUrl() : first.getImgBigUrl();
        }
        return new PreviewMediaData(
                this.uid == null ? "" : this.uid,
                this.attachmentType == null ? "" : this.attachmentType,
                first != null ? first.getUrl() : null,
                cover,
                first != null ? first.getResourceId() : null,
                first != null ? first.getWidth() : 0,
                first != null ? first.getHeight() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContentData)) return false;
        ContentData that = (ContentData) other;
        return this.footer == that.footer
                && Objects.equals(this.uid, that.uid)
                && Objects.equals(this.attachment, that.attachment)
                && Objects.equals(this.attachmentType, that.attachmentType)
                && Objects.equals(this.reviewStatus, that.reviewStatus)
                && this.visibility == that.visibility
                && this.popularVideo == that.popularVideo;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.uid, this.attachment, this.attachmentType, this.reviewStatus, this.footer, this.visibility, this.popularVideo);
    }

    @Override
    public String toString() {
        return "ContentData(uid=" + this.uid + ", attachmentType=" + this.attachmentType
                + ", reviewStatus=" + this.reviewStatus + ", attachment=" + this.attachment
                + ", footer=" + this.footer + ", visibility=" + this.visibility + ", popularVideo=" + this.popularVideo + ")";
    }
}
