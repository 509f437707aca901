/*
 * An Android Service that answers call lifecycle callbacks from CallEventListener by running a
 * fixed sequence of helper methods with constant arguments. The helpers build widgets with the
 * service as their Context and write debug lines whose tag and message come from
 * StringDecoder.decode. They also print small number sequences or a 3 by 4 product table to
 * standard output. The class holds no fields, so no callback depends on an earlier one and
 * callbacks may arrive in any order.
 */
package chat.beltevik.videocall.callcontrol;

import app.StringDecoder;

import collect.ListFiller;

import print.MatrixPrinter;

import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.CheckBoxWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RadioButtonWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;

public class CallControlService extends android.app.Service implements CallEventListener{

    public CallControlService() {
    }

    /**
     * Prints the running total of the odd numbers from 1 to 10 twice, then writes one debug log
     * line.
     */
    public void sumOddNumbers() {
        Button view = new Button(this);
        HashMap<Integer, String> map = new HashMap<>();

        SeekBar seekBar = new SeekBar(this);
        for (int i = 0; i < 5; i++) {
        }

        int sum1 = 0;
        int sum2 = 0;
        // Only odd i pass the test, so sum1 goes 1, 4, 9, 16, 25 and each step is printed, giving
        // the squares of 1 through 5.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum1 += i;
                System.out.println(sum1);
            }
        }

        // sum2 starts from its own zero rather than from sum1, so this loop prints the same five
        // values again instead of continuing to 50.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum2 += i;
                System.out.println(sum2);
            }
        }
        Log.d(StringDecoder.decode("dVa$nQm%nNH"), StringDecoder.decode("orr$RL_%wpa&otZ'BE"));

    }
    /**
     * Picks one of three log lines by comparing a fresh clock reading with the one just taken.
     */
    public void logConnectionState(String state) {
        ProgressBarWrapper view = new ProgressBarWrapper(this);
        long currentTime = System.currentTimeMillis();

        // A later reading below the first happens only if the wall clock was set back between the
        // two calls; an equal reading means both fell in the same millisecond, and the last branch
        // covers the clock having moved forward.
        if (System.currentTimeMillis() < currentTime) {
            int v = Log.d(StringDecoder.decode("foG$hXV%Vka&Y"), StringDecoder.decode("pzM"));
        } else if (System.currentTimeMillis() == currentTime) {
            int v1 = Log.d(StringDecoder.decode("wBQ$NJl%_tc&VIp'U"), StringDecoder.decode("GzC$fVT%FCA&f"));
        } else {
            int v2 = Log.d(StringDecoder.decode("L_F$_qP%M"), StringDecoder.decode("Mfn$SP"));
        }

        for (int i = 0; i < 46; i++) {
        }
    }

    public void initCheckBox(String s, String t, float ls, String l, String b) {
        CheckBoxWrapper button = new CheckBoxWrapper(this);
    }

    public void setupSeekControls(int color, float v, int i6, String s) {
        SeekBar seekBar = new SeekBar(this);
        RadioButtonWrapper button = new RadioButtonWrapper(this);
        Hashtable<Integer, String> arr = new Hashtable<>();
        HashMap<String,Float> arr2 = new HashMap<>();
    }

    /**
     * Creates three widgets and logs one of three lines by the same clock comparison as
     * logConnectionState. It then fills a list through ListFiller and prints the entries one per
     * line.
     */
    public void printPendingItems(boolean ym, float rs, long rk) {
        RadioButtonWrapper button = new RadioButtonWrapper(this);
        StackView view1 = new StackView(this);
        ScrollView view2 = new ScrollView(this);
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            int v = Log.d(StringDecoder.decode("ayB$qYK%GbL&_Mv'cYr"), StringDecoder.decode("zIG$mRf%AKd&P"));
        } else if (System.currentTimeMillis() == currentTime) {
            int v1 = Log.d(StringDecoder.decode("hkI$xgI%KS"), StringDecoder.decode("GDb$u"));
        } else {
            int v2 = Log.d(StringDecoder.decode("TIt$lqY%Ss"), StringDecoder.decode("lce$jL"));
        }

        // Counts down from 1 and stops at 0, so the body runs exactly once with a new empty list.
        for (int i = 1; i > 0; i--) {
            ArrayList<String> list = new ArrayList<>();
            // The counter is replaced by whatever ListFiller.fillNext returns when given the list
            // and the current counter, so the loop ends only once that return value reaches 10.
            for (int i1 = 0; i1 < 10; i1 = ListFiller.fillNext("Str$ing", new StringBuilder(), i1, list, i1, 1)) {
            }
            for (Iterator iterator = list.iterator(); iterator.hasNext();) {
                System.out.println((String) iterator.next());
            }

        }
    }

    public void logFrameStats(float kts, boolean t,boolean t1,boolean l, int i1, float f){
        ArrayList<Integer> arr = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
        }
        int v = Log.d(StringDecoder.decode("bRb$qX"), StringDecoder.decode("XWV$H"));
    }

    public void logBufferEvent(String ps, long ji, String fg, float fn, double le) {
        int v = Log.d(StringDecoder.decode("Jg"), StringDecoder.decode("iA_$bVl%_Xc&v"));
        for (int i = 0; i < 28; i++) {
        }
    }

    /**
     * Prints a 3 by 4 table in which each cell is the product of its 1-based row and column
     * numbers.
     */
    public void printMatrix(boolean ck,boolean t1,String df) {
        Button view = new Button(this);
        RadioButtonWrapper button = new RadioButtonWrapper(this);

        RadioButtonWrapper button1 = new RadioButtonWrapper(this);

        int rows = 3;
        int columns = 4;

        // Заполняем матрицу произведениями номеров строки и столбца
        int[][] matrix = new int[rows][columns];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                // Shifting both indexes by one keeps zero out of the table: row 1 gives 1 2 3 4,
                // row 2 gives 2 4 6 8, and row 3 gives 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                // MatrixPrinter.printCell receives each value with a single space as separator and
                // standard output as the target; the println after the inner loop ends the row.
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        for (int i = 0; i < 16; i++) {
        }
    }

    public void reportDiagnostics(double ks, long sc, String fa, double xg, String xb, long vc, double cm, String w4, boolean p2) {
        RadioButtonWrapper button = new RadioButtonWrapper(this);
        RadioButtonWrapper button0 = new RadioButtonWrapper(this);
        RadioButtonWrapper button1 = new RadioButtonWrapper(this);
        ImageViewWrapper view2 = new ImageViewWrapper(this);
        ImageViewWrapper view0 = new ImageViewWrapper(this);
        ImageViewWrapper view = new ImageViewWrapper(this);
        ImageViewWrapper view3 = new ImageViewWrapper(this);
        SeekBar seekBar = new SeekBar(this);

        // Any checked exception raised while the message is decoded or the exception is built
        // leaves as an unchecked RuntimeException carrying the original as its cause, so callers
        // need no throws clause.
        try {
            Exception exception = new Exception(StringDecoder.decode("UwO$QmN%qc"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            int v = Log.d(StringDecoder.decode("BCc$upP%Epf&nOf'JDD"), StringDecoder.decode("BiC$A"));
        } else if (System.currentTimeMillis() == currentTime) {
            int v1 = Log.d(StringDecoder.decode("dUV$Vqw%pyJ&McL'C"), StringDecoder.decode("fny$sId%lDk&MIl'UPH"));
        } else {
            int v2 = Log.d(StringDecoder.decode("azN$nUg%Ydw"), StringDecoder.decode("EBP$V"));
        }
    }
    public void initTextViews(int df, int fk, int a3) {
        TextViewWrapper textView = new TextViewWrapper(this);
        Exception exception = new JarException();
        DecimalFormat decimalFormat = new DecimalFormat();
    }

    /**
     * Each Date takes the current time when it is constructed, so the five objects hold equal or
     * increasing readings.
     */
    public void allocateTimestamps(long fp) {
        Date date = new Date();
        Date date1 = new Date();
        Date date2 = new Date();
        Date date3 = new Date();
        Date date4 = new Date();

        for (int i = 0; i < 57; i++) {
        }
    }

    /**
     * Returns a newly allocated Object on every call, so no two calls give the same reference.
     */
    public Object createPlaceholder() {
        ArrayList<Integer> arr = new ArrayList<>();

        Object placeholder = new Object();
        return placeholder;
    }

    public void onIdle(double d){
    }

    @Override
    public void onCallStarted() {
        // Call start prints the product table and then runs printPendingItems, so the table
        // appears in the output before the list entries.
        printMatrix(false, false, StringDecoder.decode("QKJ$giB%ANH&Z"));
        printPendingItems(false, 1.9761596f, 108L);
    }

    @Override
    public void onCallEnded() {
        // Call end runs setupFlags, then the five timestamp allocations, then the odd-number
        // totals, in that order.
        setupFlags(true, 2.910163985619202, -0.3533162958600695, true, 3222L, 0.26992464f, -2.1380897f, -3.4998622f,
                -1.2031817009036627);
        allocateTimestamps(3660L);
        sumOddNumbers();
    }

    @Override
    public void onParticipantJoined(String display, boolean dk, String kp, double ci, boolean ji, int ji1, float ji2, boolean k) {
        printMatrix(false, false, StringDecoder.decode("tPC$y_X%czW&t"));
        logDisplayEvent(9311L, StringDecoder.decode("vrU$E"));
        setupFlags(true, -3.353524209433761, -3.737089033261559, false, 9014L, -8.949421f, -4.9236712f, 0.38219f,
                -0.02876826667411536);
    }

    @Override
    public void onStreamConfigured(boolean ji, int jk, long k, boolean i, String j, float j1, float h) {
        initTextViews(1068, 797, 8378);
        initCheckBox(StringDecoder.decode("mYp$JzT%mLx&S"), StringDecoder.decode("kII$W"), -0.715119f,
                StringDecoder.decode("QcU$TlV%xRF&z"), StringDecoder.decode("dbo$yOk%BMO&D"));
        sumOddNumbers();
        allocateTimestamps(2140L);
    }

    @Override
    public void onBitrateChanged(long tk, float ky, boolean mk, double op, boolean ji, double oo, double kk) {
        initTextViews(4904, 2934, 5037);
        // A bitrate change writes two log lines: the clock-chosen one from logConnectionState,
        // then the one from logFrameStats.
        logConnectionState(StringDecoder.decode("BOl$boV%RU"));
        logFrameStats(0.9611542f, false, true, true, 1720, 0.13811731f);
    }

    @Override
    public void onTimeoutElapsed(long lp) {
        initTextViews(8200, 7028, 3548);
        // On timeout, printPendingItems prints the filled list before logBufferEvent writes its
        // line.
        printPendingItems(false, -0.76158714f, 8509L);
        logBufferEvent(StringDecoder.decode("yVV$ISC"), -55L, StringDecoder.decode("huW$vdT"), 8.78152f, -3.7756446691279946);
    }

    @Override
    public void onCameraStateChanged(boolean xm, String xf, int xa) {
        sumOddNumbers();
    }

    @Override
    public void onMessageReceived(String sender, double hs, int hf, String body) {
        initCheckBox(StringDecoder.decode("FWv$m"), StringDecoder.decode("dBJ$OGu%vvN&x"), -0.61377645f,
                StringDecoder.decode("hXZ$XH"), StringDecoder.decode("tAG$zcQ"));
        allocateTimestamps(6010L);
        logFrameStats(-0.855361f, false, true, true, 8362, -0.8163493f);
    }
    public void setupFlags(boolean a,double b, double c,boolean d,long e,float f,float g,float h, double i){}
    public void logDisplayEvent(long d,String a){
        DecimalFormat decimalFormat = new DecimalFormat();
        Button button1 = new Button(this);
        Hashtable<Integer,String> list = new Hashtable<>();
        int v = Log.d(StringDecoder.decode("DEY$tsT"), StringDecoder.decode("uIS$ImH%GuU&Da"));
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null from onBind tells Android that clients cannot bind to this service.
        return null;
    }
}
