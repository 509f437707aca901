package sharing;

import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;

import fbutils.AttachmentStore;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the Facebook share SDK's photo step (the SDK is not served): each photo of the
 * content becomes an attachment of the call (its bitmap before its URI; photos with neither are
 * left out), the attachments are stored, and their URLs are given in photo order. No photo list
 * gives null.
 */
public final class SharePhotoUrls {
    private SharePhotoUrls() {
    }

    public static List<String> collect(SharePhotoContent content, UUID callId) {
        List<SharePhoto> photos = content == null ? null : content.getPhotos();
        if (photos == null) {
            return null;
        }
        List<AttachmentStore.Attachment> attachments = new ArrayList<>();
        for (SharePhoto photo : photos) {
            if (photo.getBitmap() != null) {
                attachments.add(AttachmentStore.fromBitmap(callId, photo.getBitmap()));
            } else if (photo.getImageUrl() != null) {
                attachments.add(AttachmentStore.fromUri(callId, photo.getImageUrl()));
            }
        }
        AttachmentStore.addAttachments(attachments);
        List<String> urls = new ArrayList<>();
        for (AttachmentStore.Attachment attachment : attachments) {
            urls.add(attachment.getAttachmentUrl());
        }
        return urls;
    }
}
