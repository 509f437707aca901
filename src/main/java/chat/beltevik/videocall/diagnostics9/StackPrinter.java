/*
 * Prints sequences from stacks and lists filled by StackFiller and ListFiller, prints a 3x4
 * product grid, logs fixed messages, and forwards single calls to reset or prepare hooks on
 * ListFiller, StackFiller and MapHelper. Stacks are drained with pop, so they print in reverse
 * push order, while lists print front to back. printListAndThrow is the only method that calls
 * another: it prints its own list and then the one printListItems builds. There are no fields, so
 * each call starts from freshly built collections.
 */
package chat.beltevik.videocall.diagnostics9;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import factory.StackFactory;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class StackPrinter {
    private void logPrivateEvent(String event, int cacheKey, float duration, boolean hasRun) {
        // The tag comes from ListFiller.text while the message goes through StringDecoder.decrypt,
        // unlike the other log calls in this class.
        Log.d(ListFiller.text("Hzi$YQY%pC"), StringDecoder.decrypt("riY$NUW%iIr&bo"));
    }

    public void printGrid(int capacity, boolean hasRun, float min, int max, double timeout, float second, double duration) {
        DecimalFormat timeSpan = new DecimalFormat();

        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is (i+1)*(j+1), so the three printed rows read 1 2 3 4, 2 4 6 8 and 3
                // 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.print(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printStackAndList(long payload, float timeout, String reason, String status, String target, double limit, double marker) {
        try {
            // Constructing the Exception does not throw it. Only a failure while decoding the
            // message reaches the catch; otherwise execution continues to the stack work.
            new Exception(StringDecoder.decrypt("ATl$mrN%l"));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

        Stack<String> stack = new Stack<>();
        // The counter starts at 0 and is set each pass from StackFiller.fill's return, with a step
        // argument of 1. The loop stops once that value is 10 or more.
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        // Draining with pop prints the last pushed string first and leaves the stack empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        ArrayList<String> list = new ArrayList<>();
        // The list is filled the same way as the stack but printed front to back, so the two
        // blocks of output run in opposite orders.
        for (int j = 0; j < 10; j = ListFiller.fill("Str$ing", new StringBuilder(), j, list, j, 1)) {
        }

         for (String element : list ) {
            System.out.println(element);

        }
    }

    public void logLoop(String reason, String target, float second) {
        try {
            new Exception(StringDecoder.decrypt("fjD$_uZ%_hm&F"));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

        Log.d(StringDecoder.decrypt("RfF$Bm_%tyR"), StringDecoder.decrypt("pEG$wxN%RJn"));

        for (int i = 0; i < 88; i++) {

        }
    }

    public void invokeListReset(long cacheKey, int header) {
        ListFiller.reset();
    }

    public void printStackFromMap(boolean status, long seed, int priority, int tag, long timestamp, float timeout, int second, int flags) {
        JarException jarException = new JarException();

        try {
            new Exception(StringDecoder.decrypt("Dej$Xnb%ayS&b"));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

        // The stack comes from StackFactory.create, using a label built with StringFormatter.
        // StackFiller.fill pushes onto that same instance, so anything the factory already placed
        // in it is printed as well.
        Stack<String> stack = StackFactory.create("Fsa$BJE%yFz", StringFormatter.format("WR", StringDecoder.decrypt("jpt$L"), "zKL$Jfv%CQE&p"));
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void invokeStackPrepare(float timeout) {
        StackFiller.prepare();
    }

    public void printListAndThrow(boolean source, int limit) {
        new DecimalFormat();

        new DecimalFormat();

        new DecimalFormat();

        JarException exception1 = new JarException();

        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }

         for (String element : list ) {
            System.out.println(element);

        }

        // Runs after this method's own list has printed, so the strings from printListItems follow
        // it in the output.
        printListItems(3136, 6408L, -1.587965978756048, 921);
        try {
            // The return inside try ends the method normally; the catch wraps only a failure while
            // decoding the message.
            Exception exception23 = new Exception(StringDecoder.decrypt("iZr$Ji"));
            return;
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void invokeMapReset(long event, boolean status, String reason, double timeout) {
        MapHelper.reset();
    }

    public void printListItems(int max, long session, double second, int tag) {
        new Date();

        new Manifest();

        new SimpleDateFormat();

        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }

         for (String element : list ) {
            System.out.println(element);

        }
    }

    public void logTimestamps(boolean header) {
        // The reference time is built by StackFiller.timestamp from a label and a value passed
        // through MatrixPrinter.decode. Which branch logs depends on how that value compares with
        // the wall clock.
        long currentTime = StackFiller.timestamp("kLt$Nmd%hDc&act'jU", MatrixPrinter.decode("Cpu$VQW"));
        if (System.currentTimeMillis() < currentTime) {
            Log.d(StringDecoder.decrypt("zjv$XLb%URR&y"), StringDecoder.decrypt("qMF$i"));
        } else if (System.currentTimeMillis() == currentTime) {
            Log.d(StringDecoder.decrypt("Mar$hFa%CSI&Bh"), StringDecoder.decrypt("Nsh$lfs%UXT&_ZG'W"));
        } else {
            Log.d(StringDecoder.decrypt("V_A$wyw%gDr&pAz'p"), StringDecoder.decrypt("Aez$vTB%koT&zOi'cxs"));
        }

        // Logged after whichever branch above was taken, on every call.
        Log.d(StringDecoder.decrypt("oMZ$HyR%OhW&bq"), StringDecoder.decrypt("wvA$_TB%ivS&urN"));

        for (int i = 0; i < 88; i++) {

        }
    }

    public void printStackAndListTwo(int limit, double second, long session, double seed, boolean status, double duration, long min, double first) {
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        ArrayList<String> list = new ArrayList<>();
        for (int j = 0; j < 10; j = ListFiller.fill("Str$ing", new StringBuilder(), j, list, j, 1)) {
        }

         // The list prints in insertion order, after the stack's reversed output.
         for (String element : list ) {
            System.out.println(element);

        }
    }

    public void noopFlags(boolean status, int timeout, boolean first, boolean session, float duration, boolean bonus, float min) {
    }

    public void createDate(long timeout, long length, float first) {
        Date date123 = new Date();
    }

    public void noopPair(boolean bonus, double duration, boolean header) {
    }
}
