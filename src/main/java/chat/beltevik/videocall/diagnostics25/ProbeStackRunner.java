/*
 * Diagnostic routines that log decoded messages chosen by clock comparisons, print product tables,
 * string lists and a stack dump, and build new SimpleDateFormat and StringBuilder objects. The
 * class has no fields, so the methods share no state. One call chain runs from
 * triggerTransformCalls to invokeLayoutHelpers, which calls createManifestHolder and then
 * createDateFormatWithChecks with fixed literals. A decoding failure in createDateFormatWithChecks
 * reaches the top of that chain as a RuntimeException. StringFormatter.prepare and
 * StringFormatter.flush are called from separate methods, and nothing here makes either run first.
 */
package chat.beltevik.videocall.diagnostics25;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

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

public class ProbeStackRunner {

    public void logTimeState(int channel, int offset, boolean callback) {
        long b = System.currentTimeMillis();

        // b was read just before, so a lower reading here means the wall clock was set back. The
        // equality test takes yet another reading, and a difference of one millisecond or more
        // selects the else entry.
        if (System.currentTimeMillis() < b) {
            Log.d(StringDecoder.decode("yKc$nCZ%Utn&Tf"),StringDecoder.decode("SWv"));
        } else if (System.currentTimeMillis() == b) {
            Log.d(StringDecoder.decode("ukX$lBj%krF"),StringDecoder.decode("QHW"));
        } else {
            Log.d(StringDecoder.decode("LWx$ete%NS"),StringDecoder.decode("mAY$Ha"));
        }

    }

    private void printSeededIntMatrix(double key, boolean via, float korean, long bar, float ui, double boundName, long version) {

        // StringFormatter.prepare runs before the table. The parameters are not used in the
        // output.
        StringFormatter.prepare();

        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                matrix[r][c] = (r + 1) * (c + 1);
                // Cells are (r+1)*(c+1), printed row by row as 1 2 3 4, 2 4 6 8, 3 6 9 12.
                MatrixPrinter.appendValue(new StringBuilder(), matrix[r][c], " ", System.out);
            }
            System.out.println();
        }
    }

    public void triggerTransformCalls() {
        JarException temp = new JarException();
        // The literal argument reaches invokeLayoutHelpers, which in turn calls the manifest and
        // date-format helpers with its own literals.
        invokeLayoutHelpers(-8.42495789950555);
    }

    public void printStringsWithGuard(int offset) {
        Map<String, Integer> kotlin = new HashMap<>();
        Hashtable<String, Long> sink = new Hashtable<>();

        // Items are added by ListFiller.addItem with the template Str$ing until its returned index
        // reaches 10.
        ArrayList<String> task = new ArrayList<>();
        // the helper adds the item and returns the next index
        for (int a = 0; a < 10; a = ListFiller.addItem("Str$ing", new StringBuilder(), a, task, a, 1)) { }
        for (String i : task) {
            System.out.println(i);
        }
        for (int i = 0; i < 6; i++) {

        }
        // the exception is only built, never thrown
        try {
            // A decode failure is caught and rethrown as a RuntimeException, after the list has
            // already printed.
            new Exception(StringDecoder.decode("DFw$gBa%NPW&Bij'oQC"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runLibraryInit() {

        StringFormatter.flush();
    }

    public void logManifestPrep(int tmp, int java) {
        Manifest android = new Manifest();
        Manifest dummy = new Manifest();
        Manifest cert = new Manifest();
        Manifest meta = new Manifest();
        Manifest temp = new Manifest();
        Manifest java2 = new Manifest();
        Manifest manifest = new Manifest();
        SimpleDateFormat tmp2 = new SimpleDateFormat();
        // Tag and message are decoded at the call, and the parameters and manifests do not change
        // them.
        Log.d(StringDecoder.decode("gJh"),StringDecoder.decode("AyK$Fu"));
    }

    public void printListAndMatrix(float boundName, long accountId, boolean user, int uiFlag, int y, String channel, double userId, boolean running, float counter) {
        DecimalFormat j = new DecimalFormat();
        Map<String, Integer> nums = new HashMap<>();
        Manifest callback = new Manifest();
        ArrayList<String> userToken = new ArrayList<>();
        // The fill stops once ListFiller.addItem returns an index of 10 or more, and the items
        // then print in list order.
        for (int a = 0; a < 10; a = ListFiller.addItem("Str$ing", new StringBuilder(), a, userToken, a, 1)) { }
        for (String i : userToken) {
            System.out.println(i);
        }

        int rows2 = 3;
        int cols2 = 4;
        int[][] matrix2 = new int[rows2][cols2];
        for (int r = 0; r < rows2; r++) {
            for (int c = 0; c < cols2; c++) {
                matrix2[r][c] = (r + 1) * (c + 1);
                // The same 3 by 4 product table follows the list output.
                MatrixPrinter.appendValue(new StringBuilder(), matrix2[r][c], " ", System.out);
            }
            System.out.println();
        }
    }

    public StringBuilder createEmptyBuilder(int item, String oid, String boundName) {
        SimpleDateFormat v = new SimpleDateFormat();

        java.text.DecimalFormat service = new java.text.DecimalFormat();

        // Returns a new empty builder regardless of arguments.
        return new StringBuilder();
    }

    public SimpleDateFormat createDateFormatWithChecks(double info, double korean, float service) {
        Manifest temp = new Manifest();
        Hashtable<String, Long> job = new Hashtable<>();
        Date accountId = new Date();
        Hashtable<String, Long> dummy2 = new Hashtable<>();
        Hashtable<String, Long> record = new Hashtable<>();
        Hashtable<String, Long> userId = new Hashtable<>();
        Hashtable<String, Long> langCode = new Hashtable<>();
        Hashtable<String, Long> k = new Hashtable<>();
        // the exceptions are only built, never thrown
        try { new Exception(StringDecoder.decode("Fhv$wLG%Zqk&edS'k")); } catch (Exception tag) { throw new RuntimeException(tag); }
        // Each decode has its own try, so a failure in the earlier one rethrows before this decode
        // is reached.
        try { new Exception(StringDecoder.decode("lLz$w_c%vKb&jlz'xN")); } catch (Exception tag) { throw new RuntimeException(tag); }
        SimpleDateFormat ui = new SimpleDateFormat();

        // The formatter is returned only if both decodes completed without throwing.
        return ui;
    }

    private void createDateHolder(boolean korean) {
        Date now = new Date();
    }

    public void idleEmptyProbe() {
    }

    public void createManifestHolder(long older, float error, float region, float boundName) {
        Manifest userToken = new Manifest();
    }

    public void invokeLayoutHelpers(double userId) {
        List<String> void1 = new ArrayList<>();
        List<String> userId2 = new ArrayList<>();
        Manifest java = new Manifest();
        long service2 = 224L;
        float error2 = -0.9457281f;
        float earth2 = -0.6023147f;
        float userToken2 = -7.212842f;
        // The four fixed literals are passed on, so the helper never sees this method's parameter.
        createManifestHolder(service2, error2, earth2, userToken2);
        double info2 = -0.08197180112906877;
        double korean2 = -4.97330529766351;
        float service3 = 6.64796f;
        // Runs after createManifestHolder, and any decoding failure inside it propagates from here
        // as a RuntimeException.
        createDateFormatWithChecks(info2, korean2, service3);
    }

    public void idleMixedProbe(double boundToken2, boolean qux, boolean branch, boolean cert, float error, long session, double user) {
    }

    public void printStackItems(String label, int count, long start, int limit, boolean verbose, double ratio, long end, boolean reverse) {
        JarException holder = new JarException();
        // The stack is filled through StackFiller.pushItem until the index it returns reaches 10.
        Stack<String> stack = new Stack<>();
        // the helper pushes the item and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushItem("Str$ing", new StringBuilder(), i, stack, i, 1)) { }
        // Popping until the stack is empty prints the items in reverse push order and leaves the
        // stack empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }
}
