/*
 * Runs as an Android service whose listener callbacks and public methods carry out fixed routines:
 * building views and formatters with the service as their Context, logging one of three messages
 * picked by comparing clock readings, and printing fixed number sequences, tables and collections
 * to standard output. onDataReceived goes through createViews, which calls printSumOfOdds, and
 * then calls printSumOfOdds again. onStateChanged reaches buildTimestamp, and runMatrixJob reaches
 * printMatrix. The class declares no fields, so calls share no state and may come in any order.
 */
package chat.beltevik.videocall.events.listener;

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
import android.widget.GridView;
import android.widget.SeekBar;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * As a Service this class is itself a Context, which is why it can pass this to every view and
 * wrapper constructor below; MediaEventListener is met through onStateChanged and onDataReceived.
 */
public class MediaEventService extends Service implements MediaEventListener {


    /**
     * Logs by comparing two timestamps, then prints the odd values of a fixed array.
     */
    public void logTimeAndPrintOdd(boolean flag) {

        new HashMap<>();
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        // startTime is read once and then compared with fresh readings. System.currentTimeMillis
        // is wall-clock time and only goes below an earlier reading if the system clock is set
        // back, which is the only way the first branch runs.
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("vmu$rJZ"), StringDecoder.decode("tYN$cRm"));
        } else if (System.currentTimeMillis() == startTime) {
            // Taken when a later reading still falls in the same millisecond as startTime, which
            // is common because no work runs between the calls; any later millisecond goes to the
            // else branch.
            Log.d(StringDecoder.decode("jrB$gC"), StringDecoder.decode("jJz$ExG%EJP&Ec_'A"));
        } else {
            Log.d(StringDecoder.decode("wgN$OaE%CQI"), StringDecoder.decode("cus$y"));
        }

        // Only odd entries pass the test below, so 1, 3 and 5 are printed, each on its own line.
        int[] values = new int[]{1, 2, 3, 4, 5};
        for (int index = 0; index < 5; index++) {
            int value = values[index];
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }

    }


    public void initFormatViews(long time, float ratio) {

        // Builds a DecimalFormat with the default locale's pattern and a relative-layout wrapper
        // tied to this service.
        new DecimalFormat();
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
    }


    /**
     * Prints a 3x4 multiplication table.
     */
    public void printMatrix(long time, long time2, long time3, float ratio, double amount) {

        new Hashtable<>();
        // Cell [row][column] holds (row+1)*(column+1), so the rows print as 1 2 3 4, then 2 4 6 8,
        // then 3 6 9 12; each value goes to MatrixPrinter with a fresh StringBuilder and a
        // single-space separator, and println ends each row.
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][column], " ", System.out);
            }
            System.out.println();
        }

    }


    /**
     * Logs by comparing two timestamps, then fills a list and prints its items.
     */
    public void runListDump(double amount) {

        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new Button(this);
        new Button(this);
        new Button(this);
        // Same three-way clock comparison as in logTimeAndPrintOdd, with its own tags and
        // messages.
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("jud$XvQ%KSI&nMq"), StringDecoder.decode("ZZi$Nef%AS"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("NBT$nuV%xJw&vcs'Q"), StringDecoder.decode("qPZ$yTN%_MO&A"));
        } else {
            Log.d(StringDecoder.decode("gBa$yWv%Apm&Ueq'Qn"), StringDecoder.decode("RyQ$YFB%V_u&Hi"));
        }

        // A raw ArrayList; the loop below passes index twice with a step of 1 to
        // ListFiller.addAndAdvance and ends once the returned index is 10 or more.
        ArrayList items = new ArrayList<>();
        // ListFiller returns the next index
        for (int index = 0; index < 10; index = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), index, items, index, 1)) {
        }
        // Each element is cast to String, so a non-String element would throw ClassCastException
        // here.
        for (Object item : items) {
            System.out.println((String) item);
        }
        // The Exception is only constructed, so the try returns normally; the catch wraps into a
        // RuntimeException only what StringDecoder.decode or the constructor raises.
        try {
            new Exception(StringDecoder.decode("RZC$uSD%TAG&NsZ'ins"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }


    public void printOddSums() {

        // Adds each odd number from 1 to 10 and prints after each addition: 1, 4, 9, 16, 25.
        int limit = 10;
        int sum = 0;
        for (int number = 1; number <= limit; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
        for (int count = 0; count < 83; count++) {

        }

        // The tag comes from StringFormatter.build, which joins a literal, a decoded string and
        // another literal; the message is decoded on its own.
        Log.d(StringFormatter.build("gpd$waV%pYZ&ubM", StringDecoder.decode("Pgr"), "QNj$RpQ%U_L"), StringDecoder.decode("UFI$MiF%VRo&nF_'W"));
    }


    @Override
    public void onStateChanged(boolean flag, float ratio, boolean flag2, boolean flag3) {
        // Forwards fixed literal and decoded arguments to buildTimestamp; none of this callback's
        // parameters are passed on.
        buildTimestamp(1.8669993f, StringDecoder.decode("rZJ$cu"), 937, false, 0.10739440296264835, 1.602150673714312,
                2.5660288f, StringDecoder.decode("jpL$Xoe%WE"), 3717L);
    }


    /**
     * Creates a few views, then logs by comparing two timestamps.
     */
    public void logTimeStatus() {

        new DecimalFormat();
        new SeekBar(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        // Same clock comparison as in logTimeAndPrintOdd, run after the views and formatter are
        // built.
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("AK_$c"), StringDecoder.decode("vtS$Hvs"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("gyH$PPY%O"), StringDecoder.decode("bWG$ZGG%Hcf&HLz"));
        } else {
            Log.d(StringDecoder.decode("nDq$Ncf%Zb"), StringDecoder.decode("Ipp$aai"));
        }

    }


    public void createViews() {

        // Builds a grid view, a JarException, an image-view wrapper and an empty Manifest before
        // printing the odd running sums.
        new GridView(this);
        new JarException();
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new Manifest();
        printSumOfOdds(false);

    }


    /**
     * Prints the running sum of the odd numbers from 1 to 10.
     */
    public void printSumOfOdds(boolean flag) {
        // Prints 1, 4, 9, 16, 25, the running sum after each odd number up to 10.
        int limit = 10;
        int sum = 0;
        for (int number = 1; number <= limit; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
    }


    /**
     * Fills a map and prints its entries, then prints the running sum of the odd numbers from 1 to 10.
     */
    public void dumpMapEntries(int number, double amount, double amount2, float ratio, boolean flag) {

        new SimpleDateFormat();
        new Manifest();
        new DecimalFormat();
        // A raw HashMap; keys are built by ListFiller.buildKey from "Key" and the current index,
        // and the loop stops once MapHelper.putAndAdvance returns 10 or more.
        HashMap entries = new HashMap<>();
        // MapHelper returns the next index
        for (int index = 0; index < 10; index = MapHelper.putAndAdvance(index, entries, ListFiller.buildKey("Key", new StringBuilder(), index), index, 1)) {
        }
        // HashMap order follows key hashes rather than insertion order, so entries may print in a
        // different order than they were put; each prints through its entry's toString.
        for (Object entry : entries.entrySet()) {
            System.out.println(entry);
        }

        int limit = 10;
        int sum = 0;
        for (int value = 1; value <= limit; value++) {
            if (value % 2 != 0) {
                sum += value;
                System.out.println(sum);
            }
        }

    }


    @Override
    public void onDataReceived(double amount, long time, String text) {

        // The odd running sums print twice in a row: once inside createViews and once from the
        // direct call.
        createViews();
        printSumOfOdds(true);
    }


    /**
     * Prints the running sum of the odd numbers from 1 to 10.
     */
    public void printSumOfOddsWithArgs(String text, int number, int number2) {

        int limit = 10;
        int sum = 0;
        for (int value = 1; value <= limit; value++) {
            if (value % 2 != 0) {
                sum += value;
                System.out.println(sum);
            }
        }

    }


    /**
     * Logs by comparing two timestamps and prints a 3x4 multiplication table.
     */
    public void logAndPrintMatrix(long time) {

        // Same three-way clock comparison as above, followed by the same 3x4 table that
        // printMatrix prints.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("pdN$rHc%UDN&xcd'H"), StringDecoder.decode("Ygg$HuG%fah"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("AaG$uFz%rOy&c"), StringDecoder.decode("Njo$Jw_%JJB&qBc'toE"));
        } else {
            Log.d(StringDecoder.decode("JpJ$R"), StringDecoder.decode("JAm$wwi%CVb&fRM'O"));
        }

        int[][] matrix = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][column], " ", System.out);
            }
            System.out.println();
        }

    }


    /**
     * Creates a formatter and a layout, then returns a date from StringFormatter.
     */
    public Date buildTimestamp(float ratio, String text, int number, boolean flag, double amount, double amount2, float ratio2, String text2, long time) {

        // The formatter and layout wrapper are built before the call below produces the returned
        // Date.
        new SimpleDateFormat();
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        // The returned Date comes from StringFormatter.parseDate. All nine parameters are ignored.
        return StringFormatter.parseDate("fYf$wIz%tfG&LwD'wZ", StringDecoder.decode("ByE$Fk"));
    }

    /**
     * Public no-argument constructor, which Android uses when it instantiates the service.
     */
    public MediaEventService() {

        super();
    }


    public void reset(boolean flag) {

    }


    /**
     * Prints a 3x4 multiplication table.
     */
    public void runMatrixJob(String text, String text2, String text3, long time, double amount, boolean flag, int number, long time2, int number2) {

        // Hands fixed numbers to printMatrix, whose printed table does not depend on them.
        printMatrix(4657L, 3594L, 7626L, -0.55593324f, 0.0);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null tells Android the service accepts no binding, so bindService clients
        // receive no IBinder.
        return null;
    }


    public void initRadioButton(boolean flag) {

        // Builds a radio-button wrapper tied to this service.
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
    }

}
