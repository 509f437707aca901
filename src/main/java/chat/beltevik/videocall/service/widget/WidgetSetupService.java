/*
 * Runs as an Android Service that takes no callbacks and has no fields; onBind returns null. Its
 * public setup methods build widgets, wrappers and formatters on this service's Context. Some then
 * print a 3×4 product table or write debug lines chosen by comparing clock reads. Calls chain only
 * as forwardEvent to prepareFormat, and setupButtonAndPlay to setupImageView to logTimeState. In
 * several methods a new Exception is created inside try but not thrown, so the catch only wraps
 * into a RuntimeException an exception raised by StringDecoder.decode.
 */
package chat.beltevik.videocall.service.widget;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class WidgetSetupService extends Service {
    public WidgetSetupService() {
    }

    /**
     * Logs one of three lines, depending on whether a fresh clock read is earlier than, equal to
     * or later than the first. It then decodes a message into a new Exception; nothing is thrown
     * unless the decoding fails.
     */
    private void logTimeAndFail(float f, String str, String str2, String str3, long j, boolean z, float f2) {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("DdM"), StringDecoder.decode("A_o$LON%zfY&zaI'B"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("eue$ug"), StringDecoder.decode("qQE$qbp%Sps&VP"));
        } else {
            Log.d(StringDecoder.decode("cnm$Uln"), StringDecoder.decode("pmb$ELY%Ckp"));
        }
        try {
            // The constructor only builds the object; the catch is reached only if
            // StringDecoder.decode throws.
            new Exception(StringDecoder.decode("bwq$xjA%UfN&ZAp'UkL"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a Date, a FrameLayoutWrapper and a TextViewWrapper; no argument is read.
     */
    public void setupFrameTexts(String str, float f, float f2) {
        Date date = new Date();
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.TextViewWrapper textView = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
    }

    /**
     * Builds a SeekBar on this Context, seven Dates and a Manifest.
     */
    public void setupSeekView(int i, long j, String str, String str2, float f) {
        SeekBar seekBar = new SeekBar(this);
        Date date = new Date();
        Date date2 = new Date();
        Date date3 = new Date();
        Date date4 = new Date();
        Date date5 = new Date();
        Date date6 = new Date();
        Date date7 = new Date();
        Manifest manifest = new Manifest();
    }

    /**
     * Builds a Manifest, a Button and a HashMap, then creates an Exception without throwing it.
     */
    public void setupButton(double d, long j) {
        Manifest manifest = new Manifest();
        Button button = new Button(this);
        HashMap hashMap = new HashMap();
        try {
            new Exception(StringDecoder.decode("VNq$dcG"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds seven DecimalFormats and a JarException, logs one clock comparison line, then counts
     * up to 57.
     */
    public void logTimeState(float f) {
        DecimalFormat decimalFormat = new DecimalFormat();
        JarException jarException = new JarException();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        DecimalFormat decimalFormat3 = new DecimalFormat();
        DecimalFormat decimalFormat4 = new DecimalFormat();
        DecimalFormat decimalFormat5 = new DecimalFormat();
        DecimalFormat decimalFormat6 = new DecimalFormat();
        DecimalFormat decimalFormat7 = new DecimalFormat();
        long currentTimeMillis = System.currentTimeMillis();
        // Taken only if the wall clock steps back between the two reads.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("XW_$Mha%ZmI"), StringDecoder.decode("knE$RMx%gfI"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("jfz$_Zh%jBg&pRg'JD"), StringDecoder.decode("v_K$zKB%za"));
        } else {
            Log.d(StringDecoder.decode("IOU$ViR%Vyg&p"), StringDecoder.decode("dlk$_OU%yXv&R"));
        }
        int i = 0;
        while (i < 57) {
            i++;
        }
    }

    /**
     * Every parameter is ignored; prepareFormat gets constants plus the string built by
     * StringFormatter.combine.
     */
    public void forwardEvent(int i, boolean z, String str, String str2, boolean z2, float f, int i2, int i3, double d) {
        prepareFormat(8114, false, -1.0575508921114747d, -0.5326781f, 8548, 1643, 8.386980204599457d, StringFormatter.combine("ODt", StringDecoder.decode("CAz"), "CzN$py"));
    }

    /**
     * Builds an EditTextWrapper, a TableLayout, a SimpleDateFormat and a TextViewWrapper on this
     * Context.
     */
    public void setupEditor(float f, int i, int i2) {
        PackageImageLayoutInflaterWrapper.EditTextWrapper editText = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        TableLayout tableLayout = new TableLayout(this);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        PackageImageLayoutInflaterWrapper.TextViewWrapper textView = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
    }

    /**
     * Returning null means clients cannot bind to this service, so it can only be started.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * The branch depends on how System.currentTimeMillis compares with the value from
     * StackFiller.currentTime(). Each comparison reads the clock again, so the equal branch needs
     * both reads in the same millisecond.
     */
    public void checkDeadline(String str, double d, double d2, int i) {
        long n = StackFiller.currentTime();
        if (System.currentTimeMillis() < n) {
            Log.d(StringDecoder.decode("Tkv$tgx"), StringDecoder.decode("xsN$IME%VYx&HcS'GHX"));
        } else if (System.currentTimeMillis() == n) {
            Log.d(StringDecoder.decode("Reb$aMb%wRU&_hD"), StringDecoder.decode("xyl$Gmb%cJy"));
        } else {
            Log.d(StringDecoder.decode("ptv$YA"), StringDecoder.decode("Vx_$oUp%_Yi&e_Z"));
        }
        try {
            new Exception(StringDecoder.decode("BPk$ohs%rpZ&CQq'd"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a GridView, a DecimalFormat and a RadioButtonWrapper. It prints the product table,
     * for example the last row reads 3 6 9 12, then logs one clock comparison line.
     */
    public void setupGridView() {
        GridView gridView = new GridView(this);
        DecimalFormat decimalFormat = new DecimalFormat();
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        int[][] iArr = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                iArr[i][i2] = (i + 1) * (i2 + 1);
                MatrixPrinter.printCell(new StringBuilder(), iArr[i][i2], " ", System.out);
            }
            System.out.println();
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("Tb_$n"), StringDecoder.decode("UPK$zqW%N_v&mEC'Cpk"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("CuZ$hEl%toQ&mJ"), StringDecoder.decode("sKz$FYn%HJu&rH"));
        } else {
            Log.d(StringDecoder.decode("cdY$SVB%e_V&sDu'ndq"), StringDecoder.decode("pZK$wtb%Mpc"));
        }
    }

    /**
     * Builds frame and image wrappers, logs a clock comparison through logTimeState, then writes
     * one more debug line.
     */
    public void setupImageView(float f, String str, long j, double d, boolean z) {
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageView = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        logTimeState(-8.185156f);
        Log.d(StringDecoder.decode("hpH$Yib%Vzs&Goe"), StringDecoder.decode("Ech$lbn%FBL&GnL'BI"));
    }

    /**
     * Calls StringFormatter.prepare, then runs two counting loops of 53 and 63 steps with no other
     * effect.
     */
    public void runWarmup(float f, float f2, boolean z, double d, float f3, boolean z2) {
        StringFormatter.prepare();
        int i = 0;
        while (i < 53) {
            i++;
        }
        int i2 = 0;
        while (i2 < 63) {
            i2++;
        }
        try {
            new Exception(StringDecoder.decode("GTI$Zht%i"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same product table as setupGridView: cell (r, c) holds (r+1)*(c+1), one row per printed
     * line.
     */
    public void printGridValues(float f, int i, double d, boolean z, int i2, long j) {
        int[][] iArr = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i3 = 0; i3 < 3; i3++) {
            for (int i4 = 0; i4 < 4; i4++) {
                iArr[i3][i4] = (i3 + 1) * (i4 + 1);
                MatrixPrinter.printCell(new StringBuilder(), iArr[i3][i4], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Builds two Manifests and a Button, then hands constants to setupImageView, which in turn
     * calls logTimeState.
     */
    public void setupButtonAndPlay(float f, double d, float f2, int i, float f3, boolean z, long j, float f4, float f5) {
        Manifest manifest = new Manifest();
        Manifest manifest2 = new Manifest();
        Button button = new Button(this);
        setupImageView(0.75382054f, StringDecoder.decode("ZdQ$VEy%YO"), 6991, 1.9791105293297089d, true);
    }

    /**
     * Builds four Hashtables and a SimpleDateFormat, then creates an Exception without throwing
     * it. The last log line is reached only if no decode inside the try throws.
     */
    public void logEventSafe(int i, float f, float f2, boolean z, String str) {
        Hashtable hashtable = new Hashtable();
        Hashtable hashtable2 = new Hashtable();
        Hashtable hashtable3 = new Hashtable();
        Hashtable hashtable4 = new Hashtable();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        try {
            new Exception(StringDecoder.decode("ilv$fUu%HrW&lKE'ZE"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("Wjs$Xmd%bHX"), StringDecoder.decode("Rq"));
    }

    /**
     * Builds only a DecimalFormat; all eight arguments are dropped.
     */
    public void prepareFormat(int i, boolean z, double d, float f, long j, long j2, double d2, String str) {
        DecimalFormat decimalFormat = new DecimalFormat();
    }
}
