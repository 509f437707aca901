package com.netease.nimlib.session;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Prepares file attachments for sending: their extension and the MD5 of their content. */
public class MessageSender {
    protected MessageSender() {
    }

    /** The extension of the file's name, else the one its MIME type maps to; null when neither is known. */
    public static String resolveExtension(FileAttachment attachment) {
        String name = attachment.getDisplayName() != null ? attachment.getDisplayName() : attachment.getPath();
        int dot = name == null ? -1 : name.lastIndexOf('.');
        if (dot >= 0 && dot < name.length() - 1) {
            return name.substring(dot + 1);
        }
        String path = attachment.getPath();
        if (path == null) {
            return null;
        }
        String type = java.net.URLConnection.guessContentTypeFromName(path);
        return type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
    }

    /** Computes the MD5 of the message's file attachment when it has a readable local file. */
    public static void fillMd5(IMMessage message) {
        if (!(message.getAttachment() instanceof FileAttachment)) {
            return;
        }
        FileAttachment attachment = (FileAttachment) message.getAttachment();
        String path = attachment.getPath();
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            return;
        }
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            attachment.setMd5(hex.toString());
        } catch (IOException | NoSuchAlgorithmException e) {
            attachment.setMd5(null);
        }
    }
}
