/*
 * Shows up to three ranked users' avatars by loading each entry's avatar URL into one of three
 * image views, matched by list position.
 */
package chat.beltevik.videocall.internal.widget

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.DataBindingUtil
import app.ui.binding.AvatarBaseBinding2
import chat.beltevik.videocall.R
import com.google.android.material.imageview.ShapeableImageView
import com.beltevik.lib.images.LayoutInflaters
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ConstraintLayoutWrapper
import app.game3.RankUserInfo
import app.imageload.ImageLoader

internal class GameRankEntranceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayoutWrapper(context, attrs) {

    /**
     * The lazy block has no locking, so it must be first touched on one thread; the avatarViews
     * initializer forces it during construction.
     */
    private val mBinding by lazy(LazyThreadSafetyMode.NONE) {
        DataBindingUtil.inflate<AvatarBaseBinding2>(
            LayoutInflaters.from(context),
            R.layout.view_game_rank_entrance,
            this,
            true
        )
    }

    /**
     * List positions 0, 1 and 2 map to these three views in this order.
     */
    private val avatarViews: List<ShapeableImageView> =
        listOf(mBinding.ivAvatar, mBinding.ivBadge, mBinding.ivFrame)

    /**
     * A null list does nothing. take(3) keeps indices within avatarViews. Indices are paired
     * before filtering, so a null entry at position 1 leaves the second view unchanged while the
     * third entry still goes to the third view. Views without a matching entry keep whatever image
     * they had.
     */
    fun setData(list: List<RankUserInfo>?) {
        list?.take(3)
            ?.mapIndexed { index, data -> index to data }
            ?.filter { it.second != null }
            ?.forEach { (index, data) ->
                ImageLoader.loadImage(
                    context = context,
                    view = avatarViews[index],
                    url = data.avatar_url,
                    placeholderRes = R.mipmap.avatar_default_round,
                )
            }
    }
}
