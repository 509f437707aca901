/*
 * An Android activity whose lifecycle, window and transition callbacks each run one or more helper
 * routines and then delegate to the matching superclass method. The helpers construct widgets and
 * wrapper views with this activity as context, print counters, sums, a small multiplication grid
 * and generated strings to standard output, and write debug logs whose tags and messages come from
 * StringDecoder.decode. The class has no fields, so the helpers share no state and their relative
 * order changes only the order of output. onCreate is the only override that calls super first,
 * and it sets the layout partway through its helper calls.
 */
package chat.beltevik.videocall.diagnostics27.activity;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Stack;
import java.util.jar.Manifest;

/**
 * Implementing VoiceEventListener adds onVoiceEvent, the only callback here that has no superclass
 * method to delegate to.
 */
public class LayoutActivity extends Activity implements VoiceEventListener {
    /**
     * None of the four parameters is read. The fixed array yields the odd values 1, 3 and 5, each
     * on its own line; the final counting loop ends with index at 11 and prints nothing.
     */
    private void printOddNumbers(double scale, float factor, long timeout, int count) {
        int[] numbers = {1, 2, 3, 4, 5};
        for (int num : numbers) {
            if (num % 2 != 0) {
                System.out.println(num);
            }
        }
        ArrayList<String> strings = new ArrayList<>();
        // The loop counter is replaced by whatever ListFiller.appendAndAdvance returns, so the
        // loop ends only once that return value reaches 10; the body is empty because all the work
        // happens in the update call.
        for (int i = 0; i < 10; i = ListFiller.appendAndAdvance("Str$ing", new StringBuilder(), i, strings, i, 1)) {}
        for (String s : strings) {
            System.out.println(s);
        }
        int index = 0;
        while (index < 11) {
            index++;
        }
    }

    @Override
    public void onVoiceEvent(long timestamp, String eventName, float level) {
        // The event's timestamp, name and level are not passed on; the handler prints the odd
        // running sums and then hands fixed arguments to emptyHandler.
        logOddSum(7817L, true, 1127L, true, 3.7470866086962196, 4.544125f, true, -1.9003561383161989);
        emptyHandler(StringDecoder.decode("msi"), 1.5868354f, StringDecoder.decode("ZIx$kkl%uCm"), 8556, StringDecoder.decode("wZ_$q_p%kr"), 3.2626681f);
    }

    @Override
    public void finishAfterTransition() {
        // All three helpers run before super.finishAfterTransition, so their output precedes the
        // superclass call.
        logDateSum(false, StringDecoder.decode("VNy$egk%Cw"));
        setupSeekBar(StringDecoder.decode("aAa$Lou%i"), 11, 2692, 5477, -2.410517352232619, StringDecoder.decode("bJb$Ac"));
        setupProgress(0.39146703590892773, -2.4242513f, true, 4759, -1.744056574085993, StringDecoder.decode("yQp$VZt%yUw&E"));
        super.finishAfterTransition();
    }

    /**
     * None of the parameters is read; the method builds two wrappers with the activity as context,
     * prints the generated list, then prints one sum.
     */
    public void runSummary(boolean flag, long startTime, double rate, double offset, String label) {
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(LayoutActivity.this);
        new Date();
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(LayoutActivity.this);
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.appendAndAdvance("Str$ing", new StringBuilder(), i, strings, i, 1)) {}
        for (String s : strings) {
            System.out.println(s);
        }
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            // Worked trace: the sum goes 1, 3, 6, and at i = 3 it reaches 6, which is at least 5,
            // so the loop breaks and 6 is the single value printed.
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    /**
     * The parameters are not read. After the log line, the running sum is printed after each odd
     * i: 1, 4, 9, 16, 25, which is the square of how many odd numbers have been added.
     */
    public void logOddSum(long delay, boolean active, long window, boolean flag, double rate, float gain, boolean enabled, double bias) {
        Log.d(StringDecoder.decode("hzz"), StringDecoder.decode("HHa$XnY%pPX&V"));
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        buildLabel(StringDecoder.decode("E_x"), 0.5069147122452857, StringDecoder.decode("YaW$xKw%eRQ&V"), false);
        printMatrix(7141L, true, -4.409322039529525, 0.6012957f, StringDecoder.decode("nrH$rth%vjm"), -1.4456961957321353, StringDecoder.decode("Cg_$YEg%jp"), StringDecoder.decode("Xl"));
        createButton(2033, true, 5830, true);
        super.onLocalVoiceInteractionStopped();
    }

    public void setupSeekBar(String title, int width, int height, int padding, double ratio, String hint) {
        new SeekBar(LayoutActivity.this);
        new SimpleDateFormat();
        new SimpleDateFormat();
    }

    public void printMatrix(long timeout, boolean strict, double ratio, float gain, String name, double offset, String label, String prefix) {
        long currentTime = System.currentTimeMillis();
        // currentTime is read once and compared with fresh clock readings: the first branch runs
        // only if the wall clock moves backward between reads, the second if both reads fall in
        // the same millisecond, and the third otherwise.
        if (System.currentTimeMillis() < currentTime) {
            Log.d(StringDecoder.decode("Yef$puR%_pF&G"), StringDecoder.decode("sjP$S"));
        } else if (System.currentTimeMillis() == currentTime) {
            Log.d(StringDecoder.decode("mKG$OsK%P"), StringDecoder.decode("kO"));
        } else {
            Log.d(StringDecoder.decode("Ttn$CIt%xi"), StringDecoder.decode("CH"));
        }
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        // Popping until the stack is empty prints the pushed strings in the reverse of their push
        // order.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the product of its 1-based row and column, giving rows 1 2 3 4, 2 4
                // 6 8 and 3 6 9 12; the println after the inner loop ends each row.
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    @Override
    public void onAttachedToWindow() {
        logDateSum(false, StringDecoder.decode("OKq$FwS"));
        super.onAttachedToWindow();
    }

    /**
     * The parameters are not read; the counting loop ends with index at 64 and produces no output
     * before the log call.
     */
    public void setupLinearLayout(float weight, int width, long delay, boolean visible, float alpha, String tag, int level, float scale, long duration) {
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(LayoutActivity.this);
        int index = 0;
        while (index < 64) {
            index++;
        }
        Log.d(StringDecoder.decode("bDd$zQZ%mb"), StringDecoder.decode("gLp$Drm"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, as Activity requires.
        super.onCreate(savedInstanceState);
        setupSeekBar(StringDecoder.decode("bjc$WVP%LB"), 8170, 5775, 3929, 3.0747855921501066, StringDecoder.decode("Uny$fgU%JHi&V"));
        setupLinearLayout(-1.7496325f, 1591, 3184L, true, 0.4529246f, StringDecoder.decode("vPV"), 7127, -6.462567f, 4320L);
        setupStackView();
        createButton(5512, true, 7367, true);
        // The helpers called before setContentView only construct views with this activity as
        // context, so they do not depend on the inflated layout.
        setContentView(R.layout.lf_);
        createButton(6149, false, 5924, true);
        setupTableViews(1064L);
        emptyHandler(StringDecoder.decode("eUl$_Qx"), -0.55043054f, StringDecoder.decode("wwI$gt"), 1540, StringDecoder.decode("mlP$vlG"), -8.4374f);
    }

    /**
     * None of the parameters is read; the odd running sums 1, 4, 9, 16, 25 are printed, and the
     * trailing loop ends with i at 74 without output.
     */
    public void setupProgress(double ratio, float gain, boolean enabled, int count, double offset, String label) {
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(LayoutActivity.this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(LayoutActivity.this);
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        int i = 0;
        while (i < 74) {
            i++;
        }
    }

    @Override
    public void onDestroy() {
        // The helpers run before super.onDestroy, while the activity can still serve as a view
        // context.
        logDateSum(false, StringDecoder.decode("HXo$EQD%qL"));
        setupTableViews(6865L);
        setupSeekBar(StringDecoder.decode("PER$kzV%faB"), 4788, 7985, 418, -2.693345156032384, StringDecoder.decode("EjG$PS"));
        super.onDestroy();
    }

    /**
     * The boolean and label are not read; the same odd running sums as logOddSum are printed.
     */
    public void logDateSum(boolean enabled, String label) {
        new Date();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * The label is not read; four check box wrappers are built, then the generated stack contents
     * are printed in reverse push order.
     */
    public void logStackItems(String label) {
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(LayoutActivity.this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(LayoutActivity.this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(LayoutActivity.this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(LayoutActivity.this);
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * The timeout is not read. Six callbacks call this method, among them onPause, onResume and
     * onUserInteraction, so it runs many times over the activity's life.
     */
    public void setupProgressBar(long timeout) {
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(LayoutActivity.this);
        new Button(LayoutActivity.this);
        int index = 0;
        while (index < 55) {
            index++;
        }
        try {
            new Exception(StringDecoder.decode("NpX"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        setupProgressBar(685L);
        setupSeekBar(StringDecoder.decode("ybx$NoE%eg"), 797, 1359, 9707, -2.855875842142134, StringDecoder.decode("eQH$F_L%NL"));
        printMatrix(9556L, false, -2.870755525071654, 0.99409044f, StringDecoder.decode("ShS$fYb%dyL"), -0.5998892868063641, StringDecoder.decode("Rql$OwY%MvE"), StringDecoder.decode("H_Q$k"));
        logStackItems(StringDecoder.decode("YQa"));
        super.onDetachedFromWindow();
    }

    /**
     * The size, visibility and enabled arguments are not read; each call builds one Button with
     * this activity as context.
     */
    public void createButton(int width, boolean visible, int height, boolean enabled) {
        new Button(LayoutActivity.this);
    }

    @Override
    public void onPause() {
        Log.d(StringDecoder.decode("Llr$iuf%kpr&2cA'cti(vit)y"), StringDecoder.decode("onP$aus%e"));
        setupProgressBar(3893L);
        super.onPause();
    }

    @Override
    public void onPostResume() {
        logDateSum(false, StringDecoder.decode("zIQ$vp_%hxS"));
        super.onPostResume();
    }

    /**
     * Only a literal and one decoded string reach ListFiller.combine, whose result is returned;
     * the title, ratio, prefix and nullAllowed arguments are not read.
     */
    private Object buildLabel(String title, double ratio, String prefix, boolean nullAllowed) {
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(LayoutActivity.this);
        new Manifest();
        new ListView(LayoutActivity.this);
        return ListFiller.combine("lDZ$H", StringDecoder.decode("XLg$mB"));
    }

    @Override
    public void onResume() {
        setupProgressBar(2914L);
        super.onResume();
    }

    /**
     * The body is empty, so a call has effect only through evaluating its arguments, including any
     * StringDecoder.decode calls.
     */
    public void emptyHandler(String title, float weight, String hint, int level, String tag, float scale) {}

    @Override
    public void onStart() {
        Log.d(StringDecoder.decode("Llr$iuf%kpr&2cA'cti(vit)y"), StringDecoder.decode("onS$tar%t"));
        // printOddNumbers runs after the log line and before super.onStart, so its three odd
        // values and the list strings follow the log entry.
        printOddNumbers(1.3845174911657154, -2.0996003f, 8989L, 369);
        super.onStart();
    }

    @Override
    public void onUserInteraction() {
        // Android calls onUserInteraction for each key, touch and trackball event sent to the
        // activity, so these three helpers and their output repeat on every such event.
        setupProgressBar(4542L);
        setupStackView();
        setupTableViews(8673L);
        super.onUserInteraction();
    }

    @Override
    public void onUserLeaveHint() {
        logStackItems(StringDecoder.decode("Byd$BD"));
        super.onUserLeaveHint();
    }

    @Override
    public void postponeEnterTransition() {
        setupProgressBar(1642L);
        super.postponeEnterTransition();
    }

    /**
     * Builds a stack view, a Manifest and a linear layout wrapper, then prints the odd running
     * sums 1, 4, 9, 16, 25.
     */
    public void setupStackView() {
        new StackView(LayoutActivity.this);
        new Manifest();
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(LayoutActivity.this);
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    @Override
    public void showLockTaskEscapeMessage() {
        printMatrix(6020L, false, 0.0, -4.3415623f, StringDecoder.decode("jrD$Epl%N"), -6.113348894455642, StringDecoder.decode("qyV$gI"), StringDecoder.decode("mxY$Y"));
        super.showLockTaskEscapeMessage();
    }

    @Override
    public void startPostponedEnterTransition() {
        Log.d(StringDecoder.decode("Llr$iuf%kpr&2cA'cti(vit)y"), StringDecoder.decode("sta$rtP%ost&pon'edE(nte)rTr*ans+iti,on"));
        setupProgressBar(6295L);
        super.startPostponedEnterTransition();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        createButton(25, false, 6246, true);
        super.stopLocalVoiceInteraction();
    }

    @Override
    public void stopLockTask() {
        setupLinearLayout(1.0319705f, 1311, 4377L, true, -1.855711f, StringDecoder.decode("ugG"), 1727, -1.8822459f, 2742L);
        super.stopLockTask();
    }

    /**
     * The timeout is not read. After building the text, table and image views, the method logs
     * once through the same three-way clock comparison as printMatrix and then prints the
     * generated list strings.
     */
    public void setupTableViews(long timeout) {
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(LayoutActivity.this);
        new TableLayout(LayoutActivity.this);
        new TableLayout(LayoutActivity.this);
        new TableLayout(LayoutActivity.this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(LayoutActivity.this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(LayoutActivity.this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(LayoutActivity.this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(LayoutActivity.this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(LayoutActivity.this);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            Log.d(StringDecoder.decode("bDk$Iek%oE"), StringDecoder.decode("cjh$bU"));
        } else if (System.currentTimeMillis() == currentTime) {
            Log.d(StringDecoder.decode("Y_R$kbm%Nyh&pq"), StringDecoder.decode("lLv$Izo%YtW&g_X'bL"));
        } else {
            Log.d(StringDecoder.decode("vIE$wvF%Ve"), StringDecoder.decode("zbI$ENw%Bb"));
        }
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.appendAndAdvance("Str$ing", new StringBuilder(), i, strings, i, 1)) {}
        for (String s : strings) {
            System.out.println(s);
        }
    }
}
