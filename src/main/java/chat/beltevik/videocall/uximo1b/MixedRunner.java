/*
 * Combines stack draining, fixed-pattern printing, clock-comparison logging and formatter
 * creation. A few methods chain into others: runChainedChecks drains a stack, calls
 * throwTwiceChecked, logs an entry, then calls touchDateResources, and logClockAndPrintArray ends
 * by calling printOddArrayAfterInit. Stacks are filled by StackFiller.fill used as a for-loop
 * update and then popped until empty. Log tags and messages come from StringDecoder.decode or from
 * nested StringFormatter.format calls. The class holds no fields, so calls share state only
 * through the static helpers they invoke.
 */
package chat.beltevik.videocall.uximo1b;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;

public class MixedRunner {

    private void touchLoopResources() {
        JarException jex = new JarException();
        HashMap<Integer,Integer> hashMap = new HashMap<>();
        DecimalFormat decimalFormat = new DecimalFormat();
        for (int i = 0; i < 90; i++) {
        }

    }

    /**
     * Fills a local stack through StackFiller.fill, which also returns the next counter value,
     * then prints the stack in pop order until it is empty.
     */
    private void drainStack() {
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i=StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1));
        while (!stack.isEmpty()) { System.out.println(stack.pop()); } // Pop the elements

    }

    private void runChainedChecks(String label, long stamp, String text, String name, float ratio, long delay, long limit, String title) {
        JarException jx = new JarException();
        java.util.jar.Manifest mf  = new java.util.jar.Manifest();
        java.util.jar.Manifest mf1 = new java.util.jar.Manifest();

        Date date = new Date();
        Stack<String> fila = new Stack<>();
        for (int i = 0; i < 10; i=StackFiller.fill("Str$ing", new StringBuilder(), i, fila, i, 1));
        while (!fila.isEmpty()) { System.out.println(fila.pop()); } // Pop the elements

        // throwTwiceChecked runs before the log call, so if either of its decodes throws, the
        // RuntimeException skips both the log entry and touchDateResources.
        throwTwiceChecked(StringDecoder.decode("bnK$NSE%kt"));
        Log.d(StringDecoder.decode("egH$qeA%Z"), StringDecoder.decode("Lky$l"));
        touchDateResources(false, 3.6387057f);

    }

    public void drainStackOrFail(float ratio, float weight, float offset, double scale) {
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i=StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1));
        while (!stack.isEmpty()) { System.out.println(stack.pop()); } // Pop the elements

        // The stack is fully printed before the try, so the output is complete even when decoding
        // the message then fails with a RuntimeException.
        try {

            new Exception(StringDecoder.decode("Pbi$Efe%rdD&IF"));

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logTwoClockChecks(String label, double scale, String text, long stamp, float ratio, long delay, String name) {
        Hashtable<Integer, Integer> hashtable = new Hashtable<>();

        ArrayList<String> niilo = new ArrayList<>();

        // Two separate three-way clock checks run one after the other, each with its own reference
        // reading, and each writes exactly one log entry, giving two entries per call.
        long timeIs = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeIs) {
            Log.d(StringDecoder.decode("udc$t"), StringDecoder.decode("tMC$Pgk%YuF&z"));
        } else if (System.currentTimeMillis() == timeIs) {
            Log.d(StringDecoder.decode("dJK$EyQ%gK"), StringDecoder.decode("wZQ$VuY%TMr&gZ"));
        } else {
            Log.d(StringDecoder.decode("kCD$xYB%JZO&RsO'C"), StringDecoder.decode("bBW$my_%to_&tIl'YMo"));
        }

        // timeIs2 is read after the first entry is logged, so the second check starts from a newer
        // reference.
        long timeIs2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeIs2) {
            Log.d(StringDecoder.decode("iWU$WwW%_nJ&yxK'V"), StringDecoder.decode("FCD$Kh_%TVu&VTh'r"));
        } else if (System.currentTimeMillis() == timeIs2) {
            Log.d(StringDecoder.decode("DzC$HhB%KrA&Ez"), StringDecoder.decode("xRU$CJo%xVf&_y"));
        } else {
            Log.d(StringDecoder.decode("BYo$t"), StringDecoder.decode("AZk$mfg%qOS&MoJ'ALK"));
        }

    }

    public void printOddArrayAfterInit(boolean flag, boolean flag2) {

        // StackFiller.clear runs before the odd values 1, 3 and 5 are printed and before the
        // closing log entry.
        StackFiller.clear();

        int[] arr = {1, 2, 3, 4, 5};
        for (int i = 0; i < arr.length; i++) {
            if (arr[i] % 2 != 0) { // Check if the element is odd
                System.out.println(arr[i]);
            }
        }

        Log.d(StringDecoder.decode("HpE$Ebc%NV"), StringDecoder.decode("VhB$zDZ%HGI&_xQ"));
    }

    public void logVersionInfo(long stamp, int count, double scale, double weight, int size, long delay, long limit) {

        Log.d(StringDecoder.decode("vdw$r_H%FmO&K"), StringDecoder.decode("o_q$mRc%YAQ"));
    }

    public void logDateInfo() {
        Date date = new Date();
        java.util.jar.Manifest mf2 = new java.util.jar.Manifest();
        java.util.jar.Manifest mf3 = new java.util.jar.Manifest();
        DecimalFormat decimalFormat = new DecimalFormat();
        // The tag comes from two nested StringFormatter.format calls, with the inner result passed
        // as an argument to the outer call; the message is a separate decoded string.
        Log.d(StringFormatter.format("wun$Dne%DOC&wml'X", StringFormatter.format("Kex$TOs%MwJ", StringDecoder.decode("MkG$bku%P"), "js"), "bwA$ucD%jix&LOt'Df"), StringDecoder.decode("Ndu"));
    }

    public SimpleDateFormat newTimestampFormatter(double scale, double weight) {
        Date date = new Date();
        DecimalFormat decimalFormat = new DecimalFormat();
        Date date1 = new Date();
        Date date2 = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        // Only the default-pattern SimpleDateFormat is returned, as a new instance on each call;
        // the parameters are not read.
        return simpleDateFormat;
        }


    public void logClockAndPrintArray(long stamp, double scale, int count, boolean flag, double weight, long delay) {
        JarException wow = new JarException();
        SimpleDateFormat fds = new SimpleDateFormat();
        long timeIs = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeIs) {
            Log.d(StringDecoder.decode("FZt$euU"), StringDecoder.decode("tIo$czd"));
        } else if (System.currentTimeMillis() == timeIs) {
            Log.d(StringDecoder.decode("iJ"), StringDecoder.decode("mql$GCH%_oJ&Yvn'lXs"));
        } else {
            Log.d(StringDecoder.decode("QkV$zlJ%MPo"), StringDecoder.decode("bAg$RlT%QuS&DVQ'uQ"));
        }
        // Runs after the clock entry is logged, so StackFiller.clear and the odd-value output
        // follow it whenever the logging completes.
        printOddArrayAfterInit(true, true);
    }

    public void printMatrixOnly(long stamp, int count, int size, boolean flag, long delay, double scale, String label, int level) {
        // Create a 2D array with 3 rows and 4 columns
        int[][] int2DArray = new int[3][4];

        // Populate the 2D array with values
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                int2DArray[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), int2DArray[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public SimpleDateFormat newSimpleFormatter(int count) {
        java.util.jar.Manifest mfx = new java.util.jar.Manifest();
        // Returns a new default SimpleDateFormat on each call, whatever count is.
        SimpleDateFormat asdf = new SimpleDateFormat();
        return asdf;
    }

    public void touchDateResources(boolean flag, float ratio) {
        Date date = new Date();
        java.util.jar.Manifest b = new java.util.jar.Manifest();
        java.util.jar.Manifest c = new java.util.jar.Manifest();

    }

    public void throwTwiceChecked(String label) {
        // There are two separate try blocks, each wrapping a decoding failure in a
        // RuntimeException; if the first throws, the second is never reached, and label is not
        // read.
        try {
            new Exception(StringDecoder.decode("lFq$ruh%CSJ&yjZ'PAR"));

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(StringDecoder.decode("Ugw$SNr%OCU&vkh'B"));

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void noOp(double scale, String label, double weight, int count, String text, long delay, boolean flag)
    {
    }


}
