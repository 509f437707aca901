/*
 * Prints fixed number patterns to standard output and writes Android debug log lines whose tag and
 * message come from AppUtils.stripNoiseChars. Several methods print a 3-by-4 multiplication table,
 * others print running sums, and some print strings that helper calls gather into a list or stack.
 * The class has no fields, so calls share no state and may run in any order. runListDemo and
 * runSequenceDemo both end by calling printListItems with fixed arguments, so their list output
 * matches that method's.
 */
package chat.beltevik.videocall.diagnostics3;

import app.collect.StackLoopHelper;

import app.text.AppUtils;

import app.format.FieldFormatter;

import app.animation.TextJoiner;

import app.view.ListLoopHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DemoRunner {

    /**
     * Builds a HashMap and the current Date as locals, then writes one debug log line. The tag and
     * message are fixed literals passed through stripNoiseChars, so every set of arguments
     * produces the same line.
     */
    public void logDateEvent(String tag, int val, double ratio, boolean flag, int count, int index, float factor) {
        @SuppressWarnings("unused") HashMap<String, String> m = new HashMap<>();
        java.util.Date d = new java.util.Date();
        android.util.Log.d(AppUtils.stripNoiseChars("bVA$DoF%Nem&ljH'IcX"), AppUtils.stripNoiseChars("QAm$TfC%cf"));

    }

    /**
     * Prints the multiplication table, then returns a new Thread built with no Runnable. The
     * thread is not started here, and starting it runs Thread's default empty run body.
     */
    public Thread createWorkerThread(float seed, long id, long offset, double ratio, float scale, float delta, int step, long count) {
        @SuppressWarnings("unused") Manifest mf = new Manifest();
        @SuppressWarnings("unused") JarException e = new JarException();
        @SuppressWarnings("unused") JarException e2 = new JarException();
        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell is (row+1)*(col+1), so the rows come out as 1 2 3 4, then 2 4 6 8,
                // then 3 6 9 12.
                grid[row][col] = (row + 1) * (col + 1);
                FieldFormatter.appendAndPrint(new StringBuilder(), grid[row][col], " ", System.out);
            }
            // Ends each row of four cells with a line break, so the table spans three lines.
            System.out.println();
        }
        Thread t = new Thread();
        return t;
    }

    /**
     * Hands all output to printListItems with fixed arguments, so the result is the same for every
     * marker.
     */
    public void runListDemo(long marker) {
        @SuppressWarnings("unused") JarException e1 = new JarException();
        @SuppressWarnings("unused") Manifest mf1 = new Manifest();
        @SuppressWarnings("unused") HashMap<String, String> hm = new HashMap<>();
        printListItems(5.086512217071397, 1580, 531L, 5.5150095996266275, 0.5068572f);

    }

    /**
     * Prints the multiplication table, then logs one debug line. Its tag is joined by
     * TextJoiner.join from a literal, a stripNoiseChars result and a second literal.
     */
    public void printGridAndLog(double x, double y, boolean enabled, long timestamp) {
        @SuppressWarnings("unused") Date dt = new Date();
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                FieldFormatter.appendAndPrint(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }
        android.util.Log.d(TextJoiner.join("xQF$qil%YP", AppUtils.stripNoiseChars("caO$NlV%m_j&arx'j"), "phA$vTI%Yob"), AppUtils.stripNoiseChars("pnZ$IzG%SMs&gDp'us"));
    }

    /**
     * Fills a local list through ListLoopHelper.addNext and prints each entry on its own line in
     * list order. It then writes one fixed debug log line.
     */
    public void printListItems(double ratio, int x, long offset, double delta, float scale) {
        @SuppressWarnings("unused") Manifest mf = new Manifest();
        @SuppressWarnings("unused") HashMap<String, String> m1 = new HashMap<>();
        @SuppressWarnings("unused") HashMap<String, String> m2 = new HashMap<>();
        @SuppressWarnings("unused") HashMap<String, String> m3 = new HashMap<>();
        @SuppressWarnings("unused") HashMap<String, String> m4 = new HashMap<>();
        @SuppressWarnings("unused") HashMap<String, String> m5 = new HashMap<>();
        ArrayList<String> printListItems = new ArrayList<>();
        // The update step passes the index, the list and a step of 1 to addNext and takes its
        // return value as the next index. The loop stops only once that value reaches 10, so
        // termination rests on the helper's return.
        for (int i = 0; i < 10; i = ListLoopHelper.addNext("Str$ing", new StringBuilder(), i, printListItems, i, 1)) {
        }
        for (String s : printListItems) {
            System.out.println(s);
        }
        for (int k = 0; k < 89; k++) {
        }
        android.util.Log.d(AppUtils.stripNoiseChars("BtK$jhp%s"), AppUtils.stripNoiseChars("vWi$pwz%ApV&sPq'O"));
    }

    /**
     * Constructs a Manifest and seven Date objects, each holding the time of its creation. Nothing
     * is returned, printed or logged.
     */
    public void touchDates() {
        @SuppressWarnings("unused") Manifest mf1 = new Manifest();
        @SuppressWarnings("unused") Date dt1 = new Date();
        @SuppressWarnings("unused") Date dt2 = new Date();
        @SuppressWarnings("unused") Date dt3 = new Date();
        @SuppressWarnings("unused") Date dt4 = new Date();
        @SuppressWarnings("unused") Date dt5 = new Date();
        @SuppressWarnings("unused") Date dt6 = new Date();
        @SuppressWarnings("unused") Date dt7 = new Date();

    }

    /**
     * Prints the 3-by-4 multiplication table and does not log anything.
     */
    public void printMatrixDemo() {
        @SuppressWarnings("unused") SimpleDateFormat s = new SimpleDateFormat();
        @SuppressWarnings("unused") HashMap<String, String> m = new HashMap<>();
        @SuppressWarnings("unused") Hashtable<String, String> h = new Hashtable<>();
        @SuppressWarnings("unused") Hashtable<String, String> t = new Hashtable<>();
        int[][] arr = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                arr[i][j] = (i + 1) * (j + 1);
                FieldFormatter.appendAndPrint(new StringBuilder(), arr[i][j], " ", System.out);
            }
            System.out.println();
        }
        for (int k = 0; k < 37; k++) {
        }
    }

    /**
     * Prints the running sums of odd numbers, then the multiplication table, then the list output
     * of printListItems, in that order.
     */
    public void runSequenceDemo(String marker, int i, int j, boolean val, float factor) {
        @SuppressWarnings("unused") Date dt = new Date();
        @SuppressWarnings("unused") HashMap<String, String> m = new HashMap<>();
        int sum = 0;
        for (int x = 1; x <= 10; x++) {
            // Only odd x are added, and the sum is printed after each addition: 1, 4, 9, 16, 25.
            if (x % 2 != 0) {
                sum += x;
                System.out.println(sum);
            }
        }
        int[][] arr2 = new int[3][4];
        for (int k = 0; k < 3; k++) {
            for (int l = 0; l < 4; l++) {
                arr2[k][l] = (k + 1) * (l + 1);
                FieldFormatter.appendAndPrint(new StringBuilder(), arr2[k][l], " ", System.out);
            }
            System.out.println();
        }
        printListItems(-5.656445946499738, 6757, 9833L, 6.899742138221869, 8.874334f);
    }

    /**
     * Creates a date format, the current Date and an empty list as locals. Nothing leaves the
     * method.
     */
    public void initDateList(double two, int three) {
        @SuppressWarnings("unused") SimpleDateFormat s = new SimpleDateFormat();
        @SuppressWarnings("unused") Date dt = new Date();
        java.util.List<String> initDateList_list = new java.util.ArrayList<>();

    }

    public void initJarObjects(float val, boolean n, boolean state) {
        @SuppressWarnings("unused") Hashtable<String, String> h = new Hashtable<>();
        @SuppressWarnings("unused") JarException e = new JarException();
        @SuppressWarnings("unused") Manifest mf = new Manifest();

    }

    /**
     * Adds 1, 2, 3 and so on to sum until the total reaches at least 5, prints that total and then
     * logs one fixed line.
     */
    public void printSumUntilBreak(double total2) {
        @SuppressWarnings("unused") SimpleDateFormat s = new SimpleDateFormat();
        @SuppressWarnings("unused") HashMap<String, String> m = new HashMap<>();
        for (int j = 0; j < 99; j++) {
        }
        int sum = 0;
        int k = 1;
        // Trace: k=1 gives 1, k=2 gives 3, and k=3 gives 6, which meets the limit, so 6 is
        // printed. The else branch would end the loop only if k passed 10 first.
        while (true) {
            if (k <= 10) {
                sum += k;
                if (sum >= 5) break;
                k++;
            } else break;
        }
        System.out.println(sum);
        android.util.Log.d(AppUtils.stripNoiseChars("lvK$KBG"), AppUtils.stripNoiseChars("oIl"));
    }

    /**
     * Pushes strings onto a local Stack through StackLoopHelper.pushNext, then pops and prints
     * them. As a result, they print in the reverse of the order they were pushed.
     */
    private void buildAndPrintStack(float x, float y, int count, String label, float scale, String tag) {
        @SuppressWarnings("unused") Date dt1 = new Date();
        @SuppressWarnings("unused") Date dt2 = new Date();
        @SuppressWarnings("unused") Date dt3 = new Date();
        @SuppressWarnings("unused") ArrayList<String> l1 = new ArrayList<>();
        @SuppressWarnings("unused") ArrayList<String> l2 = new ArrayList<>();
        @SuppressWarnings("unused") ArrayList<String> l3 = new ArrayList<>();
        @SuppressWarnings("unused") ArrayList<String> l4 = new ArrayList<>();
        @SuppressWarnings("unused") ArrayList<String> l5 = new ArrayList<>();
        @SuppressWarnings("unused") ArrayList<String> l6 = new ArrayList<>();
        @SuppressWarnings("unused") ArrayList<String> l7 = new ArrayList<>();
        @SuppressWarnings("unused") ArrayList<String> l8 = new ArrayList<>();
        @SuppressWarnings("unused") ArrayList<String> l9 = new ArrayList<>();
        @SuppressWarnings("unused") Manifest mf1 = new Manifest();
        @SuppressWarnings("unused") Manifest mf2 = new Manifest();
        java.util.Stack<String> buildAndPrintStack = new java.util.Stack<>();
        // As with addNext, pushNext's return becomes the next index, and the loop ends only when
        // that value reaches 10.
        for (int index = 0; index < 10; index = StackLoopHelper.pushNext("Str$ing", new StringBuilder(), index, buildAndPrintStack, index, 1)) {
        }
        // Popping until the stack is empty drains it fully, and the last entry pushed is printed
        // first.
        while (!buildAndPrintStack.isEmpty()) {
            System.out.println(buildAndPrintStack.pop());
        }

    }

    /**
     * Logs one debug line whose tag is built by TextJoiner.join from three parts. None of the
     * arguments change the tag or the message.
     */
    public void logHashEvent(int count, String label, boolean enabled, float scale, String tag, long timestamp, double value) {
        @SuppressWarnings("unused") HashMap<String, String> m = new HashMap<>();
        android.util.Log.d(TextJoiner.join("pgD$czn%t", AppUtils.stripNoiseChars("esK$PF"), "oXs$jF"), AppUtils.stripNoiseChars("lUq$_tB%VDZ&ldN'Y"));
    }

    /**
     * Constructs a JarException without throwing it, then writes one fixed debug log line.
     */
    public void logJarEvent() {
        @SuppressWarnings("unused") JarException e = new JarException();
        android.util.Log.d(AppUtils.stripNoiseChars("yok$n_q%wet&lKS'FJ"), AppUtils.stripNoiseChars("jiM$UnB%x_B"));
    }

}
