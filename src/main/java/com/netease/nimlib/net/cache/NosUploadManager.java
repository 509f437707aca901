/*
 * Uploads local files to scene-keyed storage, each upload drawing a one-use token from a per-scene
 * pool. uploadFileToScene checks the scene and the file and builds a key from md5 and scene. It
 * then does one of four things: hands off to the high-availability uploader, joins a running
 * upload with the same key, sends a quick-transfer request, or dispatches the task against the
 * token pool. sceneTokens is refilled through TokenRequest and saved in NimPrefStore, and tasks
 * that find no token wait in waitingTasks until addTokens supplies one. onUploadFinished settles
 * quick-transfer requests, and UploadTask with UploadCallback runs the transfer and keeps resume
 * data per key.
 */
package com.netease.nimlib.net.cache;

import app.camera.impl.FieldAppender;

import TextHelpers.StringUtils;

import analytics.params.FileStringUtils;

import app.text.AppUtils;

import android.text.TextUtils;

import com.netease.nim.highavailable.enums.HAvailableFCSUploadPluginTag;
import com.netease.nimlib.NimClient;
import com.netease.nimlib.apm.UploadTokenClient;
import com.netease.nimlib.biz.RequestDispatcher;
import com.netease.nimlib.biz.highavailable.HighAvailableManager;
import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.biz.request.basic.FileQuickTransferRequest;
import com.netease.nimlib.biz.request.basic.TokenRequest;
import com.netease.nimlib.biz.e.config.FileQuickTransferResponse;
import com.netease.nimlib.net.a.b.token.UploadFileInfo;
import com.netease.nimlib.net.a.b.token.UploadResult;
import com.netease.nimlib.net.a.b.token.UploadToken;
import com.netease.nimlib.net.a.b.upload.UploadManager;
import com.netease.nimlib.net.a.b.url.LbConstants;
import com.netease.nimlib.net.attachment.store.NosUrlBuilder;
import com.netease.nimlib.net.cache.lbs.NosLbsCache;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.plugin.interact.IChatRoomInteract;
import com.netease.nimlib.plugin.interact.InteractManager;
import com.netease.nimlib.report.UploadEventManager;
import com.netease.nimlib.report.UploadEventManager2;
import com.netease.nimlib.report.constant.EventState;
import com.netease.nimlib.report.event.UploadChannel;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.netease.nimlib.util.FileMd5Util;
import com.netease.nimlib.util.StringUtil2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Singleton reached through getInstance and Holder; the private constructor loads the scene table
 * and any cached tokens before any upload can start.
 */
public class NosUploadManager {

    /**
     * Set to true only as the last step of the constructor, so isInitialized reports whether
     * Holder has finished building the singleton.
     */
    private static boolean sInitialized;
    /**
     * File extensions as returned by AppUtils.stripNoiseChars. uploadAttachmentWithScene replaces
     * the type only for paths whose extension is empty or missing from this set, and only for
     * audio, image or video attachments; a listed extension keeps the default type string.
     */
    private static final Set<String> sAttachmentExtensions = new HashSet<String>() {
        {
            add(AppUtils.stripNoiseChars("aac"));
            add(AppUtils.stripNoiseChars("abw"));
            add(AppUtils.stripNoiseChars("arc"));
            add(AppUtils.stripNoiseChars("avi$f"));
            add(AppUtils.stripNoiseChars("avi"));
            add(AppUtils.stripNoiseChars("azw"));
            add(AppUtils.stripNoiseChars("bin"));
            add(AppUtils.stripNoiseChars("bmp"));
            add(AppUtils.stripNoiseChars("bz"));
            add(AppUtils.stripNoiseChars("bz2"));
            add(AppUtils.stripNoiseChars("cda"));
            add(AppUtils.stripNoiseChars("csh"));
            add(AppUtils.stripNoiseChars("css"));
            add(AppUtils.stripNoiseChars("csv"));
            add(AppUtils.stripNoiseChars("doc"));
            add(AppUtils.stripNoiseChars("doc$x"));
            add(AppUtils.stripNoiseChars("eot"));
            add(AppUtils.stripNoiseChars("epu$b"));
            add(AppUtils.stripNoiseChars("gz"));
            add(AppUtils.stripNoiseChars("gif"));
            add(AppUtils.stripNoiseChars("htm"));
            add(AppUtils.stripNoiseChars("htm$l"));
            add(AppUtils.stripNoiseChars("ico"));
            add(AppUtils.stripNoiseChars("ics"));
            add(AppUtils.stripNoiseChars("jar"));
            add(AppUtils.stripNoiseChars("jpe$g"));
            add(AppUtils.stripNoiseChars("jpg"));
            add(AppUtils.stripNoiseChars("js"));
            add(AppUtils.stripNoiseChars("jso$n"));
            add(AppUtils.stripNoiseChars("jso$nld"));
            add(AppUtils.stripNoiseChars("mid"));
            add(AppUtils.stripNoiseChars("mid$i"));
            add(AppUtils.stripNoiseChars("mjs"));
            add(AppUtils.stripNoiseChars("mp3"));
            add(AppUtils.stripNoiseChars("mp4"));
            add(AppUtils.stripNoiseChars("mpe$g"));
            add(AppUtils.stripNoiseChars("mpk$g"));
            add(AppUtils.stripNoiseChars("odp"));
            add(AppUtils.stripNoiseChars("ods"));
            add(AppUtils.stripNoiseChars("odt"));
            add(AppUtils.stripNoiseChars("oga"));
            add(AppUtils.stripNoiseChars("ogv"));
            add(AppUtils.stripNoiseChars("ogx"));
            add(AppUtils.stripNoiseChars("opu$s"));
            add(AppUtils.stripNoiseChars("otf"));
            add(AppUtils.stripNoiseChars("png"));
            add(AppUtils.stripNoiseChars("pdf"));
            add(AppUtils.stripNoiseChars("php"));
            add(AppUtils.stripNoiseChars("ppt"));
            add(AppUtils.stripNoiseChars("ppt$x"));
            add(AppUtils.stripNoiseChars("rar"));
            add(AppUtils.stripNoiseChars("rtf"));
            add(AppUtils.stripNoiseChars("sh"));
            add(AppUtils.stripNoiseChars("svg"));
            add(AppUtils.stripNoiseChars("swf"));
            add(AppUtils.stripNoiseChars("tar"));
            add(AppUtils.stripNoiseChars("tif"));
            add(AppUtils.stripNoiseChars("tif$f"));
            add(AppUtils.stripNoiseChars("ts"));
            add(AppUtils.stripNoiseChars("ttf"));
            add(AppUtils.stripNoiseChars("txt"));
            add(AppUtils.stripNoiseChars("vsd"));
            add(AppUtils.stripNoiseChars("wav"));
            add(AppUtils.stripNoiseChars("web$a"));
            add(AppUtils.stripNoiseChars("web$m"));
            add(AppUtils.stripNoiseChars("web$p"));
            add(AppUtils.stripNoiseChars("wof$f"));
            add(AppUtils.stripNoiseChars("wof$f2"));
            add(AppUtils.stripNoiseChars("xht$ml"));
            add(AppUtils.stripNoiseChars("xls"));
            add(AppUtils.stripNoiseChars("xls$x"));
            add(AppUtils.stripNoiseChars("xml"));
            add(AppUtils.stripNoiseChars("xul"));
            add(AppUtils.stripNoiseChars("zip"));
            add(AppUtils.stripNoiseChars("3gp"));
            add(AppUtils.stripNoiseChars("3g2"));
            add(AppUtils.stripNoiseChars("7z"));
            add(AppUtils.stripNoiseChars("amr"));
        }
    };

    /**
     * Scene key to token version, taken from SDK options. Uploads reject scene keys missing here,
     * and the version is sent in TokenRequest and used as the version for cached token lists.
     */
    private HashMap<String, Long> nosTokenSceneMap = new HashMap<>();
    private static LbConstants sTokenStore;
    /**
     * Unused tokens per scene. pollToken removes them one at a time, addTokens appends them, and
     * each change is written through cacheTokens while the lock monitor is held.
     */
    private final HashMap<String, ArrayList<UploadToken>> sceneTokens = new HashMap<>();
    // 同一个场景下只允许一个请求
    private final HashMap<String, AtomicBoolean> requestingScenes = new HashMap<>();
    // 等待快速上传响应的任务
    private final HashMap<String, ArrayList<UploadTask>> pendingTasks = new HashMap<>();
    /**
     * Monitor for changes to sceneTokens and for the scene-version refresh, so polling and
     * refilling a scene's list do not interleave.
     */
    private final Object lock = new Object();

    // 不小于这个大小的文件将会尝试秒传
    private long sizeThreshold = 0;
    /**
     * Uploads that others can join, by upload key. Entries are added only for non-forced uploads
     * and removed when the shared callback finishes or when clearAll drops the queued task.
     */
    private final Map<String, UploadTask> runningUploads = new ConcurrentHashMap<>();

    /**
     * Holds the token list per scene and version, and per upload key the resume ids and the token
     * the interrupted transfer used.
     */
    private NimPrefStore cache = new NimPrefStore();

    public static boolean isInitialized() {
        return sInitialized;
    }

    /**
     * Created lazily on first call; getConfig returns this same instance.
     */
    public static LbConstants getTokenStore() {
        if (sTokenStore == null) {
            sTokenStore = new LbConstants();
        }
        return sTokenStore;
    }

    /** The transfer settings the uploader reads (the same object as getTokenStore). */
    public static LbConstants getConfig() {
        return getTokenStore();
    }

    public static NosUploadManager getInstance() {
        return Holder.get();
    }

    /**
     * Tasks that got no token from pollToken. addTokens drains them when tokens arrive,
     * failWaitingTasks fails them, and cancelUpload removes them; every access is synchronized on
     * the set.
     */
    private final Set<UploadTask> waitingTasks = new HashSet<>();

    /**
     * nosTokenSceneMap is still empty here, so initSceneTokens takes its first-load branch: it
     * reads the scene table, restores cached tokens and requests more where needed, with no app
     * key or room.
     */
    private NosUploadManager() {
        initSceneTokens(null, null);
        sInitialized = true;
    }

    /**
     * Compares the scene versions in SDK options with the local table. For example, old {a:1, b:2}
     * and new {a:1, b:3, c:1}: a is unchanged and is removed from the old map, b and c go into
     * needRequestScenes, the old map is left with b, b's tokens are dropped, and tokens are then
     * requested for b and c.
     */
    public void refreshNosTokenScenes() {
        synchronized (lock) {
            final HashMap<String, Long> newNosTokenSceneMap = NimClient.getSdkOptions().getNosTokenScene();

            Set<Map.Entry<String, Long>> nosTokenSceneMapEntries = newNosTokenSceneMap.entrySet();
            HashMap<String, Long> needRequestScenes = new HashMap<>();
            for (Map.Entry<String, Long> entry : nosTokenSceneMapEntries) {
                String sceneKey = entry.getKey();
                Long version = entry.getValue();
                Long localVersion = nosTokenSceneMap.get(sceneKey);
                // A scene new to the table has a null localVersion, so equals fails and the scene
                // is requested.
                if (version.equals(localVersion)) {
                    // 版本号没变
                    nosTokenSceneMap.remove(sceneKey);
                } else {
                    needRequestScenes.put(sceneKey, version);
                }
            }

            for (String sceneKey : nosTokenSceneMap.keySet()) {
                // 场景已删除或版本已变更
                sceneTokens.remove(sceneKey);
            }

            // 请求服务器需要更新的场景
            nosTokenSceneMap = newNosTokenSceneMap;
            requestSceneTokens(needRequestScenes);
        }

    }

    /**
     * Resets the manager. Queued waiting and pending tasks are first removed from runningUploads,
     * so a later upload with the same key starts its own task instead of joining a dropped one.
     * Tokens and in-flight request flags are then cleared, and the threshold returns to 0, so
     * every non-forced upload tries quick transfer again.
     */
    public void clearAll() {
        synchronized (waitingTasks) {
            for (UploadTask task : waitingTasks) {
                // Removing through values() drops whichever map entry points at this task, without
                // needing its key.
                runningUploads.values().remove(task);
            }
            waitingTasks.clear();
        }

        synchronized (sceneTokens) {
            sceneTokens.clear();
        }

        synchronized (requestingScenes) {
            requestingScenes.clear();
        }

        synchronized (pendingTasks) {
            for (ArrayList<UploadTask> tasks : pendingTasks.values()) {
                for (UploadTask task : tasks) {
                    runningUploads.values().remove(task);
                }
            }
            pendingTasks.clear();
        }

        UploadManager.release();

        sizeThreshold = 0;
    }

    /**
     * Takes a batch of tokens for a scene. The in-flight flag is cleared first so later
     * fillSceneTokens calls can send another request. An empty batch fails the scene's waiting
     * tasks; otherwise the tokens are appended, the list is saved, and the waiting tasks of that
     * scene are served in set iteration order.
     */
    public void addTokens(String sceneKey, List<UploadToken> tokens) {
        synchronized (requestingScenes) {
            AtomicBoolean requesting = requestingScenes.get(sceneKey);
            if (requesting != null) {
                requesting.set(false);
            }
        }

        if (tokens.size() == 0) {
            failWaitingTasks(sceneKey);
            return;
        }

        // The list is created on first use so that cacheTokens always finds the scene present.
        synchronized (lock) {
            ArrayList<UploadToken> tokenList = sceneTokens.get(sceneKey);
            if (tokenList == null) {
                tokenList = new ArrayList<>();
                sceneTokens.put(sceneKey, tokenList);
            }
            tokenList.addAll(tokens);
            cacheTokens(sceneKey);
        }

        synchronized (waitingTasks) {
            Iterator<UploadTask> taskIterator = waitingTasks.iterator();
            while (taskIterator.hasNext()) {
                UploadTask task = taskIterator.next();
                if (TextUtils.equals(task.getSceneKey(), sceneKey)) {
                    // pollToken may pass over tokens whose app key does not match this task, so a
                    // scene with tokens can still leave some tasks waiting.
                    task.setToken(pollToken(task.getAppKey(), task.getSceneKey()));
                    if (task.getToken() != null) {
                        task.run();
                        taskIterator.remove();
                    } else {
                        // Because the in-flight flag was set by the first such call, later tasks
                        // in this loop send no extra request until the next addTokens.
                        fillSceneTokens(task.getAppKey(), task.getSceneKey());
                    }
                }
            }
        }
    }

    /**
     * 上传附件
     */
    public UploadTask uploadAttachment(FileAttachment attachment, Object extra, final ResponseCallback callback) {
        // Delegates with an app key from AppUtils.stripNoiseChars; the scene, path, md5 and force
        // flag all come from the attachment.
        return uploadAttachmentWithScene(AppUtils.stripNoiseChars(""), attachment, extra, callback);
    }

    /**
     * 指定appKey 上传附件
     */
    public UploadTask uploadAttachmentWithScene(String appKey, FileAttachment attachment, Object extra, final ResponseCallback callback) {
        String uploadFileType = AppUtils.stripNoiseChars("");
        String fileExtension = StringUtil2.getFileExtension(attachment.getPath());

        // The instanceof checks run in order, and attachments of other classes keep the default
        // type even when the extension is unknown.
        if (TextUtils.isEmpty(fileExtension) || !sAttachmentExtensions.contains(fileExtension)) {
            if (attachment instanceof AudioAttachment) {
                uploadFileType = AppUtils.stripNoiseChars("aud$io/%aac");
            } else if (attachment instanceof ImageAttachment) {
                uploadFileType = AppUtils.stripNoiseChars("ima$ge/%jpe&g");
            } else if (attachment instanceof VideoAttachment) {
                uploadFileType = AppUtils.stripNoiseChars("vid$eo/%mp4");
            }
        }

        return this.uploadFileToScene(appKey, attachment.getPath(), uploadFileType, attachment.getMd5(), extra,
                attachment.getNosTokenSceneKey(), attachment.isForceUpload(), callback);
    }


    /**
     * True only when an app key is given, the chat room interact is registered, and that interact
     * reports the key as independent.
     */
    private boolean isIndependentRoom(String appKey) {
        if (TextUtils.isEmpty(appKey)) {
            return false;
        }
        IChatRoomInteract chatRoomInteract = InteractManager.getInstance().getInteract(IChatRoomInteract.class);
        if (chatRoomInteract == null) {
            return false;
        }
        return chatRoomInteract.independent(appKey);
    }

    /**
     * The resolved key decides which tokens are counted, and the caller's raw appKey is passed on
     * as the route for any token request through fillSceneTokens and sendRequest.
     */
    private void ensureSceneTokens(String appKey, String sceneKey) {
        requestTokenIfNeeded(NimClient.resolveAppKey(appKey), appKey, sceneKey);
    }

    /**
     * 上传文件
     *
     * @param filePath    文件路径
     * @param md5         文件的MD5字段
     * @param extra       额外数据
     * @param sceneKey    场景key，必须已在场景配置中
     * @param forceUpload 强制上传，无视重复上传判定
     * @param callback    回调通知
     */
    public UploadTask uploadFile(String filePath, String md5, Object extra, String sceneKey, boolean forceUpload, final ResponseCallback callback) {
        // A null appKey makes sendRequest use RequestDispatcher for any quick-transfer request.
        return uploadFileToScene(null, filePath, AppUtils.stripNoiseChars(""), md5, extra,
                sceneKey, forceUpload, callback);
    }

    /**
     * 指定appKey 上传文件
     *
     * @param appKey      appKey
     * @param filePath    文件路径
     * @param md5         文件的MD5字段
     * @param extra       额外数据
     * @param sceneKey    场景key，必须已在场景配置中
     * @param forceUpload 强制上传，无视重复上传判定
     * @param callback    回调通知
     */
    public UploadTask uploadFileWithType(String appKey, String filePath, String md5, Object extra,
                                         String sceneKey, boolean forceUpload, final ResponseCallback callback) {
        // Passes the same default type string as uploadFile, so the MIME type is not taken from
        // any argument.
        return uploadFileToScene(appKey, filePath, AppUtils.stripNoiseChars(""), md5, extra, sceneKey, forceUpload, callback);
    }

    /**
     * 指定场景上传文件
     */
    public UploadTask uploadFileToScene(String appKey, String filePath, String type,
                                        String md5, Object extra, String sceneKey, boolean forceUpload, final ResponseCallback callback) {
        // The scene must be listed in nosTokenSceneMap. Otherwise the callback, if there is one,
        // gets code 5 and the method returns null without tracking anything.
        if (TextUtils.isEmpty(sceneKey) || !nosTokenSceneMap.containsKey(sceneKey)) {
            String error = StringUtils.appendTranslatedString("the$ [", new StringBuilder(), sceneKey, "] s$cen%eKe&y m'ust( no)t n*ull+ an,d a-dde.d t/o N0osT1oke2nSc3ene4Con5fig6 be7for8e u9se :it");
            if (callback != null) {
                callback.onFailure(extra, 5, error);
            }
            LogProxy.logDebug(AppUtils.stripNoiseChars("Nos$Upl%oad&Man'age(r"), error);
            return null;
        }

        // A missing file is reported with code 6, and null is returned.
        File file = new File(filePath);
        if (!file.exists()) {
            String error = StringUtils.appendTranslatedString("the$ fi%le ", new StringBuilder(), filePath, " no$t e%xis&ts");
            if (callback != null) {
                callback.onFailure(extra, 6, error);
            }
            LogProxy.logDebug(AppUtils.stripNoiseChars("Nos$Upl%oad&Man'age(r"), error);
            return null;
        }

        // When no md5 is given it is computed from the file, so identical content in the same
        // scene always maps to the same upload key.
        if (TextUtils.isEmpty(md5)) {
            md5 = FileMd5Util.getMd5(filePath);
        }

        final String key = buildUploadKey(md5, sceneKey);

        // The high-availability path bypasses deduplication, quick transfer and the token pool,
        // and its task is never put in runningUploads, so later callers cannot join it.
        if (HighAvailableManager.getInstance().isEnabled()) {
            HAvailableFCSUploadPluginTag tag = HighAvailableManager.getInstance().getUploadPluginTag();
            UploadEventManager2.getInstance().startTrackUpload(key, UploadChannel.fromPluginTag(tag).getValue());

            final UploadTask task = new UploadTask(appKey, filePath, type, md5, extra, sceneKey, callback);
            task.startHighAvailableUpload(forceUpload);
            return task;
        } else {
            UploadEventManager2.getInstance().startTrackUpload(key, UploadChannel.DEFAULT.getValue());
        }

        // 统一重复任务
        if (!forceUpload) {
            // Joining happens under the task's monitor. If its shared callback has not completed,
            // the caller's callback is added and the same task object is returned. A completed
            // callback falls through and a new task replaces the map entry.
            final UploadTask task = runningUploads.get(key);
            if (task != null) {
                synchronized (task) {
                    if (task.getCallback() instanceof SharedUploadCallback && !((SharedUploadCallback) task.getCallback()).isCompleted()) {
                        ((SharedUploadCallback) task.getCallback()).addCallback(callback);
                        return task;
                    } else {
                        LogProxy.logDebugTagged(
                                AppUtils.stripNoiseChars("Nos$Upl%oad&Man'age(r"),
                                String.format(AppUtils.stripNoiseChars("cac$hed%Run&nab'le (is )not* Up+loa,dCa-llb.ack/Wra0ppe1r: 2%s 3%s 4%s 5%s 6%s 7%s 8%s 9%s"),
                                                appKey, filePath, type, md5, extra, sceneKey, forceUpload, callback));
                    }
                }
            }
        }

        // The shared callback fans results out to every joined caller. Its onDone removes the key,
        // so only uploads still running can be joined.
        final UploadTask task = new UploadTask(appKey, filePath, type, md5, extra, sceneKey,
                new SharedUploadCallback(callback) {
                    @Override
                    public synchronized void onDone() {
                        runningUploads.remove(key);
                    }
                });

        if (!forceUpload) {
            // Forced uploads are never registered, so they can neither be joined nor pick up
            // callbacks from later callers.
            runningUploads.put(key, task);
        }

        // sizeThreshold starts at 0, so every non-forced file first tries quick transfer until a
        // successful response sets a threshold. With a threshold of 1000, a 400-byte file goes
        // straight to dispatchUpload, and a 5000-byte file is queued and a
        // FileQuickTransferRequest is sent.
        long size = file.length();
        if (size >= sizeThreshold && !forceUpload) {
            // Tasks wait here under their key until onUploadFinished receives the response for
            // that key or cancelUpload removes them.
            synchronized (pendingTasks) {
                ArrayList<UploadTask> tasks = pendingTasks.get(key);
                if (tasks == null) {
                    tasks = new ArrayList<>();
                    pendingTasks.put(key, tasks);
                }
                tasks.add(task);
            }

            UploadEventManager.getInstance().recordEnd(key);

            sendRequest(appKey, new FileQuickTransferRequest(md5, size, key));
        } else {
            dispatchUpload(task);
        }
        return task;
    }

    /* 如果已经提供有效token走该上传方法 */
    public UploadTask uploadByHttpToken(String appKey, String token, String filePath, String type,
                                        String md5, Object extra, String sceneKey, boolean forceUpload, final ResponseCallback callback) {
        if (TextUtils.isEmpty(sceneKey) || !nosTokenSceneMap.containsKey(sceneKey)) {
            String error = StringUtils.appendTranslatedString("upl$oad%ByH&ttp'Tok(en )the* [", new StringBuilder(), sceneKey, "] s$cen%eKe&y m'ust( no)t n*ull+ an,d a-dde.d t/o N0osT1oke2nSc3ene4Con5fig6 be7for8e u9se :it");
            if (callback != null) {
                callback.onFailure(extra, 5, error);
            }
            LogProxy.logDebug(AppUtils.stripNoiseChars("Nos$Upl%oad&Man'age(r"), error);
            return null;
        }

        if (!FileStringUtils.fileExists(filePath)) {
            String error = StringUtils.appendTranslatedString("upl$oad%ByH&ttp'Tok(en )the* fi+le ", new StringBuilder(), filePath, " no$t e%xis&ts");
            if (callback != null) {
                callback.onFailure(extra, 6, error);
            }
            LogProxy.logDebug(AppUtils.stripNoiseChars("Nos$Upl%oad&Man'age(r"), error);
            return null;
        }

        if (TextUtils.isEmpty(md5)) {
            md5 = FileMd5Util.getMd5(filePath);
        }

        final String key = buildUploadKey(md5, sceneKey);

        UploadEventManager2.getInstance().startTrackUpload(key, UploadChannel.DEFAULT.getValue());

        // 统一重复任务
        if (!forceUpload) {
            final UploadTask task = runningUploads.get(key);
            if (task != null) {
                synchronized (task) {
                    if (task.getCallback() instanceof SharedUploadCallback && !((SharedUploadCallback) task.getCallback()).isCompleted()) {
                        ((SharedUploadCallback) task.getCallback()).addCallback(callback);
                        return task;
                    } else {
                        LogProxy.logDebugTagged(
                                AppUtils.stripNoiseChars("Nos$Upl%oad&Man'age(r"),
                                String.format(AppUtils.stripNoiseChars("upl$oad%ByH&ttp'Tok(en )cac*hed+Run,nab-le .is /not0 Up1loa2dCa3llb4ack5Wra6ppe7r: 8%s 9%s :%s ;%s <%s =%s >%s ?%s"),
                                                appKey, filePath, type, md5, extra, sceneKey, forceUpload, callback));
                    }
                }
            }
        }

        final UploadTask task = new UploadTask(appKey, filePath, type, md5, extra, sceneKey,
                new SharedUploadCallback(callback) {
                    @Override
                    public synchronized void onDone() {
                        runningUploads.remove(key);
                    }
                });

        if (!forceUpload) {
            runningUploads.put(key, task);
        }

        // The supplied token is exchanged for an UploadToken. Success marks it enabled, sets it on
        // the task and runs the upload at once. A failure passes on the client's code, and an
        // exception is reported as code 1000, both through the inner callback so tracking is
        // closed before callers are told.
        UploadTokenClient.getInstance().requestUploadToken(token, md5, false, new RequestCallback() {

            @Override
            public void onSuccess(Object param) {
                onTokenReceived((UploadToken) param);
            }

            @Override
            public void onFailed(int code) {
                task.getInnerCallback().onFailure(extra, code, AppUtils.stripNoiseChars("req$ues%tUp&loa'dTo(ken) fa*ile+d"));
            }

            @Override
            public void onException(Throwable exception) {
                task.getInnerCallback().onFailure(extra, 1000, AppUtils.stripNoiseChars("req$ues%tUp&loa'dTo(ken) ex*cep+tio,n: ") + exception);
            }

            public void onTokenReceived(UploadToken param) {
                LogProxy.logVerbose(AppUtils.stripNoiseChars("Nos$Upl%oad&Man'age(r"), AppUtils.stripNoiseChars("req$ues%tUp&loa'dTo(ken) su*cce+ss"));
                param.setEnabled(true);
                task.setToken(param);
                task.run();
            }

        });

        return task;
    }


    /**
     * Takes one token for the task, or returns null. It first tops up the scene's pool if it is
     * low, then removes the first token whose app key equals the resolved key. When the resolved
     * key is empty, the head of the list is taken instead. Each taken token is removed and the
     * list saved, so no token serves two uploads.
     */
    private UploadToken pollToken(String appKey, String sceneKey) {
        synchronized (lock) {
            ensureSceneTokens(appKey, sceneKey);
            UploadToken result = null;

            ArrayList<UploadToken> tokenList = sceneTokens.get(sceneKey);
            if (!NIMUtil.isEmpty(tokenList)) {
                String uploadAppKey = NimClient.resolveAppKey(appKey);
                if (!TextUtils.isEmpty(uploadAppKey)) {
                    Iterator<UploadToken> tokenIterator = tokenList.iterator();
                    while (tokenIterator.hasNext()) {
                        UploadToken token = tokenIterator.next();
                        if (TextUtils.equals(token.getAppKey(), uploadAppKey)) {
                            result = token;
                            tokenIterator.remove();
                            cacheTokens(sceneKey);
                            break;
                        }
                    }
                } else {
                    // The list was checked non-empty above, so index 0 exists.
                    result = tokenList.remove(0);
                    cacheTokens(sceneKey);
                }
            }
            return result;
        }
    }

    /**
     * Sends with a null app key, so these refreshes always go through the default dispatcher.
     */
    private void requestSceneTokens(HashMap<String, Long> sceneKeys) {
        Set<Map.Entry<String, Long>> scenes = sceneKeys.entrySet();
        for (Map.Entry<String, Long> entry : scenes) {
            requestNosToken(null, entry.getKey(), entry.getValue());
        }
    }

    /**
     * At most one token request is in flight per scene. compareAndSet claims the flag, and
     * addTokens or clearAll resets it, so repeated calls while a request is outstanding send
     * nothing.
     */
    private void requestNosToken(String appKey, String sceneKey, long version) {
        synchronized (requestingScenes) {
            AtomicBoolean requesting = requestingScenes.get(sceneKey);
            if (requesting == null) {
                requesting = new AtomicBoolean(false);
                requestingScenes.put(sceneKey, requesting);
            }
            if (requesting.compareAndSet(false, true)) {
                LogProxy.logVerbose(AppUtils.stripNoiseChars("Nos$Upl%oad&Man'age(r"), AppUtils.stripNoiseChars("req$ues%t n&os 'tok(ens"));
                sendRequest(appKey, new TokenRequest(30, sceneKey, version));
            }
        }
    }

    /**
     * Drops every token of the scene, then requests a new batch. When an app key and a chat room
     * interact are present, the request is routed by the room id mapped to that key.
     */
    private void reloadSceneTokens(String appKey, String sceneKey) {
        synchronized (lock) {
            sceneTokens.remove(sceneKey);
        }
        if (!TextUtils.isEmpty(appKey)) {
            IChatRoomInteract chatRoomInteract = InteractManager.getInstance().getInteract(IChatRoomInteract.class);
            if (chatRoomInteract == null) {
                fillSceneTokens(null, sceneKey);
            } else {
                fillSceneTokens(chatRoomInteract.getRoomIdByAppKey(appKey), sceneKey);
            }
        } else {
            fillSceneTokens(null, sceneKey);
        }
    }

    /**
     * Saves the scene's entire current list as JSON under the scene and its current version;
     * addTokens and pollToken call it while holding lock.
     */
    private void cacheTokens(String sceneKey) {
        ArrayList<UploadToken> tokens = sceneTokens.get(sceneKey);
        Long version = nosTokenSceneMap.get(sceneKey);
        cache.saveToken(sceneKey, version, UploadToken.toJsonArray(tokens));
    }

    /**
     * On first load (empty table) it reads the scene table from SDK options, restores each scene's
     * cached list for its version, and checks whether more tokens are needed. When the table is
     * already filled it only does the top-up check.
     */
    private void initSceneTokens(String appKey, String roomId) {
        if (nosTokenSceneMap.isEmpty()) {
            nosTokenSceneMap = NimClient.getSdkOptions().getNosTokenScene();
        } else {
            Set<Map.Entry<String, Long>> scenes = nosTokenSceneMap.entrySet();
            synchronized (lock) {
                for (Map.Entry<String, Long> entry : scenes) {
                    requestTokenIfNeeded(appKey, roomId, entry.getKey());
                }
            }
            return;
        }

        Set<Map.Entry<String, Long>> scenes = nosTokenSceneMap.entrySet();
        synchronized (lock) {
            for (Map.Entry<String, Long> entry : scenes) {
                String sceneKey = entry.getKey();
                ArrayList<UploadToken> tokens = UploadToken.parseList(cache.getToken(sceneKey, entry.getValue()));
                sceneTokens.put(sceneKey, tokens);
                requestTokenIfNeeded(appKey, roomId, sceneKey);
            }
        }
    }

    /**
     * A task that gets no token is parked in waitingTasks; pollToken has already asked for more,
     * and addTokens will later run it.
     */
    private void dispatchUpload(UploadTask task) {
        UploadToken token = pollToken(task.getAppKey(), task.getSceneKey());
        if (token == null) {
            synchronized (waitingTasks) {
                waitingTasks.add(task);
            }
        } else {
            task.setToken(token);
            task.run();
        }
    }

    /**
     * Scenes missing from the version table are skipped, since a TokenRequest needs their version.
     */
    private void fillSceneTokens(String appKey, String sceneKey) {
        Long version = nosTokenSceneMap.get(sceneKey);
        if (version == null) {
            return;
        }
        requestNosToken(appKey, sceneKey, version);
    }

    /**
     * Refills when ten or fewer usable tokens remain. With no appKey the whole list counts; with
     * one, only tokens for that key count. For example, with 15 tokens of which 4 belong to key x:
     * an empty appKey sends nothing, while appKey x counts 4, which is at most 10, so it requests.
     */
    private void requestTokenIfNeeded(String appKey, String roomId, String sceneKey) {
        ArrayList<UploadToken> tokens = sceneTokens.get(sceneKey);
        if (TextUtils.isEmpty(appKey)) {
            if (tokens == null || tokens.size() <= 10) {
                fillSceneTokens(roomId, sceneKey);
            }
        } else {
            // 只统计属于该appKey的token
            if (tokens != null) {
                int needUploadAppTokenSize = 0;
                for (UploadToken token : tokens) {
                    if (TextUtils.equals(token.getAppKey(), appKey)) {
                        needUploadAppTokenSize++;
                    }
                }
                if (needUploadAppTokenSize > 10) {
                    return;
                }
            }
            fillSceneTokens(roomId, sceneKey);
        }
    }

    /**
     * An empty app key or a room that is not independent uses RequestDispatcher; independent rooms
     * send through the chat room interact.
     */
    private void sendRequest(String appKey, BaseRequest request) {
        if (TextUtils.isEmpty(appKey)) {
            RequestDispatcher.getInstance().send(request);
        } else {
            IChatRoomInteract chatRoomInteract = InteractManager.getInstance().getInteract(IChatRoomInteract.class);
            // isIndependentRoom returns true only when the interact is non-null, so the call below
            // cannot hit a null interact.
            if (isIndependentRoom(appKey)) {
                chatRoomInteract.sendRequest(appKey, request);
            } else {
                RequestDispatcher.getInstance().send(request);
            }
        }
    }


    /**
     * Settles the quick-transfer request for a key. The pending list is removed under the lock, so
     * each queued task is resolved once, and an empty or missing list (all canceled or cleared)
     * ends here. A returned URL completes every task with it; an empty URL sends every task to
     * normal upload.
     */
    public void onUploadFinished(FileQuickTransferResponse response, String key) {
        ArrayList<UploadTask> pendingList;
        synchronized (pendingTasks) {
            pendingList = pendingTasks.remove(key);
        }
        if (NIMUtil.isEmpty(pendingList)) {
            return;
        }

        String fileUrl = response.getUrl();
        if (!response.isSuccess()) {
            UploadEventManager.getInstance().addQuickTransferError(key, response.getErrorCode());
        }
        if (TextUtils.isEmpty(fileUrl)) {
            dispatchAll(pendingList);
        } else {
            notifyTasksSuccess(pendingList, fileUrl);
        }

        // Only a successful response changes the threshold, and it applies to uploads started
        // afterwards, not to the tasks just settled.
        if (response.isSuccess()) {
            sizeThreshold = response.getThreshold();
        }
    }

    private void dispatchAll(ArrayList<UploadTask> pendingList) {
        for (UploadTask task : pendingList) {
            dispatchUpload(task);
        }
    }

    /**
     * Success goes through each task's inner callback, which closes both trackers before passing
     * the URL to the caller.
     */
    private void notifyTasksSuccess(ArrayList<UploadTask> pendingList, String fileUrl) {
        for (UploadTask task : pendingList) {
            if (task.getInnerCallback() != null) {
                task.getInnerCallback().onSuccess(task.getExtra(), fileUrl);
            }
        }
    }

    /**
     * Runs only when the scene has no tokens left. Each waiting task of that scene is then failed
     * with code 408 and a null message and removed; sceneKey must be non-null because equals is
     * called on it.
     */
    private void failWaitingTasks(String sceneKey) {
        ArrayList<UploadToken> tokens = sceneTokens.get(sceneKey);
        if (!NIMUtil.isEmpty(tokens)) {
            return;
        }

        if (waitingTasks.size() == 0) {
            return;
        }

        synchronized (waitingTasks) {
            Iterator<UploadTask> taskIterator = waitingTasks.iterator();
            while (taskIterator.hasNext()) {
                UploadTask task = taskIterator.next();
                if (sceneKey.equals(task.getSceneKey())) {
                    if (task.getInnerCallback() != null) {
                        task.getInnerCallback().onFailure(task.getExtra(), 408, null);
                    }
                    taskIterator.remove();
                }
            }
        }
    }

    /**
     * Joins md5 and scene key into one string. UploadTask and UploadCallback rebuild it the same
     * way, so pending lists, runningUploads, resume cache and event tracking all refer to one
     * upload by the same key.
     */
    public static String buildUploadKey(String md5, String sceneKey) {
        return String.format(AppUtils.stripNoiseChars("%s_$%s"), md5, sceneKey);
    }

    /**
     * Looks for the task first in the pending quick-transfer lists, then in the waiting queue, and
     * reports onCanceled if it is found in either. Otherwise the running transfer itself is
     * canceled. A pending list emptied here stays under its key, and onUploadFinished then finds
     * it empty and returns.
     */
    public void cancelUpload(UploadTask task) {
        synchronized (pendingTasks) {
            Iterator<String> iterator = pendingTasks.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                if (pendingTasks.get(key).remove(task)) {
                    if (task.getInnerCallback() != null) {
                        task.getInnerCallback().onCanceled(task.getExtra());
                    }
                    return;
                }
            }
        }

        synchronized (waitingTasks) {
            if (waitingTasks.remove(task)) {
                if (task.getInnerCallback() != null) {
                    task.getInnerCallback().onCanceled(task.getExtra());
                }
                return;
            }
        }

        task.cancel();
    }

    /**
     * Inner class, so run can reach the manager's cache. innerCallback wraps the caller's
     * callback: it closes both upload trackers for uploadKey and then forwards, and a null caller
     * callback still gets tracking closed.
     */
    public class UploadTask implements Runnable {
        private String appKey;
        private String filePath;
        private UploadToken token;
        private String mimeType;
        private String md5;
        private Object extra;
        private ResponseCallback<Object> callback;
        private ResponseCallback<Object> innerCallback;
        /**
         * Handle from UploadManager.startUpload or the high-availability upload; it stays null
         * until one of them starts, and cancel uses it.
         */
        private com.netease.nimlib.net.a.b.upload.UploadTask uploadTask;

        private final String sceneKey;
        private final String uploadKey;

        public UploadTask(String appKey, String filePath, String mimeType, String md5, Object extra, String sceneKey, final ResponseCallback<Object> callback) {
            this.appKey = appKey;
            this.filePath = filePath;
            this.mimeType = mimeType;
            this.md5 = md5;
            this.extra = extra;
            this.sceneKey = sceneKey;
            this.uploadKey = buildUploadKey(md5, sceneKey);

            this.callback = callback;
            this.innerCallback = new ResponseCallback<Object>() {
                @Override
                public void onProgress(Object param, long currentSize, long totalSize) {
                    if (callback == null) {
                        return;
                    }
                    callback.onProgress(param, currentSize, totalSize);
                }

                @Override
                public void onSuccess(Object param, String url) {
                    UploadEventManager2.getInstance().stopTrackUpload(uploadKey, EventState.SUCCESS.getValue(), url);
                    UploadEventManager.getInstance().stopUploadEvent(uploadKey, EventState.SUCCESS.getValue());
                    if (callback == null) {
                        return;
                    }
                    callback.onSuccess(param, url);
                }

                @Override
                public void onFailure(Object param, int code, String errorMsg) {
                    UploadEventManager2.getInstance().stopTrackUpload(uploadKey, EventState.FAILURE.getValue(), null);
                    UploadEventManager.getInstance().stopUploadEvent(uploadKey, EventState.FAILURE.getValue());
                    if (callback == null) {
                        return;
                    }
                    callback.onFailure(param, code, errorMsg);
                }

                @Override
                public void onCanceled(Object param) {
                    UploadEventManager2.getInstance().stopTrackUpload(uploadKey, EventState.CANCELED.getValue(), null);
                    UploadEventManager.getInstance().stopUploadEvent(uploadKey, EventState.CANCELED.getValue());
                    if (callback == null) {
                        return;
                    }
                    callback.onCanceled(param);
                }
            };

            // The upload event starts once per created task; callers who join an existing task
            // start no event of their own.
            UploadEventManager.getInstance().startUploadEvent(uploadKey);
        }

        public void setToken(UploadToken token) {
            this.token = token;
        }

        public String getAppKey() {
            return appKey;
        }

        public UploadToken getToken() {
            return token;
        }

        public ResponseCallback getCallback() {
            return this.callback;
        }

        public ResponseCallback getInnerCallback() {
            return this.innerCallback;
        }

        public Object getExtra() {
            return extra;
        }

        public String getUploadKey() {
            return uploadKey;
        }

        @Override
        public void run() {
            // If resume ids are cached for this key, the token saved with them replaces the pooled
            // one, so the resumed transfer continues under the token it began with. run needs a
            // token either from setToken or from this cache.
            String uploadRestIds = cache.getFileCache(uploadKey);
            if (!TextUtils.isEmpty(uploadRestIds)) {
                UploadToken cachedToken = cache.getConfig(uploadKey);
                if (cachedToken != null) {
                    token = cachedToken;
                }
            }

            UploadFileInfo uploadFileInfo = new UploadFileInfo(token.getToken(),
                    token.getBucket(), token.getObjectName(), md5, null);
            // A type string that StringUtil2 accepts as a MIME type is used as given; otherwise
            // the type is derived from the file path.
            if (StringUtil2.isMimeType(mimeType)) {
                uploadFileInfo.setMimeType(mimeType);
            } else {
                uploadFileInfo.setMimeType(StringUtil2.getMimeType(filePath));
            }
            // Exceptions from starting the transfer become a failure with code 1000 on the inner
            // callback, so trackers and callers are still notified.
            try {
                uploadTask = UploadManager.startUpload(NimClient.getContext(), new File(filePath), extra, uploadRestIds, uploadFileInfo,
                        new UploadCallback(filePath, token, md5, sceneKey, innerCallback), sceneKey);
            } catch (Exception e) {
                if (innerCallback != null) {
                    innerCallback.onFailure(extra, 1000, FieldAppender.appendTranslatedException("exc$ept%ion&: ", new StringBuilder(), e));
                }
            }
        }

        public String getSceneKey() {
            return this.sceneKey;
        }

        /**
         * Sends the upload through HighAvailableManager with the same inner callback; no pooled
         * token is used.
         */
        public void startHighAvailableUpload(boolean forceUpload) {
            LogProxy.logVerbose(AppUtils.stripNoiseChars("Hig$hAv%ail&abl'eMa(nag)er"), AppUtils.stripNoiseChars("Hig$hAv%ail&abl'eMa(nag)er *upl+oad, md-5 =. ") + md5);
            uploadTask = HighAvailableManager.getInstance().upload(filePath, mimeType, sceneKey, md5, extra, forceUpload, innerCallback);
        }

        /**
         * Does nothing when no transfer has started yet.
         */
        public void cancel() {
            if (uploadTask != null) {
                uploadTask.cancel();
            }
        }
    }

    /**
     * Turns transfer results into ResponseCallback calls and keeps the per-key resume data the
     * same as the transfer state.
     */
    public class UploadCallback implements com.netease.nimlib.net.nos.cache.token.UploadCallback {
        private String filePath;
        private ResponseCallback<Object> callback;
        private UploadToken token;
        private final String sceneKey;
        private final String uploadKey;

        public UploadCallback(String filePath, UploadToken token, String md5, String sceneKey, ResponseCallback<Object> callback) {
            this.filePath = filePath;
            this.token = token;
            this.callback = callback;
            this.sceneKey = sceneKey;
            this.uploadKey = buildUploadKey(md5, sceneKey);
        }

        @Override
        public void onUploadContextCreated(Object o, String md5, String uploadIds) {
            cache.putFileCache(uploadKey, uploadIds);
            cache.putConfig(uploadKey, token);
        }

        /**
         * The caller is told first. A 403 reloads the scene's tokens for the token's app key and
         * deletes the resume data tied to that token. Any other failure clears the cached LBS
         * addresses and keeps the resume data for a retry.
         */
        @Override
        public void onFailure(UploadResult result) {
            if (callback != null) {
                callback.onFailure(result.getExtra(), result.getCode(), result.getMessage());
            }

            if (result.getCode() == 403) {
                NosUploadManager.getInstance().reloadSceneTokens(token != null ? token.getAppKey() : null, sceneKey);

                cache.removeFileCache(uploadKey);
                cache.removeConfig(uploadKey);
            } else {
                NosLbsCache.clearLbs(NimClient.getContext());
            }
        }

        @Override
        public void onCanceled(UploadResult result) {
            if (callback != null) {
                callback.onCanceled(result.getExtra());
            }
        }

        @Override
        public void onProgress(Object o, long currentSize, long totalSize) {
            if (callback != null) {
                callback.onProgress(o, currentSize, totalSize);
            }
        }

        /**
         * Resume data is cleared before reporting, and the URL is built from the token the
         * transfer used with LbConstants.SECURE.
         */
        @Override
        public void onSuccess(UploadResult result) {
            cache.removeFileCache(uploadKey);
            cache.removeConfig(uploadKey);
            if (callback != null) {
                String url = NosUrlBuilder.buildNosUrl(token, LbConstants.SECURE);
                callback.onSuccess(result.getExtra(), url);
            }
        }
    }

    /**
     * The instance is created during Holder's class initialization, which the JVM performs once,
     * so every getInstance call returns the same manager.
     */
    public static class Holder {
        private static NosUploadManager instance = new NosUploadManager();

        public static NosUploadManager get() {
            return instance;
        }
    }
}
