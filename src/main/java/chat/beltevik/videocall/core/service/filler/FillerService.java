/*
 * An Android Service that answers media and playback listener callbacks by running fixed sequences
 * of helper methods with constant arguments. The helpers build views, layout wrappers and
 * formatters as local objects, using the service as their Context. They print small computed
 * number tables and string collections to standard output and write debug log lines whose tag and
 * message come from StringDecoder.decode. The class has no fields, so the callbacks share no state
 * and may arrive in any order.
 */
package chat.beltevik.videocall.core.service.filler;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.Manifest;

public class FillerService extends Service implements MediaEventListener7, PlaybackListener2{

    /**
     * The createScrollView call passes a start of 7450, which is not -28, so that helper recurses
     * exactly once.
     */
    @Override
    public void handleTime(long millis) {
        createSeekBar(-5.6212006F, StringDecoder.decode("zzq$NZi%Jqw&b"), false, 4050L, false, true);

        logMessage(9497, 1.7812496f, false, StringDecoder.decode("niA$zv"), 854l);

        createProgressBars(true, StringDecoder.decode("ehd$f"));

        createScrollView(7450L, 2154L, 8019, 6721, 1.5199339902774431, StringDecoder.decode("Nwh"), 4.1414413f, 1946L, 0.0F);
    }

    /**
     * Runs a single helper, which builds one ListView and five progress bar wrappers.
     */
    @Override
    public void handleText(String text, boolean enabled, double value, String label, float x, float y, boolean visible, String tag) {

        createProgressBars(false, StringDecoder.decode("ZzT$Cd"));
    }

    /**
     * Output order is the popped stack first, then the list in insertion order. The
     * createScrollView call starts at 1170, so it recurses once.
     */
    @Override
    public void handleStats(double value, float scale, boolean enabled, int count, long millis, double ratio) {
        printStackItems(StringDecoder.decode("ELQ$ADa%ezO&g"), -0.113231f, StringDecoder.decode("oWF$Mpj"), 0.0d, false, 0.3493838070364488d, 0.12981427f);

        printListItems(0.40685248f, 8145l, StringDecoder.decode("pKs$CBw"), 1.9256692168290952D, 3157l, 3202, false);

        createScrollView(1170l, 4059l, 7041, 2222, 4.296395531746934D, StringDecoder.decode("eSb$zxT%Ps"), -0.54093134f, 5256l, -0.92408645f);

        logTimeComparison(-1.4277592f, 2131, 4105l, 0.74851704f, StringDecoder.decode("GvZ$_vv%Gpf&G"), StringDecoder.decode("YDT$Mbo%RYh"), 7646l, 0.866328749399941D, true);
    }


    /**
     * Writes one debug line through logMessage and nothing else.
     */
    @Override
    public void handleValue(double value) {

        logMessage(595, 0.0f, false, StringDecoder.decode("LMH$YRJ%Xme&k"), 844l);
    }

    /**
     * The ignore call has an empty body. printOddSums then prints 1, 4, 9, 16 and 25.
     */
    @Override
    public void refresh() {
        printStackItems(StringDecoder.decode("f_Z$r"), 0.0071386695f, StringDecoder.decode("TZc$y"), -8.609744923996786D, false, 1.1916591022148582D, 4.8674097f);

        ignore(StringDecoder.decode("IwU$ZAu%DtZ"), false, StringDecoder.decode("DEQ$lJn%BAc&a"), 781l);

        createGridView(3089);

        printOddSums(187, 6329, 2.6473022f, StringDecoder.decode("znk$P"), true, 0.12828653197800965D);
    }


    /**
     * The start of -49 differs from -28, so createScrollView builds two ScrollViews.
     */
    @Override
    public void handleTimedValue(long millis, double value) {
        printListItems(-7.540043f, 5844l, StringDecoder.decode("dcU$owC%DnX"), 4.493398208904664D, 18l, 2267, true);

        createScrollView(-49l, 6518l, 7742, 6217, -5.113656472666148D, StringDecoder.decode("qS_$D_W%cry"), -0.7317743f, 7290l, 0.0F);

        createProgressBars(false, StringDecoder.decode("Bed$kqJ"));

        createGridView(4172);
    }

    /**
     * Builds a date formatter, a TextView wrapper and a map as locals, then writes one debug line.
     */
    public void createTextViewWrapper(long millis) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        PackageImageLayoutInflaterWrapper.TextViewWrapper textView = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        HashMap map = new HashMap();
        Log.d(StringDecoder.decode("DUR$grC%Xek&hRT'aZI"), StringDecoder.decode("MJ"));
    }

    /**
     * Runs four helpers in order: grid setup, text wrapper, list printing and odd-sum printing.
     */
    @Override
    public void handleRecord(String text, long start, long end, double value, long duration, int count, boolean enabled) {
        createGridView(8070);
        createTextViewWrapper(8517);
        printListItems(1.9529371f, 9125L, StringDecoder.decode("cPA$AWG%fe"), 4.257485030269991D, 5133, 8023, false);
        printOddSums(418, 2812, 6.4226108f, StringDecoder.decode("NNh$X"), false, 2.841935854121407D);
    }

    /**
     * Fills a list through ListFiller and prints every element, then logs one fixed debug line.
     */
    public void printListItems(float scale, long millis, String text, double value, long duration, int count, boolean enabled) {
        ArrayList<String> list = new ArrayList<>();
        // The loop body is empty. The loop advances only through the int that
        // ListFiller.addAndIncrement returns, so it ends once that value reaches 10.
        for (int i = 0; i < 10; i = ListFiller.addAndIncrement("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }

        // Prints the elements in insertion order, which is the order of the add calls.
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            String s = iterator.next();
            System.out.println(s);
        }

        Log.d(StringDecoder.decode("diR$pHJ%m"), StringDecoder.decode("rDh$Lb_%Hmc&LfG"));
    }

    // Calls itself once with fixed arguments; that inner call does not recurse again.
    public void createScrollView(long start, long end, int width, int height, double value, String text, float scale, long duration, float alpha) {
        ScrollView scrollView = new ScrollView(this);
        // -28 is the start value passed to the inner call, so this check stops the recursion at
        // depth two. Each outer call therefore constructs two ScrollViews.
        if (start != -28L) {
            createScrollView(-28L, 335L, 9560, 8231, 3.262995222631786, StringDecoder.decode("Znj$t"), 1.254639f, 4918L, -1.2809165f);
        }
    }

    /**
     * Builds one date formatter and five LinearLayout wrappers, all with this service as their
     * Context.
     */
    public void createLinearLayouts(int count, boolean enabled, long start, long end, long duration, double value, String text) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();

        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout1 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout2 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout3 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout4 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout5 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
    }

    /**
     * Reads the clock once, reads it again, and logs one of three fixed lines depending on how the
     * two readings compare.
     */
    public void logTimeComparison(float scale, int count, long millis, float alpha, String text, String label, long duration, double value, boolean enabled) {
        long currentTimeMillis = System.currentTimeMillis();
        // Both readings come from System.currentTimeMillis. This branch runs only if the wall
        // clock steps back between them. The equal branch runs when both reads fall in the same
        // millisecond, and the else branch runs when time has advanced.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("TBw$YtH%ZsN&lYI'RrL"), StringDecoder.decode("ozw$i"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("SfO$hpG%bNu&bLQ'p"), StringDecoder.decode("yvk$bno%GPD&nbn'B"));
        } else {
            Log.d(StringDecoder.decode("yPW$NyS%D"), StringDecoder.decode("zqw$lJ"));
        }
    }

    @Override
    public void handlePoint(int count, double x, double y, int index, String text) {
        printMultiplicationTable();

        createProgressBars(true, StringDecoder.decode("NQ"));

        ignore(StringDecoder.decode("TuO$L"), false, StringDecoder.decode("bEi$Sw"), 3453);
    }

    /**
     * Prints a 3 by 4 product table, one row per line.
     */
    public void printMultiplicationTable() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout1 = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is (row+1)*(column+1), so the rows are 1 2 3 4, then 2 4 6 8, then 3 6
                // 9 12. Each product goes to MatrixPrinter.printCell with a single-space argument.
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", out);
            }
            // Ends the row after its four cells.
            System.out.println();
        }
    }

    /**
     * Constructs a RelativeLayout wrapper, an empty jar Manifest and a GridView as locals.
     */
    public void createGridView(int count) {
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        Manifest manifest = new Manifest();
        GridView gridView = new GridView(this);

    }

    /**
     * Builds a SeekBar with this service as its Context and returns a new, empty StringBuilder.
     */
    public StringBuilder createSeekBar(float scale, String text, boolean enabled, long millis, boolean visible, boolean active) {
        SeekBar seekBar = new SeekBar(this);
        try {
            new Exception(StringDecoder.decode("IsV$oJO%tJW&dMm'nx"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new StringBuilder();
    }

    @Override
    public void handleScale(int count, float scale, boolean enabled, double value, float x, float y) {
        logTimeComparison(1.7893565f, 1290, 9817l, 5.468955f, StringDecoder.decode("jGT$s_I%zkF"), StringDecoder.decode("kgT$kp"), 1301, -3.886076503168595D, false);
    }

    @Override
    public void handleLevel(float level, boolean enabled) {
        // Runs one helper, which logs the current time compared against a value parsed by
        // StackFiller.
        logEndTimeComparison(6553, true, 438, StringDecoder.decode("izQ$Hz"));
    }

    @Override
    public void handleState(double value, boolean enabled, boolean visible, long millis) {
        printStackItems(StringDecoder.decode("qcM$FuI%nAR&Q"), -0.9071585f, StringDecoder.decode("jqX$vNf%ovq"), -3.2246723555487318D, true, 7.4490813129150135D, -5.105253f);
    }

    /**
     * Compares the current time with a value from StackFiller.parseTimeMillis and logs one of
     * three fixed debug lines.
     */
    public void logEndTimeComparison(int count, boolean enabled, long millis, String text) {
        DecimalFormat decimalFormat = new DecimalFormat();
        ArrayList<String> list = new ArrayList<>();
        StackView stackView = new StackView(this);

        // The first argument and the format template are passed as literal strings. Only the
        // second format argument goes through StringDecoder.
        long endTimeInMillis = StackFiller.parseTimeMillis("WKW$z", StringFormatter.format("luK$Hp", StringDecoder.decode("LsV$RXb%cP"), "SAE$VPi%Zps&eEn't"));
        // This branch runs if the parsed value is later than now. The equal branch needs an exact
        // millisecond match. The else branch covers values already past.
        if (System.currentTimeMillis() < endTimeInMillis) {
            Log.d(StringDecoder.decode("nVZ$mUY%T"), StringDecoder.decode("Dgl$Bgk%SPA&bh"));
        } else if (System.currentTimeMillis() == endTimeInMillis) {
            Log.d(StringDecoder.decode("sDI$x_b"), StringDecoder.decode("wnM"));
        } else {
            Log.d(StringDecoder.decode("RZu$lyl"), StringDecoder.decode("fME$sPT"));
        }
        try {
            new Exception(StringDecoder.decode("kKX$fRE%Zqf"));
            // The method returns inside the try, so nothing follows this block.
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void handleSample(int count, double value, float scale) {
        logEndTimeComparison(6255, true, 2008, StringDecoder.decode("E_u$Av"));
    }

    /**
     * Constructs a frame wrapper, a checkbox wrapper and two StackViews, then prints the running
     * sum of the odd numbers from 1 to 10.
     */
    public void printOddSums(int width, int height, float scale, String text, boolean enabled, double value) {
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        StackView stackView = new StackView(this);

        StackView stackView5 = new StackView(this);

        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            // Odd n only, so the sum goes 1, 1+3=4, 4+5=9, 9+7=16, 16+9=25. Each value is printed
            // right after it is added.
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
    }

    @Override
    public void handleAmount(double amount) {
        createTextViewWrapper(7100);

        createScrollView(3332L, 1823L, 5998, 8485, 1.6533354388159665, StringDecoder.decode("AeG$Pov%zDb"), 1.0273519f, 229L, -2.7680018f);

        // Passes a millis of 8867, but the branch taken depends only on the clock and the parsed
        // value.
        logEndTimeComparison(2823, true, 8867, StringDecoder.decode("rVF"));

        logTimeComparison(-0.8095801f, 6457, 7615L, 1.2999396f, StringDecoder.decode("nBV$Ssj%eTQ"), StringDecoder.decode("CFV$Xpe%dY"), 8788, -0.7664888987907506D, true);
    }

    /**
     * Builds ten formatters as locals, fills a stack through StackFiller and prints it by popping.
     */
    public void printStackItems(String text, float scale, String label, double value, boolean enabled, double ratio, float alpha) {
        DecimalFormat decimalFormat = new DecimalFormat();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat6 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat7 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat8 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat9 = new SimpleDateFormat();

        Stack<String> stack = new Stack<>();
        // The loop body is empty. The loop advances only through StackFiller.pushAndIncrement's
        // return value and stops once that value reaches 10.
        for (int i = 0; i < 10; i = StackFiller.pushAndIncrement("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        // Popping empties the stack and prints items last-pushed first, the reverse of the list
        // order in printListItems.
        while (!stack.isEmpty()) {
            String item = stack.pop();
            System.out.println(item);
        }
    }

    /**
     * Constructs one ListView and five progress bar wrappers with this service as their Context.
     */
    public void createProgressBars(boolean enabled, String text) {
        ListView listView = new ListView(this);

        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar1 = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar2 = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar3 = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar4 = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar5 = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);

    }

    /**
     * Writes one debug line whose tag and message are fixed decoded constants.
     */
    public void logMessage(int count, float scale, boolean enabled, String text, long millis) {
        Log.d(StringDecoder.decode("HT"), StringDecoder.decode("FVj$ndT"));
    }

    /**
     * Prints the same 3 by 4 product table as printMultiplicationTable, after building a SeekBar.
     */
    public void printSeekBarTable(int count, boolean enabled, double value, int index) {
        SeekBar seekBar = new SeekBar(this);
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int j = 0; j < 4; j++) {
                matrix[row][j] = (row + 1) * (j + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][j], " ", out);
            }
            System.out.println();
        }
    }

    /**
     * Calls logMessage, printListItems, createSeekBar and printOddSums in order. printOddSums
     * prints 1, 4, 9, 16 and 25 here as well.
     */
    @Override
    public void handleInterval(long start, boolean enabled, boolean visible, long end) {
        logMessage(4059, -6.622608F, true, StringDecoder.decode("rTs$RhT"), 3803);

        printListItems(5.8147855F, 476L, StringDecoder.decode("Hnl$XwX%GMs&o"), 0.1314976897969996D, 1764, 7629, false);

        createSeekBar(1.7104551f, StringDecoder.decode("IAf"), false, 346, false, true);

        printOddSums(6958, 2828, 1.1026272F, StringDecoder.decode("upX$VSd"), false, 2.8149552871677805D);
    }

    /**
     * The platform creates services through this public no-argument constructor.
     */
    public FillerService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means bindService clients get no interface, so the service can only be
        // started.
        return null;
    }

    /**
     * Empty body, so every call to it has no effect.
     */
    public void ignore(String text, boolean enabled, String label, long millis) {
    }
}
