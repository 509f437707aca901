/*
 * Plays a bag resource item's animation: the view inflates its binding into itself when built, and
 * setData passes the item's resource URL to AnimEffectView to play in effectView.
 */
package chat.beltevik.videocall.internal.widget.bag

import android.content.Context
import android.view.LayoutInflater
import databinding.RoomEnterCarLayoutBinding

import chat.beltevik.videocall.lib_commons.model.GiftAnimType
import chat.beltevik.videocall.lib_commons.model.bag.BagResItem
import chat.beltevik.videocall.lib_commons.widget.AnimEffectView

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper

class RoomEnterCarLayout protected constructor(context: Context) :
    PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(context) {

    lateinit var binding: RoomEnterCarLayoutBinding

    init {
        // Inflating with this as parent sets binding during construction, before any setData call.
        binding = RoomEnterCarLayoutBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setData(item: BagResItem?) {
        // A null item returns early and leaves the current effect as it is.
        item?:return
        with(binding){
            // effect type: 2 for MP4 resources, 1 otherwise
            val type = if (item.rscType == GiftAnimType.MP4.value) 2 else 1
            // The key is the URL's string hash, so two items with the same URL get the same key.
            AnimEffectView.playEffect(effectView, type, item.rscUrl.hashCode().toString(), item.rscUrl)
        }
    }
}
