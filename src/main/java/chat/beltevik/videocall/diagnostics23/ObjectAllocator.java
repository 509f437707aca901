/*
 * Allocates standard-library objects, passes single calls on to helper classes and writes fixed
 * debug log lines. invokeAux, delegateStep, delegateOther and runSumOdd each call one static
 * helper method from ListFiller, MatrixPrinter or LegacyTasks, and none of them passes along its
 * parameters. runSumOdd then prints running odd sums. The class keeps no fields, so its methods
 * can be called in any order.
 */
package chat.beltevik.videocall.diagnostics23;

import app.StringCipher;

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
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ObjectAllocator {
    public void allocateCollections(int count, int index, double value, long time, long delay, int offset) {
        Hashtable table = new Hashtable();
        ArrayList list = new ArrayList();
        Date date = new Date();
    }

    public void invokeAux(double value, float ratio, String name, float scale, long time, long delay, double factor, int count, long duration) {
        // Forwards to ListFiller.prepare; none of the nine parameters is used.
        ListFiller.prepare();
    }

    public void delegateStep(boolean flag, float ratio) {
        // Calls MatrixPrinter.prepare and nothing else.
        MatrixPrinter.prepare();
    }

    public void logHashtable(boolean flag) {
        JarException exception = new JarException();
        Hashtable table = new Hashtable();
        // Logs a fixed decoded tag and message; the flag argument does not affect it.
        Log.d(StringCipher.decode("xvw$zoh%ZRU&UoD'tB"), StringCipher.decode("lJ_$OzC%S_q&yzb"));
    }

    public void allocateFormats(double value, float ratio, int count, long time, int index, String name) {
        ArrayList list = new ArrayList();
        DecimalFormat format = new DecimalFormat();
        JarException exception = new JarException();
    }

    public void allocateMaps(float ratio, boolean flag, boolean enabled, String name, float scale, float weight) {
        HashMap map = new HashMap();
        Hashtable table = new Hashtable();
        Manifest manifest = new Manifest();
    }

    public void allocateFormatters(String name) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        DecimalFormat decimalFormat = new DecimalFormat();
        JarException exception = new JarException();
    }

    public void delegateOther(String name, long time) {
        // Calls LegacyTasks.runPrimary without passing name or time.
        LegacyTasks.runPrimary();
    }

    public void runSumOdd() {
        // LegacyTasks.runSecondary runs before the sums are printed.
        LegacyTasks.runSecondary();
        int  sum = 0;
        // Adds 1, 3, 5, 7 and 9 in turn, printing 1, 4, 9, 16, 25; even numbers only advance the
        // counter.
        for (int  number = 1; number <= 10;) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
            number = number +1;
        }
    }

    public void logDate(long time, int count, long delay, String name, boolean flag) {
        JarException exception = new JarException();
        Date date = new Date();
        // Writes one fixed decoded tag and message pair regardless of the arguments.
        Log.d(StringCipher.decode("KVh$_Jw%ZJM&k"), StringCipher.decode("alO$Oxq"));
    }

    public void allocateMisc(String name, float ratio, boolean flag, boolean enabled) {
        SimpleDateFormat format = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        HashMap map = new HashMap();
        JarException exception = new JarException();
    }

    private void idleHook(float ratio, double value, String name, boolean flag, long time) {
    }

    public void touchDate(String name, float ratio, double value, long time, double factor, int count, int index, String label, boolean flag) {
        Date date = new Date();
    }

    public void idleLong(long time) {
    }

    public void skipUpdate(long time, float ratio, long delay, boolean flag, int count, boolean enabled, float scale) {
    }
}
