package app.pay6;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.renvero.yapsdk.yap.model.NativeListData;
import com.renvero.yapsdk.yap.model.TranOption;

import app.support.Logger;
import app.support.PrefsUtil;
import app.text.AppUtils;

/**
 * The native tran list's last-used pay method (the tran SDK's counterpart of PayHistoryUtil): the
 * native presenter reads the stored option and restores its row; clearHistory forgets it.
 */
public final class HistoryHelper {

    public static final Logger.LogTag logTag = new Logger.LogTag("HistoryHelper");

    private HistoryHelper() {
    }

    /** Hears the restored history row (HistoryLoadCallback adds it under a header). */
    public interface ResultCallback {
        void onHistoryLoaded(NativeListData data);
    }

    /**
     * A null context does nothing. Otherwise the stored option is set to TranOption.NULL, so the
     * presenter finds no history to restore (as PayHistoryUtil.clearHistory does for the pay list).
     */
    public static void clearHistory(Context context) {
        if (context == null) {
            return;
        }
        Logger.info(logTag, AppUtils.stripNoiseChars("cle$arH%ist&ory"));
        PrefsUtil.putPreference(context, TranOption.NULL.getName(), AppUtils.stripNoiseChars("his$tor%yTr&anO'pti(on"));
    }

    /**
     * The UPI row (view type 3, as the presenter's list gives UPI apps) of the installed app
     * packageName: its label as the name, the package as the code, its launcher icon. Throws when
     * the package is not installed.
     */
    public static NativeListData getNativeListData(Context context, String packageName) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
        NativeListData data = new NativeListData.Builder(3, String.valueOf(packageManager.getApplicationLabel(info)))
                .code(packageName)
                .enable(1)
                .build();
        data.iconDrawable = packageManager.getApplicationIcon(info);
        return data;
    }
}
