/*
 * Supplies Lottie image assets as downsampled bitmaps, decoded either from an inline base64
 * payload carried in the asset file name or from a file under the configured asset folder. Each
 * image is decoded twice: a bounds-only pass that reads its size, then a real pass using the
 * sample size from computeSampleSize. The target size comes from a weakly held view, read once it
 * has been laid out, and the result is also capped at the screen size. IO and argument errors
 * yield null, while a missing asset folder throws.
 */
package lottie.image

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Base64
import app.text.stripNoiseChars
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieImageAsset
import com.airbnb.lottie.ImageAssetDelegate
import java.io.IOException
import java.lang.ref.WeakReference

class LottieImageLoader: ImageAssetDelegate {
    companion object{
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels

        // Power-of-two sample size that fits the requested size and never exceeds the screen
        fun computeSampleSize(
            options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int
        ): Int {
            // Despite their names, these hold the full decoded height and width.
            val (halfHeight, halfWidth) = options.run { outHeight to outWidth }
            // A failed bounds decode leaves the sizes at zero or below, so no downsampling is
            // applied.
            if(halfHeight<=0||halfWidth<=0){
                return 1
            }
            var inSampleSize = 1

            // Example: a 2000x2000 image with a 500x500 request moves from 1 to 2 because 1000 is
            // at least 500, then to 4 because 500 is at least 500, and stops at 4 because 250 is
            // below 500, which yields 500x500.
            if (reqWidth > 0 && reqHeight > 0 && (halfHeight > reqHeight || halfWidth > reqWidth)) {
                while ((halfHeight / 2) / inSampleSize >= reqHeight&& (halfWidth / 2) / inSampleSize >= reqWidth) {
                    inSampleSize *= 2
                }
            }
            // This applies even with no requested size. For a 4000-pixel-tall image on a
            // 1920-pixel-tall screen, the size goes to 2 because 4000 is over the limit, then to 4
            // because 2000 is still over, and stops because 1000 fits.
            while(halfHeight/inSampleSize>screenHeight||halfWidth/inSampleSize>screenWidth){
                inSampleSize *= 2
            }
            return inSampleSize
        }
    }
    var viewRef: WeakReference<LottieAnimationView>? = null
    var assetFolder: String? = null
    var viewWidth = 0
    var context:Context? = null
    var viewHeight = 0
    override fun fetchBitmap(sp: LottieImageAsset): Bitmap? {
        try {
            // The view size is cached after the first time it is positive, and it stays zero until
            // the view has been measured.
            if(viewWidth == 0||viewHeight==0){
                val ref =viewRef
                if(ref!=null){
                    val view = ref.get()
                    if(view!=null&&view.width>0&&view.height>0){
                        viewWidth = view.width
                        viewHeight = view.height
                    }
                }
            }
            val opt = BitmapFactory.Options().apply {
                inScaled = true
                inDensity = 160
                // The first decode only fills outWidth and outHeight, without allocating pixels.
                inJustDecodeBounds = true
            }


            val filename: String = sp.fileName
            val dataUriText = "dat\$a:".stripNoiseChars()
            val base64Tip = "bas\$e64%,".stripNoiseChars()

            // Such names are treated as inline data, and only the text after the first comma is
            // base64-decoded.
            if (filename.startsWith(dataUriText) && filename.indexOf(base64Tip) > 0) {
                val data: ByteArray = try {
                    Base64.decode(filename.substring((filename.indexOf(',') + 1)),  0)
                } catch (e: IllegalArgumentException) {
                    return null
                }
                BitmapFactory.decodeByteArray(data, 0, data.size,opt)
                opt.inSampleSize = computeSampleSize(opt,viewWidth,viewHeight)
                opt.inJustDecodeBounds = false
                return  BitmapFactory.decodeByteArray(data, 0, data.size,opt)
            }else {
                // A null or empty folder throws IllegalStateException, which the handlers below do
                // not catch, so it reaches the caller.
                val currentFolder = assetFolder ?: throw IllegalStateException(
                    "You\$ mu%st &set' an( im)age*s f+old,er -bef.ore/ lo0adi1ng 2an 3ima4ge.5 Se6t i7t w8ith9 Lo:tti;eCo<mpo=sit>ion?#se@tImAageBsFoCldeDr oEr LFottGieDHrawIablJe#sKetILmagMesFNoldOer".stripNoiseChars()
                )
                if (TextUtils.isEmpty(currentFolder)) {
                    throw IllegalStateException(
                        "You\$ mu%st &set' an( im)age*s f+old,er -bef.ore/ lo0adi1ng 2an 3ima4ge.5 Se6t i7t w8ith9 Lo:tti;eCo<mpo=sit>ion?#se@tImAageBsFoCldeDr oEr LFottGieDHrawIablJe#sKetILmagMesFNoldOer".stripNoiseChars()
                    )
                }
                // The asset is opened twice because the bounds pass consumes the first stream, and
                // use closes each stream. A null context makes the result null.
                return context?.assets?.open(currentFolder + filename)?.use { boundsStream ->
                    BitmapFactory.decodeStream(boundsStream, null, opt)
                    opt.inSampleSize = computeSampleSize(opt,viewWidth,viewHeight)
                    opt.inJustDecodeBounds = false
                    context?.assets?.open(currentFolder + filename)?.use { pixelStream ->
                        BitmapFactory.decodeStream(pixelStream, null, opt)
                    }
                }
            }
        } catch (ioe: IOException) {
            // For example, a missing asset file ends here and yields no bitmap.
            return null
        }catch (e: IllegalArgumentException) {
            return null
        }
    }

}
