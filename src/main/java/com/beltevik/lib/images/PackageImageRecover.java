/*
 * Decodes drawable resources whose real image is stored in a raw resource. The resource bitmap's
 * first pixels carry a marker, a length and a JSON header in their alpha bytes, and the header
 * gives a byte range of R.raw.rn0 that is decoded and rescaled between densities. loadDrawable is
 * the entry point. It serves cached constant states per Context and sends non-XML resources
 * through decodePackageImage. For XML containers, it collects the bitmap file leaves with
 * collectBitmapRefs and lets resolveDrawable swap the .webp leaves in that same depth-first order.
 * A process-wide singleton holds the marker bytes, the application context the static decoder
 * reads, and the cache.
 */
package com.beltevik.lib.images;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;

import chat.beltevik.videocall.R;

import com.google.gson.Gson;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.WeakHashMap;

import collection.LongKeyMap;

public final class PackageImageRecover {

    /**
     * Guards only the lazy creation in getInstance.
     */
    public static final Object lock = new Object();
    /**
     * Created on the first getInstance call; decodePackageImage reads magic and appContext from
     * it, so they belong to this shared object and not to any caller.
     */
    public static PackageImageRecover instance;

    /**
     * Per-Context cache keyed by the packed asset cookie and data of the resolved value. Both the
     * Context keys and the stored states are weakly held, so entries go once either is collected,
     * and cleared ones are pruned on lookup.
     */
    public final WeakHashMap<Context, LongKeyMap<WeakReference<Drawable.ConstantState>>> drawableCache = new WeakHashMap<>(0);

    /**
     * Returns null unless the resource decodes, is at least 8 pixels wide and starts with the
     * marker. The JSON header then names the byte range to decode, which decodeBitmap scales from
     * defaultDensity, the resource's density, to density.
     */
    public static Bitmap decodePackageImage(Context context, int resures, int defaultDensity, int density, BitmapFactory.Options opts) {
        BitmapFactory.Options opts2 = new BitmapFactory.Options();
        // Scaling is off so pixel positions match the encoded layout whatever the screen density.
        opts2.inScaled = false;
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resures, opts2);
        PackageImageRecover recover = PackageImageRecover.getInstance();

        Bitmap result = null;
        if (bitmap == null) {
            return result;
        }

        // the alpha channel of the first 4 pixels carries the magic bytes
        boolean isPackageImage = false;
        // A first row shorter than 8 pixels cannot hold both the marker and the length.
        if (bitmap.getWidth() >= 8) {
            int[] pixels = new int[4];
            // Reads pixels 0 to 3 of row 0, with a stride of 4.
            bitmap.getPixels(pixels, 0, 4, 0, 0, 4, 1);
            isPackageImage = true;
            for (int i = 0; i < 4; i++) {
                // No magic given (nothing in the tree sets it): no bitmap counts as a package image.
                // The top byte of an ARGB pixel is its alpha. The cast to byte makes the signed
                // comparison match the byte[] magic.
                if (recover.magic == null || (byte) (pixels[i] >> 24) != recover.magic[i]) {
                    isPackageImage = false;
                    break;
                }
            }
            if (isPackageImage) {
                Log.d("PackageImageRecover", "isPackageImage true");
            }
        }
        if (!isPackageImage) {
            return result;
        }

        // the next 4 pixels encode the length of the JSON header that follows at pixel 8
        int[] sizePixels = new int[4];
        bitmap.getPixels(sizePixels, 0, 4, 4, 0, 4, 1);
        // Sums the four alpha bytes shifted by 4, 3, 2 and 0; alphas 1, 2, 3, 4 give 16 + 16 + 12
        // + 4 = 48. The signed right shift sign-extends, so an alpha of 128 or more counts as
        // negative.
        int size = (sizePixels[0] >> 24 << 4) + (sizePixels[1] >> 24 << 3) + (sizePixels[2] >> 24 << 2) + (sizePixels[3] >> 24);
        HeaderBlock hb = null;
        // The header must be non-empty and fit inside the bitmap, or no header is read and null is
        // returned.
        if (size > 0 && size < bitmap.getHeight() * bitmap.getWidth()) {
            // Rows needed for the 8 prefix pixels plus the header, rounded up: width 10 and size
            // 48 give (10 + 56 - 1) / 10 = 6 rows.
            int rows = (bitmap.getWidth() + (size + 8) - 1) / bitmap.getWidth();
            int[] configPixels = new int[size];
            int[] rowPixels = new int[bitmap.getWidth() * rows];
            // Reads whole rows from the top, so the header may wrap past the first row; it starts
            // right after the 8 prefix pixels.
            bitmap.getPixels(rowPixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), rows);
            System.arraycopy(rowPixels, 8, configPixels, 0, size);
            char[] chars = new char[size];
            for (int i = 0; i < size; i++) {
                // Each header character is one pixel's alpha byte.
                chars[i] = (char) (configPixels[i] >> 24);
            }
            String configString = new String(chars);
            try {
                // Any parse failure, including a null from Gson that makes the field access throw,
                // leaves hb null and gives a null result.
                hb = new Gson().fromJson(configString, HeaderBlock.class);
                if (hb.end == 0) {
                    Log.e("PackageImageRecover", "configString = " + configString
                            + " maybe HeaderBlock is guarded, try to keep HeaderBlock class");
                }
            } catch (Exception e) {
                e.printStackTrace();
                hb = null;
            }
        } else {
            Log.e("PackageImageRecover", "size out of limit");
        }

        if (hb != null) {
            //密度调整的流程
            InputStream imageContent = null;
            try {
                // Opened through the singleton's appContext, not the passed context.
                imageContent = recover.appContext.getResources().openRawResource(R.raw.rn0);

                // Skips start bytes, then reads end minus start bytes.
                int blockSize = hb.end - hb.start;
                byte[] block = new byte[blockSize];
                long ret = imageContent.skip(hb.start);
                if (ret != hb.start) {
                    Log.e("PackageImageRecover", "skip error ");
                } else {
                    // One read must return the whole block; a short read is logged and the result
                    // stays null.
                    ret = imageContent.read(block);
                    if (ret == blockSize) {

                        result = recover.decodeBitmap(block, defaultDensity, density, opts);

                    } else {
                        Log.e("PackageImageRecover", "read error ");
                    }
                }

            } catch (Exception e) {
                // Any error while opening, skipping or reading is printed and null is returned;
                // the stream is closed in every case.
                e.printStackTrace();

            } finally {
                try {
                    if (imageContent != null) {
                        imageContent.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        return result;

    }

    /**
     * Opens the raw resource, and gives the screen density whenever a target density of 0 must be
     * filled in.
     */
    public Context appContext;
    /**
     * Compared against the alpha bytes of the first 4 pixels; only its first 4 entries are read.
     */
    public byte[] magic;

    /**
     * JSON header filled by Gson: start and end are byte offsets into R.raw.rn0 bounding one
     * encoded image.
     */
    public static final class HeaderBlock implements Serializable {
        //size = 4
        int start;
        //size = 4
        int end;

        private HeaderBlock() {}
    }



    /**
     * One bitmap file leaf found by collectBitmapRefs: its resource id, and the gravity of the tag
     * that pointed to it, which resolveDrawable applies when it replaces that leaf.
     */
    public static final class ResourceRef {
        public final int resourceId;
        public final int gravity;

        public ResourceRef(int resources, int gravity){
            this.resourceId = resources;
            this.gravity = gravity;
        }
    }

    /**
     * Creates the singleton lazily under lock; every caller shares one instance and its fields.
     */
    public static PackageImageRecover getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new PackageImageRecover();
            }
        }
        return instance;
    }

    /**
     * Resid 0 yields null at once. The cache is read and written only when density is 0 or the
     * resolved file's density equals the screen density, so drawables built for other densities
     * never enter it. When no path produces a drawable, the framework loader is the fallback.
     */
    public final Drawable loadDrawable(int resid,Context context,int density){
        long key =0;
        Drawable dr = null;
        Drawable.ConstantState state;
        if(resid==0) {
            return null;
        }

        TypedValue value = new TypedValue();
        // Resolving references makes value.string the final file path, whose extension picks the
        // path below, and value.density the density of the chosen file.
        context.getResources().getValueForDensity(resid, density, value, true);


        //处理需要使用缓存的密度，还是用默认密度
        boolean useCache = density == 0 || value.density == context.getResources().getDisplayMetrics().densityDpi;

        Log.i("PackageImageRecover","density = "+value.density+" densityDpi = "+context.getResources().getDisplayMetrics().densityDpi);
        if (useCache ){
            // Puts the asset cookie in the high 32 bits and value.data in the low bits; cookie 2
            // and data 5 give 0x0000000200000005.
            key = (((long) value.assetCookie) << 32) | (long) value.data;
            LongKeyMap<WeakReference<Drawable.ConstantState>> entries = drawableCache.get(context);
            if (entries != null) {
                WeakReference<Drawable.ConstantState> wr = entries.get(key);
                if(wr!=null) {
                    Drawable.ConstantState entry = wr.get();
                    if (entry != null) {
                        dr = entry.newDrawable(context.getResources());
                    } else {
                        // The state was collected, so the stale entry is dropped and the drawable
                        // is rebuilt below.
                        entries.remove(key);
                    }
                }
            }


        }


        if (dr != null) {
            // A drawable built from the cached state gets the current value's changing
            // configurations.
            dr.setChangingConfigurations(value.changingConfigurations);
            Log.i("PackageImageRecover","drawable from cache, resId = "+resid);
            return dr;
        }

        String name = value.string != null ? value.string.toString() : "";
        String resTypeName = context.getResources().getResourceTypeName(resid);
        // XML drawables come from the framework; only container types are searched for replaceable
        // leaves. Non-drawable XML leaves dr null, which falls to the framework loader at the end.
        if(name.endsWith("xml")){
            if("drawable".equals(resTypeName)){
                Drawable d = context.getDrawable(resid);
                if((d instanceof LayerDrawable) || (d instanceof StateListDrawable)
                        || (d instanceof AnimationDrawable) || (d instanceof DrawableWrapper)
                        || (d != null && d.getClass().getName().equals("android.graphics.drawable.AnimatedRotateDrawable"))){
                    // 需要解析内部的资源，以支持可以动态加载图片。
                    ArrayList<ResourceRef> bitmapRefList = collectBitmapRefs(resid, context, Gravity.FILL);
                    // Without a .webp leaf in the list, the container holds nothing to replace.
                    boolean hasWebpRef = false;
                    for (ResourceRef ref : bitmapRefList) {
                        if (isWebpRef(context, ref)) {
                            hasWebpRef = true;
                        }
                    }
                    if(hasWebpRef) {
                        // Replaces the .webp leaves in place or in rebuilt containers, taking refs
                        // from the list front to back as leaves are met.
                        d = this.resolveDrawable(context, d, bitmapRefList, density);
                    }
                    else {
                        if(density!=0) {
                            // Without .webp leaves the framework drawable is kept, reloaded at the
                            // requested density when one is given.
                            d = context.getResources().getDrawableForDensity(resid, density, null);
                        }
                    }
                }
                dr = d;


            }
        }else {
            // Non-XML files are tried as encoded images; a plain image returns null here and
            // reaches the framework fallback.
            Bitmap bitmap = decodePackageImage(context, resid, value.density, density, null);
            if (bitmap != null) {
                BitmapDrawable bd = new BitmapDrawable(context.getResources(), bitmap);
                /* fix density */
                if(density == 0){
                    // Density 0 means the application context's screen density.
                    density = appContext.getResources().getDisplayMetrics().densityDpi;
                }
                // Scales the intrinsic size from the bitmap's own density to this target.
                bd.setTargetDensity(density);
                dr = bd;
            }

        }


        if(dr !=null){
            if(useCache ){
                Log.i("PackageImageRecover","add to cache, resId = "+resid);
                key = (((long) value.assetCookie) << 32) | (long) value.data;

                // A drawable without a constant state is returned uncached.
                state = dr.getConstantState();
                if (state != null) {
                    LongKeyMap<WeakReference<Drawable.ConstantState>> entry = drawableCache.get(context);
                    if(entry ==null){
                        entry = new LongKeyMap<>();
                        drawableCache.put(context,entry);
                    }
                  // Held weakly, so the cache never keeps a state alive by itself.
                  entry.put(key, new WeakReference<>(state));
                }

                return dr;
            }else {
                return dr;
            }

        }else {
            // Screen density when density is 0, otherwise the requested one.
            if (density == 0) {
                return context.getResources().getDrawable(resid);
            } else {
                return context.getResources().getDrawableForDensity(resid, density, null);
            }
        }


    }

    /**
     * Decodes the block, then either marks the bitmap with its source density or resamples it to
     * the target density. On any exception, the bitmap decoded so far, possibly null, is returned.
     */
    public final Bitmap decodeBitmap(byte[] block, int defaultDensity, int density, BitmapFactory.Options opts) {
        Bitmap bitmap = null;

        try {

            /**
             * 这里要考虑的是defaultDensity 和 density
             *
             */
            bitmap = BitmapFactory.decodeByteArray(block, 0, block.length, opts);


            // TypedValue.DENSITY_DEFAULT is 0 and becomes 160. DENSITY_NONE becomes
            // Bitmap.DENSITY_NONE, which is 0, so the zero test below only catches resources with
            // no density.
            if(defaultDensity == TypedValue.DENSITY_DEFAULT) {
                defaultDensity = DisplayMetrics.DENSITY_DEFAULT;
            }
            else if(defaultDensity == TypedValue.DENSITY_NONE) {
                defaultDensity = Bitmap.DENSITY_NONE;
            }

            // Set after decoding, so this decode is unaffected; it only reports the source density
            // back through the caller's options.
            if(opts!=null) {
                opts.inDensity = defaultDensity;
            }


            // No resampling in four cases: the source has no density, matches the screen, matches
            // the target, or is lower than the target on Android 9 and later. The bitmap then
            // carries its source density, and a BitmapDrawable with a target density scales it
            // when drawn.
            if(  defaultDensity == 0
                    || defaultDensity == appContext.getResources().getDisplayMetrics().densityDpi
                    || defaultDensity ==density  || ( defaultDensity < density && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)){

                if (bitmap != null) {
                    bitmap.setDensity(defaultDensity);
                }
            }else{
                if(density == 0){
                    density = appContext.getResources().getDisplayMetrics().densityDpi;
                }

                if(opts!=null) {
                    opts.inTargetDensity = density;
                }


                // scale the bitmap from the source density to the target density
                if(bitmap!=null){
                    // A 100 by 100 image going from 480 to 320 dpi: scale 0.667, and 100 * 0.667 +
                    // 0.5 = 67.2 truncates to 67, so 67 by 67. Neither side drops below 1.
                    float scale = (float) density /  (float)defaultDensity;
                    int scaledWidth = Math.max((int) (bitmap.getWidth() * scale + 0.5f), 1);
                    int scaledHeight = Math.max((int) (bitmap.getHeight() * scale + 0.5f), 1);
                    Log.i("PackageImageRecover","width = "+bitmap.getWidth()+" height = "+bitmap.getHeight()+
                            "scaledWidth = "+scaledWidth+" scaledHeight = "+scaledHeight+" srcDensity = "+defaultDensity + " dstDensity = "+density);
                    // Filtered resampling. The result is marked with the target density so it is
                    // not scaled again when drawn at that density.
                    bitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
                    bitmap.setDensity(density);
                }

            }
        }catch (Exception e){
            e.printStackTrace();

        }
        return bitmap;
    }


    /**
     * Walks the XML depth first, so the order of the refs matches the order in which
     * resolveDrawable meets the bitmap leaves. Only bitmap file leaves (.webp, .png other than
     * nine-patch, .jpg, .jpeg, .gif) are returned. Each leaf carries
     * the gravity of the tag that referenced it.
     */
    public static ArrayList<ResourceRef> collectBitmapRefs(int resid, Context context, int gravity){
        ArrayList<ResourceRef> resList = new ArrayList<>();

        TypedValue value = new TypedValue();
        // Density 0 picks the file for the current configuration; only its path and asset cookie
        // are needed to open the XML.
        context.getResources().getValueForDensity(resid, 0, value, true);
        String name = value.string != null ? value.string.toString() : "";
        String resTypeName = context.getResources().getResourceTypeName(resid);

        if(name.endsWith("xml") && "drawable".equals(resTypeName)){
            XmlResourceParser parser = null;
            try {
                parser = context.getAssets().openXmlResourceParser(value.assetCookie, name);
                int event = parser.getEventType();
                while(event != XmlPullParser.END_DOCUMENT){
                    if(event == XmlPullParser.START_TAG) {
                        String type = parser.getName();

                        String attr = null;
                        // These tags reference a child through android:drawable, and bitmap tags
                        // through android:src. Other tags are passed over, but their nested
                        // children are still reached by this loop.
                        if ("item".equals(type) || "animated-rotate".equals(type) ||
                                "rotate".equals(type) || "scale".equals(type)){
                            attr = "drawable";
                        }else if("bitmap".equals(type)){
                            attr = "src";
                        }

                        String val = null;
                        //解析都有可能解析不可以
                        if(!TextUtils.isEmpty(attr))
                            try{
                                // The code expects a compiled reference to read back as "@"
                                // followed by the decimal id.
                                val = parser.getAttributeValue("http://schemas.android.com/apk/res/android", attr);
                            } catch (Exception e2){
                            }

                        if(!TextUtils.isEmpty(val)) {
                            int bitmapGravity = Gravity.FILL;

                            //解析都有可能解析不可以
                            try{
                                // This tag's gravity, or Gravity.FILL when absent, is handed to
                                // every leaf reached through it.
                                bitmapGravity = parser.getAttributeIntValue("http://schemas.android.com/apk/res/android",
                                        "gravity", Gravity.FILL);
                            } catch (Exception e2){
                            }

                            int res = 0;
                            //解析都有可能解析不可以
                            try {
                                // Values that are not "@" plus a number, such as theme attributes,
                                // fail here and are skipped.
                                res = Integer.parseInt(val.replace("@", ""));
                            } catch (Exception e2) {
                            }

                            if(res != 0){
                                // Recursion walks nested XML drawables, and each file leaf adds
                                // itself, in document order.
                                resList.addAll(collectBitmapRefs(res, context, bitmapGravity));
                            }
                        }
                    }
                    event = parser.next();
                }
            } catch (Exception e) {
                // A parse error stops the walk, but the refs found so far are still returned.
                e.printStackTrace();
            } finally{
                try {
                    if(parser != null) {
                        parser.close();
                    }
                } catch (Exception e2){};
            }

        }

        // Checked on the resource itself, so a call on a file returns a one-element list with the
        // given gravity.
        if(name.endsWith(".webp") || (name.endsWith(".png") && !name.endsWith(".9.png"))
                || name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".gif")){

            resList.add(new ResourceRef(resid, gravity));

        }

        return resList;
    }

    /**
     * Checks the path of the file chosen for the current configuration.
     */
    private static boolean isWebpRef(Context context, ResourceRef ref) {
        TypedValue value = new TypedValue();
        context.getResources().getValueForDensity(ref.resourceId, 0, value, true);
        return value.string != null && value.string.toString().endsWith(".webp");
    }

    /**
     * Loads at screen density and sets the bounds to the intrinsic size, so the result can be
     * drawn without further setup.
     */
    public final Drawable getDrawable2(Context context,int resourchid){

        Drawable drawable = this.loadDrawable(resourchid, context, 0);
        if(drawable == null){
            drawable = context.getResources().getDrawable(resourchid);
        }
        if(drawable!=null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return  drawable;
    }


    //如果是复杂drawable(多个图片 要处理) 要处理
    public final Drawable resolveDrawable(Context context,Drawable originDr, ArrayList<ResourceRef> bitmapRefList, int density){
        Drawable resultDr = originDr;
        // Layers are replaced in place, so the original LayerDrawable is modified and returned.
        if(originDr instanceof LayerDrawable){
            ArrayList<Drawable> drawableList = new ArrayList<>();
            LayerDrawable layerDr = (LayerDrawable)originDr;
            for(int i = 0; i < layerDr.getNumberOfLayers(); i++){

                Drawable  drawable = this.resolveDrawable(context,layerDr.getDrawable(i), bitmapRefList, density);
                drawableList.add(drawable);
                layerDr.setDrawable(i,drawable);
            }
            resultDr = layerDr;

        }
        else if(originDr instanceof StateListDrawable){
            StateListDrawable listDr = (StateListDrawable)originDr;
            StateListDrawable result = new StateListDrawable();
            Drawable current = listDr.getCurrent();

            int stateCount = 0;
            // The state accessors are public from Android 10 and reached by reflection before
            // that. If the count lookup fails, it stays 0 and the result has no states.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                stateCount = listDr.getStateCount();
            }else{

                try {
                    Method  m = StateListDrawable.class.getDeclaredMethod("getStateCount");
                    m.setAccessible(true);
                    stateCount = (Integer)m.invoke(listDr);
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }




            int index = 0;
            for(int i = 0; i < stateCount; i++){

                Drawable drawable = null;
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    drawable = listDr.getStateDrawable(i);
                }else{
                    try {
                        Method  m = StateListDrawable.class.getDeclaredMethod("getStateDrawable", int.class);

                        m.setAccessible(true);
                        drawable = (Drawable)m.invoke(listDr,i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


                int[] states = null;
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    states = listDr.getStateSet(i);
                }else{

                    try {
                        Method  m = StateListDrawable.class.getDeclaredMethod("getStateSet", int.class);
                        m.setAccessible(true);
                        states = (int[])m.invoke(listDr, i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Records which state is showing, so the rebuilt list starts on the same one; it
                // defaults to 0.
                if(drawable == current){
                    index = i;
                }
                result.addState(states, this.resolveDrawable(context, drawable, bitmapRefList, density));
            }
            result.selectDrawable(index);
            resultDr = result;
        }
        else if(originDr instanceof AnimationDrawable){
            AnimationDrawable animDr = (AnimationDrawable)originDr;
            AnimationDrawable result = new AnimationDrawable();
            // Frames are rebuilt in order with their durations.
            for(int i = 0; i < animDr.getNumberOfFrames(); i++){
                int duration = animDr.getDuration(i);
                result.addFrame(this.resolveDrawable(context, animDr.getFrame(i), bitmapRefList, density), duration);
            }
            resultDr = result;
        }
        else if(originDr instanceof DrawableWrapper){
            DrawableWrapper resultDrWrapper = (DrawableWrapper)originDr;
            // Takes one ref and replaces the wrapped child with it, without checking for .webp.
            ResourceRef resourceRef = bitmapRefList.remove(0);
            resultDrWrapper.setDrawable(this.loadDrawable(resourceRef.resourceId, context, density));
            resultDr = resultDrWrapper;
        }
        else if(originDr instanceof BitmapDrawable){

            ResourceRef resourceRef = bitmapRefList.remove(0);
            // A non-.webp leaf keeps its original drawable, yet its ref is still consumed to keep
            // the order aligned.
            if(!isWebpRef(context, resourceRef)){
                return originDr;
            }

            // Loads through the decoding path; a null result keeps the original drawable.
            Drawable resultDrawable = this.loadDrawable(resourceRef.resourceId, context,density);
            if(resultDrawable==null){
                return originDr;
            }
            resultDr = resultDrawable;

            ((BitmapDrawable)resultDr).setGravity(resourceRef.gravity);
        }
        return resultDr;
    }


}
