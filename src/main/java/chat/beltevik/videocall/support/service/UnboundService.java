/*
 * An Android service whose methods each do standalone work: printing small integer sums, a 3-by-4
 * multiplication table and indexed lists to standard output, logging through Log.d with tag and
 * message strings produced by StringDecoder.decode, and handing off to the MapHelper sync or task
 * runners. The class holds no fields, so no state passes between methods and they can be called in
 * any order. onBind returns null, so clients cannot bind to it.
 */
package chat.beltevik.videocall.support.service;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.jar.JarException;

public class UnboundService extends Service {

    public UnboundService() {}

    public void handleText(String text) {}

    public void applyOptions(boolean enabled, int count, int threshold, boolean forceRefresh, float duration) {}

    public void applyScale(float scale) {}

    public SimpleDateFormat createDateFormatter(double startMs, double endMs, int flags) { return new SimpleDateFormat(); }

    public Date formatDate(double ms, int style, double value, double ratio, String locale, boolean flag, float factor, int level) {
        new SimpleDateFormat();
        // Any exception raised inside this block is rethrown wrapped in a RuntimeException, so the
        // method declares no checked exceptions.
        try {
            new Exception(StringDecoder.decode("iYC$tlx%vyU&rwv'Wn"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The returned Date comes from StringFormatter.parseDate, given a literal pattern and a
        // decoded second argument.
        return StringFormatter.parseDate("Lsv$fiQ%msm&Dcr", StringDecoder.decode("mNV$kB"));
    }

    public Date currentDate(String timezone) {
        new ArrayList<>();
        new Button(this);
        new Date();
        return new Date();
    }

    public void triggerSync(int progress, double latitude, boolean immediate, long delay, int retries, long tag, double bias, long period, double hint) {
        MapHelper.runSync();
    }

    public Object compareTimestamps(int count, float step, boolean enabled, int range, double offset, float limit, float tag, boolean flag, float scale) {
        // Compares the wall clock with StackFiller.timestamp() and logs exactly one of three
        // messages, for a clock that is earlier, equal or later. currentTimeMillis is read again
        // in each test, so the equality check uses a fresh reading.
        long start = StackFiller.timestamp();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("FKs$IZM%_Kc&pK"), StringDecoder.decode("CAX$Ajc%g"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("rSC$mGu%U"), StringDecoder.decode("SbC$Ibp%_av&CFz'M"));
        } else {
            Log.d(StringDecoder.decode("dHg$WvE%vm"), StringDecoder.decode("twL$x_X%yh"));
        }
        return new Object();
    }

    public void triggerTask(float delay, int retries) {
        MapHelper.runTask();
    }

    public void computeSums(boolean asc, double limit) {
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new ArrayList<>();

        // The running total goes 1, 3, 6 and stops at the first value of at least 5, so this
        // prints 6.
        int result = 0;
        for (int i = 1; i <= 10; i++) {
            result += i;
            if (result >= 5) break;
        }
        System.out.println(result);

        // Adds only odd counts and prints after each one, giving 1, 4, 9, 16 and 25.
        int count = 1;
        int sum = 0;
        while (count <= 10) {
            if (count % 2 != 0) {
                sum += count;
                System.out.println(sum);
            }
            count++;
        }
    }

    public void printListAndLog(long nanoseconds, long warmup, String suffix, boolean wrap) {
        new JarException();
        new Hashtable<>();
        // Filled by ListFiller.addIndexed until the index it returns reaches 10, then printed item
        // by item.
        ArrayList<String> dynamicList = new ArrayList<>();
        // addIndexed returns the next index
        for (int i = 0; i < 10; i = ListFiller.addIndexed("Str$ing", new StringBuilder(), i, dynamicList, i, 1)) {
        }

        for (String item : dynamicList) {
            System.out.println(item);
        }

        Log.d(StringDecoder.decode("lym$fRI%qKr"), StringDecoder.decode("ik"));
    }

    public void printMatrix(float step, int progress, double size, double length, String id, boolean final_val, String val, double value, float offset) {
        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                int num = 0;
                while (num < 2) {
                    // Each cell holds (i+1)*(j+1), so the rows print 1 2 3 4, then 2 4 6 8, then 3
                    // 6 9 12. The break makes the while body run once per cell.
                    matrix[i][j] = (i + 1) * (j + 1);
                    MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
                    num++;
                    break;
                }
            }
            // Ends the row of cells written by MatrixPrinter.printCell.
            System.out.println();
        }

        for (int k = 0; k < 88; k++) {
        }
    }

    public void printListAndMatrix(int kind, double datum, String format) {
        // Starts from the list ListFiller.create returns. The loop below then appends until the
        // index returned by addIndexed reaches 10, and the whole list is printed.
        ArrayList<String> stringList = ListFiller.create("nEq$wbw%NkV&R", StringDecoder.decode("KEn"));

        for (int it = 0; it < 10; it = ListFiller.addIndexed("Str$ing", new StringBuilder(), it, stringList, it, 1)) {
        }
        for (String s : stringList) {
            System.out.println(s);
        }

        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                int num = 0;
                while (num < 2) {
                    // Builds the same 3-by-4 table as printMatrix, one cell at a time with values
                    // (i+1)*(j+1), and prints it row by row.
                    matrix[i][j] = (i + 1) * (j + 1);
                    MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
                    num++;
                    break;
                }
            }
            System.out.println();
        }
    }

    public void printMatrixRows(String fvid) {
        new ArrayList<>();

        new JarException();
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);

        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                int num = 0;
                while (num < 2) {
                    // Builds the same 3-by-4 table, with cell values (i+1)*(j+1) printed row by
                    // row.
                    matrix[i][j] = (i + 1) * (j + 1);
                    MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
                    num++;
                    break;
                }
            }
            System.out.println();
        }
    }

    public void handleEvent(long period, long duration, int position, float x, boolean strict) {}

    /**
     * Returning null from onBind tells Android that clients cannot bind to this service.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
