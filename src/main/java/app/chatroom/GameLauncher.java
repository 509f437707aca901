/*
 * Game-page helpers. parseQueryParams turns a URL's query string into a key-to-value map.
 * requestGameRecharge starts the Web-scene payment flow, or refuses it for anchor accounts. launch
 * is another name for requestGameRecharge. tag holds the current game's chat room id and is shared
 * through a public static field.
 */
package app.chatroom;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import app.account3.AccountRepository;

import app.eventbus.EventBus;

import app.liveroom.ui.RechargeRewardController;

import app.live.model2.SceneLabel;

import app.evromex.CodedStatus;

import app.text.AppUtils;

import app.text.StringUtils;

import app.util3.AppLogger;

import app.util3.ResourceUtils;

import app.util3.ToastUtils;

import chat.streammet.videocall.R;

import chat.beltevik.videocall.lib_commons.model.pay.EventScene;

import kotlin.Lazy;

import common.Pair2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class GameLauncher {

    /** The id of the chat room the running game entered; empty when none. */
    public static String tag = AppUtils.stripNoiseChars("");
    /** {@link #tag} as it was when the class loaded (empty); the game page's close command reads {@link #tag} itself. */
    public static final String TAG = tag;

    /**
     * Splits the query on the ampersand delimiter, then splits each piece on the equals delimiter
     * and reads at most its first two parts. A missing or empty value maps to the stripNoiseChars
     * fallback. For a repeated key, the later pair overwrites the earlier one in the HashMap. For
     * example, "a=1&b=&c" gives a to "1", and gives both b and c the fallback.
     */
    public static HashMap<String, Object> parseQueryParams(String str) {
        String query = Uri.parse(str).getQuery();
        // A URL with no query part yields a new empty map rather than null.
        if (query == null) {
            return new HashMap();
        }
        Iterable parts = (Iterable) StringUtils.split(query, new String[]{AppUtils.stripNoiseChars("&")}, 0, 6);
        HashMap map = new HashMap();
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            List textParams = StringUtils.split((String) it.next(), new String[]{AppUtils.stripNoiseChars("=")}, 2, 2);
            String str2 = (String) textParams.get(0);
            String str3 = textParams.size() > 1 ? (String) textParams.get(1) : null;
            if (str3 != null && str3.length() == 0) {
                str3 = null;
            }
            if (str3 == null) {
                str3 = AppUtils.stripNoiseChars("");
            }
            Pair2 pair2 = new Pair2<>(str2, str3);
            map.put(pair2.component1(), pair2.getSecond());
        }
        return map;
    }

    /**
     * Returns false for anchors. Otherwise it returns true only when tryShowPay declined and the
     * fallback event was posted.
     */
    public static boolean requestGameRecharge(FragmentActivity host) {
        AppLogger.instance.debug(AppUtils.stripNoiseChars("Soc$ial%Gam&eBu'ssM(ana)ger"), AppUtils.stripNoiseChars("get$ ga%meR&ech'arg(e"));
        AccountRepository.INSTANCE.getClass();
        // Anchor accounts are told they lack gems and never reach the payment flow.
        if (AccountRepository.isAnchor()) {
            Lazy toastLazy = ToastUtils.lazyInstance;
            ToastUtils.showShortText(ResourceUtils.getStringById(R.string.no_enough_gems));
            return false;
        }
        boolean shown = RechargeRewardController.PayLauncher.tryShowPay(host, EventScene.Web);
        // When the payment screen is not shown, a CodedStatus 4116 event carrying a Web SceneLabel
        // is posted on the EventBus instead.
        if (!shown) {
            EventBus eventBus = EventBus.instance;
            EventBus.post(new CodedStatus(4116, new SceneLabel(EventScene.Web, AppUtils.stripNoiseChars(""))));
        }
        return !shown;
    }

    /** requestGameRecharge under the name the game page's gem dialog calls. */
    public static boolean launch(FragmentActivity host) {
        return requestGameRecharge(host);
    }
}
