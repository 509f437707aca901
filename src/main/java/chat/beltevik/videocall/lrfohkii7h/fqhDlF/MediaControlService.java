/*
 * An Android Service that reacts to media events from MediaEventListener by calling helper methods
 * with constant arguments. The helpers build widgets with the service as their Context and write
 * debug lines whose text comes from StringDecoder.decode. They also print odd-number running
 * totals, a 3 by 4 product table or a list filled by ListFiller. Two of them return a value: a
 * date formatter and a string buffer. No fields are kept, so callbacks are independent of one
 * another and of call order, and onBind returns null, so binding is refused.
 */
package chat.beltevik.videocall.lrfohkii7h.fqhDlF;

import app.DateFormatFactory;

import app.StringDecoder;

import collect.ListFiller;

import print.MatrixPrinter;

import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.CheckBoxWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MediaControlService extends android.app.Service implements MediaEventListener{
    public MediaControlService() {
    }

    /**
     * Runs logEditFields first, so its odd-number totals reach standard output before the
     * formatter is built. It then returns what DateFormatFactory.create makes from one string
     * passed as written and one passed through StringDecoder.decode.
     */
    public SimpleDateFormat createDateFormatter() {
        StackView stackView = new StackView(this);
        HashMap<Float, Long> map = new HashMap<>();

        DecimalFormat decimalFormat = new DecimalFormat();

        logEditFields(-0.429102F);
        return DateFormatFactory.create("ERu$BKu%Tzv&oTp'tAS", StringDecoder.decode("NJq$_c_%fw_&EFj"));
    }

    public void initFormatter() {
        DecimalFormat decimalFormat = new DecimalFormat();
    }

    /**
     * Prints the running total of the odd numbers up to 10, which gives 1, 4, 9, 16, 25.
     */
    public void logEditFields(float bBD) {
        EditTextWrapper editText = new EditTextWrapper(this);
        ScrollView scrollView = new ScrollView(this);

        CheckBoxWrapper checkBox = new CheckBoxWrapper(this);

        int total = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }

        for (int i = 0; i < 15; ++i) {
        }
    }

    /**
     * Chooses one of three debug lines by comparing a second clock reading against the first, then
     * writes a fourth line unconditionally, so each call logs exactly two lines.
     */
    public void logDecimalEvent(double value, boolean w, String a, int first, int second, double ratio, boolean enabled) {
        Manifest actions = new Manifest();
        DecimalFormat decimalFormat = new DecimalFormat();
        ArrayList<String> list = new ArrayList<>();
        long currentTime = System.currentTimeMillis();

        // The first branch needs the wall clock to have been set back between the readings, the
        // second needs both readings in the same millisecond, and the else covers any forward
        // step.
        if (System.currentTimeMillis() < currentTime) {
            int v = Log.d(StringDecoder.decode("sFV$nIw%Hyx&ExH"), StringDecoder.decode("Q_O$bRS%vKB&Syn"));
        } else if (System.currentTimeMillis() == currentTime) {
            int v1 = Log.d(StringDecoder.decode("sCI$BGO%w"), StringDecoder.decode("TmO"));
        } else {
            int v2 = Log.d(StringDecoder.decode("muH$S"), StringDecoder.decode("LC"));
        }

        int v3 = Log.d(StringDecoder.decode("Tdz$BT"), StringDecoder.decode("DRU$bJs%imc&i"));
    }

    public void logSeekEvent(String text,long q,float ratio,int count) {
        SeekBar seekBar = new SeekBar(this);
        JarException exception = new JarException();
        TextViewWrapper textView = new TextViewWrapper(this);

        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            int v = Log.d(StringDecoder.decode("RdB$ZW_%ptj&_yu'h"), StringDecoder.decode("mkM$RoA%z"));
        } else if (System.currentTimeMillis() == currentTime) {
            int v1 = Log.d(StringDecoder.decode("HQf$U_R%kcC&BLM't"), StringDecoder.decode("AFn$k_R"));
        } else {
            int v2 = Log.d(StringDecoder.decode("MhI$Pva%Hy"), StringDecoder.decode("zvt$Lpv%vpG&Nsl'Mu"));
        }
    }
    public void runSummaryLoop(long first, String text, boolean flag, long second, int count, double ratio, boolean enabled, String label) {
        ArrayList<String> list = new ArrayList<>();
        // The counter advances to whatever ListFiller.fillNext returns when given the list and the
        // current counter, so the loop stops only when that value reaches 10. The list is then
        // printed one entry per line.
        for (int i = 0; i < 10; i = ListFiller.fillNext("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        for (String s : list) {
            System.out.println(s);
        }
        // The clock-chosen log line is written after the list is printed and before the odd totals
        // 1, 4, 9, 16, 25 are printed.
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            int v = Log.d(StringDecoder.decode("iXz$DZp%HiD&EbS"), StringDecoder.decode("OSh$Wkd%a"));
        } else if (System.currentTimeMillis() == currentTime) {
            int v1 = Log.d(StringDecoder.decode("LWo$P"), StringDecoder.decode("zyR$W"));
        } else {
            int v2 = Log.d(StringDecoder.decode("G_z$z"), StringDecoder.decode("Dul$GPr%AaZ&Jqu'Gti"));
        }

        int total = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
    }

    public void logManifestInfo(String key, double value, String label) {
        HashMap<String, Integer> map = new HashMap<>();
        Manifest actions = new Manifest();

        int v = Log.d(StringDecoder.decode("FkT$hTI%Dob&WlY'h"), StringDecoder.decode("q_k"));
    }

    /**
     * Prints the 3 by 4 product table, then the first running sum of 1 to 10 that reaches at least
     * 5.
     */
    public void printGridTotals(double value) {
        Button button = new Button(this);
        Hashtable<String, Integer> hashtable1 = new Hashtable<>();
        Hashtable<String, Integer> hashtable2 = new Hashtable<>();
        Hashtable<String, Double> hashtable3 = new Hashtable<>();
        Hashtable<String, Double> hashtable4 = new Hashtable<>();
        Hashtable<String, Double> hashtable5 = new Hashtable<>();
        Hashtable<String, Double> hashtable6 = new Hashtable<>();
        Hashtable<String, Double> hashtable7 = new Hashtable<>();
        Hashtable<String, Double> hashtable8 = new Hashtable<>();
        Hashtable<String, Double> hashtable9 = new Hashtable<>();

        int rows = 3;
        int columns = 4;
        // Заполняем матрицу произведениями номеров строки и столбца
        int[][] matrix = new int[rows][columns];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                // Cells are (row+1)*(column+1), giving rows 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
                // Each value goes to MatrixPrinter.printCell with a space separator, and println
                // closes the row.
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        int sum = 0;
        // The sum grows 1, 3, 6, and the loop breaks at i = 3 because 6 is the first total not
        // below 5, so 6 is printed.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }

        System.out.println(sum);
    }

    /**
     * Prints the same 3 by 4 product table as printGridTotals, after building a grid, an image
     * widget and a start Date.
     */
    public void printGridMatrix(String key, double d, float first, long time, float second) {
        GridView gridView = new GridView(this);
        ImageViewWrapper imageView = new ImageViewWrapper(this);
        Date start = new Date();

        int rows = 3;
        int columns = 4;
        // Заполняем матрицу произведениями номеров строки и столбца
        int[][] matrix = new int[rows][columns];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }


    public void initGridViews(long time, double value, int count, String first, String second, String third, boolean flag) {
        Manifest manifest = new Manifest();
        StackView stackView = new StackView(this);
        Button button = new Button(this);
        SeekBar seekBar = new SeekBar(this);
        GridView gridView = new GridView(this);
    }

    /**
     * Logs one of three lines by the clock comparison and prints the product table. It then
     * returns a new empty StringBuilder, so the caller gets none of the printed text.
     */
    public StringBuilder buildStatusBuffer(double value) {
        ProgressBarWrapper progressBar = new ProgressBarWrapper(this);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Hashtable<String, Integer> table = new Hashtable<>();
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            int v = Log.d(StringDecoder.decode("ppG$di"), StringDecoder.decode("Pjy$YR"));
        } else if (System.currentTimeMillis() == currentTime) {
            int v1 = Log.d(StringDecoder.decode("m_Y$UgM%PZP&La_'tPY"), StringDecoder.decode("hmJ$UPW%Ur"));
        } else {
            int v2 = Log.d(StringDecoder.decode("wAt$H"), StringDecoder.decode("Z_k$EMK"));
        }

        int rows = 3;
        int columns = 4;
        // Заполняем матрицу произведениями номеров строки и столбца
        int[][] matrix = new int[rows][columns];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        return new StringBuilder();
    }

    public void initCheckBoxes(float l) {
        Manifest manifest = new Manifest();
        CheckBoxWrapper checkBox = new CheckBoxWrapper(this);

        for (int i = 0; i < 28; i++) {
        }
    }

    public void runLoadLoop(String first, String second, double x, double y, double z, boolean flag, long time) {
        ImageViewWrapper imageView = new ImageViewWrapper(this);

        SeekBar seekBar = new SeekBar(this);

        // A checked exception from decoding the message or building the exception is rethrown as
        // an unchecked RuntimeException with the original as its cause.
        try {
            Exception exception = new Exception(StringDecoder.decode("isb$wPd%feq&o"));
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            throw wrapped;
        }
        for (int i = 0; i < 90; i++) {
        }
    }

    @Override
    public void onVolumeChanged(boolean isAudioEnabled, boolean isMuted, float volumeLevel) {
        // A volume change only prints the product table and the capped sum of 6.
        printGridTotals(5.991190778664366D);
    }

    @Override
    public void onRemoteMuteChanged(boolean isAdmin, double sessionId, long timestamp, boolean isMuted) {
        // A remote mute change builds a DecimalFormat and then writes one manifest log line.
        initDecimalFormat(-0.45573282F,StringDecoder.decode("SjP$aFo"),1.0452331981415983D,true);
        logManifestInfo(StringDecoder.decode("h_m$xMj%jts&X"),6.834906381379376D, StringDecoder.decode("dHh$wCP"));
    }

    @Override
    public void onQualityReport(String sessionId, float timestamp, double bitrateKbps) {
        // A quality report writes one clock-chosen line through logSeekEvent before runLoadLoop
        // runs.
        logSeekEvent(StringDecoder.decode("qL"), 3559L, -1.6437353F, 8584);
        runLoadLoop(StringDecoder.decode("sEK$QbZ%PdU&d"), StringDecoder.decode("ZL"), 2.652329304717706D, 2.0246950482273856D, -0.8196367572432155D, true, 9274L);
    }

    @Override
    public void onRecordingStateChanged(double isHd, String isAdmin, String isMuted) {
        // A recording state change logs a seek line and then runs the list and odd-total summary.
        logSeekEvent(StringDecoder.decode("Okj$zQk%an"),8029L, 0.22210342F, 7263);
        runSummaryLoop(923L, StringDecoder.decode("bVb$YTG%zM"), false, 9798L, 5354, 7.121415837163293D, true, StringDecoder.decode("lxg$MWo%Iy"));
    }

    @Override
    public void onLayoutRefreshed(boolean isAudioEnabled, float minOpacity, float heightDp, int delay) {
        // A layout refresh runs four helpers in order. The output shows the table and the sum 6,
        // then the odd totals from logEditFields, then the list, its log line and the odd totals
        // again from runSummaryLoop.
        printGridTotals(-8.436941052392491D);
        initCheckBoxes(2.8633075F);
        logEditFields(-2.2145422F);
        runSummaryLoop(893L, StringDecoder.decode("koq$tVA%bnf&V"), false, 3751L, 3641, 1.3304844194002874D, true, StringDecoder.decode("kVR$AKn%mCd&c"));
    }

    @Override
    public void onSessionUpdated(String sessionId, String whiteboardChat, int totalParticipants) {
        // A session update only builds a text widget through initTextViewsWithLoop.
        initTextViewsWithLoop(9087L, 4774, 3724, false, 3952, 0.17716467F);
    }

    public void initTextViewsWithLoop(long time, int first, int second, boolean isMuted, int line, float ratio) {
        TextViewWrapper textView = new TextViewWrapper(this);

        for (int i = 0; i < 40; i++) {
        }
    }
    public void initDecimalFormat(float ratio, String text, double d, boolean a) {
        DecimalFormat decimalFormat = new DecimalFormat();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A null binder tells Android that clients cannot bind to this service.
        return null;
    }
}
