/*
 * Builds the deactivated dialog's content view from a DeactivatedDialogModel. Each invocation
 * inflates a new layout and starts image loads for the avatar and the level icon. It then fills
 * the diamond and bean counts and shows the honor-outfit section only when the model has outfits.
 */
package account.dialog

import account.dialog.UserAvatarTarget as Anchor
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.diagnostics.dpToPx
import app.imageload.ImageLoader
import app.outfit.OutfitAdapter
import app.util3.LevelIconUtils
import app.util4.Formats
import chat.beltevik.videocall.R
import com.bumptech.glide.Glide
import com.beltevik.lib.images.LayoutInflaters
import app.context2.MainApplication as AppGlobals
import pager.EdgeSpacingDecoration

internal class DeactivatedUserContent(
    private val context: Context,
    private val model: DeactivatedDialogModel,
) : () -> View {
    override fun invoke(): View {
        // With a null parent, the layout's root layout params are not resolved here; the host that
        // attaches the view decides its sizing.
        val root = LayoutInflaters.from(context).inflate(R.layout.layout_account_deactivated_user_content, null)
        root.findViewById<ImageView>(R.id.ivAvatar)?.let { img ->
            ImageLoader.loadAvatar(context, img, model.avatarUrl, placeholder = R.mipmap.avatar_default_round)
        }
        val levelIcons = LevelIconUtils.getAndroidLevelDrawable(model.level, model.isAnchor)
        // The drawable for level and isAnchor goes through Glide into a UserAvatarTarget built
        // with root and model, which receives the result. Glide is bound to the application
        // context, not to this dialog's context.
        Glide.with(AppGlobals.context!!).`as`(Drawable::class.java).load(levelIcons).into(Anchor(root, model))

        root.findViewById<TextView>(R.id.tvDiamonds)?.text = Formats.formatCountShort(model.diamondCount)
        root.findViewById<TextView>(R.id.tvBeans)?.text = Formats.formatCountShort(model.beanCount)

        val honorOutfitTitle = root.findViewById<TextView>(R.id.tvHonorOutfit)
        val honorOutfitUrls = model.honorOutfits
        val honorOutfitRV = root.findViewById<RecyclerView>(R.id.rcvHonorOutfit)

        // The title and the list share one condition, so an empty honorOutfits sets both to GONE
        // and they take up no space.
        honorOutfitTitle?.visibility = if (honorOutfitUrls.isNotEmpty()) View.VISIBLE else View.GONE
        honorOutfitRV?.visibility = if (honorOutfitUrls.isNotEmpty()) View.VISIBLE else View.GONE

        // Adapter, layout manager and decoration are attached only for a non-empty list. Because
        // every invoke inflates a new root, the decoration is added once per view.
        if (honorOutfitUrls.isNotEmpty()) {
            val adapter = OutfitAdapter(honorOutfitUrls)
            honorOutfitRV.adapter = adapter
            honorOutfitRV.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // All spacing arguments are zero except the fifth, which is 6dp converted to pixels.
            val itemDecoration = EdgeSpacingDecoration(0, 0, 0, 0, 6.dpToPx(), 0)
            honorOutfitRV.addItemDecoration(itemDecoration)
        }
        return root
    }
}
