/*
 * Implements call-event callbacks as an Android service, where each callback runs a fixed sequence
 * of helper methods with literal arguments rather than the values it receives. The helpers build
 * Android widgets and wrapper objects with this service as their Context and then let them go.
 * They also print integer sequences and a small multiplication grid to standard output, and write
 * debug log lines chosen by comparing two clock readings. No fields are declared, so the methods
 * share no state and may be called in any order.
 */
package chat.beltevik.videocall.diagnostics4.core.call.service;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MediaCallService extends Service implements CallEventListener {

    public MediaCallService() {}

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Builds several throwaway objects, logs one of three messages based on a clock comparison,
     * and then prints running odd sums followed by a 3x4 product grid; none of its parameters are
     * read.
     */
    private void printMatrixAndSums(long firstTime, long secondTime, int count) {
        ListView listView = new ListView(MediaCallService.this);
        JarException jarException = new JarException();
        Manifest manifest = new Manifest();
        ArrayList<Object> arrayList = new ArrayList<>();
        long clock = System.currentTimeMillis();
        // The clock is read again after being captured, so the first branch runs only if the
        // system time moved backwards, the second if both reads fall in the same millisecond, and
        // the third otherwise.
        if(System.currentTimeMillis() < clock){
            Log.d(StringDecoder.decode("htU$cIe%CEQ"),StringDecoder.decode("kgh$Syc%rKl&_ib'd"));
        }else if(System.currentTimeMillis() == clock){
            Log.d(StringDecoder.decode("JX_$xE"),StringDecoder.decode("Lly$z"));
        }else{
            Log.d(StringDecoder.decode("kyq$pqj%wYY&dtl'tE"),StringDecoder.decode("JUf$vMX%bp"));
        }

        // The exception is only constructed, never thrown, so the catch and its RuntimeException
        // wrapping are not reached from this block.
        try {
            Exception exception = new Exception(StringDecoder.decode("XIQ$HPU%ftx&R"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Prints the running sum after each odd i from 1 to 9, so the output is 1, 4, 9, 16, 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        int[][] arr = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell holds the product of its one-based row and column, so row 3 prints 3 6
                // 9 12; a newline follows every row of four cells.
                arr[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), arr[i][j]," ",System.out);
            }
            System.out.println();
        }
    }

    public void releaseResources(float convertBackToFloat) {
    }

    public void initImageView(String str, float a) {
        PackageImageLayoutInflaterWrapper.ImageViewWrapper wrap = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(MediaCallService.this);
    }

    public void initTextView(String str, double convertBackToDouble) {
        PackageImageLayoutInflaterWrapper.TextViewWrapper wrap = new PackageImageLayoutInflaterWrapper.TextViewWrapper(MediaCallService.this);
    }

    public SimpleDateFormat createDateFormatter(double addToDouble) {
        return new SimpleDateFormat();
    }

    public Date createTimestamp(String addToString,long addToLong) {
        Date date = new Date();
        date = new Date();
        Button button = new Button(MediaCallService.this);
        SimpleDateFormat df = new SimpleDateFormat();
        return new Date();
    }

    /**
     * Brackets the same 3x4 product grid printed by printMatrixAndSums with two debug log lines;
     * all eight parameters are ignored.
     */
    public void logMatrixTable(long first, float second, String third, int fourth, int fifth, int sixth, double seventh, boolean eighth) {
        Log.d(StringDecoder.decode("Esn$iCI%UP"),StringDecoder.decode("uO_$hDq"));
        int[][] arr = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                arr[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), arr[i][j]," ",System.out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("rMU$VfT%dlj&Jg"),StringDecoder.decode("DWL$fj_%yud&a"));
    }

    /**
     * Constructs five StackViews and a formatter in the service's Context and returns nothing, so
     * the widgets are not attached anywhere.
     */
    public void createStackViews(long first, float second, float third,boolean fourth, boolean fifth, String sixth,boolean seventh) {
        SimpleDateFormat format = new SimpleDateFormat();
        StackView stackView = new StackView(MediaCallService.this);
        StackView stackView1 = new StackView(MediaCallService.this);
        StackView stackView2 = new StackView(MediaCallService.this);
        StackView stackView3 = new StackView(MediaCallService.this);
        StackView stackView4 = new StackView(MediaCallService.this);
    }

    public void initWidgets(double first, int second) {
        JarException jarException = new JarException();
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayoutWrapper = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(MediaCallService.this);
        ArrayList<Object> arrayList = new ArrayList<>();
        Button button = new Button(MediaCallService.this);

    }

    public void initScrollLists() {
        Date date = new Date();
        Hashtable<Object, Object> hashtable = new Hashtable<>();
        ScrollView scrollView = new ScrollView(MediaCallService.this);
        ListView listView = new ListView(MediaCallService.this);
    }

    /**
     * Creates layout widgets, then prints stack contents, logs by clock comparison, and prints odd
     * running sums, in that order; the parameters are not read.
     */
    public void drainStackAndLogTime(long value, double sqrt, float power) {
        TableLayout tableLayout = new TableLayout(MediaCallService.this);
        TableLayout tableLayout1 = new TableLayout(MediaCallService.this);
        TableLayout tableLayout2 = new TableLayout(MediaCallService.this);
        TableLayout tableLayout3 = new TableLayout(MediaCallService.this);
        TableLayout tableLayout4 = new TableLayout(MediaCallService.this);
        Hashtable<Object, Object> hashtable = new Hashtable<>();
        ScrollView scrollView = new ScrollView(MediaCallService.this);
        Button button = new Button(MediaCallService.this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayoutWrapper = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(MediaCallService.this);

        // The loop variable is passed both as the index and as a separate argument, and the loop
        // keeps going while the filler's return value stays below 10.
        Stack<String> s = new Stack();
        // the filler returns the next loop index
        for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing",new StringBuilder(),i,s,i,1)) {
        }
        // Popping until the stack is empty prints entries in reverse order of insertion and leaves
        // s empty.
        while (!s.isEmpty()) {
            System.out.println(s.pop());
        }

        // Uses the same three-way clock check as printMatrixAndSums, in which the backwards branch
        // needs the system clock to be adjusted between the two reads.
        long clock = System.currentTimeMillis();
        if(System.currentTimeMillis() < clock){
            Log.d(StringDecoder.decode("xNV$vfJ%yQM&lyX'uA"),StringDecoder.decode("uJP$PaJ%hn"));
        }else if(System.currentTimeMillis() == clock){
            Log.d(StringDecoder.decode("s_g$Ffu%UAB&Njw'L"),StringDecoder.decode("kCL$ZvN%QLi&IUd"));
        }else{
            Log.d(StringDecoder.decode("Nmt$OHA%mdP"),StringDecoder.decode("G_k$U"));
        }

        // As in printMatrixAndSums, this prints 1, 4, 9, 16, 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void initManifestAndStacks(double first, double second, String third) {
        Manifest manifest = new Manifest();
        Date date = new Date();
        StackView stackView = new StackView(MediaCallService.this);
        StackView stackView1 = new StackView(MediaCallService.this);
        StackView stackView2 = new StackView(MediaCallService.this);
        StackView stackView3 = new StackView(MediaCallService.this);
    }

    /**
     * Only odd entries of the fixed array are printed, giving 1, 3 and 5; the Hashtable and
     * checkbox wrapper are only constructed.
     */
    public void printOddValues(long firstTime, float secondTime) {
        Hashtable<Object, Object> hashtable = new Hashtable<>();
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBoxWrapper = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(MediaCallService.this);
        int[] numbers = {1, 2, 3, 4, 5};
        for (int i = 0; i < numbers.length; i++) {
            if (numbers[i] % 2 != 0) {
                System.out.println(numbers[i]);
            }
        }
    }

    /**
     * Unlike the other clock checks, the reference time comes from MatrixPrinter.getClockMillis,
     * and each later System.currentTimeMillis read is compared against it.
     */
    public void logClockComparison() {
        long clock = MatrixPrinter.getClockMillis();
        if(System.currentTimeMillis() < clock){
            Log.d(StringDecoder.decode("lct$aDo%leV&A"),StringDecoder.decode("YXC$ulT%d"));
        }else if(System.currentTimeMillis() == clock){
            Log.d(StringDecoder.decode("Gok$Z"),StringDecoder.decode("WW_$QRC%WFO&sLe'GYL"));
        }else{
            Log.d(StringDecoder.decode("CHo"),StringDecoder.decode("KIX$eYS%YgB&Q"));
        }
    }

    /**
     * Prints odd running sums and then the list filled by ListFiller, and always returns a newly
     * created empty string whatever the arguments are.
     */
    public String buildReport(float seventh, double sixth, double fifth, String fourth, long third, long second) {
        TableLayout tableLayout = new TableLayout(MediaCallService.this);
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        // The loop advances to whatever index fillList returns and stops once that reaches 10; s
        // is then printed in list order.
        ArrayList<String> s = new ArrayList<>();
        // the filler returns the next loop index
        for (int i = 0; i < 10; i = ListFiller.fillList("Str$ing",new StringBuilder(),i,s,i,1)) {
        }
        for (String element : s) {
            System.out.println(element);
        }
        String s2 = new String();
        return s2;
    }

    @Override
    public void onCallStateChanged(String value,boolean sqrt, long timestamp, int sum, String number, String second) {
        logClockComparison();
        logMatrixTable(5025L,0.9421244F,StringDecoder.decode("fZZ$_Qm%JJ"),6358,6727,4510,-0.022504478503171832,false);
        printOddValues(517L,4.7770677F);
    }

    @Override
    public void onStreamUpdated(int sum,boolean addToInt, boolean sqrt, boolean prod, long multiplyLong, double addToDouble, float power, int sum2, double prod2) {
        initWidgets(-1.809141771328603,2337);
        initScrollLists();
        drainStackAndLogTime(4449L,0.8345450658298205,-2.5235353F);
        initTextView(StringDecoder.decode("KVI$o"),5.28370131394562);
    }

    @Override
    public void onMediaReady(long value,boolean first, int sum, float remainder, String val, String multString,boolean average) {
        createStackViews(2282L,-1.3582685F,0.3320884F,true,true,StringDecoder.decode("ssR$jm"),false);
        initImageView(StringDecoder.decode("lur$bl"),6.481021F);
        printOddValues(5597L,3.9068763F);
        logMatrixTable(5645L,-5.7573357F,StringDecoder.decode("UcG$iLR"),832,5937,682,-0.24081844574578237,true);
    }

    @Override
    public void onPeerJoined(boolean found, int square, int sum, String num, int squareRoot, String firstString, float power, long second) {
        initTextView(StringDecoder.decode("RC_$fXT%q"),-0.6245658651152997);
        printOddValues(6066L,-0.81085634F);
        initWidgets(-0.7340356834409634,5859);
    }
}
