package com.netease.nimlib.net.attachment.store;

/**
 * The attachment file helpers (moveFile, copyFile, ...) under the name the download notifier
 * imports; they are AttachmentStore2's.
 */
public class AttachmentStore extends AttachmentStore2 {
}
