/*
 * Configures an Android ImageDecoder from Glide decode options once the image header is known. The
 * constructor reads the decode format, downsample strategy, hardware permission and preferred
 * color space from Options. ImageDecoder calls onHeaderDecoded before decoding pixels. That method
 * picks a hardware or software allocator, lowers memory use for RGB_565, computes the target size
 * from the real image size, and picks the target color space.
 */
package app.image;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import app.text.StringDecoder;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.PreferredColorSpace;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;

public final class ResizingHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final PreferredColorSpace colorSpace;
    public final boolean allowHardware;
    public final int requestedHeight;
    public final int requestedWidth;
    public final DecodeFormat preferredConfig;
    public final DownsampleStrategy scaler;
    /**
     * Glide's shared instance that decides whether a hardware bitmap may be used for a given size.
     */
    public final HardwareConfigState policy = HardwareConfigState.getInstance();

    /**
     * Returning false makes ImageDecoder abort with the DecodeException instead of returning a
     * partially decoded image.
     */
    public static final class PartialImageListener implements ImageDecoder.OnPartialImageListener {
        @Override
        public final boolean onPartialImage(ImageDecoder.DecodeException error) {
            return false;
        }
    }

    public ResizingHeaderListener(int requestedWidth, int requestedHeight, Options options) {
        this.requestedWidth = requestedWidth;
        this.requestedHeight = requestedHeight;
        this.preferredConfig = options.get(Downsampler.DECODE_FORMAT);
        this.scaler = options.get(DownsampleStrategy.OPTION);
        Option<Boolean> allowHardwareOption = Downsampler.ALLOW_HARDWARE_CONFIG;
        // If the option is absent, it counts as false, so hardware bitmaps need an explicit true.
        boolean hardwareAllowed = options.get(allowHardwareOption) != null && options.get(allowHardwareOption).booleanValue();
        this.allowHardware = hardwareAllowed;
        this.colorSpace = options.get(Downsampler.PREFERRED_COLOR_SPACE);
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        // The decision uses the requested dimensions as stored, before they are resolved against
        // the image size below.
        if (this.policy.isHardwareConfigAllowed(this.requestedWidth, this.requestedHeight, this.allowHardware, false)) {
            HardwareAllocator.apply(decoder);
        } else {
            SoftwareAllocator.apply(decoder);
        }
        boolean useDisplayP3 = false;
        // Only PREFER_RGB_565 asks for the low-RAM memory policy; other formats keep the decoder's
        // default.
        if (this.preferredConfig == DecodeFormat.PREFER_RGB_565) {
            decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
        }
        decoder.setOnPartialImageListener(new PartialImageListener());
        Size size = info.getSize();
        int requestedWidth = this.requestedWidth;
        // A requested dimension of Integer.MIN_VALUE is replaced by the image's own dimension on
        // that side.
        if (requestedWidth == Integer.MIN_VALUE) {
            requestedWidth = size.getWidth();
        }
        int requestedHeight = this.requestedHeight;
        if (requestedHeight == Integer.MIN_VALUE) {
            requestedHeight = size.getHeight();
        }
        // Both sides use one factor, so the aspect ratio is kept. For example, a 4000x3000 image
        // with a strategy factor of 0.25 gets a target of 1000x750 after rounding.
        float scaleFactor = this.scaler.getScaleFactor(size.getWidth(), size.getHeight(), requestedWidth, requestedHeight);
        int round = Math.round(((float) size.getWidth()) * scaleFactor);
        int round2 = Math.round(((float) size.getHeight()) * scaleFactor);
        // The message is only built when VERBOSE is enabled for the tag.
        if (Log.isLoggable(StringDecoder.decode("Ima$geD%eco&der"), Log.VERBOSE)) {
            String tag = StringDecoder.decode("Ima$geD%eco&der");
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(StringDecoder.decode("Res$izi%ng &fro'm ["));
            stringBuilder.append(Integer.valueOf(size.getWidth()));
            stringBuilder.append(StringDecoder.decode("x"));
            stringBuilder.append(Integer.valueOf(size.getHeight()));
            stringBuilder.append(StringDecoder.decode("] t$o ["));
            stringBuilder.append(Integer.valueOf(round));
            stringBuilder.append(StringDecoder.decode("x"));
            stringBuilder.append(Integer.valueOf(round2));
            stringBuilder.append(StringDecoder.decode("] s$cal%eFa&cto'r: "));
            stringBuilder.append(Float.valueOf(scaleFactor));
            Log.v(tag, stringBuilder.toString());
        }
        // The decoder produces the scaled size directly, rather than the bitmap being resized
        // after decoding.
        decoder.setTargetSize(round, round2);
        PreferredColorSpace preferredColorSpace = this.colorSpace;
        // With no preferred color space, the decoder's default target color space is left
        // unchanged.
        if (preferredColorSpace != null) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= Build.VERSION_CODES.P) {
                ColorSpace colorSpace;
                // Display P3 is chosen only when it is requested and the source's own color space
                // is wide gamut. A narrow or missing source color space falls back to sRGB.
                if (preferredColorSpace == PreferredColorSpace.DISPLAY_P3 && info.getColorSpace() != null && info.getColorSpace().isWideGamut()) {
                    useDisplayP3 = true;
                }
                if (useDisplayP3) {
                    colorSpace = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
                } else {
                    colorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
                }
                decoder.setTargetColorSpace(colorSpace);
            } else if (sdkInt >= Build.VERSION_CODES.O) {
                decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
            }
        }
    }
}
