/*
 * Android Service that answers status events by printing a fixed 3-by-4 grid and a running odd sum
 * to standard out, followed by a debug log line. onStatus calls printMatrixAndOddSum with fixed
 * values and never passes on the event data. Several public helpers repeat the same grid-building
 * loop; others build view wrappers, formatters, a Date or an empty Properties object with this
 * service as their context. The class keeps no fields.
 */
package chat.beltevik.videocall.playback.sync;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Public Service that implements StatusListener. Its only status entry point, onStatus,
 * turns every event into the same console and log output.
 */
public class SyncService extends Service implements StatusListener {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void setupGridLayout(float v) {
        Hashtable<String, Boolean> hashtable = new Hashtable<String, Boolean>();

        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);

        GridView gridView = new GridView(this);
    }

    private void setupButtonView(float v, float flag, String s, boolean b) {
        Button button = new Button(this);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();

        PackageImageLayoutInflaterWrapper.TextViewWrapper textView = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
    }

    @Override
    public void onStatus(float v, int i, boolean b, float v1, long l, String s, long l1, boolean b1, boolean b2) {
        printMatrixAndOddSum(5.3389645f, StringDecoder.decode("SkD$FEw"), 5690, 0.17763025f, 8704, false, -2.5115896233783257);
    }

    /**
     * Prints the grid row by row, then writes two debug log lines; its nine parameters are not
     * read.
     */
    public void printMatrixAndLog(String s, float v, String s1, int i, double v1, double v2, int i1, long l, String s2) {

        Manifest manifest = new Manifest();

        PackageImageLayoutInflaterWrapper.TextViewWrapper textView = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);

        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);

        // Each cell becomes (column + 1) * (row + 1): the first assignment stores the column
        // factor and the second scales it by the row. This gives the rows 1 2 3 4, 2 4 6 8 and 3 6
        // 9 12.
        int[][] matrix = new int[3][4];
        for (int i2 = 0; i2 < matrix.length; i2 = i2 + 1) {
            for (int j2 = 0; j2 < matrix[i2].length; j2++) {
                matrix[i2][j2] = j2 + 1;
                matrix[i2][j2] = matrix[i2][j2] * (i2 + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i2][j2], " ", System.out);
            }
            // Printing a line break after each row puts one matrix row on each output line.
            System.out.println();
        }

        Log.d(StringDecoder.decode("FTd$b"), StringDecoder.decode("mw"));
        try {
            new Exception(StringDecoder.decode("zEx$FSp%tH_&A"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Log.d(StringDecoder.decode("RPH$TcC%j"), StringDecoder.decode("EsK$ok"));
    }

    public void createScrollViews(boolean b, double v, long l, boolean b1, double v1, float v2, double v3, double v4, double v5) {
        ScrollView scrollView = new ScrollView(this);

        ScrollView scrollView1 = new ScrollView(this);
    }

    public void createImageView() {

        Manifest manifest = new Manifest();

        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageView = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
    }

    /**
     * Prints the same 3-by-4 grid as printMatrixAndLog; its parameters do not affect the output.
     */
    public void printGrid(boolean b, long l, boolean b1) {

        ArrayList<Character> arrayList = new ArrayList<Character>();

        HashMap<Integer, Double> hashMap = new HashMap<Integer, Double>();

        PackageImageLayoutInflaterWrapper.EditTextWrapper editText = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);

        int[][] matrix = new int[3][4];
        for (int i2 = 0; i2 < matrix.length; i2 = i2 + 1) {
            for (int j2 = 0; j2 < matrix[i2].length; j2++) {
                matrix[i2][j2] = j2 + 1;
                matrix[i2][j2] = matrix[i2][j2] * (i2 + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i2][j2], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Prints the grid first, then the odd running totals 1, 4, 9, 16 and 25, then one log line.
     * The sum starts at 0 on each call.
     */
    public void printMatrixAndOddSum(float v, String s, int i, float v1, long l, boolean b, double v2) {

        JarException jarException = new JarException();

        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);

        int sum = 0;

        int[][] matrix = new int[3][4];
        for (int i2 = 0; i2 < matrix.length; i2 = i2 + 1) {
            for (int j2 = 0; j2 < matrix[i2].length; j2++) {
                matrix[i2][j2] = j2 + 1;
                matrix[i2][j2] = matrix[i2][j2] * (i2 + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i2][j2], " ", System.out);
            }
            System.out.println();
        }
        for (int i1 = 1; i1 <= 10; i1++) {
            if (i1 % 2 != 0) {
                sum += i1;
                System.out.println(sum);
            }
        }

        Log.d(StringDecoder.decode("Gne$ERF%UWg&B_Z'O"), StringDecoder.decode("pHz$tdH"));
    }

    /**
     * Calls StackFiller.init before printing the grid, then hands off to sumUntilLimit, which
     * prints 6.
     */
    public void printGridAndSum(boolean b) {

        StackFiller.init();

        int[][] matrix = new int[3][4];
        for (int i = 0; i < matrix.length; i = i + 1) {
            for (int j = 0; j < matrix[i].length; j++) {
                matrix[i][j] = j + 1;
                matrix[i][j] = matrix[i][j] * (i + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        sumUntilLimit(2.2739563f, StringDecoder.decode("QV"), -0.9740303502790839, StringDecoder.decode("Fgn"), 0.7227641566943789, 5296, 6850);

    }

    public void initSeekBarView(long l, boolean b, float v, int i) {

        SeekBar seekBar = new SeekBar(this);

        Hashtable<String, Boolean> hashtable = new Hashtable<String, Boolean>();

        ScrollView scrollView = new ScrollView(this);

        Log.d(StringDecoder.decode("DL"), StringDecoder.decode("TwJ$H_s%JiU&zl"));
    }

    /**
     * Logs one of three lines chosen by comparing the clock with a reading taken just before,
     * writes one more log line, and returns a new empty Properties object.
     */
    public Properties buildTimeProperties(double v, int i, float v1, boolean b, double v2, String s, float v3, float v4, double v5) {

        long timeInMillis = System.currentTimeMillis();

        // The clock is read again for each test. Equality holds when both reads fall in the same
        // millisecond, and the first branch runs only if the wall clock moved backwards between
        // the reads.
        if (System.currentTimeMillis() < timeInMillis) {
            Log.d(StringDecoder.decode("Uo_$hm"), StringDecoder.decode("FDO"));
        } else if (System.currentTimeMillis() == timeInMillis) {
            Log.d(StringDecoder.decode("a_g$vaw%aqZ&Un_'q"), StringDecoder.decode("SqF$SPi%Yco&WY"));
        } else {
            Log.d(StringDecoder.decode("XnS$JXC%MP"), StringDecoder.decode("jg_$X"));
        }
        Log.d(StringDecoder.decode("WLh$bv"), StringDecoder.decode("lxz$Kre%tjE&E"));

        for (int i1 = 0; i1 < 29; i1 = i1 + 1) {
        }

        Properties properties = new Properties();

        return properties;
    }

    /**
     * Returns a Date for the moment of the call, after building a stack view and a formatter; the
     * arguments are not read.
     */
    public Date createTimestamp(long l, float v, long l1, double v1) {

        StackView stackView = new StackView(this);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();

        for (int i = 0; i < 54; i = i + 1) {
        }

        Date date = new Date();

        return date;
    }

    /**
     * Runs setupButtonView with fixed arguments, then prints the grid.
     */
    public void printMatrixWithButton(long l, String s, double v, double v1, float v2) {

        setupButtonView(0.0f, -1.4816853f, StringDecoder.decode("jNe"), true);

        int[][] matrix = new int[3][4];
        for (int i3 = 0; i3 < matrix.length; i3 = i3 + 1) {
            for (int j3 = 0; j3 < matrix[i3].length; j3++) {
                matrix[i3][j3] = j3 + 1;
                matrix[i3][j3] = matrix[i3][j3] * (i3 + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i3][j3], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Prints the grid and returns a new empty Properties object; neither the arguments nor the
     * Date taken here change the result.
     */
    public Properties buildImageProperties(int i, String s, double v) {

        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageView = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);

        Date date = new Date();

        int[][] matrix = new int[3][4];
        for (int i2 = 0; i2 < matrix.length; i2 = i2 + 1) {
            for (int j2 = 0; j2 < matrix[i2].length; j2++) {
                matrix[i2][j2] = j2 + 1;
                matrix[i2][j2] = matrix[i2][j2] * (i2 + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i2][j2], " ", System.out);
            }
            System.out.println();
        }

        Properties properties = new Properties();

        return properties;
    }

    public SyncService() {
    }

    private void setupRelativeLayout(boolean b, long l, int i, boolean b1) {
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
    }

    /**
     * Adds 1, 2, 3 and so on to a running total and stops once it reaches 5; its parameters are
     * not read.
     */
    private void sumUntilLimit(float v, String s, double v1, String s1, double v2, long l, int i) {

        int sum = 0;

        for (int i1 = 1; i1 <= 10; i1++) {
            sum += i1;
            // The totals go 1, 3, then 6, which meets the limit and breaks the loop, so this
            // always prints 6.
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }
}
