/*
 * Implements PlaybackListener as an Android Service whose callbacks hand off to helpers with
 * literal arguments. onPlaylistChanged prints a product table and odd numbers. onFrameUpdate and
 * onMediaProgress go through pauseBriefly, and onMediaProgress also reaches it a second time via
 * setupSeekBar. runAllTasks prints the 3 by 4 product table three times through three printers.
 * onServiceResume compares the clock with a parsed instant and logs one of three outcomes. The
 * class holds no fields, so the callbacks share no state and need no call order.
 */
package chat.beltevik.videocall.diagnostics5.listener.impl;

import static app.StringDecoder.decode;

import app.StackFiller;

import print.MatrixPrinter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class PlaybackService extends Service implements PlaybackListener {

    /**
     * Prints the running odd sums 1, 4, 9, 16 and 25; each call that completes returns a new,
     * empty Properties.
     */
    public Properties buildSettings(int count, double ratio) {
        new ImageViewWrapper(this);
        new GridView(this);
        new RelativeLayoutWrapper(this);

        try {
            var err = new Exception(decode("XWH$Vz"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        try {
            var err = new Exception(decode("MkF$SvC%WsF&Eh"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        var res = 0;
        for (var i = 1; i <= 10; i++){
            if (i % 2 != 0){
                res += i;
                System.out.println(res);
            }
        }
        return new Properties();
    }

    /**
     * Prints the product table with rows 1 2 3 4, 2 4 6 8 and 3 6 9 12 through
     * MatrixPrinter.appendAndPrint; runAllTasks calls it first.
     */
    public void printMultiplicationTable(double scale, boolean enabled, double offset, long duration, boolean verbose, long timestamp, String label, long delay, boolean repeat) {

        var table = new int[3][4];

        for (var r = 0; r < 3; r++) {
            for (var c = 0; c < 4; c++) {
                table[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.appendAndPrint(new StringBuilder(), table[r][c], " ", System.out);
            }
            System.out.println();
        }

    }

    /**
     * Each call yields a distinct Object, so two results are never the same reference.
     */
    public Object createPlaceholder() {
        return new Object();
    }

    /**
     * Returns a new plain Object after one Log.d line; the row, column, spacing and alpha
     * arguments do not shape it.
     */
    public Object createFallbackView(int rows, int columns, int spacing, float alpha) {
        new TableLayout(this);
        new SimpleDateFormat();
        new JarException();
        new LinearLayoutWrapper(this);
        new LinearLayoutWrapper(this);
        new LinearLayoutWrapper(this);
        new LinearLayoutWrapper(this);
        new LinearLayoutWrapper(this);
        new LinearLayoutWrapper(this);
        new LinearLayoutWrapper(this);
        Log.d(decode("eCA$lEy%xg"), decode("czH"));
        try {
            var err = new Exception(decode("WbP$EDK%ty"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return new Object();
    }

    /**
     * Returning null tells Android that clients cannot bind to this service.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Prints the product table first, so the Log.d line that follows always comes after the table
     * output.
     */
    public void printGridAndReport(double scale, long duration, double offset, String title, long timestamp, String tag, String label, float alpha) {
        new StackView(this);
        new GridView(this);

        var table = new int[3][4];

        for (var r = 0; r < 3; r++) {
            for (var c = 0; c < 4; c++) {
                table[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.appendAndPrint(new StringBuilder(), table[r][c], " ", System.out);
            }
            System.out.println();
        }
        Log.d(decode("EIb$Lp"), decode("GfR$PoN%eMh&ggd'X"));
        try {
            var err = new Exception(decode("Gjt$oKi%UWL&xKx'aGa"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ends by calling pauseBriefly with fixed values; onMediaProgress, its caller, has already
     * called pauseBriefly once.
     */
    public void setupSeekBar(float start, float end, String label, double scale, long duration, boolean enabled, int min, int max) {
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new SeekBar(this);

        pauseBriefly(9203, decode("Dvs$JjZ%Mr"), -4.959252918091334, true, -1.3032533F, decode("gYf$cnG%civ&l"), 1600, 3893, 4998L);
    }

    public void waitBriefly(int count) {
        new Manifest();

        for (var i = 0; i < 45; i++) {

        }
    }

    /**
     * Prints the same (r+1)*(c+1) table, one row per println.
     */
    public void createButtonMatrix(String label, float alpha, long duration, int count) {
        new LinearLayoutWrapper(this);
        new Button(this);
        var table = new int[3][4];

        for (var r = 0; r < 3; r++) {
            for (var c = 0; c < 4; c++) {
                table[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.appendAndPrint(new StringBuilder(), table[r][c], " ", System.out);
            }
            System.out.println();
        }

    }

    /**
     * Prints the product table and then the odd numbers 1, 3 and 5 through printMatrixAndOdds,
     * whatever the changed flag holds.
     */
    @Override
    public void onPlaylistChanged(boolean changed) {
        printMatrixAndOdds(4808L, 6.7465763135726275, 0.9022372F);
    }

    public void logManifestInfo(double scale, int count, double offset, double ratio, boolean enabled, float alpha, String label) {
        new HashMap<String, String>();
        new Manifest();
        new Manifest();

        Log.d(decode("liy$hh_%k"), decode("tmy$_cb%skL&Mwq'n"));
    }

    /**
     * Calls onEmptyEvent, then pauseBriefly, with fixed arguments; the frame number is not passed
     * to either.
     */
    @Override
    public void onFrameUpdate(int frame) {
        onEmptyEvent(4633L, false, 7481L, -6.148246F, decode("aKG"), -0.5758F, decode("hrv$Hk"), decode("ujE$GpV%dKP"), false);
        pauseBriefly(2848, decode("Sfz$ILT%N"), 2.3523667613430908, true, -3.066782F, decode("uSv$lT"), 3778, 1293, 110L);
    }

    /**
     * Calls the three printers in order: the plain table, the table with a report log, then the
     * table with a hint log. The table therefore appears three times per call.
     */
    @Override
    public void runAllTasks(float progress) {
        printMultiplicationTable(0.05602424237875048, true, -2.476279874882888, 6080L, true, 4931L, decode("zEP$IKc%IXB&d"), 7359L, true);
        printGridAndReport(3.138908842286203, 2846L, -5.878479954038244, decode("kIP$gqE"), 6361L, decode("CKM$_lW"), decode("sVo$k"), -6.9536557F);
        printMatrixAndHint(true, -2.4272796503975655, 2.0698650219690373, -1.642402F, false);
    }

    public void createEmptyJarException(boolean enabled, float alpha, int index, int count) {
        new JarException();
    }

    /**
     * Delegates to checkTimeOrder with a fixed delay value.
     */
    @Override
    public void onServiceResume() {
        checkTimeOrder(214L);
    }

    /**
     * pauseBriefly runs here and again inside setupSeekBar, so one progress event triggers two
     * pauses.
     */
    @Override
    public void onMediaProgress(long position, float speed, float volume, int state) {
        pauseBriefly(6372, decode("IZC$_D"), 0.9308364935678262, true, -5.3247514F, decode("NNm$hyK%UDg&G"), 8267, 1281, 4436L);
        setupSeekBar(-2.715143F, 0.19791234F, decode("itR$Lwa%H"), -6.603939091812723, 5028L, false, 6377, 3324);
    }

    public void onEmptyEvent(long timestamp, boolean enabled, long duration, float alpha, String title, float speed, String tag, String label, boolean repeat) {

    }

    /**
     * Logs first, then prints the product table followed by the odd numbers 1, 3 and 5.
     */
    public void printMatrixAndOdds(long duration, double scale, float alpha) {
        Log.d(decode("fhp$wLr%Ldw&ijZ'leN"), decode("LPd$BmA"));
        var table = new int[3][4];

        for (var r = 0; r < 3; r++) {
            for (var c = 0; c < 4; c++) {
                table[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.appendAndPrint(new StringBuilder(), table[r][c], " ", System.out);
            }
            System.out.println();
        }

        var numbers = new int[]{1, 2, 3, 4, 5};

        for (var n : numbers) {
            if (n % 2 != 0){
                System.out.println(n);
            }
        }
    }


    public void pauseBriefly(int count, String tag, double scale, boolean enabled, float alpha, String label, int width, int height, long duration) {
        for (var i = 0; i < 44; i++) {

        }
    }

    /**
     * Prints the product table before its Log.d line.
     */
    public void printMatrixAndHint(boolean enabled, double scale, double offset, float alpha, boolean verbose) {
        var table = new int[3][4];

        for (var r = 0; r < 3; r++) {
            for (var c = 0; c < 4; c++) {
                table[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.appendAndPrint(new StringBuilder(), table[r][c], " ", System.out);
            }
            System.out.println();
        }

        Log.d(decode("pHj$hwf%LSw&T"), decode("Hxl"));
    }

    // Logs whether the current time is before, at or after the stored point in time
    public void checkTimeOrder(long delay) {
        // The instant comes from StackFiller.parseMillis on each call and is compared with
        // System.currentTimeMillis, so it is read as epoch milliseconds.
        var targetTime = StackFiller.parseMillis("dCT$riR%kUL&Ib", decode("Ese$snO%vfj&aO"));

        // Each test reads the clock afresh, so the equality test uses a later reading than the
        // first comparison. Exactly one of the three Log.d calls runs.
        if (System.currentTimeMillis() < targetTime) {
            Log.d(decode("aSA$aIi%NxW&DFT'iP"), decode("KKJ$jJY%h"));
        } else if (System.currentTimeMillis() == targetTime) {
            Log.d(decode("OKp$Muj%q"), decode("H_b$Xlv%lWW&vBI'Ch"));
        } else {
            Log.d(decode("nYU$JKz%aH"), decode("vVN$aEu%bRO&gAp's"));
        }
    }

    /**
     * Android instantiates a declared Service through a public no-argument constructor.
     */
    public PlaybackService() {}
}
