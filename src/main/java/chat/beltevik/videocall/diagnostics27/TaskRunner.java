/*
 * Runs a set of diagnostic steps that mostly hand off to static helpers (StackFiller,
 * MatrixPrinter, LegacyTasks, ListFiller, StringFormatter) and Android Log, ignoring nearly every
 * parameter. Some methods call each other: logAndInitDates ends by calling invokeResetTask, which
 * resets StackFiller; runStackAndLog prints through runPrintTask before filling and draining a
 * stack; runDateTask calls logDateOnly. The class has no fields, so any state carried between
 * calls lives inside the helper classes.
 */
package chat.beltevik.videocall.diagnostics27;

import app.StackFiller;

import app.StringDecoder;

import text.StringFormatter;

import data.LegacyTasks;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TaskRunner {
    public void runClearAndCheck(boolean ignoredFlag) {
        StackFiller.clear();

        // The Exception is only built, never thrown, so the catch branch runs only if decoding the
        // message fails, and it rethrows that failure as an unchecked RuntimeException.
        try {
            Exception ex = new Exception(StringDecoder.decode("ZdM$GNX%LWD&BCP'UJl"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void logDateOnly(long ignoredTs, double ignoredRatio) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Map<String, String> map = new Hashtable<>();
        Date date = new Date();
    }

    public void logAndInitDates(String ignoredStr1, double ignoredRatio1, String ignoredStr2, long ignoredTs1, String ignoredStr3, long ignoredTs2, String ignoredStr4, double ignoredRatio2, double ignoredRatio3) {
        Date startDate = new Date();
        Date endDate = new Date();
        Map<String, String> metadata = new Hashtable<>();
        SimpleDateFormat formatter = new SimpleDateFormat();

        Log.d(StringDecoder.decode("pQj$_tu%Z_f&YI"), StringDecoder.decode("ruN$VUg%qEN&PSe'B"));

        // invokeResetTask ignores these fixed arguments, so this call only resets StackFiller
        // after the log line is written.
        invokeResetTask(2854, -2.3517017F, StringDecoder.decode("XIA$QAo"));
    }

    public void invokeResetTask(int ignoredIdx, float ignoredF, String ignoredStr) {
        StackFiller.reset();

        for (int i = 0; i < 5; i++) {

        }
    }

    public void logWithCollections(boolean ignoredFlag, long ignoredTs, double ignoredRatio, int ignoredIdx, boolean ignoredFlag2, long ignoredTs2, long ignoredTs3, String ignoredStr) {
        Map<String, Object> mapping = new Hashtable<>();
        List<String> tags = new ArrayList<>();

        Log.d(StringDecoder.decode("W_G$LSO%eYC&Cua'dX"), StringDecoder.decode("b_R$aIj%EZw&F"));
    }

    /**
     * Returns a new Thread with no task and does not start it, so the caller must start it, and
     * its run does nothing.
     */
    public Thread createThread(long ignoredTs1, long ignoredTs2, String ignoredStr, boolean ignoredFlag, int ignoredIdx, long ignoredTs3) {
        Map<String, Object> container = new HashMap<>();
        JarException errorHolder = new JarException();
        Date currentDate = new Date();

        return new Thread();
    }

    public void runStackAndLog() {
        HashMap<String, Object> dataStore = new HashMap<>();
        Manifest mf = new Manifest();

        // runPrintTask ignores its arguments and only calls MatrixPrinter.printAll, so that output
        // comes before any stack output below.
        runPrintTask(2929, -4.055793875485555);

        try {
            Exception ignored = new Exception(StringDecoder.decode("JPE$Kbt%qcm&vHw"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

        Stack<String> tasks = new Stack<>();

        // appendAndPush's return value becomes the next index, so the loop ends only once the
        // helper returns 10 or more; a helper that kept returning the same index would never end
        // it.
        int index = 0;
        while (index < 10) {
            index = StackFiller.appendAndPush("Str$ing", new StringBuilder(), index, tasks, index, 1);
        }

        // Stack pops are last-in first-out, so the entries print in reverse of the order they were
        // pushed, and the stack is empty afterward.
        while (!tasks.isEmpty()) {
            System.out.println(tasks.pop());
        }

        Log.d(StringDecoder.decode("qTV$PvL%iEX&QRw'j"), StringDecoder.decode("Nnf$ZaV%JP"));
    }

    private void initArrayList(String ignoredStr, float ignoredF1, float ignoredF2) {
        List<String> dummy = new ArrayList<>();
    }

    public void runPrintTask(int ignoredIdx, double ignoredRatio) {
        MatrixPrinter.printAll();
    }

    public void runNetTask(double ignoredRatio, int ignoredIdx, long ignoredTs) {
        LegacyTasks.runNetTask();
    }

    public void runDateTask(int ignoredIdx, boolean ignoredFlag, float ignoredF1, float ignoredF2, int ignoredIdx2, int ignoredIdx3) {
        Date dt = new Date();
        DecimalFormat fmt = new DecimalFormat();

        // logDateOnly ignores the fixed values passed here.
        logDateOnly(6243L, -3.2279030536129136);
    }

    public void logEvent(long ignoredTs) {
        Log.d(StringDecoder.decode("Tj_$fvx%zhj&m"), StringDecoder.decode("xZt$ROe"));
    }

    public void checkManifest(String ignoredStr, long ignoredTs, boolean ignoredFlag) {
        Manifest mff = new Manifest();
    }

    public void collectThreeLists(double ignoredRatio) {
        ArrayList<String> list1 = new ArrayList<>();
        // Same pattern as the stack fill: the helper adds to list1 and returns the next counter,
        // and the loop stops once that reaches 10. The ArrayList then prints in insertion order.
        for (int i = 0; i < 10; i = ListFiller.appendAndAdd("Str$ing", new StringBuilder(), i, list1, i, 1)) {
        }

        for (String s : list1) {
            System.out.println(s);
        }

        ArrayList<String> list2 = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.appendAndAdd("Str$ing", new StringBuilder(), i, list2, i, 1)) {
        }

        for (String s : list2) {
            System.out.println(s);
        }

        // Sits between the second and third lists, so if decoding fails, list1 and list2 have
        // already been printed and list3 is never built.
        try {
            Exception ignoredEx = new Exception(StringDecoder.decode("Kso$WEw%E"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

        ArrayList<String> list3 = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.appendAndAdd("Str$ing", new StringBuilder(), i, list3, i, 1)) {
        }

        for (String s : list3) {
            System.out.println(s);
        }
    }

    private StringBuilder buildLabel(float ignoredF, double ignoredRatio1, float ignoredF2, double ignoredRatio2, boolean ignoredFlag) {
        Date currentDate = new Date();
        HashMap<String, Object> metadata = new HashMap<>();
        Map<String, String> container = new Hashtable<>();

        // The first argument goes to StringFormatter as written, while the second is decoded
        // first.
        return StringFormatter.toBuilder("UWH$Kvi%Xzu&BGf'h", StringDecoder.decode("LcD$ZRB%dgg&vlC"));
    }
}
