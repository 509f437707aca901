package chat.beltevik.videocall.diagnostics2;

import app.animation.TextJoiner;

import app.text.AppUtils;

import format.FieldFormatter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.CheckBoxWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RadioButtonWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.Manifest;

/**
 * Started service for the RenderHooks callbacks. Each hook runs a fixed sequence of helpers with
 * constant arguments and ignores its own parameters.
 */
public class RenderService extends Service implements RenderHooks {
    public RenderService() {}

    /**
     * Both arguments are ignored; the outcome is one of three clock log lines.
     */
    @Override
    public void onTextEvent(int depth, String stripNoiseChars0) {
        logClockStatus();
        return;
    }

    @Override
    public IBinder onBind(Intent keyIntent) {
        // Binding is refused by returning null; the service only runs when started.
        return null;
    }

    /**
     * Prints two grids through printDualMatrices, then returns a new Thread that is not started.
     * It has no Runnable, so starting it would end at once.
     */
    public Thread createWorkerThread(String summary, String stripNoiseChars, boolean carry,
            float coordinateY, float coordinateX, float dpZ, float weightFloat0, float gainFloat0) {
        Manifest manifest = new Manifest();
        Hashtable table1 = new Hashtable();
        EditTextWrapper editText = new EditTextWrapper(this);
        Hashtable table2 = new Hashtable();
        // Runs before the thread is created, so the grid output precedes any use of the returned
        // thread.
        printDualMatrices(-5.350938E0F, AppUtils.stripNoiseChars("YmR$sLU%IoF"),
                AppUtils.stripNoiseChars("Rgn$l"), -3.303105630047839E0, 3.6266256816060305E0,
                -0.5050640707249698, -4.413615E0F, 7328L);
        for (int i = 0; i < 23; i++) {
        }
        Thread thread = new Thread();
        return thread;
    }

    /**
     * Emits one debug log line; the date format and layouts stay local.
     */
    public void logLayoutInit(double statementDouble0, long longValue) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        LinearLayoutWrapper linearLayout1 = new LinearLayoutWrapper(this);
        LinearLayoutWrapper linearLayout2 = new LinearLayoutWrapper(this);
        Log.d(AppUtils.stripNoiseChars("iSK$_iG%xzK&DdM'GrT"), AppUtils.stripNoiseChars("swT$P"));
        return;
    }

    public void logRelativeSetup(long longValue0, String stripNoiseChars1, long depth) {
        RelativeLayoutWrapper relativeLayout = new RelativeLayoutWrapper(this);
        Hashtable table = new Hashtable();
        CheckBoxWrapper checkBox = new CheckBoxWrapper(this);
        Log.d(AppUtils.stripNoiseChars("bpI$bUd%muE&PSh'W"), AppUtils.stripNoiseChars("qWZ$jHh%joA"));
        // The exception is built but not thrown, so the method returns here. The catch only wraps
        // a failure from building it.
        try {
            Exception error = new Exception(AppUtils.stripNoiseChars("zPi$deZ%wXv&SvI'k"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a Date taken after the grid prints, not the one created on the first line.
     */
    public Date buildDateMatrix(float secondsFloat, String first, int cursor, boolean isBoolean,
            long count, int count0) {
        Date date = new Date();
        RadioButtonWrapper radioButton = new RadioButtonWrapper(this);
        int[][] matrix3 = new int[3][4];
        int row4 = 0;
        while (row4 < 3) {
            int column4 = 0;
            while (column4 < 4) {
                matrix3[row4][column4] = (row4 + 1) * (column4 + 1);
                FieldFormatter.appendAndPrint(new StringBuilder(), matrix3[row4][column4], " ", System.out);
                column4++;
            }
            System.out.println();
            row4++;
        }
        return new Date();
    }

    public void logStackSetup(long totalLong, String stripNoiseChars2) {
        Date date = new Date();
        Hashtable table = new Hashtable();
        // The StackView uses the service as its Context and is not attached anywhere.
        StackView stackView = new StackView(this);
        return;
    }

    /**
     * Prints the grid twice, six lines in all, after one clock log line.
     */
    public void printDualMatrices(float textFloat, String stripNoiseChars3, String stripNoiseChars4,
            double statementDouble, double coordinateY, double statementDouble1, float quantityFloat,
            long depth0) {
        FrameLayoutWrapper frameLayout = new FrameLayoutWrapper(this);
        // Each branch reads the clock again. The first branch needs the wall clock to move back
        // after pivotLong; equality needs the reads to share a millisecond.
        long pivotLong = System.currentTimeMillis();
        if (System.currentTimeMillis() < pivotLong) {
            Log.d(AppUtils.stripNoiseChars("wby$W_n%EyP&eD"), AppUtils.stripNoiseChars("eqJ$OsS%pvu&uTm'C"));
        } else if (System.currentTimeMillis() == pivotLong) {
            Log.d(AppUtils.stripNoiseChars("UmE"), AppUtils.stripNoiseChars("Zsz$IQg%IIJ&RaQ'RrA"));
        } else {
            Log.d(AppUtils.stripNoiseChars("fnh$ZPM%b"), AppUtils.stripNoiseChars("rqo$bcE%U"));
        }
        int[][] matrix1 = new int[3][4];
        int row2 = 0;
        while (row2 < 3) {
            int column2 = 0;
            while (column2 < 4) {
                matrix1[row2][column2] = (row2 + 1) * (column2 + 1);
                FieldFormatter.appendAndPrint(new StringBuilder(), matrix1[row2][column2], " ", System.out);
                column2++;
            }
            System.out.println();
            row2++;
        }
        int[][] matrix2 = new int[3][4];
        int row3 = 0;
        while (row3 < 3) {
            int column3 = 0;
            while (column3 < 4) {
                matrix2[row3][column3] = (row3 + 1) * (column3 + 1);
                FieldFormatter.appendAndPrint(new StringBuilder(), matrix2[row3][column3], " ", System.out);
                column3++;
            }
            System.out.println();
            row3++;
        }
        return;
    }

    public void logSeekBarStatus(float mockValueFloat, float scoreFloat, float statementFloat0,
            String lhs) {
        SeekBar seekBar = new SeekBar(this);
        CheckBoxWrapper checkBox = new CheckBoxWrapper(this);
        // Only the middle literal of the tag goes through stripNoiseChars; the outer two are
        // passed to TextJoiner as written.
        Log.d(
                TextJoiner.join(
                        "Ocg$mti%zZV&WW_'x", AppUtils.stripNoiseChars("MJp$EoZ%Ngd"),
                        "BDz$vqx%phw&uUz"),
                AppUtils.stripNoiseChars("WO"));
        int[][] matrix5 = new int[3][4];
        int row6 = 0;
        while (row6 < 3) {
            int column6 = 0;
            while (column6 < 4) {
                matrix5[row6][column6] = (row6 + 1) * (column6 + 1);
                FieldFormatter.appendAndPrint(new StringBuilder(), matrix5[row6][column6], " ", System.out);
                column6++;
            }
            System.out.println();
            row6++;
        }
        return;
    }

    /**
     * Only the debug log line has an effect outside the method; the five progress bars stay local.
     */
    public void initProgressSetup(int cursor, long stamp, long retries) {
        ProgressBarWrapper progressBar1 = new ProgressBarWrapper(this);
        ProgressBarWrapper progressBar2 = new ProgressBarWrapper(this);
        ProgressBarWrapper progressBar3 = new ProgressBarWrapper(this);
        ProgressBarWrapper progressBar4 = new ProgressBarWrapper(this);
        ProgressBarWrapper progressBar5 = new ProgressBarWrapper(this);
        Manifest manifest = new Manifest();
        HashMap map = new HashMap();
        Log.d(AppUtils.stripNoiseChars("qZp$ktg%ehV&_wG'cp"), AppUtils.stripNoiseChars("tiu$o"));
        for (int i = 0; i < 60; i++) {
        }
        return;
    }

    /**
     * Always returns a fresh Object; the views it builds are not attached or returned.
     */
    public Object createTableLayoutView() {
        SeekBar seekBar = new SeekBar(this);
        FrameLayoutWrapper frameLayout = new FrameLayoutWrapper(this);
        TableLayout tableLayout1 = new TableLayout(this);
        TableLayout tableLayout2 = new TableLayout(this);
        TableLayout tableLayout3 = new TableLayout(this);
        for (int index = 0; index < 87; index++) {
        }
        return new Object();
    }

    /**
     * Eight frame layouts and a linear layout are built first, then the grid and one log line are
     * printed.
     */
    public void printFrameLayoutMatrix(float scoreFloat0, double rateDouble, String stripNoiseChars7) {
        LinearLayoutWrapper linearLayout = new LinearLayoutWrapper(this);
        FrameLayoutWrapper frameLayout1 = new FrameLayoutWrapper(this);
        FrameLayoutWrapper frameLayout2 = new FrameLayoutWrapper(this);
        FrameLayoutWrapper frameLayout3 = new FrameLayoutWrapper(this);
        FrameLayoutWrapper frameLayout4 = new FrameLayoutWrapper(this);
        FrameLayoutWrapper frameLayout5 = new FrameLayoutWrapper(this);
        FrameLayoutWrapper frameLayout6 = new FrameLayoutWrapper(this);
        FrameLayoutWrapper frameLayout7 = new FrameLayoutWrapper(this);
        FrameLayoutWrapper frameLayout8 = new FrameLayoutWrapper(this);
        for (int index = 0; index < 99; index++) {
        }
        int[][] matrix4 = new int[3][4];
        int row5 = 0;
        while (row5 < 3) {
            int column5 = 0;
            while (column5 < 4) {
                matrix4[row5][column5] = (row5 + 1) * (column5 + 1);
                FieldFormatter.appendAndPrint(new StringBuilder(), matrix4[row5][column5], " ", System.out);
                column5++;
            }
            System.out.println();
            row5++;
        }
        Log.d(AppUtils.stripNoiseChars("EPs$GVT%TG"), AppUtils.stripNoiseChars("SjB$kXa%TzO&YPd'hKQ"));
        return;
    }

    public void logListViewStatus(boolean statement) {
        SeekBar seekBar = new SeekBar(this);
        ListView listView = new ListView(this);
        // Same three-way clock check as logClockStatus, with its own log lines; the argument is
        // ignored.
        long valueOfLong = System.currentTimeMillis();
        if (System.currentTimeMillis() < valueOfLong) {
            Log.d(AppUtils.stripNoiseChars("HrO$_vJ%pK"), AppUtils.stripNoiseChars("ImQ$Lyc%R"));
        } else if (System.currentTimeMillis() == valueOfLong) {
            Log.d(AppUtils.stripNoiseChars("oFH$Asm%voE&UsI'Tk"), AppUtils.stripNoiseChars("EAD$PfH%Ldc&rXK'm"));
        } else {
            Log.d(AppUtils.stripNoiseChars("OOd$nMK%YLL&X"), AppUtils.stripNoiseChars("thF$hzh%mD"));
        }
        return;
    }

    /**
     * Builds the image and relative views, then the table view, then the progress bars. No
     * parameter reaches these calls.
     */
    @Override
    public void onMetricsReport(int score, long timeValue, boolean fallbackValueBoolean,
            boolean isBoolean, float statementFloat1, double rateDouble, float weightFloat3,
            int bar) {
        initImageAndRelative(AppUtils.stripNoiseChars("vT"), 4973L, 8589L, 3.192238E0F,
                AppUtils.stripNoiseChars("FbM$uEO%Yo"), AppUtils.stripNoiseChars("J"), 2604, 9309);
        createTableLayoutView();
        initProgressSetup(7033, 2755L, 1267L);
    }

    public void initImageAndRelative(String first, long startLong, long elapsed,
            float totalFloat, String stripNoiseChars6, String lhs, int id, int offset) {
        ImageViewWrapper imageView = new ImageViewWrapper(this);
        RelativeLayoutWrapper relativeLayout1 = new RelativeLayoutWrapper(this);
        RelativeLayoutWrapper relativeLayout2 = new RelativeLayoutWrapper(this);
        RelativeLayoutWrapper relativeLayout3 = new RelativeLayoutWrapper(this);
        RelativeLayoutWrapper relativeLayout4 = new RelativeLayoutWrapper(this);
        RelativeLayoutWrapper relativeLayout5 = new RelativeLayoutWrapper(this);
    }

    /**
     * Logs the list-view clock status first, then builds views and prints the frame-layout grid
     * before skipLoop.
     */
    @Override
    public void onFrameReport(long score, float points, String stripNoiseChars8,
            String stripNoiseChars9, String stripNoiseChars10, float weightFloat4, long offsetLong, int offset0) {
        logListViewStatus(true);
        createTableLayoutView();
        printFrameLayoutMatrix(2.1489987E0F, -7.977416681148488E-1, AppUtils.stripNoiseChars("FXd$iSy%Zlv&X"));
        skipLoop(-7.0318627E0F, 2.3119822E0F, 5562, 7982, AppUtils.stripNoiseChars("GZn$qQt%vxv&E"), false, 6.063709E-1F);
    }

    /**
     * All arguments are ignored; the loop runs 26 times with no body.
     */
    public void skipLoop(float mockValueFloat0, float statementFloat1, int depth1, int total, String fullText, boolean skip,
            float radiusFloat) {
        for (int i = 0; i < 26; i++) {
        }
        return;
    }

    /**
     * Three outcomes: the clock was set back (first branch), the next read lands in the same
     * millisecond (second), or time moved forward (third). Each check takes a new reading.
     */
    public void logClockStatus() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(AppUtils.stripNoiseChars("zkm$ikl%gMt&DQ"), AppUtils.stripNoiseChars("EDa$LBg%uHx&CB"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(AppUtils.stripNoiseChars("Umw$ZAl%bHm&Zfn'Hb"), AppUtils.stripNoiseChars("LrY$XOI%Gz_&vhb'QVE"));
        } else {
            Log.d(AppUtils.stripNoiseChars("NAW$LrW%M"), AppUtils.stripNoiseChars("OBw$tJo%VL"));
        }
        return;
    }
}
