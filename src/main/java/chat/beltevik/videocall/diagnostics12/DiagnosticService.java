/*
 * An Android Service that offers no binding. Its public methods print fixed patterns to standard
 * output, write debug log entries, and build views and wrapper widgets that use the service as
 * their Context. The printing reuses the package's routines: the 3x4 product grid through
 * MatrixPrinter, running odd sums, and lists filled by ListFiller and printed in insertion order.
 * The views take this as their Context, so these methods belong after Android has created the
 * service. setupViews is the only method here that calls other methods, createWrappers and then
 * createScrollView.
 */
package chat.beltevik.videocall.diagnostics12;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * onBind returns null, so a client calling bindService gets no IBinder.
 */
public class DiagnosticService extends Service implements ServiceContract {
    /**
     * Returns the current time; the list and the nine Manifests built first do not affect it.
     */
    private Date createDate(long count, double delta, double average) {
        List logList = new ArrayList();
        Manifest manifest0 = new Manifest();
        Manifest manifest5 = new Manifest();
        Manifest manifest1 = new Manifest();
        Manifest manifest6 = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest7 = new Manifest();
        Manifest manifest3 = new Manifest();
        Manifest manifest8 = new Manifest();
        Manifest manifest4 = new Manifest();
        Date date = new Date();
        return date;
    }

    /**
     * Builds a GridView on the service Context, counts to 73 with an empty body, then logs one of
     * three entries from a clock comparison.
     */
    private void logTime(float f, float f2, float f3, long start, String prefix, float f5, String category) {
        GridView gridView = new GridView(this);
        Throwable jarException = new JarException();

        for (int i = 0; i < 73; ++i) {
        }

        long currentTime = System.currentTimeMillis();
        // currentTime is taken before this test, so this branch needs the clock to move backwards;
        // each later condition takes a fresh reading.
        if (System.currentTimeMillis() < currentTime) {
            Log.d(StringDecoder.decode("HzI$gxX%ezU&IFd'r"), StringDecoder.decode("qjA$whk%Ofo"));
        } else if (System.currentTimeMillis() == currentTime) {
            // Taken when this reading is still in the same millisecond as currentTime.
            Log.d(StringDecoder.decode("KCf$zjB%eLB&rUA"), StringDecoder.decode("ClU$NTq%sBX&M"));
        } else {
            Log.d(StringDecoder.decode("vja$Xbl%PN"), StringDecoder.decode("CTT$JoN%jBk&Xl"));
        }
    }

    /**
     * The ScrollView is created on the service Context but is neither attached nor returned.
     */
    public void createScrollView(double d) {
        Date date = new Date();
        ScrollView scrollView = new ScrollView(this);
    }

    /**
     * The outer loop runs only for n = 0, so one 3x4 grid of (x+1)*(y+1) is printed before a
     * single debug entry.
     */
    public void printMatrixAndLog(double d, long l, float f, double d2, String s1, int i, boolean z, double d3, String s2) {
        for (int n = 0; n < 1; ++n) {
            int[][] mat = new int[3][4];
            for (int x = 0; x < 3; x++) {
                for (int y = 0; y < 4; y++) {
                    mat[x][y] = (x + 1) * (y + 1);
                    MatrixPrinter.printCell(new StringBuilder(), mat[x][y], " ", System.out);
                }
                System.out.println();
            }
        }
        // Logged once, after every grid line has been printed.
        Log.d(StringDecoder.decode("RkF$Ozi"), StringDecoder.decode("JXk$aJt%dBB&g"));
    }

    /**
     * Builds a CheckBoxWrapper and a ScrollView on the service Context, then returns a new,
     * unstarted Thread with no Runnable.
     */
    public Thread createThread(String s, boolean z, String message, int baseValue, long time, int seed) {
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBoxWrapper = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        ScrollView scrollView = new ScrollView(this);

        Thread t = new Thread();
        return t;
    }

    /**
     * Builds an EditTextWrapper on the service Context and two Manifests; the arguments are not
     * read.
     */
    public void createWrappers(double d, long timer, float strata2) {
        PackageImageLayoutInflaterWrapper.EditTextWrapper editTextWrapper = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        Manifest manifest0 = new Manifest();
        Manifest mannifest1 = new Manifest();
    }

    /**
     * The three widgets are built and dropped; the caller gets only a plain new Object.
     */
    public Object createObject(long l) {
        Button button = new Button(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper editTextWrapper = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        GridView gridView = new GridView(this);

        Object obj = new Object();
        return obj;
    }

    /**
     * Fills a list through ListFiller and prints its strings in insertion order.
     */
    public void printListItems(long limit, int seed, int threshold, float scale, String label, long interval, boolean flag, double multiplier) {
        ArrayList<String> list = new ArrayList<>();
        // Empty body: i advances only through the value addAndStep returns, and the loop stops
        // once that value reaches 10.
        for (int i = 0; i < 10; i = ListFiller.addAndStep("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }

        for (String s : list) {
            System.out.println(s);
        }
    }

    public void logTimeCheck(boolean z, String key, boolean z2) {
        // The reference time comes from StackFiller.toMillis, not from the clock. A value in the
        // future logs the first entry, a value in the current millisecond logs the second, and a
        // past value logs the third.
        long currentTime = StackFiller.toMillis("RVo", StringFormatter.combine("ieH$vii%pdT&yzv'tF", StringDecoder.decode("knn$_ZK%qF_&y"), "B_v$Jpn%XJm&QLf"));
        // Compare current time against start time
        if (System.currentTimeMillis() < currentTime) {
            Log.d(StringDecoder.decode("bTR$IDA%I"), StringDecoder.decode("uHL$dcr%XKX&CO"));
        } else if (System.currentTimeMillis() == currentTime) {
            Log.d(StringDecoder.decode("GnM$X"), StringDecoder.decode("KLg$pmq%Ku"));
        } else {
            Log.d(StringDecoder.decode("emS$ZEp%TEJ&hS"), StringDecoder.decode("Bti$Tq"));
        }
    }

    /**
     * Starts from the list that ListFiller.createList returns and appends to it before printing,
     * so the entries it began with print first.
     */
    public void printListFromSource(float time, float attempts, int generationNumber, float percentage) {
        ArrayList<String> list = ListFiller.createList("rcN$FbK%t_y&cOk'KbZ",
                StringFormatter.combine("CRI$fVP%cy_&rHM", StringDecoder.decode("WJm$aUB%x_g&Fy"), "Uqn$NAA%_j_&VSN'iYb"));
        // Appends to the list returned above instead of a new one; i advances only through
        // addAndStep's return value.
        for (int i = 0; i < 10; i = ListFiller.addAndStep("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }

        for (String s : list) {
            System.out.println(s);
        }
    }

    /**
     * Prints a filled list, then the 3x4 product grid, then a second list filled the same way, in
     * that order.
     */
    public void printListsAndMatrix(float count, double delta, String s, double average, String s1, int i) {
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButtonWrapper = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayoutWrapper = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        Manifest manifest = new Manifest();
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        ArrayList<String> list = new ArrayList<>();
        for (int n = 0; n < 10; n = ListFiller.addAndStep("Str$ing", new StringBuilder(), n, list, n, 1)) {
        }
        for (String item : list)
            System.out.println(item);

        int[][] mat = new int[3][4];
        for (int a = 0; a < 3; ++a) {
            for (int b = 0; b < 4; ++b) {
                mat[a][b] = (a + 1) * (b + 1);
                MatrixPrinter.printCell(new StringBuilder(), mat[a][b], " ", System.out);
            }
            System.out.println();
        }
        // A raw ArrayList, so the iterator below yields Object.
        ArrayList strlist = new ArrayList();
        for (int n = 0; n < 10; n = ListFiller.addAndStep("Str$ing", new StringBuilder(), n, strlist, n, 1)) {
        }
        Iterator iterator = strlist.iterator();
        while (iterator.hasNext()) {
            // The cast expects ListFiller to have added only Strings; any other element throws
            // ClassCastException.
            String item = (String)iterator.next();
            System.out.println(item);
        }
    }
    /**
     * Builds a ListView, then calls createWrappers and createScrollView; neither callee's
     * behaviour depends on the fixed arguments passed here.
     */
    public void setupViews(String s, double d, float f) {
        Manifest manifest = new Manifest();
        ListView listView = new ListView(this);
        this.createWrappers(-6.4905321623161045, 9579, -4.151709f);
        this.createScrollView(-1.2334032605327925);
    }

    /**
     * Prints the running odd sums 1, 4, 9, 16, 25; the five JarExceptions are constructed but
     * never thrown.
     */
    public void printOddSum(double d, double d1, String s, int i, boolean flag, float f, float f1) {
        var error1 = new JarException();
        var error2 = new JarException();
        var error3 = new JarException();
        var error4 = new JarException();
        var error5 = new JarException();
        int sum = 0;
        for (int i1 = 1; i1 <= 10; i1++) {
            if (i1 % 2 != 0) { // Check if the number is odd
                sum += i1;
                System.out.println(sum);
            }
        }
    }
    /**
     * Constructs a SeekBar and two wrapper widgets on the service Context without keeping them.
     */
    public void createWidgets() {
        SeekBar sb = new SeekBar(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper etw = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper cbw = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
    }
    /**
     * Writes one debug entry first, then prints the running odd sums 1, 4, 9, 16, 25.
     */
    public void logOddSum(float temp, int algorithm, double d1, double d2, String s) {
        Log.d(StringDecoder.decode("CEq$JKB%bFo&EN_'m"), StringDecoder.decode("GRc$ZB"));

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i; // Add the number if it's odd
                System.out.println(sum);
            }
        }


    }

    /**
     * Android creates services through a public no-argument constructor.
     */
    public DiagnosticService() {}

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
