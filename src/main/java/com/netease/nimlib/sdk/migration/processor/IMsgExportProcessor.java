package com.netease.nimlib.sdk.migration.processor;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.util.ArrayList;

/**
 * The app's part of a message export: which messages go out (filterMsg), how the file is packed
 * (zip) and encrypted (encrypt), and the key the server is told to decrypt it with (secretKey).
 */
public interface IMsgExportProcessor extends IMsgMigrationProgress {
    ArrayList<IMMessage> filterMsg(ArrayList<IMMessage> messages);

    File zip(File file);

    File encrypt(File file);

    String secretKey();
}
