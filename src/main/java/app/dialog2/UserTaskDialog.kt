/*
 * A bottom-anchored, full-width, undimmed dialog fragment, 500 dp tall, that hosts
 * UserTaskFragment. Launcher builds it with live id and source arguments and adds it under a fixed
 * decoded tag, reusing a fragment already found under that tag. When initView runs, the lazy
 * properties read those arguments, and the values are passed on to the child fragment with a fixed
 * scene value. createBinding sets the binding field that layout expressions use through setItem.
 */
package app.dialog2

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.ui2.BaseDialogFragment
import chat.beltevik.videocall.R
import app.ui.binding.ItemBinding
import app.handlers.BundleHelper
import app.util4.DisplayUtils
import task.ui.UserTaskFragment
import text.StringDecoder
import androidx.fragment.app.rX

/**
 * 用户任务弹窗
 * 底部弹出，内嵌任务列表
 */
class UserTaskDialog : BaseDialogFragment() {

    /**
     * Assigned in createBinding; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ItemBinding

    /**
     * 参数解析 - 来源 (延迟加载)
     */
    val fromArg: Lazy<String> = lazy {
        // Resolved once, on first access to value. It falls back to the decoded default both when
        // arguments are null and when the key is missing.
        arguments?.getString(StringDecoder.decode("fro\$m"), StringDecoder.decode("")) ?: StringDecoder.decode("")
    }

    /**
     * 参数解析 - liveId (延迟加载)
     */
    val liveIdArg: Lazy<String> = lazy {
        arguments?.getString(StringDecoder.decode("liv\$e_i%d"), StringDecoder.decode("")) ?: StringDecoder.decode("")
    }

    /**
     * 加载任务列表Fragment
     */
    override fun initView() {
        // The list fragment goes in the child fragment manager, so it lives inside this dialog's
        // view.
        val childFm = childFragmentManager
        val ft = androidx.fragment.app.b5(childFm)
        // The new UserTaskFragment is passed to fn for the taskListFragment container, carrying
        // this dialog's source, a fixed scene and its live id.
        ft.fn(R.id.taskListFragment, UserTaskFragment().apply {
            arguments = Bundle().apply {
                BundleHelper.putStringPairs(
                    "fro\$m",
                    this,
                    fromArg.value,
                    "sce\$ne",
                    StringDecoder.decode("roo\$m_r%ewa&rd")
                )
                putString(StringDecoder.decode("liv\$e_i%d"), liveIdArg.value)
            }
        }, null)
        ft.e8()
    }

    /**
     * 创建ViewBinding实例
     *
     * @return ViewBinding实例
     */
    override fun createBinding(): ViewDataBinding {
        // Binding the dialog as the item lets the layout refer to this fragment.
        binding = ItemBinding.inflate(layoutInflater)
        binding.setItem(this)
        return binding
    }

    /**
     * 获取Dialog显示高度（500dp）
     *
     * @return Dialog高度像素值
     */
    override fun getHeight(): Int {
        // toInt drops any fractional pixel from the converted value.
        return DisplayUtils.dpToPx(500).toInt()
    }

    /**
     * 获取Dialog显示宽度（与父布局同宽）
     *
     * @return Dialog宽度
     */
    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * 获取Dialog显示重力（底部对齐）
     *
     * @return 重力常量值
     */
    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * 获取背景遮罩透明度（0-1之间，0为透明）
     *
     * @return 透明度值
     */
    override fun getDimAmount(): Float {
        return 0.0f
    }

    /**
     * 启动器对象
     */
    object Launcher {

        /**
         * 显示任务弹窗
         *
         * @param activity Fragment Activity
         * @param liveId 直播ID
         * @param from 来源标识
         */
        @JvmStatic
        fun showDialog(
            activity: FragmentActivity?,
            liveId: String?,
            from: String
        ) {
            // A null, finishing or destroyed activity gets no dialog.
            activity?.let { act ->
                if (!act.isFinishing && !act.isDestroyed) {
                    val fm = act.supportFragmentManager
                    val ft = androidx.fragment.app.b5(fm)
                    // The same tag is used for lookup and for adding. A second call finds the
                    // first dialog and passes it to kt instead of creating another.
                    val tag = StringDecoder.decode("Use\$rTa%skD&ial'og")
                    val existingFragment = fm.rX(tag)
                    if (existingFragment != null) {
                        ft.kt(existingFragment)
                    } else {
                        // liveId may be null and is stored as given; the dialog's lazy liveIdArg
                        // then falls back to its decoded default.
                        UserTaskDialog().apply {
                            arguments = Bundle().apply {
                                BundleHelper.putStringPairs(
                                    "liv\$e_i%d", this, liveId,
                                    "fro\$m", from
                                )
                            }
                        }.let { fragment ->
                            ft.cY(0, fragment, tag, 1)
                        }
                    }
                    ft.eG(true, true)
                }
            }
        }
    }

    companion object {
        /**
         * The task dialog's type, which the chat gift bridge reads before showing it (nothing else
         * reads it). GUESS: 0; the tree shows no type numbers for this dialog.
         */
        const val DIALOG_TYPE = 0
    }
}
