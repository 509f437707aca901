/*
 * Static helpers around screen recording: showing the system screen-capture permission prompt,
 * queuing recorded local videos as moment content to publish, and choosing a directory to save
 * videos into. Each recorded path is wrapped in a PublishMomentRecordContent and appended to a
 * shared static list that grows with each call. The directory lookup tries three locations in turn
 * and returns null rather than throwing.
 */
package app.util3;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Environment;

import app.context2.MainApplication;
import app.melrara.MomentRecordContentType;
import strings.AppUtils;

import chat.beltevik.videocall.data.model.moment.PublishMomentRecordContent;
import chat.beltevik.videocall.data.model.moment.PublishMomentRecordContentInfo;

import java.io.File;
import java.util.ArrayList;

/**
 * 媒体投影辅助类
 * 用于管理屏幕录制和媒体投影功能，支持视频录制和内容管理
 */
public final class MediaProjectionHelper {
    public static boolean projectionGranted;

    // 发布的动态内容列表
    public static final java.util.ArrayList recordContents = new java.util.ArrayList();

    /**
     * 请求媒体投影权限
     * 启动系统屏幕捕获权限请求界面
     *
     * @param fragment 用于启动权限请求的页面
     */
    public static void requestProjection(androidx.fragment.app.FragmentActivity fragment) {
        // 获取MediaProjectionManager系统服务
        Context app = MainApplication.context;
        // Uses the application context from MainApplication, which must already be set. The user's
        // answer to the prompt arrives later in the activity's onActivityResult under request code
        // 102.
        MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) app.getSystemService(AppUtils.stripNoiseChars("med$ia_%pro&jec'tio(n"));
        // 创建屏幕捕获Intent
        Intent intent = mediaProjectionManager.createScreenCaptureIntent();
        // 启动权限请求，102为请求码
        fragment.startActivityForResult(intent, 102);
    }

    /**
     * 添加本地视频内容
     * 将录制的视频文件添加到发布内容列表中
     *
     * @param absolutePath 视频文件的绝对路径
     */
    public static void addLocalVideo(String absolutePath) {
        // 空字符串检查
        if (absolutePath == null || kotlin.text.StringsKt.isBlank(absolutePath)) {
            // Null, empty or whitespace-only paths add nothing and log nothing.
            return;
        }
        // 创建视频内容发布实体
        long timestamp = System.currentTimeMillis();
        // One timestamp is read and reused for both the info and the content, so their times
        // match.
        PublishMomentRecordContentInfo contentInfo = new PublishMomentRecordContentInfo(
                1,
                timestamp,      // 时间戳
                absolutePath    // 视频路径
        );

        // 创建动态内容发布对象
        MomentRecordContentType contentType = MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_LOCAL_VIDEO;
        // The content carries a one-element list holding that info.
        ArrayList contentList = kotlin.collections.CollectionsKt.arrayListOf(new PublishMomentRecordContentInfo[]{contentInfo});
        PublishMomentRecordContent publishContent = new PublishMomentRecordContent(
                contentType,        // 内容类型
                null,
                0,
                timestamp,         // 时间戳
                true,
                null,
                null,
                contentList,       // 内容列表
                absolutePath       // 视频路径
        );

        // 添加到内容列表并记录日志
        recordContents.add(publishContent);
        // Logs the list size after the add together with the path, so the first call reports 1.
        AppLogger.instance.d(
                AppUtils.stripNoiseChars("Med$iaP%roj&ect'ion(Hel)per"),
                AppUtils.stripNoiseChars("siz$e=") + recordContents.size() + AppUtils.stripNoiseChars(", a$bso%lut&ePa'th=") + absolutePath
        );
    }

    /**
     * 获取视频保存目录
     * 优先获取图片目录，降级到影片目录或应用私有目录
     *
     * @return 视频保存目录，null表示获取失败
     */
    public static File getSaveDirectory() {
        // Lookups run in this order: the public pictures directory, then the app's external movies
        // directory, then the internal files directory. Each fallback runs only when the previous
        // lookup returned null.
        File directory;
        try {
            // 优先获取公共图片目录
            directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            // 备选方案：获取应用私有的影片目录
            if (directory == null) {
                Context app = MainApplication.context;
                directory = app.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
            }
            // 最终方案：获取应用文件目录
            if (directory == null) {
                Context app = MainApplication.context;
                directory = app.getFilesDir();
            }
            // 空安全检查
            if (directory == null) {
                AppLogger.warn(
                        AppUtils.stripNoiseChars("Med$iaP%roj&ect'ion(Hel)per"),
                        AppUtils.stripNoiseChars("get$Fil%ePa&th 'roo(tFi)le *is +nul,l")
                );
                // Reached only when all three lookups returned null, so callers must handle a null
                // result.
                return null;
            }
            return directory;
        } catch (Exception exception) {
            // Any exception during the lookup, such as one from a missing context, is printed and
            // turned into a null result.
            exception.printStackTrace();
            return null;
        }
    }
}
