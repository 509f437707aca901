/*
 * An Android Service of standalone helpers that print 3x4 multiplication tables, fill and print
 * lists and stacks of strings, build views against the service's Context, and log tag/message
 * pairs decoded through StringDecoder. Some methods chain: printTableAndRun goes on to
 * invokeUtility and then initViews, printTableAndWait ends in createRelativeLayouts, and
 * runPrimaryTaskAndLog runs LegacyTasks.runPrimaryTask before logAndFail. Tables and collections
 * go to System.out, while the decoded strings go to Log.d. The class declares no fields, so its
 * methods share no instance state and need no particular call order on an instance; shared
 * behaviour lives in static helpers such as ListFiller, StackFiller, MatrixPrinter and
 * StackFactory.
 */
package chat.beltevik.videocall.hccoerh6g.sequence;

import app.StackFiller;
import app.StringDecoder;

import data.LegacyTasks;

import print.MatrixPrinter;

import stacks.StackFactory;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticService extends Service {
    
    /**
     * The public no-argument constructor lets Android create the service.
     */
    public DiagnosticService() {
    }
    
    /**
     * A null IBinder means the service cannot be bound and is reached only through startService.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    
    /**
     * Builds two view wrappers on this Context and returns a Date taken at the moment of return.
     */
    private Date makeTimestamp(boolean b, int i, double v, boolean b1, float f, long l, String s) {
        PackageImageLayoutInflaterWrapper.TextViewWrapper textView = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        return new Date();
    }
    
    public void printTableAndRun(long l, double v, boolean b, long l1) {
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        // Cell [i][j] holds (i+1)*(j+1), giving the rows 1 2 3 4, 2 4 6 8 and 3 6 9 12; for
        // example [2][3] is 3*4 = 12.
        int[][] multArray = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                multArray[i][j] = (i + 1) * (j + 1);
                // Each cell goes through MatrixPrinter.printCell with a space separator, and the
                // println after the inner loop ends the row.
                MatrixPrinter.printCell(new StringBuilder(), multArray[i][j], " ", System.out);
            }
            System.out.println();
        }
        // invokeUtility must come before initViews here, since the two calls run in this order.
        invokeUtility(0.05530397960113298,1.9701609715342163,-6.943921442259219);
        initViews(1566,StringDecoder.decode("icX$JgK%cTJ"),4101,8805);
    }
    
    /**
     * Constructs two JarExceptions, a list and three views, each view bound to this service's
     * Context.
     */
    public void initViews(int i, String s, long l, long l1) {
        JarException jarException = new JarException();
        JarException jarException1 = new JarException();
        SeekBar seekBar = new SeekBar(this);
        ArrayList<Object> arrayList = new ArrayList<>();
        PackageImageLayoutInflaterWrapper.EditTextWrapper editText = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        ListView listView = new ListView(this);
    }
    
    public void printTableAndWait(boolean b, String s, long l, int i) {
        Manifest manifest = new Manifest();
        PackageImageLayoutInflaterWrapper.TextViewWrapper textView = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        // Builds and prints the same 3x4 table as printTableAndRun, with row and col as the
        // indices.
        int[][] multArray = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                multArray[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), multArray[row][col], " ", System.out);
            }
            System.out.println();
        }
        for (int j = 0; j < 85; j++) {
        
        }
        // Runs after the table has been fully printed.
        createRelativeLayouts(0.2557709955994041,StringDecoder.decode("OY"));
    }
    
    public void printListAndCompareTime(String s, long l, float v, int i) {
        
        ListView listView = new ListView(this);
        TableLayout tableLayout = new TableLayout(this);
        
        // the filler adds the next entry and returns the advanced index
        ArrayList<String> stringList = new ArrayList<>();
        // The loop has no body and ends only because addNext returns an index larger than j; a
        // return of j or less would loop forever.
        for (int j = 0; j < 10; j = ListFiller.addNext("Str$ing", new StringBuilder(), j, stringList, j, 1)) {
        }
        for (String str : stringList) {
            System.out.println(str);
        }
        
        // A second, separate list is filled and printed the same way, so the same sequence of
        // entries appears twice in a row.
        ArrayList<String> stringList1 = new ArrayList<>();
        for (int j = 0; j < 10; j = ListFiller.addNext("Str$ing", new StringBuilder(), j, stringList1, j, 1)) {
        }
        for (String str : stringList1) {
            System.out.println(str);
        }
        
        // The branches compare this single reading against fresh clock reads, and each test reads
        // the clock again.
        long lTime = System.currentTimeMillis();
        // Wall-clock time can move backwards after a clock change, which is the only way this
        // branch runs.
        if (System.currentTimeMillis() < lTime) {
            Log.d(StringDecoder.decode("YLC$LYJ%QmT&Dji'v"), StringDecoder.decode("OVa$AHq"));
        } else if (System.currentTimeMillis() == lTime) {
            Log.d(StringDecoder.decode("VOX$SBI%kUR&UiJ'emu"), StringDecoder.decode("mtW$Ww_%Rbe"));
        } else {
            Log.d(StringDecoder.decode("SWc$okx%m"), StringDecoder.decode("vmS$ujT%_tS&Axw'G"));
        }
    }
    
    /**
     * Prints the 3x4 multiplication table, then returns a new Thread that has not been started.
     */
    private Thread buildGridThread() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        int[][] multArray = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                multArray[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), multArray[i][j], " ", System.out);
            }
            System.out.println();
        }
        for (int i = 0; i < 70; i++) {
        
        }
        // A Thread built with no Runnable does nothing when started, and the caller must call
        // start() for it to run at all.
        return new Thread();
    }
    
    public void createRelativeLayouts(double v, String s) {
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout1 = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
    }
    
    /**
     * Forwards to the static ListFiller.reset, so the effect belongs to ListFiller, not to this
     * service instance.
     */
    public void invokeUtility(double v, double v1, double v2) {
        ListFiller.reset();
    }
        
    /**
     * Logs one decoded tag/message pair.
     */
    private void logAndFail(long l) {
        Log.d(StringDecoder.decode("Rgg"), StringDecoder.decode("Wku$p_g%HSQ&gOX"));
        try {
            Exception e = new Exception(StringDecoder.decode("Gix$JCi%UEl"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * The primary task runs first, and logAndFail runs only after runPrimaryTask returns.
     */
    public void runPrimaryTaskAndLog(boolean b, float v, double v1, double v2, int i, float v3) {
        LegacyTasks.runPrimaryTask();
        logAndFail(2197);
    }
    /**
     * Creates eight empty HashMaps as locals.
     */
    private void initHashMaps(int i, String s, boolean b, double v, float v1) {
        HashMap<Object, Object> tempHashMap = new HashMap<>();
        HashMap<Object, Object> hashMap1 = new HashMap<>();
        HashMap<Object, Object> hashMap2 = new HashMap<>();
        HashMap<Object, Object> hashMap3 = new HashMap<>();
        HashMap<Object, Object> hashMap4 = new HashMap<>();
        HashMap<Object, Object> hashMap5 = new HashMap<>();
        HashMap<Object, Object> hashMap6 = new HashMap<>();
        HashMap<Object, Object> hashMap7 = new HashMap<>();
    }
    
    public void printStackStrings(long l, boolean b, float v, double v1, int i, boolean b2, float v2, double v3) {
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        SeekBar seekBar = new SeekBar(this);
        try {
            Exception e = new Exception(StringDecoder.decode("itE$Yl_%zH"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The stack comes from StackFactory, so it may already hold entries before StackFiller
        // adds more.
        Stack<String> stack = StackFactory.createStack("vgB$wam%RWU", StringDecoder.decode("Nmo$cmQ%iWK"));
        // the filler pushes the next entry and returns the advanced index
        for (int j = 0; j < 10; j = StackFiller.pushNext("Str$ing", new StringBuilder(), j, stack, j, 1)) {
        }
        // Drains the stack completely, so any entries the factory supplied are popped and printed
        // as well, all in last-in first-out order.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }
    
    /**
     * Creates a SeekBar on this Context and an empty HashMap.
     */
    public void createSeekBar(double v, double v1, long l, int i, double v2) {
        SeekBar seekBar = new SeekBar(this);
        HashMap<Object, Object> hashMap = new HashMap<>();
    }
    
    /**
     * Creates three radio button wrappers on this service's Context and an empty list.
     */
    public void createRadioButtons(boolean b, String s, float v, String s1, boolean b1, String s2, float v1) {
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton1 = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton2 = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        ArrayList<Object> arrayList = new ArrayList<>();
    }
    
    public void printListWithViews(double v, float v1, long l, float v2, String s) {
        ListView listView = new ListView(this);
        PackageImageLayoutInflaterWrapper.TextViewWrapper textView = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        ArrayList<Object> arrayList = new ArrayList<>();
        ArrayList<String> stringList = new ArrayList<>();
        // Fills the string list through ListFiller, and the loop depends on addNext returning a
        // larger index to end.
        for (int j = 0; j < 10; j = ListFiller.addNext("Str$ing", new StringBuilder(), j, stringList, j, 1)) {
        }
        // Printed in insertion order, one entry per line.
        for (String str : stringList) {
            System.out.println(str);
        }
    }
}
