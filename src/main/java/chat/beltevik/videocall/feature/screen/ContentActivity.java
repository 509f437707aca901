/*
 * Activity that runs a fixed series of helpers when it is created and again whenever a value
 * update arrives. The helpers print running sums, a product table, and stack and list contents to
 * standard output, write debug log lines, and build views that they do not keep. The helpers share
 * no fields: each works on its own local stack, list or table, so they can be called repeatedly
 * and in any order. Some helpers call others: createViews calls throwWrapped, and setupLayoutViews
 * calls drainStackAndLog. As a ValueUpdateListener, the activity answers each onValueUpdated call
 * by running runDemoSequence.
 */
package chat.beltevik.videocall.feature.screen;

import app.StackFiller;

import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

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
import java.util.jar.Manifest;

public class ContentActivity extends Activity implements ValueUpdateListener
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The superclass onCreate comes first because Activity requires it, and the helpers below
        // build views with this activity as their Context.
        super.onCreate(savedInstanceState);

        // These three helpers run before setContentView, so whatever they do happens while the
        // activity has no layout yet.
        drainStackAndLog(-0.3449970403781597, StringDecoder.decode("NR"), 0.4107832954266605);
        logAndSumOdds(3186);
        logTimeComparison(true, 1.9524524f, false, 7550, false, 5468, 3596, 0.9604702f, 3.529581419017017);
        // createViews ends by calling throwWrapped, so a RuntimeException from there would stop
        // onCreate before the layout is set.
        createViews(-2.2391028f, 0.63287663f, -0.43419206f, StringDecoder.decode("Nld$lfG%tSo&y"));

        // The layout is set only after the helpers above return; the drainStackAndLog call below
        // runs with the layout already in place.
        setContentView(R.layout.le7);

        drainStackAndLog(-4.551052066245912, StringDecoder.decode("SAR$ThN%b"), -2.2367111858907895);
    }

    @Override
    public void onValueUpdated(int flag, float senderId)
    {
        // Every update runs the same runDemoSequence call with fixed arguments, whatever its flag
        // and senderId.
        runDemoSequence(-2.6933825f, 0.07948347881773343, 7088, 101, 5922, StringDecoder.decode("ylR$LuG"), false, 2.8854146229387556, 1.2381184f);
    }

    public void showDemoMessage(float alpha, String label, String title, float scale) {
        new SeekBar(this);
        new StackView(this);
        Log.d(StringDecoder.decode("pKj$x_c"), StringDecoder.decode("LWe$kL"));
    }


    public void logAndSumOdds(int count) {
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        long startTime = System.currentTimeMillis();

        // The clock is read once and then compared with a fresh reading. The first branch is taken
        // only if the system clock moved backwards, the second if both readings fall in the same
        // millisecond, and the third otherwise.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("fyT$VhT%oWe&iQC'lB"), StringDecoder.decode("sye$uIN%crX&rkr'ZaU"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("i_Y$Xq"), StringDecoder.decode("XgY$Aqy"));
        } else {
            Log.d(StringDecoder.decode("hEo$ked"), StringDecoder.decode("hxF$k_i%wIZ&GNi'u"));
        }

        Log.d(StringDecoder.decode("XKr$hq_%IbM&j"), StringDecoder.decode("eDK$alT%dSe&p"));

        int sum = 0;

        // The bound is fixed at 10 rather than taken from count. Only odd values are added, and
        // the running total prints after each one: 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }


    public void printOddSums(boolean enabled, float alpha, boolean visible, float scale) {
        new SeekBar(this);

        int sum = 0;

        // This is the same fixed odd-number sum as in logAndSumOdds, printing 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        for (int index = 0; index < 87; index++) {}
    }


    /**
     * Three steps run in order: the clock-comparison log, the odd running sums, and a stack fill
     * followed by a drain.
     */
    public void runDemoSequence(float alpha, double ratio, int count, int position, int size, String label, boolean enabled, double factor, float scale) {
        new Date();
        new ArrayList<>();
        new Hashtable<>();
        long startTime = System.currentTimeMillis();

        // This is the same three-way clock comparison as in logAndSumOdds.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("GUg$ZQT%JB"), StringDecoder.decode("RoB$ZL"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("rW"), StringDecoder.decode("xRN$Vrf%sKJ&XrV'L"));
        } else {
            Log.d(StringDecoder.decode("Wda$frR%tjC&Z"), StringDecoder.decode("Brm$pU"));
        }

        int sum = 0;

        for (int index = 1; index <= 10; index++) {
            if (index % 2 != 0) {
                sum += index;
                System.out.println(sum);
            }
        }

        // The fill loop below has no body. StackFiller.fillStack receives the stack and the
        // current index, and its return value becomes the next index, so the loop ends once it
        // returns 10 or more.
        Stack<String> stack = new Stack<>();

        // Add 10 strings to the Stack and print in LIFO order.

        for (int index = 0; index < 10; index = StackFiller.fillStack("Str$ing", new StringBuilder(), index, stack, index, 1));

        // pop takes from the top, and the loop stops only when the stack is empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }


    public void printListItems() {
        new DecimalFormat();

        ArrayList<String> list = new ArrayList<String>();

        // ListFiller.fillList drives this bodiless loop the same way StackFiller does for stacks:
        // its result becomes the next index until that result reaches 10.
        for (int i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, list, i, 1)) {

        }

        // The iterator walks the list from its first element, so items print in list order.
        Iterator<String> iterator = list.iterator();

        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }


    public void printCollectedItems(float alpha, int count, long timestamp, int position) {
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new TableLayout(this);

        ArrayList<String> list = new ArrayList<String>();

        // This is the same fill-and-print as in printListItems.
        for (int i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, list, i, 1)) {

        }

        Iterator<String> iterator = list.iterator();

        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }


    public void createViews(float alpha, float scale, float offset, String label) {
        new SimpleDateFormat();
        new GridView(this);
        new GridView(this);
        new GridView(this);
        new GridView(this);
        new GridView(this);
        new GridView(this);
        new GridView(this);
        new GridView(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new DecimalFormat();

        // Fixed values go to throwWrapped. Apart from building two wrappers, the only work it does
        // is its try block.
        throwWrapped(4305L, 4632L, 1616L, 2.8937483f, 4146);
    }


    public void throwWrapped(long startMillis, long endMillis, long delayMillis, float alpha, int count) {
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);

        // The Exception is created but not thrown, and the try returns at once. The catch that
        // wraps it in a RuntimeException runs only if decoding the message or constructing the
        // Exception throws.
        try {
            new Exception(StringDecoder.decode("hEd$tO_%FqA&UUT'l_Y"));

            return;
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }


    public void printMultiplicationTable(double ratio, String label, long timestamp) {
        new ListView(this);
        new GridView(this);

        for (int index = 0; index < 94; index++) {}

        // Each cell of the 3-by-4 table is the product of its 1-based row and column numbers; for
        // example, row 3 is 3 6 9 12. Each cell goes to MatrixPrinter.printValue with a space
        // separator, and println ends the row.
        int[][] table = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), table[i][j], " ", System.out);
            }

            System.out.println();
        }
    }


    public void setupLayoutViews(long timestamp, boolean enabled, String label, boolean visible, int count, String title, String tag, float alpha) {
        new TableLayout(this);
        new DecimalFormat();
        new HashMap<String, Integer>();

        // Apart from building objects, the only step here is this drainStackAndLog call with fixed
        // values.
        drainStackAndLog(0.6660025839998877, StringDecoder.decode("pZh$L_n%At"), -0.8819178727935779);
    }


    public void drainStackAndLog(double ratio, String label, double factor) {
        new SeekBar(this);
        new SeekBar(this);
        new SeekBar(this);
        new ArrayList<>();
        new Manifest();

        // The stack is filled through StackFiller.fillStack exactly as in runDemoSequence, then
        // popped until empty.
        Stack<String> stack = new Stack<>();

        // Add 10 strings to the Stack and print in LIFO order.

        for (int index = 0; index < 10; index = StackFiller.fillStack("Str$ing", new StringBuilder(), index, stack, index, 1));

        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        long startTime = System.currentTimeMillis();

        // This is the same three-way clock comparison as in logAndSumOdds.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("lXL$_Ff%HWl&gnr't"), StringDecoder.decode("cV"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("SDl$Xah%Pfb&R"), StringDecoder.decode("ddk$vt_%L_r&jq"));
        } else {
            Log.d(StringDecoder.decode("SOq$n_a"), StringDecoder.decode("kww"));
        }
    }


    public void createException(double ratio, float alpha, String label, int count, double factor) {
        try {
            // As in throwWrapped, the try returns right after constructing the Exception, so the
            // catch is reached only if that construction throws.
            new Exception(StringDecoder.decode("YFH$MrE%emk&Xs"));

            return;
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }


    public void printOddSumsAndTable(String label, double ratio) {
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);

        int sum = 0;

        // The odd running sums print 1, 4, 9, 16, 25, and the log line below comes between them
        // and the table.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        Log.d(StringDecoder.decode("uKI$fnv%EZZ"), StringDecoder.decode("iT"));

        int[][] table = new int[3][4];

        // This is the same 3-by-4 product table as in printMultiplicationTable, printed row by
        // row.
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), table[i][j], " ", System.out);
            }

            System.out.println();
        }
    }


    public void throwAndLog(float alpha, double ratio, String label, double factor) {
        // Unlike createException, the try has no return, so when constructing the Exception
        // succeeds, control falls through to the log call. If it throws, the wrapped
        // RuntimeException propagates and the log line is skipped.
        try {
            new Exception(StringDecoder.decode("Idj$_En%sKZ"));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

        Log.d(StringDecoder.decode("Hpn$R"), StringDecoder.decode("fqt$zS_%uVu&eoe'Cpl"));
    }


    private void logTimeComparison(boolean enabled, float alpha, boolean visible, int count, boolean checked, int position, int size, float scale, double ratio) {
        new StackView(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);

        long startTime = System.currentTimeMillis();

        // This is the same three-way clock comparison as in logAndSumOdds.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("RHH$aLR%bLb&AMV'X"), StringDecoder.decode("JON"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("Nye$ekn%aEV"), StringDecoder.decode("FNP$dWR%UtU&ioP'H"));
        } else {
            Log.d(StringDecoder.decode("Ynz$HG"), StringDecoder.decode("Ofu$p"));
        }
    }
}
