/*
 * Keeps the display metrics of the application context in static fields and converts between dp,
 * sp and px with them. The static initializer runs init with the context from ContextUtil when the
 * class loads. init sets size and density but leaves screenMax, status bar and navigation bar
 * heights alone; GetInfo sets those as well. getDisplayHeight re-reads everything on every call,
 * while getDisplayWidth reads only while screenWidth is still 0.
 */
package com.netease.nim.base.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;

import java.lang.reflect.Field;

public class ScreenUtil {

    private static final String TAG = "Demo.ScreenUtil";

    public static int screenWidth;

    public static int screenHeight;
    //  状态栏的高度
    public static int statusbarheight;
    //  底部导航栏的高度
    public static int navbarheight;

    public static int screenMin;  //长端和短端中的短端

    public static int screenMax;

    public static int dialogWidth;

    /**
     * Scales screenMin in getDialogWidth; a 1080 px short side gives (int)(1080 * 0.85) = 918.
     */
    private static double RATIO = 0.85;

    public static float xdpi;

    public static float ydpi;

    public static int densityDpi;

    public static float density;

    public static float scaleDensity;

    static {
        init(ContextUtil.getContext());
    }

    /**
     * Same as init, plus screenMax and both bar heights; a null context leaves every field as it
     * was.
     */
    public static void GetInfo(Context ctx) {
        if(ctx == null) {
            return;
        }

        DisplayMetrics dm = ctx.getApplicationContext().getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;

        screenHeight = dm.heightPixels;

        screenMin = screenWidth > screenHeight ? screenHeight : screenWidth;

        screenMax = screenWidth < screenHeight ? screenHeight : screenWidth;

        density = dm.density;
        scaleDensity = dm.scaledDensity;
        xdpi = dm.xdpi;
        ydpi = dm.ydpi;
        densityDpi = dm.densityDpi;

        // getStatusBarHeight keeps a non-zero value, so after the first success this does not
        // re-read the resource.
        statusbarheight = getStatusBarHeight(ctx);

        navbarheight = getNavBarHeight(ctx);

        Log.d("Demo.ScreenUtil", "screenWidth=" + screenWidth + " screenHeight=" + screenHeight + " density=" + density);
    }

    public static int dip2px(float dpValue) {
        // Adding 0.5f rounds to nearest before the cast truncates: density 2.75 and 10 dp give
        // 27.5 + 0.5 = 28.
        return (int) (density * dpValue + 0.5f);
    }

    public static int sp2px(float spValue) {
        return (int) (scaleDensity * spValue + 0.5f);
    }

    public static int px2dip(float pxValue) {
        return (int) (pxValue / density + 0.5f);
    }

    public static int getDialogWidth() {
        // Writes the dialogWidth field on every call, so it tracks the current screenMin.
        dialogWidth = (int) (screenMin * RATIO);
        return dialogWidth;
    }

    // 聊天页消息缩略图显示的最小边长,长短边中的短边
    public static int getMsgImageMinEdge() {
        // A 1080 px width gives (int)256.5 = 256; the max edge below gives (int)556.875 = 556.
        return (int) (screenWidth * 0.2375);
    }

    // 聊天页消息缩略图显示的最大边长
    public static int getMsgImageMaxEdge() {
        return (int) (screenWidth * 0.515625);
    }

    public static void init(Context ctx) {
        if(ctx == null) {
            return;
        }

        DisplayMetrics dm = ctx.getApplicationContext().getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;

        screenHeight = dm.heightPixels;

        screenMin = screenWidth > screenHeight ? screenHeight : screenWidth;

        density = dm.density;
        scaleDensity = dm.scaledDensity;
        xdpi = dm.xdpi;
        ydpi = dm.ydpi;
        densityDpi = dm.densityDpi;
        Log.d("Demo.ScreenUtil", "screenWidth=" + screenWidth + " screenHeight=" + screenHeight + " density=" + density);
    }

    public static int getStatusBarHeight(Context context){
        if(statusbarheight == 0) {
            try{
                // Reads the platform's internal status_bar_height id by reflection; any exception
                // is printed and the value stays 0.
                Class<?> c =Class.forName("com.android.internal.R$dimen");
                Object o = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = (Integer)field.get(o);
                statusbarheight = context.getResources().getDimensionPixelSize(x);
            }catch(Exception e){
                e.printStackTrace();
            }
        }

        if(statusbarheight == 0) {
            // Falls back to 25 dp converted with the current density, which is 0 px if density is
            // not yet set.
            statusbarheight = dip2px(25);
        }

        return statusbarheight;
    }

    public static int getNavBarHeight(Context context){
        Resources resources = context.getResources();

        // getIdentifier returns 0 when the dimen does not exist, which leaves the height at 0.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");

        int height = 0;

        if (resourceId > 0) {
            height = resources.getDimensionPixelSize(resourceId);
        }

        return height;
    }

    public static int getDisplayHeight() {
        GetInfo(ContextUtil.getContext());
        // Sums the three heights, so an uncached status bar height comes in as its 25 dp fallback.
        return screenHeight + statusbarheight + navbarheight;
    }

    public static int getDisplayWidth() {
        if(screenWidth == 0) {
            GetInfo(ContextUtil.getContext());
        }

        return screenWidth;
    }
}
