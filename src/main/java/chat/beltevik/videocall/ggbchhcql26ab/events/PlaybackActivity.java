/*
 * An Android activity that receives playback, stream and session callbacks and handles its own
 * lifecycle steps by calling a set of helper methods. Each helper does one or more of the
 * following: builds short-lived views and collections, prints fixed integer sequences to standard
 * output, writes Log.d lines whose tags and messages come from StringDecoder.decode, or calls
 * static helpers such as StackFiller, ListFiller and StackFactory. The activity has no fields, so
 * state is shared only through those static helpers. The one value a helper returns is the
 * SimpleDateFormat from buildDateFormat, and its callers discard it.
 */
package chat.beltevik.videocall.ggbchhcql26ab.events;

import app.StackFiller;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.StackView;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;

public class PlaybackActivity extends Activity implements SessionListener,Marker,StreamListener, PlaybackListener {

    /**
     * Creates a ListView, a GridView and seven empty Hashtables tied to this activity, then prints
     * the odd entries of a fixed array.
     */
    private void setupViewsAndPrintOdd(boolean flag) {
        ListView listView = new ListView(this);
        GridView gridView = new GridView(this);
        Hashtable<String, String> table1 = new Hashtable<String, String>();
        Hashtable<String, String> table2 = new Hashtable<String, String>();
        Hashtable<String, String> table3 = new Hashtable<String, String>();
        Hashtable<String, String> table4 = new Hashtable<String, String>();
        Hashtable<String, String> table5 = new Hashtable<String, String>();
        Hashtable<String, String> table6 = new Hashtable<String, String>();
        Hashtable<String, String> table7 = new Hashtable<String, String>();
        int[] numbers = {1, 2, 3, 4, 5};
        for (int number : numbers) {
            // The check number % 2 != 0 keeps 1, 3 and 5 from the array, so three lines are
            // printed.
            if (number % 2 != 0) {
                System.out.println(number);
            }
        }
    }
    @Override
    public void onTimeUpdate(long position,double progress,long duration,long buffered,float speed) {
        // Runs the matrix print with its clock log, then the empty stubHook, then view setup and
        // text-view setup, in that order. The position, progress and duration values received here
        // are not passed on to any of them.
        printMatrixAndCheckTime(-3.923442161132373);
        stubHook(3.775328385245524, 3517L, StringDecoder.decode("umO$U"), 151);
        setupViewsAndPrintOdd(false);
        setupTextViews(StringDecoder.decode("lyY$F"), 5240, StringDecoder.decode("xMi$Y"), false, StringDecoder.decode("PG"), StringDecoder.decode("BYi"), 6606, false, 2.5670917369009687);
    }
    @Override
    public void onBufferChanged(long buffered,int quality,boolean isLive) {
        // Prints the matrix and logs the clock state, then runs the odd-sum sequence through
        // runSumAndPrint.
        printMatrixAndCheckTime(-0.9676709264010627);
        runSumAndPrint(StringDecoder.decode("JdP$ZVe%rq_&R"), -0.9354682580314458, 2.7681642f, StringDecoder.decode("ujF$m"), 0.073625445f);
    }
    /**
     * Builds two view wrappers and then compares two wall-clock readings. Because
     * currentTimeMillis is the system wall clock, the second reading is normally equal to or later
     * than now. The first branch is reached only if the clock is set back between the two reads.
     */
    public void verifyClockOrFail(long time, String text, double value) {
        ListView listView = new ListView(this);
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now){
            Log.d(StringDecoder.decode("yxd$zcv"), StringDecoder.decode("flv"));}else if(System.currentTimeMillis() == now){
            Log.d(StringDecoder.decode("fwS$GaG%BLe&wdI'O"), StringDecoder.decode("bSI"));}else{
            Log.d(StringDecoder.decode("Iht$oYz%aQa&PxD's"), StringDecoder.decode("FtF$PI"));
        }
        try {
            // The exception is only created, never thrown.
            Exception error = new Exception(StringDecoder.decode("EOp$sFe%j"));
            // Returning here ends the method normally. The catch below runs only if building the
            // message throws, and it rethrows the failure unchecked, so callers such as onCreate
            // need no throws clause.
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Builds formatters, a JarException and a progress-bar wrapper, then runs the odd running-sum
     * loop twice.
     */
    public void runOddSums(int first,float x,float y,String text,boolean flag,int second){
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        JarException jarException = new JarException();
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progress = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        DecimalFormat decimalFormat = new DecimalFormat();
        try {
            // The exception is only created, never thrown.
            Exception error = new Exception(StringDecoder.decode("ETj$VMT%AM_&IlP'DJ"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int sum = 0, number = 1;
        while (number <= 10) {
            if (number % 2 != 0) {
                // Only odd numbers are added, so the printed running sums are 1, 4, 9, 16 and 25,
                // which is five lines per loop.
                sum += number;
                System.out.println(sum);
            }
            number++;
        }
        // Resetting number is required for the second loop to run at all. Without it, number would
        // still be 11 and the condition would fail at once.
        number = 1;
        sum = 0;
        while (number <= 10){
            if (number % 2 != 0){
                sum += number;
                System.out.println(sum);
            }
            number++;
        }
    }
    /**
     * Prints a 3 by 4 table, then fills a list through ListFiller and prints the list.
     */
    public void printMatrixAndList() {
        Date date1 = new Date();
        Date date2 = new Date();
        Date date3 = new Date();
        Date date4 = new Date();
        Date date5 = new Date();
        ListView listView = new ListView(this);
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                // Each cell is (row+1)*(column+1), so the row with index 1 prints 2 4 6 8.
                matrix[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][column], " ", System.out);
            }
            // Ends the current table row after its four values.
            System.out.println();
        }
        ArrayList<String> items = new ArrayList<String>();
        int index = 0;
        while (index < 10) {
            // The index returned by addItem becomes the new loop index, so the loop ends only once
            // ListFiller.addItem returns a value of 10 or more.
            index = ListFiller.addItem("Str$ing", new StringBuilder(), index, items, index, 1);
        }
        // The ArrayList iterator yields items in insertion order.
        Iterator<String> iterator = items.iterator();
        while (iterator.hasNext()) {
            String item = iterator.next();
            System.out.println(item);
        }
    }
    /**
     * Creates two ListViews and a layout wrapper, then fills and prints a list exactly as the
     * second half of printMatrixAndList does.
     */
    public void printListItems(long time,boolean flag,boolean enabled,double value,boolean visible) {
        ListView listView1 = new ListView(this);
        ListView listView2 = new ListView(this);
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        ArrayList<String> items = new ArrayList<String>();
        int index = 0;
        while (index < 10) {
            index = ListFiller.addItem("Str$ing", new StringBuilder(), index, items, index, 1);
        }
        Iterator<String> iterator = items.iterator();
        while (iterator.hasNext()) {
            String item = iterator.next();
            System.out.println(item);
        }
    }
    @Override
    public void onSyncComplete(long time, float scale, boolean flag, int count, double first, double second, boolean enabled) {
        loadSettings(3855, 4069L, 3292, 5238L, 0.7392878197539642, StringDecoder.decode("Ozh$_nI%DHW&S"), -5.934163215736743);
        setupViewsAndPrintOdd(false);
    }
    /**
     * Creates a frame-layout wrapper, a text-view wrapper and an empty table, then writes a single
     * debug log line.
     */
    public void setupTextViews(String first, int count, String second, boolean flag, String third, String fourth, int index, boolean enabled, double value) {
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.TextViewWrapper textView = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        Hashtable<String, String> table = new Hashtable<String, String>();
        Log.d(StringDecoder.decode("lii$DwS%l"), StringDecoder.decode("kSZ$euI%LYP&mbh'Euk"));
    }
    /**
     * Fills and prints a list, then fills a Stack obtained from StackFactory.createStack and
     * prints it.
     */
    public void printStackAndList(float scale) {
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        ArrayList<String> items = new ArrayList<String>();
        int index = 0;
        while (index < 10) {
            index = ListFiller.addItem("Str$ing", new StringBuilder(), index, items, index, 1);
        }
        Iterator<String> iterator = items.iterator();
        while (iterator.hasNext()) {
            String item = iterator.next();
            System.out.println(item);
        }
        Stack<String> stack = StackFactory.createStack("DfE$Frd%lCI&aDZ'FbJ", StringDecoder.decode("usr$szV%Vob&yY"));
        int position = 0;
        while (position < 10) {
            // Like the list loop, this ends only once StackFiller.advance returns a position of 10
            // or more.
            position = StackFiller.advance("Str$ing", new StringBuilder(), position, stack, position, 1);
        }
        // Popping until empty prints entries last-in-first-out and leaves the stack empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }
    @Override
    public void onTrackSelected(double value, String first, String second, boolean flag, long time) {
        printStackAndList(6.4618163f);
        loadSettings(6850, 6710L, 1103, 8832L, 4.221143442314728, StringDecoder.decode("LAX$qy"), 0.0);
        initCounters();
    }
    /**
     * Prints 1, 3 and 5, runs runSumAndPrint, and counts to 73. It then returns a new
     * SimpleDateFormat with the default pattern for the default locale, which onResume and
     * startPostponedEnterTransition discard.
     */
    public SimpleDateFormat buildDateFormat(boolean flag, float x, long time, boolean enabled, String text, boolean visible, int count, float y) {
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        int[] numbers = {1, 2, 3, 4, 5};
        for (int number : numbers) {
            if (number % 2 != 0) {
                System.out.println(number);
            }
        }
        runSumAndPrint(StringDecoder.decode("jpQ$fK"), 0.49676181680797704, 1.5612259f, StringDecoder.decode("PVP$hRu%K"), -2.2097092f);
        int counter = 0;
        while (counter < 73) {
            counter++;
        }
        return new SimpleDateFormat();
    }
    @Override
    public void onStreamConfigured(boolean flag, int first, double value, int second, boolean enabled, long start, boolean visible, String text, long end) {
        initCounters();
        verifyClockOrFail(9605L, StringDecoder.decode("waV$T"), 0.8580764726300407);
        stubHook(-0.38170167912405906, 2059L, StringDecoder.decode("wpN$g"), 4143);
    }
    @Override
    public void onConfigChanged(String text, long time) {
        stubHook(-0.5112845143048347, 332L, StringDecoder.decode("hiq$F"), 3033);
        checkClockState(false, 3677L, StringDecoder.decode("gzP$D"), true, 7289, -4.2303424f);
        runSumAndPrint(StringDecoder.decode("KQO$xsf%qa"), 0.8662611443034163, 0.4240927f, StringDecoder.decode("FEp$IVA%A"), -3.354786f);
    }
    @Override
    public void onReset() {
        printMatrixAndCheckTime(-0.9804495289618959);
        setupTextViews(StringDecoder.decode("Aae$I"), 6687, StringDecoder.decode("nam$QgP"), false, StringDecoder.decode("kWY$sd"), StringDecoder.decode("hKY"), 4093, false, 0.37303359679739745);
    }
    @Override
    public void onPlaybackError(double first,double second,boolean flag,float scale,int count) {
        runOddSums(7698, -3.5541782f, -0.041250706f, StringDecoder.decode("TMc"), true, 5045);
        checkClockState(false, 9801L, StringDecoder.decode("hyK$yNT"), false, 1611, -2.911261f);
        runSumAndPrint(StringDecoder.decode("oPn$bcz%Sex&a"), 1.1352322320900199, 5.951597f, StringDecoder.decode("Isw$t"), 0.6299719f);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadSettings(2975, 1727L, 5392, 1664L, 1.4362060676491468, StringDecoder.decode("sMg$FJO%LIN&q"), 1.0030512566742353);
        setContentView(R.layout.lht);
        loadSettings(3113, 3978L, 5247, 3737L, -4.122651126559698, StringDecoder.decode("RLi$rG"), -0.21276942075798566);
        verifyClockOrFail(1908L, StringDecoder.decode("pYG$L"), -2.0546806485479747);
    }
    @Override
    public void onResume() {
        Log.d(StringDecoder.decode("Vkj$cos%d1b&Act'ivi(ty"), StringDecoder.decode("onR$esu%me"));
        printMatrixAndList();
        stubHook(-2.1579838731821637, 642L, StringDecoder.decode("fL_$cgs%ig"), 3216);
        buildDateFormat(false, -1.1727703f, 3946L, true, StringDecoder.decode("GTz$EZ"), false, 993, -1.2594311f);
        super.onResume();
    }
    @Override
    public void onStart() {
        setupTextViews(StringDecoder.decode("xHm"), 2259, StringDecoder.decode("XXM$NDw%gHT&L"), false, StringDecoder.decode("cOs$Jzi%o"), StringDecoder.decode("knN$NJ"), 1696, true, 1.3356069329405633);
        loadSettings(1737, 600L, 6009, 4855L, -4.822953752443852, StringDecoder.decode("qrM"), -6.888276006858431);
        printStackAndList(-2.6748588f);
        sumUntilFive(StringDecoder.decode("IFQ"), -1.2185769f, StringDecoder.decode("XVB$LpP%vX"), -1.6788498f);
        super.onStart();
    }
    @Override
    public void postponeEnterTransition() {
        initCounters();
        super.postponeEnterTransition();
    }
    /**
     * Logs the clock state, prints the running odd sums 1, 4, 9, 16 and 25, then fills and prints
     * a list through printListItems.
     */
    public void runSumAndPrint(String first, double value, float x, String second, float y) {
        checkClockState(false, 5413L, StringDecoder.decode("uQE$rbB%Vp"), true, 4557, 3.6429014f);
        int sum = 0, number = 1;
        while (number <= 10) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
            number++;
        }
        printListItems(8213L, true, false, 2.1550769996315178, false);
    }
    /**
     * Prints the same 3 by 4 table as printMatrixAndList, then logs one of three messages
     * depending on how a second clock reading compares with now.
     */
    public void printMatrixAndCheckTime(double value) {
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][column], " ", System.out);
            }
            System.out.println();
        }
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now){
            Log.d(StringDecoder.decode("KEo$qFv"), StringDecoder.decode("rCs$WTQ"));}else if(System.currentTimeMillis() == now){
            Log.d(StringDecoder.decode("vSE$UKc%OZx&NpT"), StringDecoder.decode("Lmp$_oS%wV"));}else{
            Log.d(StringDecoder.decode("mms$yDc%Khe&FQj'vW"), StringDecoder.decode("uhZ$YYQ%eno"));
        }
    }
    /**
     * Builds a StackView and an empty list, counts to 62, then logs according to the comparison of
     * two clock readings.
     */
    public void checkClockState(boolean flag, long time, String text, boolean enabled, int count, float scale) {
        StackView stackView = new StackView(this);
        ArrayList<String> list = new ArrayList<String>();
        int counter = 0;
        while (counter < 62) {
            counter++;
        }
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now){
            Log.d(StringDecoder.decode("lV_$fND%vNQ&unD'qG"), StringDecoder.decode("IeO$sxF%qJR&TmN'_Vt"));}else if(System.currentTimeMillis() == now){
            Log.d(StringDecoder.decode("keg$_zW%QK"), StringDecoder.decode("wbF$IWP%kJD&Dom'sTI"));}else{
            Log.d(StringDecoder.decode("HZE$Xdv%HeU&Pof'eq"), StringDecoder.decode("PEj$NY"));
        }
    }
    /**
     * Delegates to StackFiller.flush. onCreate, onStart, onSyncComplete and onTrackSelected all
     * reach StackFiller through this method.
     */
    public void loadSettings(int first, long start, int second, long end, double value, String text, double ratio) {
        StackFiller.flush();
    }
    @Override
    public void startPostponedEnterTransition() {
        // The text argument passed to buildDateFormat is produced by StringFormatter.format from a
        // literal, a StringDecoder result and "oge".
        buildDateFormat(false, 2.7755609f, 1041L, true, StringFormatter.format("sta$rtP%ost&pon'edE(nte)rTr*ans+iti,on", StringDecoder.decode("Vkj$cos%d1b&Act'ivi(ty"), "oge"), false, 9901, 4.3342f);
        super.startPostponedEnterTransition();
    }
    /**
     * Allocates six lists, a map and nine radio-button wrappers, then runs the odd running-sum
     * loop twice.
     */
    public void initCounters() {
        ArrayList<String> list1 = new ArrayList<String>();
        ArrayList<String> list2 = new ArrayList<String>();
        ArrayList<String> list3 = new ArrayList<String>();
        ArrayList<String> list4 = new ArrayList<String>();
        ArrayList<String> list5 = new ArrayList<String>();
        ArrayList<String> list6 = new ArrayList<String>();
        HashMap<String, Integer> map = new HashMap<String, Integer>();
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton1 = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton2 = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton3 = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton4 = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton5 = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton6 = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton7 = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton8 = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton9 = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        int sum = 0, number = 1;
        while (number <= 10) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
            number++;
        }
        // Resetting number and sum lets the second loop print the same five sums, 1 to 25, again.
        number = 1;
        sum = 0;
        while (number <= 10){
            if (number % 2 != 0){
                sum += number;
                System.out.println(sum);
            }
            number++;
        }
    }
    /**
     * Counts to 22, then adds 1, 2, 3 and so on until the sum reaches 5. Traced, the sum goes 1,
     * then 3, then 6, at which point the loop breaks and 6 is printed.
     */
    public void sumUntilFive(String first, float x, String second, float y) {
        int sum = 0;
        int counter = 0;
        while (counter < 22) {
            counter++;
        }
        int number = 1;
        while (number <= 10) {
            // The post-increment adds the current number before advancing it, so the first pass
            // adds 1.
            sum += number++;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }
    /**
     * The body is empty, so the calls from onTimeUpdate, onStreamConfigured, onConfigChanged and
     * onResume return at once.
     */
    public void stubHook(double value,long time,String text,int count){}
}
