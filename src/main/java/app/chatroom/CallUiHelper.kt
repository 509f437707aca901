/*
 * Static helpers for call and chat room screens, plus a small class that logs ReportListener
 * reports and has two open methods that throw. The incoming call dialog fills avatar, nickname,
 * age and gender badge, location and level icon, and in interview mode hands the price and type
 * views to updateCoinViews. The loading dialog takes its options from a bit-flag int. Per-database
 * coroutine dispatchers are created once and kept in RoomDatabase.extras. Companion fields hold
 * shared state: defaultSpeciePerMin carries the last shown price from one dialog to the next, and
 * retry and audioUiRequestCount both read retryCount. The top-level extensions at the end all
 * forward to convertWithDensity.
 */
package app.chatroom

import android.content.Context
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.room.RoomDatabase
import app.collect.AppUtils
import support.ConfigLookup as ConfigHelper
import kotlinx.coroutines.CoroutineDispatcher as ComputeDispatcher
import app.diagnostics.AppUtilsKt
import app.dialog4.DialogLifecycleObserver
import app.dialog5.CloseDialogOnClickListener
import app.dialog5.DismissDialogOnClickListener
import app.download3.KeyProvider
import app.imageload.ImageLoader
import matching.StringMatcher
import app.text.StringDecoder
import app.ui2.LtrDialog
import app.util.ErrorHelpers
import app.util3.AppLogger
import app.util3.DensityUtils
import app.util3.DialogUtils
import app.util3.LevelIconUtils
import app.util3.ResourceUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.CallExtraInfo
import chat.beltevik.videocall.lib_commons.model.UserInfo
import com.beltevik.lib.cloudconfig.core.ConfigManager
import com.beltevik.lib.images.ImageUtils as DrawableLoader
import com.beltevik.lib.images.LayoutInflaters as ThemedInflater
import listeners.ReportListener

open class CallUiHelper : ReportListener {

    /**
     * Each report goes to the debug log as one line: a decoded tag, then a decoded prefix, s, a
     * second decoded prefix and the map's toString. A null s or map is written as "null".
     */
    override fun report(s: String?, map: Map<String, *>?) {
        AppLogger.instance.d(
            StringDecoder.stripNoiseChars("Soc\$ial%Gam\u0026eHe'lpe(r"),
            StringDecoder.stripNoiseChars("onP\$lay%erS\u0026tat'usC(han)ge *sta+tus,:") + s +
                StringDecoder.stripNoiseChars(" pa\$ram%s:") + map
        )
    }

    /**
     * Both open methods throw a NullPointerException on every call and never return normally; only
     * an override changes that.
     */
    open fun throwMissing() {
        throw NullPointerException()
    }

    open fun throwUnsupported() {
        throw NullPointerException()
    }

    companion object {
        /**
         * Delegates to app.text.AppUtils.stripNoiseChars, a different object from the
         * StringDecoder used elsewhere in this class.
         */
        @JvmStatic fun event2(str: String): String = app.text.AppUtils.stripNoiseChars(str)

        /**
         * Last per-minute amount that updateCoinViews showed. It is written only after that amount
         * passed the visibility check, and it is used when a later CallExtraInfo has a null
         * speciePerMin. It stays null until a price is first shown, and every dialog in the
         * process shares it.
         */
        @JvmField
        var defaultSpeciePerMin: Int? = null

        @JvmField
        var pendingId: Int = -1

        @JvmField
        var cachedProvider: KeyProvider? = null

        /**
         * Backing store for both retry and audioUiRequestCount, so a write through either one is
         * seen by the other and by direct reads of this field.
         */
        @JvmField
        var retryCount: Int = 0

        /** [retryCount] (2 once the anchor's live has started), as the live pusher reads it. */
        val retry: Int
            get() = retryCount

        /**
         * [retryCount] under the name the beauty settings screen sets it by (1 there, as the live
         * room sets 2 for an anchor). GUESS: the same page marker, written under another name.
         */
        var audioUiRequestCount: Int
            get() = retryCount
            set(value) {
                retryCount = value
            }

        @JvmStatic
        fun clipToLayer(modifier: Modifier): Modifier {
            return modifier.clipToBounds()
        }

        @JvmStatic
        fun clipToShape(modifier: Modifier, shape: Shape): Modifier {
            return modifier.clip(shape)
        }

        // 高 32 位存放浮点值的位，低位存放两个标志
        @JvmStatic
        fun packFloatFlags(value: Float, first: Boolean, second: Boolean): Long {
            // Bits 0 and 1 hold first and second, and bits 32 to 63 hold the raw IEEE bits of
            // value. The sign extension from toLong is pushed out by shl 32. Example: 1.0f (raw
            // 0x3F800000) with first true and second false gives 0x3F80000000000001; -1.0f with
            // both flags gives 0xBF80000000000003.
            return ((if (first) 1L else 0L) or (if (second) 2L else 0L)) and 0xffffffffL or
                (java.lang.Float.floatToRawIntBits(value).toLong() shl 32)
        }

        @JvmStatic
        fun getQueryDispatcher(database: RoomDatabase): ComputeDispatcher {
            // The first call for a database converts its queryExecutor and stores the result under
            // this key, so later calls on the same database return that same instance. Any value
            // of another type already stored under the key makes the cast below throw
            // ClassCastException.
            val extras = database.extras
            var dispatcher = extras["QueryDispatcher"]
            if (dispatcher == null) {
                dispatcher = AppUtils.asDispatcher(database.queryExecutor)
                extras["QueryDispatcher"] = dispatcher
            }
            return dispatcher as ComputeDispatcher
        }

        @JvmStatic
        fun getTransactionDispatcher(database: RoomDatabase): ComputeDispatcher {
            // Same lazy caching as getQueryDispatcher, but with its own key and built from
            // transactionExecutor, so the two dispatchers never share an entry.
            val extras = database.extras
            var dispatcher = extras["TransactionDispatcher"]
            if (dispatcher == null) {
                dispatcher = AppUtils.asDispatcher(database.transactionExecutor)
                extras["TransactionDispatcher"] = dispatcher
            }
            return dispatcher as ComputeDispatcher
        }

        /**
         * 展示收到连麦时信息弹窗
         *
         * @param nav 用于创建弹窗的 Activity
         * @param viewModel 主播用户信息
         * @param controller 通话扩展信息
         * @param s 主播地区
         * @param i 主播年龄
         * @param s1 主播性别 M-男，F-女
         * @param b 点击接听回调
         * @param b1 点击拒绝回调
         * @param ce 是否使用固定宽度样式
         */
        @JvmStatic
        fun showIncomingCallDialog(
            nav: FragmentActivity,
            viewModel: UserInfo?,
            controller: CallExtraInfo?,
            s: String?,
            i: Int,
            s1: String?,
            b: () -> Unit,
            b1: () -> Unit,
            ce: Boolean
        ): LtrDialog {
            val view = ThemedInflater.from(nav).inflate(R.layout.dialog_live_video_incoming_call, null)
            val interval = DensityUtils.dpToPx(nav, 16.0f)
            // With ce true, the call passes 0, a width of 336 dp converted by dpToPxFloat, and the
            // 16-dp interval as the last argument. With ce false, it passes the interval, -1 and
            // 0.
            val dialog = DialogUtils.createTopDialog(nav, view, if (ce) 0 else interval, false, if (ce) AppUtilsKt.dpToPxFloat(336).toInt() else -1, if (ce) interval else 0)
            dialog.setCanceledOnTouchOutside(false)

            val avatarIv = view.findViewById<ImageView>(R.id.avatarIv)
            ImageLoader.loadAvatar(
                nav,
                avatarIv,
                viewModel?.avatarUrl,
                0.0f,
                R.mipmap.avatar_default_round,
                0,
                false,
                false,
                232
            )

            val tvLiveIncomingCoin = view.findViewById<TextView>(R.id.tvLiveIncomingCoin)
            val tvLiveIncomingType = view.findViewById<TextView>(R.id.tvLiveIncomingType)
            // In interview mode controller must be non-null because it is dereferenced with !!.
            // Outside that mode the price and type views keep whatever the layout gives them.
            if (AppUtils.isInterviewMode()) {
                updateCoinViews(controller!!, tvLiveIncomingCoin, tvLiveIncomingType)
            }

            // 用户信息
            view.findViewById<TextView>(R.id.nickTv).text = viewModel?.nickName
            val ageTv = view.findViewById<TextView>(R.id.ageTv)

            ageTv.text = i.toString()
            // The gender string is compared first with the decoded form of "M", then with that of
            // "F". Any other value, null included, leaves the badge background and start drawable
            // as the layout defines them. A drawable is set only when DrawableLoader.load returns
            // non-null.
            if (StringMatcher.matches(s1, StringDecoder.stripNoiseChars("M"), false)) {
                ageTv.setBackgroundResource(R.drawable.bg_live_incoming_call_age_man)
                DrawableLoader.load(
                    nav,
                    R.mipmap.ic_live_call_gender_man
                )?.let { drawableStart ->
                    ageTv.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableStart, null, null, null)
                }
            } else if (StringMatcher.matches(s1, StringDecoder.stripNoiseChars("F"), false)) {
                ageTv.setBackgroundResource(R.drawable.bg_live_incoming_call_age_woman)
                DrawableLoader.load(
                    nav,
                    R.mipmap.ic_live_call_gender_woman
                )?.let { drawableStart ->
                    ageTv.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableStart, null, null, null)
                }
            }
            view.findViewById<TextView>(R.id.locationTv).text = s
            // 等级icon
            val levelIv = view.findViewById<ImageView>(R.id.levelIv)
            // Without user info, no level icon is loaded into levelIv.
            if (viewModel != null) {
                LevelIconUtils.loadLevelIcon(
                    viewModel.level,
                    levelIv,
                    viewModel.isAnchor
                )
            }
            // 视频连麦 接听
            val callIv = view.findViewById<ImageView>(R.id.callIv)
            // Accept and reject use two different listener classes, each given its own button, the
            // dialog and its own callback.
            callIv.setOnClickListener(
                CloseDialogOnClickListener(callIv, dialog, b)
            )

            // 视频连麦 拒绝
            val imgLiveIncomingHangup = view.findViewById<ImageView>(R.id.imgLiveIncomingHangup)
            imgLiveIncomingHangup.setOnClickListener(
                DismissDialogOnClickListener(
                    imgLiveIncomingHangup,
                    dialog,
                    b1
                )
            )
            // This method never calls show itself; the caller gets the wired dialog back.
            return dialog
        }

        @JvmStatic
        fun isIdentityMatrix(values: FloatArray): Boolean {
            // Arrays shorter than 16 return false instead of throwing, and entries past index 15
            // are ignored.
            if (values.size < 16) {
                return false
            }
            // The values are read as a 4x4 matrix that needs 1 at indices 0, 5, 10 and 15 and 0
            // everywhere else. Comparison is primitive float equality, so -0.0f counts as 0, any
            // NaN fails, and 1.0000001f fails.
            return values[0] == 1.0f && values[1] == 0.0f && values[2] == 0.0f && values[3] == 0.0f &&
                values[4] == 0.0f && values[5] == 1.0f && values[6] == 0.0f && values[7] == 0.0f &&
                values[8] == 0.0f && values[9] == 0.0f && values[10] == 1.0f && values[11] == 0.0f &&
                values[12] == 0.0f && values[13] == 0.0f && values[14] == 0.0f && values[15] == 1.0f
        }

        @JvmStatic
        @Composable
        fun convertWithDensity(value: Float): TextUnit {
            // toSp divides by the current fontScale as well as using density, so the returned size
            // renders at value dp at any user font scale. Example: value 12 with fontScale 1.5
            // gives 8.sp, which that scale enlarges back to 12 dp. The method must run inside
            // composition because it reads LocalDensity.current.
            val local = LocalDensity
            val converted = with(local.current) { value.dp.toSp() }
            return converted
        }

        /**
         * 更新金币和类型显示
         *
         * @param controller 扩展信息
         * @param tvLiveIncomingCoin 金币显示
         * @param tvLiveIncomingType 类型显示
         */
        @JvmStatic
        fun updateCoinViews(
            controller: CallExtraInfo,
            tvLiveIncomingCoin: TextView,
            tvLiveIncomingType: TextView
        ) {
            // 获取配置
            val module = StringDecoder.stripNoiseChars("app\$_ui")
            val key = StringDecoder.stripNoiseChars("fun\$_in%com\u0026ing'_ca(ll")
            val config = ConfigHelper.requireConfig("ple\$ase% ca\u0026ll 'ini(t m)eth*od +fir,st", ConfigManager.instance, module, key)
            // The default of true means a missing key leaves the price shown.
            val enabled = config.getBoolean(StringDecoder.stripNoiseChars("key\$_in%com\u0026ing'_sh(ow_)pri*ce"), true)
            // 优先使用扩展信息中的金额，为空时使用上次缓存的金额
            val speciePerMin = controller.speciePerMin ?: defaultSpeciePerMin
            AppLogger.instance.d(
                StringDecoder.stripNoiseChars("dq-\$cal%l"),
                StringDecoder.stripNoiseChars("sho\$wEn%abl\u0026e=") + enabled + StringDecoder.stripNoiseChars(",sp\$eci%ePe\u0026rMi'n=") + speciePerMin
            )
            // Hiding uses INVISIBLE, so the views keep their space. The early return skips both
            // the cache write and the text updates, so hiding never clears defaultSpeciePerMin.
            // Example: after 30 was shown, a call with a null amount shows 30 again; with the
            // config off, the views hide and 30 stays cached.
            if (enabled && speciePerMin != null) {
                tvLiveIncomingCoin.visibility = View.VISIBLE
                tvLiveIncomingType.visibility = View.VISIBLE
            } else {
                tvLiveIncomingCoin.visibility = View.INVISIBLE
                tvLiveIncomingType.visibility = View.INVISIBLE
                return
            }
            defaultSpeciePerMin = speciePerMin
            tvLiveIncomingCoin.text = StringBuilder().append(speciePerMin).toString()
            // randomMatch is checked first, so a random match that also has a transfer agent gets
            // the first label. The agent label needs isAgentExist to be exactly true; a null
            // transfer, or a null or false flag, falls through to the last label. All three labels
            // are formatted into the same string resource.
            if (controller.randomMatch) {
                // 随机匹配
                tvLiveIncomingType.text = ResourceUtils.getStringWithArgs(
                    R.string.text_live_incoming_call_type,
                    StringDecoder.stripNoiseChars("EXP\$ ca%rd")
                )
            } else if (controller.transfer != null && controller.transfer?.isAgentExist == true) {
                // 存在转接代理
                tvLiveIncomingType.text = ResourceUtils.getStringWithArgs(
                    R.string.text_live_incoming_call_type,
                    StringDecoder.stripNoiseChars("App\$ Re%c")
                )
            } else {
                // 其他情况
                tvLiveIncomingType.text = ResourceUtils.getStringWithArgs(
                    R.string.text_live_incoming_call_type,
                    StringDecoder.stripNoiseChars("Pri\$vat%e c\u0026all")
                )
            }
        }

        /** All options left at their defaults, as the three-argument form's flags 62 (0x3E) give them. */
        @JvmStatic
        fun showLoadingDialog(ctx: Context): LtrDialog = showLoadingDialog(ctx, false, 62)

        /** LoadingDialogHelper.resetDialogState of [request], the registration the room cover editor makes before launching its update. */
        @JvmStatic
        fun attach(request: lifecycle.RequestChain<*>) = app.misc.LoadingDialogHelper.resetDialogState(request)

        /** [showLoadingDialog] with its defaults, under the name the login page builds its loading dialog by. */
        @JvmStatic
        fun create(ctx: Context): LtrDialog = showLoadingDialog(ctx)

        /**
         * With only [cancelable] given: the one-argument defaults (flags 62) without the bit that
         * forces it non-cancelable, as the preview page builds it.
         */
        @JvmStatic
        fun showLoadingDialog(ctx: Context, cancelable: Boolean): LtrDialog = showLoadingDialog(ctx, cancelable, 62 and 4.inv())

        /** [showLoadingDialog] with its defaults, under the name the text edit screens build their loading dialog by. */
        @JvmStatic
        fun createLoadingDialog(ctx: Context): LtrDialog = showLoadingDialog(ctx)

        // flags 的各位依次决定提示文字、是否强制不可取消、底部样式和透明背景
        @JvmStatic
        fun showLoadingDialog(
            ctx: Context,
            cancelable: Boolean,
            flags: Int
        ): LtrDialog {
            // Example with the default 62 (32+16+8+4+2): all four tested bits are on, so the
            // dialog is non-cancelable, bottom-styled and has a transparent background. The
            // cancelable overload passes 58, which clears only bit 4 and lets its argument decide.
            val msg: String? = if ((flags and 2) != 0) StringDecoder.stripNoiseChars("") else null
            val isCancelable = if ((flags and 4) != 0) false else cancelable
            val isBottomDialog = (flags and 8) != 0
            val transBg = (flags and 0x10) != 0

            // 创建加载提示弹窗
            val view = ThemedInflater.from(ctx).inflate(R.layout.dialog_custom_loading, null)
            val loadingDialog = DialogUtils.createCenterDialog(
                ctx, view,
                isBottomDialog, isCancelable, false, false, transBg, false, 0.0f, 400
            )
            loadingDialog.setCanceledOnTouchOutside(false)
            // 设置文本
            view.findViewById<TextView>(R.id.tv_tips).text =
                if (TextUtils.isEmpty(msg)) StringDecoder.stripNoiseChars("Loa\$din%g..&.") else msg

            // Only a FragmentActivity context has its lifecycle passed on together with a
            // DialogLifecycleObserver wrapping the dialog. For any other context, nothing here
            // ties the dialog to a lifecycle.
            if (ctx is FragmentActivity) {
                kotlin.jvm.internal.e8_2.aM(ctx.lifecycle, DialogLifecycleObserver(loadingDialog))
            }
            return loadingDialog
        }

        @JvmStatic
        fun assertMainThread() {
            // The check passes only on the thread of the main Looper; otherwise checkState reports
            // the given message.
            ErrorHelpers.checkState(
                Looper.getMainLooper().thread == Thread.currentThread(),
                "Not in application's main thread"
            )
        }
    }
}

/** A text size of this many dp, the same at every font scale. */
val Int.dpToPx: TextUnit
    @Composable get() = CallUiHelper.convertWithDensity(this.toFloat())

/** The same for a Float number of dp. */
@Composable
fun Float.dpToPx(): TextUnit = CallUiHelper.convertWithDensity(this)

/** A text size of [value] dp, the same at every font scale. */
@Composable
fun dpToSp(value: Float): TextUnit = CallUiHelper.convertWithDensity(value)

/** A text size of [value] dp, the same at every font scale. */
@Composable
fun dpToSp(value: Int): TextUnit = CallUiHelper.convertWithDensity(value.toFloat())
