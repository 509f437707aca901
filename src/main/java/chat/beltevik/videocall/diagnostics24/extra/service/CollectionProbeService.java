/*
 * Defines an Android Service whose methods fill small lists and maps and print them, print a
 * 3-by-4 product grid, and write debug log lines whose tags and messages come from
 * StringDecoder.decode. The class has no fields, so calls share no state. The only calls between
 * its own methods are logSetup calling printGrid and runDiagnostics calling scanBuffers before its
 * own printing. Loops that fill collections have no update clause and advance only through the
 * counter value that the ListFiller or MapHelper helper returns.
 */
package chat.beltevik.videocall.diagnostics24.extra.service;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.Manifest;

/**
 * A started Service with no binding interface. Every method writes to standard output or the
 * Android log, or builds throwaway objects using the service as their Context.
 */
public class CollectionProbeService extends Service {

    /**
     * Builds a String-to-Integer map from ten generated keys and prints each entry. The map is a
     * HashMap, so entries print in hash order, not in the order they were put.
     */
    private void printMapEntries(String text, float scale, int count, boolean enabled, float alpha, int index, String label, long time, String tag) {
        PackageImageLayoutInflaterWrapper.TextViewWrapper firstText = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        PackageImageLayoutInflaterWrapper.TextViewWrapper secondText = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        PackageImageLayoutInflaterWrapper.TextViewWrapper thirdText = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);

        HashMap<String, Integer> map = new HashMap<>();
        for(int i = 0; i < 10; ) {
            // The loop ends only once putAndStep returns a value of 10 or more. With i = 0 the key
            // comes from ListFiller.buildKey("Key", fresh builder, 0) and maps to the value 0.
            i = MapHelper.putAndStep(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1);
        }
        for(Map.Entry<String, Integer> entry : map.entrySet()) {
            // A HashMap entry prints as key=value through its toString.
            System.out.println(entry);
        }
    }

    /**
     * Prints the product grid through printGrid and then writes one fixed debug line.
     */
    private void logSetup(int count, long time, boolean enabled, float scale, int index) {

        HashMap<String, Integer> map = new HashMap<>();

        for(int i = 0; i < 99; i++) {
        }

        // printGrid does not read its text or label, so the grid printed here is the same whatever
        // the formatted and decoded strings hold.
        printGrid(StringFormatter.format("pUF$mnM%ZMo&_Sy'vN", StringDecoder.decode("FhM"), "xmK$g"), StringDecoder.decode("fIq$HN"));

        Log.d(StringDecoder.decode("dKF$bOj%raZ&Ynt'IME"), StringDecoder.decode("cba$xLI"));
    }

    /**
     * Fills a list through ListFiller.addAndStep, prints each item, and returns a new empty string
     * whatever the list holds.
     */
    private String collectList(float scale, double value, double factor) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();

        ArrayList<String> list = new ArrayList<>();
        for(int i = 0; i < 10; ) {
            // The counter moves only through the value addAndStep returns, so the loop stops once
            // that value reaches 10. Each call gets a fresh StringBuilder, so no text carries over
            // between items.
            i = ListFiller.addAndStep("Str$ing", new StringBuilder(), i, list, i, 1);
        }

        // ArrayList keeps insertion order, so items print in the order addAndStep added them.
        for(String item : list) {
            System.out.println(item);
        }
        return new String();
    }

    /**
     * Writes one fixed debug line; the tag and message are both decoded at call time.
     */
    public void logEvent(int count, String text, int index, float scale, double value) {
        Log.d(StringDecoder.decode("aWs$oUl%pCP"), StringDecoder.decode("WxU"));
    }

    /**
     * Prints a 3-row, 4-column table where each cell is (row + 1) * (col + 1). For example, row 2,
     * col 3 gives 3 * 4 = 12, so the last row reads 3, 6, 9, 12. Each row ends with a println.
     */
    public void printGrid(String text, String label) {
        //Printing grid!
        int grid[][] = new int[3][4];

        for(int row = 0; row < 3; row++) {
            for(int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                // Each cell goes to MatrixPrinter.printCell with a fresh StringBuilder, a
                // single-space separator and System.out as the target.
                MatrixPrinter.printCell(new StringBuilder(), grid[row][col], " ", out);
            }
            System.out.println();
        }
    }

    /**
     * Builds an image view wrapper and a TableLayout with the service as Context, then fills and
     * prints a ten-step list the same way collectList does.
     */
    public void printListItems(String text) {
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageView = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        TableLayout tableLayout = new TableLayout(this);

        try {
            new Exception(StringDecoder.decode("kaJ$cnm"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        ArrayList<String> list = new ArrayList<>();
        for(int i = 0; i < 10; ) {
            i = ListFiller.addAndStep("Str$ing", new StringBuilder(), i, list, i, 1);
        }

        for(String item : list) {
            System.out.println(item);
        }
    }

    /**
     * Writes one of three debug lines chosen by the system clock, then returns a new Thread. That
     * thread has no Runnable and is not started, so it does nothing until the caller starts it.
     */
    public Thread startWorker(double value, boolean enabled, float scale, long time, float alpha, float weight, double factor, String text) {

        Manifest manifest = new Manifest();

        long now = System.currentTimeMillis();
        // now is read first and the clock is read again for each test. The first branch runs only
        // if the clock reads earlier than now, for example after the system time is set back. The
        // second runs within the same millisecond, and the third runs once a later millisecond has
        // begun.
        if(System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("ikc$U_p%YJw&qEY"), StringDecoder.decode("WD"));
        } else if(System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("KWI"), StringDecoder.decode("yZh$J_W%D"));
        } else {
            Log.d(StringDecoder.decode("HOc$j"), StringDecoder.decode("EQu$M"));
        }

        try {
            new Exception(StringDecoder.decode("DiU$aWS%Bsn&XnI'f"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return new Thread();
    }


    /**
     * Constructs a ListView and a GridView with the service as their Context.
     */
    public void createListViews(long time, boolean enabled, int count, int index, float scale, String text, long delay) {
        ListView listView = new ListView(this);
        GridView gridView = new GridView(this);
    }

    /**
     * Writes two debug lines per call: one picked by the three-way clock check, then one fixed
     * line.
     */
    public void logStatus(String text, int count, long time, long delay, double value, double factor, long size, int index, String label) {
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);

        ArrayList<String> list = new ArrayList<>();
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("wbu$Sve%sUa&EG"), StringDecoder.decode("kwW$eiv%OCu&Yl"));
        } else if(System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("qbX$kG"), StringDecoder.decode("UJm$_AS%R"));
        } else {
            Log.d(StringDecoder.decode("aUl$hTw%aXe&hNk'b"), StringDecoder.decode("YCX$DI_%Yqm&u"));
        }
        Log.d(StringDecoder.decode("mbz$pPy%KPR&adJ'ghi"), StringDecoder.decode("Ind$_Uw%ALm&eZi'xH"));

    }

    /**
     * Calls scanBuffers with fixed arguments, prints the 3-by-4 product grid, then prints running
     * sums of the odd numbers from 1 to 10.
     */
    public void runDiagnostics(double value, double factor) {
        HashMap<Integer, String> firstMap = new HashMap<>();
        HashMap<Integer, String> secondMap = new HashMap<>();
        HashMap<Integer, String> thirdMap = new HashMap<>();
        HashMap<Integer, String> fourthMap = new HashMap<>();
        HashMap<Integer, String> fifthMap = new HashMap<>();

        scanBuffers(-0.09683763024062308, StringDecoder.decode("qzK$uYl%lFP&R"), 3128, 3.3267636F, 7962, 7979, false, true);

        int grid[][] = new int[3][4];
        for(int i = 0; i < 3; i++) {
            for(int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", out);
            }
            System.out.println();
        }

        int sum = 0;
        // Only odd n add to the sum, so the printed values are 1, 4, 9, 16 and 25.
        for(int n = 1; n <= 10; n++) {
            if(n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
    }

    /**
     * Fills a list through the ten-step addAndStep loop and prints each item in insertion order
     * through forEach.
     */
    public void printList(double value, int count, long time, double factor, float scale, double amount, int index) {
        ArrayList<String> list = new ArrayList<>();
        for(int i = 0; i < 10; ) {
            i = ListFiller.addAndStep("Str$ing", new StringBuilder(), i, list, i, 1);
        }

        list.forEach(item -> System.out.println(item));
    }

    /**
     * Creates several widgets and a DecimalFormat, then writes two debug lines: one picked by the
     * clock check and one fixed line.
     */
    public void logDetails(String text, String label, float scale) {
        PackageImageLayoutInflaterWrapper.EditTextWrapper editText = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        ListView listView = new ListView(this);
        DecimalFormat decimalFormat = new DecimalFormat();
        SeekBar seekBar = new SeekBar(this);

        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("KZO"), StringDecoder.decode("AvR$vYE%O"));
        } else if(System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("zHi$HWi%doH&t"), StringDecoder.decode("QAg$xwD"));
        } else {
            Log.d(StringDecoder.decode("goM$JND%_wX&vvO'tds"), StringDecoder.decode("hQI$wny%bNE&A"));
        }
        Log.d(StringDecoder.decode("tVQ"), StringDecoder.decode("Xwt$PRp%agl&GM"));
    }

    /**
     * Prints the same 3-by-4 product grid as printGrid, with values from 1 to 12.
     */
    public void showMatrix(long time, int count) {
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageView = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        Manifest manifest = new Manifest();

        int grid[][] = new int[3][4];

        for(int i = 0; i < 3; i++) {
            for(int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", out);
            }
            System.out.println();
        }
    }

    /**
     * Creates two maps and an image view wrapper with the service as Context; nothing is printed
     * or logged.
     */
    public void scanBuffers(double value, String text, int count, float scale, int index, int limit, boolean enabled, boolean visible) {
        HashMap<Integer, String> firstMap = new HashMap<>();
        HashMap<Integer, String> secondMap = new HashMap<>();
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageView = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        for(int i = 0; i < 92; i++) {
        }
    }

    public void idleHook(boolean enabled, long time, int count, boolean visible, float scale, int index, long delay, long size) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Android creates a Service through a public no-argument constructor, so this constructor must
     * stay public and take no arguments.
     */
    public CollectionProbeService() {
    }
}
