/*
 * Writes debug lines through android.util.Log, prints running sums and popped stacks to standard
 * output, and calls the ClockSource helper's refresh and reset. Tags and messages come from
 * StringDecoder.decode; in logCombinedTag they also pass through nested StringFormatter.combine
 * calls. The class holds no fields. Its internal calls are printOddSumsRecursive to logSumAndTag
 * and to itself, and logWrappedSum to createDecimalAndException. Three methods choose one of three
 * log lines by comparing later clock readings with a baseline.
 */
package chat.beltevik.videocall.diagnostics16;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import support.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Time and logging utilities with some complexity.
 */
public class TimeLogHelper {

    public void logTag(float value, float ratio) {
        Log.d(StringDecoder.decode("gHF$C_U%UI"), StringDecoder.decode("BbD$Pud%G"));
    }

    public void refreshClockSource(int count, boolean flag, long time, double amount, long duration) {
        // Acts on ClockSource's state rather than on this object; none of the arguments are passed
        // along.
        ClockSource.refresh();
    }

    public void resetClockSource(boolean flag, long time, long duration, String text) {
        ClockSource.reset();
    }

    public void tryReturnWrapped(double amount, float value, long time, double factor) {
        new HashMap<>();
        new Hashtable<>();
        new Manifest();
        try {
            // The method returns from inside the try. Anything thrown while building the message
            // is rethrown wrapped as the cause of a RuntimeException.
            new Exception(StringDecoder.decode("uXv$LCP%iKZ&rXx'J"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void createDecimalAndException(int count, long time, boolean flag, double amount, String text) {
        new DecimalFormat();
        new JarException();
    }

    public void createDecimalFormat(String text, String label, long time, boolean flag, int count, float value, int limit, float ratio, int index) {
        new DecimalFormat();
    }

    // Calls itself once, with flag cleared, when flag is set.
    public void printOddSumsRecursive(float value, boolean flag, boolean enabled, float ratio, int count, long time, float scale) {
        // logSumAndTag runs before the flag check, so when flag is set it runs twice, first here
        // and then in the nested call.
        logSumAndTag(2.083587F, StringDecoder.decode("YFo$g"), 1348L, StringDecoder.decode("FsF"), -2.2725680850849455, 4799L, 0.0F);
        if (flag) {
            // The nested call passes flag as false, so recursion stops after one level. With flag
            // set, the odd sums 1, 4, 9, 16, 25 print twice, with the nested call's set first.
            printOddSumsRecursive(-6.2869196F, false, false, 0.5956874F, 7225, 4162L, 0.020993114F);
        }
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void printOddSumLocal(String text, float value, int count, double amount, long time, float ratio, boolean flag, int limit) {
        int sum = 0;
        // Prints the running odd totals 1, 4, 9, 16 and 25, one per line.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void logSumAndTag(float value, String text, long time, String label, double amount, long duration, float ratio) {
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new Hashtable<>();
        int sum = 0;
        // Adds 1, 2 and 3, then breaks once the total reaches 5, so 6 is printed before the log
        // line.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        Log.d(StringDecoder.decode("ETd$XFT%ThH&EmE"), StringDecoder.decode("EWP$FDR%DL"));
    }

    public void logWrappedSum(double amount, long time, float value, int count, boolean flag, long duration) {
        new Manifest();
        new Manifest();
        new DecimalFormat();
        new ArrayList<>();
        new SimpleDateFormat();
        // Runs createDecimalAndException before the sum, using fixed arguments that it does not
        // read.
        createDecimalAndException(8731, 3994L, true, -0.6602654370472996, StringDecoder.decode("LLY$Z_D%diz"));
        int i;
        int sum;
        // Because the catch rethrows on every path, the compiler treats i and sum as definitely
        // assigned after the try, which lets the loop below use them.
        try {
            new Exception(StringDecoder.decode("xWx$isP%hpc&xab"));
            i = 1;
            sum = 0;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Continues from i = 1 and sum = 0 set in the try, so it stops after 1 + 2 + 3 and prints
        // 6.
        for (; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        Log.d(StringDecoder.decode("Pn_$P"), StringDecoder.decode("zFg$ISE%VbX&_KK'TaI"));
    }

    public void logCombinedTag() {
        // The inner combine joins two raw strings around a decoded one, and its result becomes the
        // middle argument of the outer combine that builds the tag.
        Log.d(StringFormatter.combine("BXh$dsN%LEF&E", StringFormatter.combine("jbA$QGH", StringDecoder.decode("KKM"), "DVX$ifL"), "dAL$ZwE%vkE&HFp'_X"), StringDecoder.decode("UXi"));
        for (int i = 0; i < 82; i++) {
        }
    }

    public void logDates(long time, int count, float value, double amount) {
        new Date();
        new Date();
        new Date();
        new Date();
        new SimpleDateFormat();
        new JarException();
        Log.d(StringDecoder.decode("DWK$ZUG%UcO&iWy'l"), StringDecoder.decode("ywI$nTw%S"));
    }

    public void logTimeCheck(int count, boolean flag, boolean enabled, int limit) {
        long startTime = System.currentTimeMillis();
        // Each comparison takes a new clock reading. The first branch runs only if the clock moved
        // back, the second if the reading is still in the same millisecond, and the third
        // otherwise.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("sQo$coO%P_q&uRX'KB"), StringDecoder.decode("DSn$SLG%oNE"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("HK"), StringDecoder.decode("NCl$wNh"));
        } else {
            Log.d(StringDecoder.decode("Ktn$jGu%YY"), StringDecoder.decode("rdG$CQ"));
        }
    }

    public void logTimeLoop(boolean flag, String text, int count, String label, float value, boolean enabled, String name) {
        // The baseline comes from StackFiller.now rather than the system clock, so which branch
        // runs depends on how that value relates to the current time.
        long currentTime = StackFiller.now();
        if (System.currentTimeMillis() < currentTime) {
            Log.d(StringDecoder.decode("dvn$TXa%j_a&KWu"), StringDecoder.decode("Xyv$M_d%Axq&cgf"));
        } else if (System.currentTimeMillis() == currentTime) {
            Log.d(StringDecoder.decode("wCM$sPg%jd"), StringDecoder.decode("qJg$StE%q"));
        } else {
            Log.d(StringDecoder.decode("PrZ$ObM%brY&PsL'wKe"), StringDecoder.decode("K_S$bdb%Zp_&AZR"));
        }
        for (int i = 0; i < 3; i++) {
        }
    }

    public void printStacks(String text, float value, long time, boolean flag, int count, boolean enabled, long duration) {
        new Hashtable<>();
        new JarException();
        Stack stack = new Stack<>();
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // The clock check sits between the two stacks, so its log line is written after the first
        // stack prints and before the second.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("QOu$yeR%hft&emT'm"), StringDecoder.decode("hbw$ov"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("GEd$SNb%a"), StringDecoder.decode("vpq$HGl%mVO&z"));
        } else {
            Log.d(StringDecoder.decode("gp"), StringDecoder.decode("gj"));
        }
        Stack secondStack = new Stack<>();
        // A separate stack receives the same pushes, so the same strings print again in reverse
        // push order.
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, secondStack, i, 1)) {
        }
        while (!secondStack.isEmpty()) {
            System.out.println((String) secondStack.pop());
        }
    }

}
