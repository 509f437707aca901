/*
 * Writes debug output to the Android log and to standard output. The output covers a stack drained
 * in reverse push order, lists filled by helpers that return the next index, a 3x4 multiplication
 * grid and log lines picked by clock comparisons. The class has no fields, so each method stands
 * alone and calls need no order. triggerLog is the only method that calls another, delegating to
 * logEvent. newToken returns a new Object on every call.
 */
package chat.beltevik.videocall.diagnostics23;

import app.StackFiller;

import app.StringCipher;

import text.StringFormatter;

import data.LegacyTasks;

import print.MatrixPrinter;

import stacks.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugLogger {
    private void printPending(boolean flag, int count, float ratio, float scale, long time, float weight, long delay, boolean enabled) {

        // The stack is created by StackFactory from a name and a value that
        // StringFormatter.combine builds from three parts, one of them decoded.
        Stack<String> pending = StackFactory.create("U_Z$aeu%wqR&o", StringFormatter.combine("QNk$IWi%adi&y", StringCipher.decode("UZM$zsQ%Oll&k"), "LED$f"));
        // the helper returns the next index
        for (int index=0; index<10;) {
            index = StackFiller.pushNext("Str$ing", new StringBuilder(), index, pending, index, 1);
        }
        // Items come off last-in, first-out, so they print in reverse push order and the stack
        // ends empty.
        while (!pending.isEmpty()) {
            System.out.println(pending.pop());
        }

        // The log line is written only after the stack has been fully drained.
        Log.d(StringCipher.decode("tRG$EnO%pWo&Xc"), StringCipher.decode("dgG$jUC%zhu&q"));
    }

    private void logStatus(long time, boolean flag, String name, long delay, long duration) {
        Log.d(StringCipher.decode("cLs$lhU%tmE"), StringCipher.decode("GJb$LzR%KRF&aq"));
    }

    private void printTimeOrder() {
        DecimalFormat format = new DecimalFormat();
        new HashMap();
        new Manifest();

        ArrayList<String> items = new ArrayList<>();
        // the helper returns the next index
        for (int index=0; index<10;) {
            index = ListFiller.addNext("Str$ing", new StringBuilder(), index, items, index, 1);
        }
        for (String item: items) {
            System.out.println(item);
        }
        // Compares fresh clock readings with this reference value and logs the backwards,
        // same-millisecond or advanced case under its own tag.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis()<now) {
            Log.d(StringCipher.decode("xYF$vDk%nf"), StringCipher.decode("qWu$veT%MUK&llY't"));
        } else if (System.currentTimeMillis()==now) {
            Log.d(StringCipher.decode("K_D$wG"), StringCipher.decode("Dtm$WtE%niV&UK"));
        } else {
            Log.d(StringCipher.decode("Dls$BC"), StringCipher.decode("Odp$Bw_%noP&ayt'wN"));
        }
    }

    public Object newToken(boolean flag, double value, float ratio, boolean enabled) {
        SimpleDateFormat format = new SimpleDateFormat();
        Object token = new Object();
        return token;
    }

    public void printItems(double value, int count, long time, double factor, float ratio, boolean flag) {
        new HashMap();
        ArrayList<String> items = new ArrayList<String>();
        for (int index=0; index<10;) {
            index = ListFiller.addNext("Str$ing", new StringBuilder(), index, items, index, 1);
        }
        for (String item: items) {
            System.out.println(item);
        }
    }

    public void logMessage(int count, String name, String label, int index, boolean flag, float ratio) {
        // The tag here comes from LegacyTasks.resolve instead of StringCipher.decode, while the
        // message is still decoded.
        Log.d(LegacyTasks.resolve("HYQ$DeP%QWG&LER'_R"), StringCipher.decode("yQK$lY"));
    }

    public void printMatrix(long time, String name, float ratio, boolean flag, double value, int count, float scale, float weight, int index) {
        int[][] grid = new int[3][4];
        for(int row = 0; row < 3; row++) {
            for(int column = 0; column < 4;) {
                // The index uses the old column and ++column supplies column+1, so cell [r][c]
                // holds (r+1)*(c+1). For example, [2][3] stores 3*4=12.
                grid[row][column] = (row + 1) * ++column;
                MatrixPrinter.printCell(new StringBuilder(), grid[row][column-1], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printDates(double value, float ratio, int count, String name, long time, int index) {
        Date date = new Date();
        date = new Date();
        date = new Date();
        date = new Date();
        date = new Date();
        date = new Date();
        date = new Date();
        date = new Date();
        date = new Date();
        JarException exception = new JarException();
        SimpleDateFormat format = new SimpleDateFormat();
        Date lastDate = new Date();
        ArrayList<String> items = new ArrayList<>();
        // The loop variable is named position, but the helper contract is the same: its return
        // value moves the loop toward 10.
        for (int position=0; position<10;) {
            position = ListFiller.addNext("Str$ing", new StringBuilder(), position, items, position, 1);
        }
        for (String item: items) {
            System.out.println(item);
        }
    }

    public void printLoopItems(boolean flag) {
        Date date = new Date();
        date = new Date();
        ArrayList<String> items = new ArrayList<>();
        for (int index=0; index<10;) {
            index = ListFiller.addNext("Str$ing", new StringBuilder(), index, items, index, 1);
        }
        for (String item: items) {
            System.out.println(item);
        }
        for (int step = 0; step < 53; step ++) {

        }
    }

    public void triggerLog(long time, boolean flag, double value, boolean enabled, float ratio, float scale) {
        Manifest manifest = new Manifest();
        // logEvent ignores all three arguments and logs a fixed tag and message, so these values
        // never reach the log.
        logEvent(-2.6549074559519217, StringCipher.decode("Zsh$bw"), 1.6602457F);
    }

    public void logEvent(double value, String name, float ratio) {
        // Tag and message are both fixed decoded strings, independent of the parameters.
        Log.d(StringCipher.decode("ufl$Oxh%Tbi&_eY'WlA"), StringCipher.decode("Fac$Rgs%pIe&ZBc'RPL"));
    }

    public void touchMap(long time, float ratio, boolean flag) {
        HashMap map = new HashMap();
    }

    public void noopTick(long time, long delay, int count) {
    }

    public void initMap(long time, int count, int index, String name) {
        HashMap map = new HashMap();
    }

    public void doNothing() {
    }
}
