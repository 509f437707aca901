/*
 * An Android service whose methods write fixed console and log output: 3-by-4 multiplication
 * tables printed cell by cell through MatrixPrinter, running sums of the odd numbers 1 to 9, and
 * debug log lines chosen by comparing two reads of the system clock. Every log tag and message is
 * produced at call time by StringDecoder.decode. The class has no fields, so its methods can be
 * called in any order and each call repeats the same output. Only logInitialState and
 * delegateToNoOp call other methods of the class, reaching sumOddsUpTo10 and onEmptyHook. onBind
 * returns null, so the service cannot be bound and can only be started.
 */
package chat.beltevik.videocall.diagnostics13.runtime.services;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import stacks.StackFactory;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class BackgroundService extends Service implements ServiceContract {

    /**
     * Passes two local floats, a key built by StackFactory and formatted by StringFormatter, and
     * fixed numbers to sumOddsUpTo10. As a result, the odd running sums 1, 4, 9, 16, 25 are
     * printed before the single debug line below.
     */
    private void logInitialState(String text, boolean flag, double value, boolean enabled, float amount, double scale) {
        float startDate_json = 3.4474924F;
        float mDampingY = 4.040714F;
        sumOddsUpTo10(startDate_json, StringFormatter.format("Zvt$A", StackFactory.buildKey("Yix$Lot%iqx"), "gOa$YaN%qjp"), 1662, true, mDampingY, 228);

        Log.d(StringDecoder.decode("mQF$JzI%AFG&zJb'Kv"), StringDecoder.decode("kbT$XjB%GNg&EOA'FQL"));
    }

    /**
     * Fills a zero-initialised int[3][4] so that cell [i][j] holds (i + 1) * (j + 1), which gives
     * the rows 1 2 3 4, 2 4 6 8 and 3 6 9 12. Each cell goes to MatrixPrinter.printCell together
     * with a new StringBuilder, a space separator and System.out.
     */
    private void printMultiplicationTable(float x, float y, boolean flag, float z) {
        Date startDate_java = new Date();
        Date startDate_json = new Date();
        Manifest manifest = new Manifest();
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageViewWrapper = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButtonWrapper = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        // With two lengths, Array.newInstance builds a 3-row by 4-column int array. The cast is
        // needed because the reflective call is typed to return Object.
        int[][] table_java = (int[][]) Array.newInstance(int.class, 3, 4);

        for (int i_json = 0; i_json < 3; i_json = i_json + 1) {
            for (int j_html = 0; j_html < 4; j_html = j_html + 1) {
                // The indices start at 0, so adding 1 shifts the factors to 1..3 and 1..4. For
                // example, i_json 2 and j_html 3 give 3 * 4 = 12.
                table_java[i_json][j_html] = (i_json + 1) * (j_html + 1);
                MatrixPrinter.printCell(new StringBuilder(), table_java[i_json][j_html], " ", System.out);
            }

            // Ends each row after its four cells, so the table takes exactly three output lines.
            System.out.println();
        }
    }

    /**
     * If the try block raises a checked Exception, it reaches the caller wrapped in a
     * RuntimeException, so callers need no throws clause. When the block completes, its return
     * ends the method normally.
     */
    public void throwAsRuntime(double first, double second, String text, boolean flag, float amount, int count, double ratio) {
        ListView listView_android = new ListView(this);

        try {
            Exception exception_java = new Exception(StringDecoder.decode("ijT"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes one decoded debug line first and then prints the same 3-by-4 product table as
     * printMultiplicationTable, one row per line.
     */
    public void logAndPrintTable() {
        Log.d(StringDecoder.decode("uaS$Jde%rpg&tzg'Gy"), StringDecoder.decode("Wge$OQg%Q_e&_Yu'Oeg"));

        int[][] table_java = (int[][]) Array.newInstance(int.class, 3, 4);

        for (int row = 0; row < 3; row = row + 1) {
            for (int col = 0; col < 4; col = col + 1) {
                table_java[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), table_java[row][col], " ", System.out);
            }

            System.out.println();
        }
    }

    /**
     * The clock is read once into endDate_java and then again in each comparison, so the branch
     * depends on how the clock moves between reads. The first branch runs only if the wall clock
     * was set back, because currentTimeMillis is not monotonic. The second runs when both reads
     * fall in the same millisecond, and the third when time has advanced.
     */
    public void logTimeComparison(boolean flag, long time, String text) {
        PackageImageLayoutInflaterWrapper.TextViewWrapper textViewWrapper = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        long endDate_java = System.currentTimeMillis();

        if (System.currentTimeMillis() < endDate_java) {
            Log.d(StringDecoder.decode("TpD$PhO"), StringDecoder.decode("CYp$XiB%roy"));
        } else {
            // This is a fresh clock read, not the one tested above. If a millisecond boundary
            // passes between the two tests, the third branch is taken.
            if (System.currentTimeMillis() == endDate_java) {
                Log.d(StringDecoder.decode("tnX$KBo%n"), StringDecoder.decode("vKG$tcf%mZS"));
            } else {
                Log.d(StringDecoder.decode("PGZ$NTM%Zvk&A_u'aGs"), StringDecoder.decode("puA$BQB%Rnn&XiS'MyP"));
            }
        }
    }

    /**
     * Adds each odd n from 1 to 10 and prints the running total after each addition, giving 1, 4,
     * 9, 16, 25. The n % 2 != 0 test skips the even values.
     */
    public void sumOddNumbers(int count, boolean flag) {
        Manifest manifest = new Manifest();
        ListView listView_android = new ListView(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper editTextWrapper = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        int sum_java = 0;

        for (int n = 1; n <= 10; n += 1) {
            if (n % 2 != 0) {
                sum_java += n;
                System.out.println(sum_java);
            }
        }
    }

    /**
     * Fills and prints the 3-by-4 table twice from two separate arrays, so six table lines appear.
     * It then prints the odd running sums 1, 4, 9, 16, 25.
     */
    public void printTablesAndSumOdds() {
        JarException jarException = new JarException();
        GridView gridView_java = new GridView(this);
        int[][] table_java = (int[][]) Array.newInstance(int.class, 3, 4);

        for (int n = 0; n < 3; n = n + 1) {
            for (int j_html = 0; j_html < 4; j_html = j_html + 1) {
                table_java[n][j_html] = (n + 1) * (j_html + 1);
                MatrixPrinter.printCell(new StringBuilder(), table_java[n][j_html], " ", System.out);
            }

            System.out.println();
        }

        int[][] arr_java = (int[][]) Array.newInstance(int.class, 3, 4);

        for (int n = 0; n < 3; n = n + 1) {
            for (int j_html = 0; j_html < 4; j_html = j_html + 1) {
                arr_java[n][j_html] = (n + 1) * (j_html + 1);
                MatrixPrinter.printCell(new StringBuilder(), arr_java[n][j_html], " ", System.out);
            }

            System.out.println();
        }

        int sum_java = 0;

        for (int n = 1; n <= 10; n = n + 1) {
            if (n % 2 != 0) {
                sum_java += n;
                System.out.println(sum_java);
            }
        }
    }

    /**
     * Called from logInitialState. It prints five lines, 1, 4, 9, 16 and 25, as the odd values 1,
     * 3, 5, 7 and 9 are added in turn.
     */
    public void sumOddsUpTo10(float first, String text, int count, boolean flag, float second, int dateTime) {
        HashMap hashMap_java = new HashMap<>();
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBoxWrapper = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        int sum_java = 0;

        for (int n = 1; n <= 10; n = n + 1) {
            if (n % 2 != 0) {
                sum_java += n;
                System.out.println(sum_java);
            }
        }
    }

    /**
     * Writes a single debug log entry whose tag and message are decoded by StringDecoder.
     */
    public void logDone() {
        DecimalFormat decimalFormat_java = new DecimalFormat();
        PackageImageLayoutInflaterWrapper.EditTextWrapper editTextWrapper = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);

        for (int i = 0; i < 13; i = i + 1) {
        }

        Log.d(StringDecoder.decode("Rpq$Ssr%K"), StringDecoder.decode("CQv$VVI"));
    }

    /**
     * Uses the same three-way clock test as logTimeComparison with different decoded strings.
     * Exactly one of the three debug lines is written per call.
     */
    public void logTimeOrdering(String user, float amount, long time, boolean flag, double value, double ratio, boolean enabled) {
        GridView gridView_android = new GridView(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper editTextWrapper = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        long endDate_java = System.currentTimeMillis();

        if (System.currentTimeMillis() < endDate_java) {
            Log.d(StringDecoder.decode("U_m$Vsb%Q"), StringDecoder.decode("FOl$uhb"));
        } else {
            if (System.currentTimeMillis() == endDate_java) {
                Log.d(StringDecoder.decode("cTS$YOA%Ovz&p"), StringDecoder.decode("bCy$xKu%LdB&ij"));
            } else {
                Log.d(StringDecoder.decode("WiL$z_y%VZX&N"), StringDecoder.decode("Kgi$rYc%RtP&Bu"));
            }
        }
    }

    /**
     * Prints the 3-by-4 product table twice, each copy from its own freshly filled array, so
     * nothing in the second copy depends on the first.
     */
    public void printTwoTables() {
        int[][] n = (int[][]) Array.newInstance(int.class, 3, 4);

        for (int x = 0; x < 3; x = x + 1) {
            for (int y = 0; y < 4; y = y + 1) {
                n[x][y] = (x + 1) * (y + 1);
                MatrixPrinter.printCell(new StringBuilder(), n[x][y], " ", System.out);
            }

            System.out.println();
        }

        int[][] n2 = (int[][]) Array.newInstance(int.class, 3, 4);

        for (int i_json = 0; i_json < 3; i_json = i_json + 1) {
            for (int j_html = 0; j_html < 4; j_html = j_html + 1) {
                n2[i_json][j_html] = (i_json + 1) * (j_html + 1);
                MatrixPrinter.printCell(new StringBuilder(), n2[i_json][j_html], " ", System.out);
            }

            System.out.println();
        }
    }

    /**
     * MatrixPrinter.reset runs before the first printCell call of this table. After the table is
     * printed, a checked exception from the try block would surface as a RuntimeException.
     */
    public void printTableAfterInit(int count, float scale, boolean flag) {
        MatrixPrinter.reset();
        int[][] table_java = (int[][]) Array.newInstance(int.class, 3, 4);

        for (int i = 0; i < 3; i = i + 1) {
            for (int j_json = 0; j_json < 4; j_json = j_json + 1) {
                table_java[i][j_json] = (i + 1) * (j_json + 1);
                MatrixPrinter.printCell(new StringBuilder(), table_java[i][j_json], " ", System.out);
            }

            System.out.println();
        }

        try {
            Exception exception_json = new Exception(StringDecoder.decode("GCk$q"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a view wrapper, a date format and a manifest, then passes a fixed negative value to
     * onEmptyHook. That method's body is empty, so the call returns with no further effect.
     */
    public void delegateToNoOp(boolean flag, long time, float amount, int count, double value, float scale) {
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageViewWrapper = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        SimpleDateFormat simpleDateFormat_html = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        onEmptyHook(-0.7617081196003211);
    }

    /**
     * Public no-argument constructor, which the Android framework needs in order to instantiate a
     * Service declared in the app manifest.
     */
    public BackgroundService() {
    }

    /**
     * Private and empty; delegateToNoOp is its only caller.
     */
    private void onEmptyHook(double value) {

    }

    /**
     * Creates a TextViewWrapper with this service as its constructor argument and returns nothing.
     */
    public void configureTextWrapper(String propKey_0, String propKey, String text, boolean flag, boolean enabled, boolean visible, String label, String createdAt) {
        PackageImageLayoutInflaterWrapper.TextViewWrapper textViewWrapper = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
    }

    /**
     * Returning null from onBind tells the framework that clients cannot bind to this service, so
     * it can only be started.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
