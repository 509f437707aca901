package chat.beltevik.videocall.diagnostics5;

import support.StringDecoder;

import formatting.StringFormatter;

import maps.MapHelper;

import printing.MatrixPrinter;

import lists.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.Manifest;

public class CollectionPrinter {

    public void printHashMapEntries() {
        HashMap<String, String> myHashMap = new HashMap<>();
        // Output follows HashMap hash order, so it can differ from key-building order.
        for (int i = 0; i < 10; i = MapHelper.fillMap(i, myHashMap, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        for (Map.Entry<String, String> entry : myHashMap.entrySet()) {
            System.out.println(entry);
        }
    }

    public void invokeLibraryInit(boolean flag, float factor) {
        // The flag and factor are ignored, and only ListFiller.initList() runs.
        ListFiller.initList();
    }

    public void printArrayListEntries(long time, boolean flag) {
        Hashtable<String, String> mapPrinter = new Hashtable<>();
        Manifest manifest = new Manifest();
        DecimalFormat fmtA = new DecimalFormat();
        DecimalFormat fmtB = new DecimalFormat();
        DecimalFormat fmtC = new DecimalFormat();
        DecimalFormat fmtD = new DecimalFormat();
        DecimalFormat fmtE = new DecimalFormat();
        ArrayList<String> myList = new ArrayList<>();
        // Only what ListFiller.fillList returns advances the counter. The loop ends once that
        // value reaches 10.
        for (int i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, myList, i, 1)) {
        }
        for (String item : myList) {
            System.out.println(item);
        }
    }

    public Thread createIdleThread(float factor, String text, double ratio, long time, int count) {
        List<String> listA = new ArrayList<>();
        Hashtable<String, String> tableA = new Hashtable<>();
        // Returned unstarted and without a Runnable.
        return new Thread();
    }

    public void logFormatInfo(float factor, String text, String label) {
        DecimalFormat f1 = new DecimalFormat();
        Date d = new Date();
        DecimalFormat f2 = new DecimalFormat();
        Hashtable<String, String> t1 = new Hashtable<>();
        Log.d(StringDecoder.decode("DJc"), StringDecoder.decode("AJB$r"));
    }

    public void logStringMessage(String msg) {
        // The logged text does not depend on msg, so a null msg is accepted and produces the same
        // line.
        Log.d(StringDecoder.decode("jVw$EDK%hjA&bzW"), StringDecoder.decode("fLp$oyH"));
    }

    public void logTaggedMessage(float factor, float alpha, boolean flag, int count, int limit, float speed, double ratio, float scale, String text) {
        // The tag is whatever StringFormatter.joinValues builds from two literals and one decoded
        // value.
        Log.d(StringFormatter.joinValues("oYh$fBj%zKv&_c", StringDecoder.decode("gSc$LQ"), "iFP$jRY%SOW&t"), StringDecoder.decode("IRl$YXG%ifp&I"));
    }

    public void sumOddNumbers(boolean flag, long time) {
        Hashtable<String, String> table = new Hashtable<>();
        try {
            // Only constructed, never thrown, so the code below always runs.
            new Exception(StringDecoder.decode("wJs$IBK%_BG&eEA'w"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (int j = 0; j < 45; j++) {
        }
        int i = 0;
        int sum = i;
        // i runs 1 to 10, and odd values are added. The printed running sums are 1, 4, 9, 16, 25:
        // each is the square of the count of odd numbers so far.
        while (i < 10) {
            i += 1;
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void logTimeAndPrintMatrix(int count, double ratio, String text, boolean flag, float factor, int limit) {
        // t1 comes from StringFormatter.fetchTime but is compared with System.currentTimeMillis.
        // Which branch runs depends on how the two clocks relate.
        long t1 = StringFormatter.fetchTime();
        if (System.currentTimeMillis() < t1) {
            Log.d(StringDecoder.decode("OlD$ZCB%nnl&GGm's"), StringDecoder.decode("wIS$hOe%Kt"));
        } else if (System.currentTimeMillis() == t1) {
            Log.d(StringDecoder.decode("ZGD$oim%ENj&VqH"), StringDecoder.decode("Plc$jlR%KKQ&kei'_Ok"));
        } else {
            Log.d(StringDecoder.decode("TjB$Xw"), StringDecoder.decode("TFP$y"));
        }
        // The same 3x4 product table as in RuntimeDemo, printed one row per line.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void emptyLongHandler(long time, long delay, int count, boolean flag, String text) {

    }

    public void emptyStringHandler(String text, int count, double ratio, long time, float factor, long delay, float alpha, boolean flag) {

    }

    public void emptyFlagHandler(boolean flag, boolean enabled, double ratio, long time, boolean active, String text, int count, String label, boolean visible) {

    }

    public void emptyNumericSink(int count, long time, double ratio, float factor) {

    }

    public void touchHashtable(long time, int count, boolean flag, long delay, double ratio, boolean enabled, float factor, String text, int limit) {
        Hashtable<String, String> t2 = new Hashtable<>();
    }

    public void touchEmptyMap(double ratio, double scale, int count, String text, boolean flag, long time) {
        HashMap<String, String> tableA = new HashMap<>();
    }
}
