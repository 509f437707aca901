package app.util3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import chat.beltevik.videocall.lib_commons.model.LevelConfig;
import app.imageload.ImageLoader;
import app.device2.JsonUtils;
import kotlin.collections.EmptyList;
import kii.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import app.diagnostics.MmkvStore;
import app.camera.impl.ComposeBridge;
import strings.AppUtils;

import java.util.List;

/**
 * 等级图标和配置管理工具类
 * 提供根据用户/主播等级获取图标URL和图标Drawable的功能
 */
public final class LevelIconUtils {

    // 主播等级配置列表
    public static List<LevelConfig> anchorLevels;
    // 用户等级配置列表
    public static List<LevelConfig> userLevels;
    /**
     * The level list the fans rank header reads before loadLevelIcon picks the anchor or user
     * list itself; GUESS: nothing fills it, so it stays null.
     */
    public static List<LevelConfig> levelConfigs;

    /**
     * 静态初始化块
     * 初始化配置列表并加载等级配置数据
     */
    static {
        // 初始化为空列表
        userLevels = anchorLevels = EmptyList.INSTANCE;
        // 加载等级配置数据到内存
        loadLevelConfigs();
    }

    /**
     * 获取等级图标URL（默认用户等级）
     *
     * @param level 用户等级
     * @return 该等级的图标URL，如果未找到则返回空字符串
     */
    public static String getUserIconUrl(int level) {
        // 在用户等级列表中查找匹配指定等级的配置
        LevelConfig config = null;
        // The first entry with a matching level wins, so later duplicates are never reached. An
        // empty list gives no match.
        for (Object element : userLevels) {
            LevelConfig c = (LevelConfig) element;
            if (c.getLevel() == level) {
                config = c;
                break;
            }
        }
        String url = config != null ? config.getIconUrl() : null;
        // A missing level and a null iconUrl both fall back to the stripped empty string, so
        // callers never receive null.
        return url != null ? url : AppUtils.stripNoiseChars("");
    }

    /**
     * 获取等级图标URL（指定角色）
     *
     * @param level    用户等级
     * @param isAnchor 是否为主播：true-主播，false-用户
     * @return 对应等级和角色的图标URL，如果未找到则返回空字符串
     */
    /** getIconUrl under the name the chat screen's profile card calls. */
    public static String levelIcon(int level, boolean isAnchor) {
        return getIconUrl(level, isAnchor);
    }

    public static String getIconUrl(int level, boolean isAnchor) {
        // The role chooses which list is searched. The two lists are independent, so one level can
        // map to different icons.
        if (isAnchor) {
            return getAnchorIconUrl(level);
        } else {
            return getUserIconUrl(level);
        }
    }

    /**
     * 获取主播等级图标URL
     * 从内存中根据等级查找对应的主播等级图标URL
     *
     * @param level 等级
     * @return 对应等级的图标URL，如果未找到则返回空字符串
     */
    public static String getAnchorIconUrl(int level) {
        // 在主播等级列表中查找匹配指定等级的配置
        LevelConfig config = null;
        for (Object element : anchorLevels) {
            LevelConfig c = (LevelConfig) element;
            if (c.getLevel() == level) {
                config = c;
                break;
            }
        }
        String url = config != null ? config.getIconUrl() : null;
        return url != null ? url : AppUtils.stripNoiseChars("");
    }

    /**
     * 加载等级配置
     * 从缓存中加载主播和用户的等级配置数据，并启动后台更新任务
     */
    public static void loadLevelConfigs() {
        // 从KV存储读取主播等级配置JSON
        String anchorJson = ComposeBridge.buildTag("anc$hor%_le&vel'_li(st", MmkvStore.INSTANCE);
        // 解析主播等级配置
        if (anchorJson == null || anchorJson.length() == 0) {
            // If the stored JSON is absent or empty, the list is empty and every anchor lookup
            // misses until the next load.
            anchorLevels = EmptyList.INSTANCE;
        } else {
            try {
                // The list reference is replaced rather than changed in place, so a lookup that is
                // already iterating keeps the old list.
                anchorLevels = JsonUtils.fromJsonArray(LevelConfig.class, anchorJson);
            } catch (Exception e) {
                // Any parse failure resets the list to empty instead of keeping the previous list.
                anchorLevels = EmptyList.INSTANCE;
            }
        }
        // 从KV存储读取用户等级配置JSON
        String userJson = ComposeBridge.buildTag("use$r_l%eve&l_l'ist", MmkvStore.INSTANCE);
        // 解析用户等级配置
        if (userJson == null || userJson.length() == 0) {
            // User levels follow the same rules as anchor levels: missing, empty or unparseable
            // JSON leaves the list empty.
            userLevels = EmptyList.INSTANCE;
        } else {
            try {
                userLevels = JsonUtils.fromJsonArray(LevelConfig.class, userJson);
            } catch (Exception e) {
                userLevels = EmptyList.INSTANCE;
            }
        }
        // 启动后台协程任务
        BuildersKt.aM(GlobalScope.INSTANCE, Dispatchers.getIO(), null, new LevelIconLoader(2, null), 2);
    }

    /**
     * 加载等级图标到ImageView
     * 根据等级和角色类型从内存中获取图标URL并加载网络图片
     *
     * @param level    等级编号
     * @param view     目标ImageView控件
     * @param isAnchor true-主播，false-用户
     */
    public static void loadLevelIcon(int level, ImageView view, boolean isAnchor) {
        // 空安全检查
        if (view == null) {
            // A null view is ignored, so no lookup or image load happens.
            return;
        }
        // 读取图像加载器的延迟实例
        kotlin.Lazy imageLoader = ImageLoader.lazyImpl;
        Context context = view.getContext();
        // 根据角色类型获取对应的图标URL
        String iconUrl = getIconUrl(level, isAnchor);
        // 加载图标图片
        ImageLoader.loadImage(context, view, iconUrl, null, null, null, null, 120);
    }

    /**
     * Loads the user level icon for level into view, greyed out when isGrey (an offline peer), in
     * full colour otherwise; a null view is ignored.
     */
    /** loadLevelIcon under the name the video wall calls. */
    public static void bindLevelIcon(int level, ImageView view, boolean isAnchor) {
        loadLevelIcon(level, view, isAnchor);
    }

    /** loadLevelIcon under the name the follow list calls. */
    public static void setLevelIcon(int level, ImageView view, boolean isAnchor) {
        loadLevelIcon(level, view, isAnchor);
    }

    public static void loadGreyableLevelIcon(int level, ImageView view, boolean isGrey) {
        if (view == null) {
            return;
        }
        loadLevelIcon(level, view, false);
        if (isGrey) {
            android.graphics.ColorMatrix matrix = new android.graphics.ColorMatrix();
            matrix.setSaturation(0f);
            view.setColorFilter(new android.graphics.ColorMatrixColorFilter(matrix));
        } else {
            view.clearColorFilter();
        }
    }

    /** {@link #getIconRes} under the name the deactivated-account card loads its level badge by. */
    public static Drawable getAndroidLevelDrawable(int level, boolean isAnchor) {
        return getIconRes(level, isAnchor);
    }

    /**
     * 获取等级对应的本地图标
     * 根据等级和角色类型从内存中查找对应的图标
     *
     * @param level    用户等级
     * @param isAnchor true-主播，false-用户
     * @return 图标Drawable，未找到时返回null
     */
    public static Drawable getIconRes(int level, boolean isAnchor) {
        if (isAnchor) {
            // 在主播等级列表中查找匹配指定等级的配置
            LevelConfig config = null;
            for (Object element : anchorLevels) {
                LevelConfig c = (LevelConfig) element;
                if (c.getLevel() == level) {
                    config = c;
                    break;
                }
            }
            // Unlike the URL getters, a level with no match returns null here, so callers must
            // check for it.
            return config != null ? config.getIconRes() : null;
        } else {
            // 在用户等级列表中查找匹配指定等级的配置
            LevelConfig config = null;
            for (Object element : userLevels) {
                LevelConfig c = (LevelConfig) element;
                if (c.getLevel() == level) {
                    config = c;
                    break;
                }
            }
            return config != null ? config.getIconRes() : null;
        }
    }
}
