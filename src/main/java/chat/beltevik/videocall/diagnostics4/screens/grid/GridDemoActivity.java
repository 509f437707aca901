/*
 * Builds short-lived Android views, collections and formatters inside methods, and writes small
 * computed sequences to standard output and Log.d. The activity has no fields, so no state passes
 * between methods. Every object a method creates is dropped when it returns, and none is attached
 * to the window. onCreate runs four setup helpers, sets its layout with setContentView, and then
 * runs sumUntilLimit and logOddSumAndStack. onPause and onUserLeaveHint run their helpers before
 * handing control to the superclass. String arguments first pass through AppUtils.stripNoiseChars,
 * and no method reads any of its parameters.
 */
package chat.beltevik.videocall.diagnostics4.screens.grid;

import app.collect.StackLoopHelper;

import format.StringFormatter;

import analytics.params.FileStringUtils;

import app.text.AppUtils;

import output.FieldFormatter;

import app.view.ListLoopHelper;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.CheckBoxWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;

import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class GridDemoActivity extends Activity {

    /**
     * Creates a Button and a RelativeLayoutWrapper with this activity as context and lets both go
     * out of scope. Only the SimpleDateFormat is returned, built with the default pattern and
     * locale, and none of the seven parameters affect it. Callers in this class discard the
     * result.
     */
    public SimpleDateFormat createDateFormat(String tag, float value, long longValue, float secondValue,
                                             int number, String text, float extraValue) {
        Button button = new Button(this);
        RelativeLayoutWrapper layout = new RelativeLayoutWrapper(this);
        SimpleDateFormat formatter = new SimpleDateFormat();
        return formatter;
    }

    /**
     * Prints two sequences to standard output: running sums of odd numbers, then the strings the
     * list helper collects. The grid view, the name list and the eight wrappers are constructed
     * but never filled or shown.
     */
    public void populateGrid() {
        GridView gridView = new GridView(this);
        ArrayList<String> names = new ArrayList<>();
        ImageViewWrapper imageWrapper = new ImageViewWrapper(this);
        TextViewWrapper text1 = new TextViewWrapper(this);
        TextViewWrapper text2 = new TextViewWrapper(this);
        TextViewWrapper text3 = new TextViewWrapper(this);
        TextViewWrapper text4 = new TextViewWrapper(this);
        TextViewWrapper text5 = new TextViewWrapper(this);
        TextViewWrapper text6 = new TextViewWrapper(this);
        TextViewWrapper text7 = new TextViewWrapper(this);

        // Only odd i add to the total, so the values printed are 1, 4, 9, 16 and 25, the squares
        // of 1 to 5.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        // The loop over this list has an empty body, so it can finish only if the index the helper
        // returns eventually reaches 10. The list is then printed in the order the helper appended
        // to it.
        ArrayList<String> list = new ArrayList<>();
        // the helper fills the list and returns the next index
        for (int index = 0; index < 10;
             index = ListLoopHelper.addAndIncrement("Str$ing", new StringBuilder(), index, list, index, 1)) {
        }
        for (String item : list) System.out.println(item);
    }

    /**
     * The helpers called here build only local objects and never touch the content view. Their
     * position before or after setContentView therefore does not change the layout. The call to
     * super.onCreate must stay first, because Activity requires it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDemoObjects(AppUtils.stripNoiseChars("WIl$uwi%HkF"), 0.6099331f, AppUtils.stripNoiseChars("CRg$_tZ%v"),
                false, 2782);
        createDateFormat(AppUtils.stripNoiseChars("OAM$Vtx%a"), 0.26989412f, 9412L, -1.90095f, 6176,
                AppUtils.stripNoiseChars("YdH$BO"), -0.3686245f);
        createProperties(-1.6050119674786527, -3.4330459f, 1142L, 2013L, 3074L, 4426);
        createInputWidgets(4773);
        // Inflates the activity's layout resource as the window content. sumUntilLimit and
        // logOddSumAndStack run after it, but neither reads it.
        setContentView(R.layout.pyaarkar_activity_cciudnmcjs3d);
        sumUntilLimit(2.5770879f, 4810, true, -0.295573f, -1.565754827449506, -0.8706692867432081, 1342,
                AppUtils.stripNoiseChars("ASy$VeD%ne"));
        logOddSumAndStack(true, 1.7138209f, AppUtils.stripNoiseChars("Cyg"), false, 4.1707163f, true,
                AppUtils.stripNoiseChars("YVH$FH"), 5668);
    }

    /**
     * Runs printTwoLists before delegating to the superclass. Its arguments are ignored, so its
     * only effect is the printed list output.
     */
    @Override
    public void onPause() {
        printTwoLists(0.43002087f, 4619L, AppUtils.stripNoiseChars("WXo$U"));
        super.onPause();
    }

    /**
     * Runs createDateFormat, setupDemoViews and sumUntilLimit in that order, then calls the
     * superclass. The returned date format is discarded, and sumUntilLimit prints 6 as it does
     * from onCreate.
     */
    @Override
    public void onUserLeaveHint() {
        createDateFormat(AppUtils.stripNoiseChars("ZcF$j"), -4.406478f, 3470L, -5.9750824f, 8066,
                AppUtils.stripNoiseChars("nXk$ID_%co"), 0.54917896f);
        setupDemoViews(7471L, 0.0, true, AppUtils.stripNoiseChars("bTd"), -0.6774037f, 881, 4337, 5643L);
        sumUntilLimit(-0.9502346f, 653, true, -1.0323287f, 0.5502449044185459, 0.0, 8529,
                AppUtils.stripNoiseChars("Hse$YQ"));
        super.onUserLeaveHint();
    }

    /**
     * Constructs nine EditTextWrapper instances and six empty exception lists, all local. The int
     * parameter is not read.
     */
    public void createInputWidgets(int extra) {
        EditTextWrapper et1 = new EditTextWrapper(this);
        EditTextWrapper et2 = new EditTextWrapper(this);
        EditTextWrapper et3 = new EditTextWrapper(this);
        EditTextWrapper et4 = new EditTextWrapper(this);
        EditTextWrapper et5 = new EditTextWrapper(this);
        EditTextWrapper et6 = new EditTextWrapper(this);
        EditTextWrapper et7 = new EditTextWrapper(this);
        EditTextWrapper et8 = new EditTextWrapper(this);
        EditTextWrapper et9 = new EditTextWrapper(this);

        ArrayList<Exception> list1 = new ArrayList<>();
        ArrayList<Exception> list2 = new ArrayList<>();
        ArrayList<Exception> list3 = new ArrayList<>();
        ArrayList<Exception> list4 = new ArrayList<>();
        ArrayList<Exception> list5 = new ArrayList<>();
        ArrayList<Exception> list6 = new ArrayList<>();
    }

    /**
     * The loop stops at the first running total of at least 5. The totals go 1, then 3, then 6 at
     * i = 3, so the method always prints 6 whatever its eight parameters are.
     */
    public void sumUntilLimit(float first, int max, boolean confirmed, float second,
                             double ratio, double offset, int story, String text) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) break;
        }
        System.out.println(sum);
    }

    /**
     * Builds a text wrapper, a SeekBar, an empty map and a new jar Manifest, then runs an empty
     * loop 64 times. Nothing is returned or printed.
     */
    public void setupDemoViews(long start, double value, boolean flag, String text, float scale,
                               int count, int limit, long end) {
        TextViewWrapper view = new TextViewWrapper(this);
        SeekBar seekBar = new SeekBar(this);
        HashMap<String, String> map = new HashMap<>();
        Manifest manifest = new Manifest();
        for (int index = 0; index < 64; index++) {
        }
    }

    /**
     * Returns a new Properties object with no entries. The six parameters are not used to fill it.
     */
    public Properties createProperties(double bonus, float weight, long height,
                                       long age, long weightVal, int score) {
        Properties properties = new Properties();
        return properties;
    }

    /**
     * Runs the list-helper loop twice, each time into its own list. The first list is printed
     * completely before the second loop starts. The text wrapper is not used.
     */
    public void printTwoLists(float bonus, long height, String answer) {
        TextViewWrapper textView = new TextViewWrapper(this);
        ArrayList<String> dummy1 = new ArrayList<>();
        ArrayList<String> dummy2 = new ArrayList<>();
        for (int index = 0; index < 10;
             index = ListLoopHelper.addAndIncrement("Str$ing", new StringBuilder(), index, dummy1, index, 1)) {
        }
        for (String item : dummy1) System.out.println(item);

        for (int i = 0; i < 10;
             i = ListLoopHelper.addAndIncrement("Str$ing", new StringBuilder(), i, dummy2, i, 1)) {
        }
        for (String item : dummy2) System.out.println(item);
    }

    /**
     * Private and reached from onCreate after setContentView. It runs three phases in sequence: a
     * try block, a stack fill-and-drain, and the odd-number running sum.
     */
    private void logOddSumAndStack(boolean enabled, float scale, String label, boolean visible, float alpha,
                                   boolean checked, String title, int count) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        RelativeLayoutWrapper layoutWrapper = new RelativeLayoutWrapper(this);
        TextViewWrapper textWrapper = new TextViewWrapper(this);

        // The Exception is only constructed, never thrown, so control normally leaves the try
        // block at once. The catch would see only an exception raised while building the message,
        // such as one from stripNoiseChars, and it rewraps that as an unchecked RuntimeException.
        try {
            new Exception(AppUtils.stripNoiseChars("tRN$Fjm%c"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Popping until empty prints the entries in reverse of the order the helper pushed them,
        // because Stack is last in, first out.
        Stack<String> stack = new Stack<>();
        // the helper pushes onto the stack and returns the next index
        for (int index = 0; index < 10;
             index = StackLoopHelper.pushAndIncrement("Str$ing", new StringBuilder(), index, stack, index, 1)) {
        }
        while (!stack.isEmpty()) System.out.println(stack.pop());

        // Uses the same odd-only sum as populateGrid and prints 1, 4, 9, 16 and 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Returns a fresh plain Object. The checkbox and layout wrappers are created with this context
     * and discarded.
     */
    public Object createPlaceholder(boolean value, long longVal, int count) {
        CheckBoxWrapper checkBox = new CheckBoxWrapper(this);
        RelativeLayoutWrapper layout = new RelativeLayoutWrapper(this);
        Object placeholder = new Object();
        return placeholder;
    }

    /**
     * Writes one debug log line, then returns from inside the try block. The catch rethrows as a
     * RuntimeException only if building the Exception or its message fails.
     */
    public void logDebugThenThrow(boolean flag, long time, double first, int count, double second,
                                  double third, float scale) {
        Log.d(AppUtils.stripNoiseChars("vJS$K"), AppUtils.stripNoiseChars("fsl$O_J"));
        try {
            new Exception(AppUtils.stripNoiseChars("cEj$Y_t%tDG&x"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a JarException and a LinearLayoutWrapper and discards both. The exception is not
     * thrown.
     */
    public void createLinearLayout(double value, boolean flag, float scale) {
        JarException exception = new JarException();
        LinearLayoutWrapper layoutWrapper = new LinearLayoutWrapper(this);
    }

    /**
     * Follows the same pattern as logDebugThenThrow, with a FrameLayoutWrapper built first: one
     * debug log, then an early return from the try block.
     */
    public void createFrameAndLog(String first, String second, boolean flag) {
        FrameLayoutWrapper frameLayout = new FrameLayoutWrapper(this);
        Log.d(AppUtils.stripNoiseChars("DPn$MKS%jYD&P"), AppUtils.stripNoiseChars("Eug$YpA%eQJ&yx"));
        try {
            new Exception(AppUtils.stripNoiseChars("Ovk$Cxr%UBy&cZ_'I"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints a 3 by 4 product table, logs one of three clock messages, then prints the
     * helper-built map entries and list strings. The two ListViews and all eight parameters are
     * unused.
     */
    public void runDataDemo(int count, double weight, String age,
                           String ratio, boolean whole, boolean part, int weightMeasure, float scale) {
        ListView listView1 = new ListView(this);
        ListView listView2 = new ListView(this);
        // Array.newInstance with int.class and dimensions 3 and 4 yields an int[3][4], so the cast
        // to int[][] holds. Each cell holds (i+1)*(j+1); for example i = 1, j = 2 stores 2*3 = 6.
        // The rows come out as 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
        int[][] items = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                items[i][j] = (i + 1) * (j + 1);
                FieldFormatter.printJoined(new StringBuilder(), items[i][j], " ", System.out);
            }
            // Ends each row after its four cells have been printed.
            System.out.println();
        }

        // The clock is read again for each comparison. The first branch runs only if the wall
        // clock moved backwards since startTime, and the second only if both reads fall in the
        // same millisecond. Otherwise the third runs, so which message is logged depends on
        // timing.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(AppUtils.stripNoiseChars("vdX$EfG%TE"), AppUtils.stripNoiseChars("i_e$ipq%luC&wJ"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(AppUtils.stripNoiseChars("UQI"), AppUtils.stripNoiseChars("TG"));
        } else {
            Log.d(AppUtils.stripNoiseChars("poJ$c"), AppUtils.stripNoiseChars("W_N$IEf%_jY&I"));
        }

        // The map is a raw HashMap, so its entries print in hash order rather than the order the
        // helper inserted them.
        HashMap map = new HashMap<>();
        // the helper puts a keyed entry into the map and returns the next index
        for (int mapIndex = 0; mapIndex < 10;
             mapIndex = StringFormatter.putAndIncrement(mapIndex, map,
                     FileStringUtils.joinIndex("Key", new StringBuilder(), mapIndex), mapIndex, 1)) {
        }
        for (Object entry : map.entrySet()) System.out.println(entry);

        ArrayList<String> list1 = new ArrayList<>();
        for (int listIndex = 0; listIndex < 10;
             listIndex = ListLoopHelper.addAndIncrement("Str$ing", new StringBuilder(), listIndex, list1, listIndex, 1)) {
        }
        for (String item : list1) System.out.println(item);
    }

    /**
     * Builds a Manifest, a default SimpleDateFormat and an empty HashMap, and discards all three.
     * It is the first helper onCreate calls.
     */
    public void initDemoObjects(String name, float scale, String label, boolean flag, int count) {
        Manifest manifest = new Manifest();
        SimpleDateFormat formatter = new SimpleDateFormat();
        HashMap<String, String> map = new HashMap<>();
    }

}
