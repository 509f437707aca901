/*
 * Saves a Bitmap delivered by Glide as a JPEG among the device's public pictures and reports the
 * outcome by toast. From Android 10 on it inserts a MediaStore entry marked pending, writes
 * through the content resolver, then clears the mark. On older versions it writes a file directly
 * and broadcasts the file's Uri. Every failure shows the failed-save toast and returns, so the
 * success toast comes only after a complete write.
 */
package app.util3;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import app.text.StringDecoder;

import chat.beltevik.videocall.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public final class ImageSaver extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {
    public final FragmentActivity activity;

    public ImageSaver(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // Nothing is held that needs releasing when the load is cleared, so this only logs.
        Logger logger = Logger.ReportLogger;
        logger.info(StringDecoder.AppUtils.stripNoiseChars("sav$eIm%age&Fro'mGl(ide"), StringDecoder.AppUtils.stripNoiseChars("onL$oad%Cle&are'd"));
    }

    @Override
    public final void onResourceReady(Bitmap obj, com.bumptech.glide.request.transition.Transition transition) {
        // The logged value is Glide's shared no-transition object, not the transition argument.
        com.bumptech.glide.request.transition.Transition defaultTransition = com.bumptech.glide.request.transition.NoTransition.get();
        Bitmap bitmap = obj;
        Logger logger = Logger.ReportLogger;
        logger.debug(StringDecoder.AppUtils.stripNoiseChars("sav$eIm%age&Fro'mGl(ide"), StringDecoder.AppUtils.stripNoiseChars("onR$eso%urc&eRe'ady( tr)ans*iti+on=") + defaultTransition);
        // The name comes from the current time in milliseconds, so two saves within the same
        // millisecond get the same name.
        String gfn = StringDecoder.AppUtils.stripNoiseChars("IMG$_") + System.currentTimeMillis() + StringDecoder.AppUtils.stripNoiseChars(".jp$g");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(StringDecoder.AppUtils.stripNoiseChars("_di$spl%ay_&nam'e"), gfn);
            contentValues.put(StringDecoder.AppUtils.stripNoiseChars("mim$e_t%ype"), StringDecoder.AppUtils.stripNoiseChars("ima$ge/%jpe&g"));
            contentValues.put(StringDecoder.AppUtils.stripNoiseChars("rel$ati%ve_&pat'h"), StringDecoder.AppUtils.stripNoiseChars("Pic$tur%es/&Sav'edI(mag)es"));
            // The pending flag, 1 here and set to 0 after writing, keeps the MediaStore entry
            // hidden from other apps while its bytes are written.
            contentValues.put(StringDecoder.AppUtils.stripNoiseChars("is_$pen%din&g"), Integer.valueOf(1));

            final ContentResolver cr = activity.getContentResolver();
            final Uri uri = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            // insert returns null when the provider does not create the row; nothing has been
            // written at that point.
            if (uri == null) {
                ToastUtils.showToast(R.string.str_save_failed);
                return;
            }
            try {
                try (OutputStream os = cr.openOutputStream(uri)) {
                    if (os != null) {
                        // Quality 100 is the highest JPEG setting. A false result is turned into
                        // an exception so that the catch below reports it.
                        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)) {
                            throw new Exception(StringDecoder.AppUtils.stripNoiseChars("com$pre%ss &fai'led"));
                        }
                    }
                }
                // mark the entry as no longer pending
                contentValues.clear();
                contentValues.put(StringDecoder.AppUtils.stripNoiseChars("is_$pen%din&g"), Integer.valueOf(0));
                cr.update(uri, contentValues, null, null);
            } catch (Exception e) {
                ToastUtils.showToast(R.string.str_save_failed);
                return;
            }
        } else {
            try {
                File sd = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                if (!sd.exists()) {
                    // The mkdirs result is not checked; if the folder still does not exist, the
                    // FileOutputStream below throws and the catch reports failure.
                    sd.mkdirs();
                }
                File file = new File(sd, gfn);
                final OutputStream os = new FileOutputStream(file);
                try {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)) {
                        throw new Exception(StringDecoder.AppUtils.stripNoiseChars("com$pre%ss &fai'led"));
                    }
                } catch (Throwable e) {
                    // closeFinally closes the stream and attaches any close failure to e as
                    // suppressed before e is rethrown.
                    kotlin.io.CloseableKt.closeFinally(os, e);
                    throw e;
                }
                kotlin.io.CloseableKt.closeFinally(os, null);
                // Only this older path broadcasts the file's Uri; on the MediaStore path the image
                // is registered by insert.
                activity.sendBroadcast(new Intent(StringDecoder.AppUtils.stripNoiseChars("and$roi%d.i&nte'nt.(act)ion*.ME+DIA,_SC-ANN.ER_/SCA0N_F1ILE"), Uri.fromFile(file)));
            } catch (Exception e2) {
                ToastUtils.showToast(R.string.str_save_failed);
                return;
            }
        }
        ToastUtils.showToast(R.string.str_saved_successfully);
    }
}
