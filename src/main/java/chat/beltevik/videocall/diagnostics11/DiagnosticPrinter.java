/*
 * Prints fixed diagnostic patterns to standard output and writes Android debug log lines, around
 * calls to the static helpers MatrixPrinter, ListFiller, StackFiller and MapHelper. The patterns
 * are the 3-by-4 product grid, the running sums of the odd numbers 1 to 9, and ten entries built
 * by ListFiller or StackFiller. Log tags and messages pass through StringDecoder.decode, some
 * wrapped in StringFormatter.combine. The class keeps no fields. Its only internal call chains are
 * runSelfCheck into logManifest, and startUp into logManifest and then loadSettings, each with
 * fixed arguments.
 */
package chat.beltevik.videocall.diagnostics11;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticPrinter {


    /**
     * Calls MatrixPrinter.initPrinter before printing the grid. It then writes one line whose tag
     * StringFormatter.combine builds from two literals and one decoded string.
     */
    public void printMatrixAndLog(float scale, boolean enabled, double ratio, float offset) {
        MatrixPrinter.initPrinter();
        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];

        // Each cell is (i+1)*(j+1), so the rows print 1 2 3 4, then 2 4 6 8, then 3 6 9 12, each
        // value followed by a space.
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                System.out.print(matrix[i][j] + " ");
            }
            System.out.println();
        }

        Log.d(StringFormatter.combine("Sxo$RBQ%pQn&Am", StringDecoder.decode("QBZ$Zz"), "XNc$wJd%TZG&cWG"), StringDecoder.decode("eMn$rrf%HYz&uZ"));
    }

    public void printMatrixAndOddSums(String label, boolean enabled, float scale, long start, double ratio, float offset, long end) {
        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];
        // Only the odd-sum loop below updates s, printing 1, 4, 9, 16, 25 after the grid.
        int s = 0;

        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                System.out.print(matrix[i][j] + " ");
            }
            System.out.println();
        }

        for (int k = 1; k <= 10; k++) {
            if (k % 2 != 0) {
                s += k;
                System.out.println(s);
            }
        }
    }

    /**
     * Fills the list that ListFiller.createList returns, then prints its entries.
     */
    public void printListItems(boolean enabled, double ratio, float scale, int count, float offset, long start, double factor, long end) {
        ArrayList<String> list = ListFiller.createList("gIC$a", StringDecoder.decode("lpG$dvR%kb"));
        // the helper adds one entry and returns the next index
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {}
        // Prints in insertion order, so the first entry appended comes out first. The fill loop
        // stops once the returned index reaches 10, so the entry count depends on what
        // addAndAdvance returns.
        for (String s : list) {
            System.out.println(s);
        }
    }

    /**
     * Prints the product grid, then calls logManifest with fixed arguments.
     */
    public void runSelfCheck() {
        JarException exception = new JarException();
        Hashtable hashtable = new Hashtable();
        DecimalFormat df = new DecimalFormat();
        Exception exception1;
        try {
            exception1 = new Exception(StringDecoder.decode("Ste$cWH%cPa&u"));
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }

        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];

        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                System.out.print(matrix[i][j] + " ");
            }
            System.out.println();
        }

        logManifest(-1.7706351f, 4939, 9257, 456, -0.07571828f, 1074L);
    }

    public void startUp(long start, float scale, boolean enabled, boolean visible) {
        // The order is fixed: logManifest first, then loadSettings with its returned value
        // discarded, then one log line.
        logManifest(4.1420035f, 819, 1250, 5743, 2.404728f, 780L);

        loadSettings();

        Log.d(StringDecoder.decode("NqG$lHn%Abe&iQe'LzI"), StringDecoder.decode("JCv$FWr%_Ci&Jwj'PF"));
    }

    /**
     * Returns ListFiller.lookup's result directly. The first argument is a literal, and
     * StringFormatter.combine builds the second from two literals around a decoded string.
     */
    public Object loadSettings() {
        return ListFiller.lookup("fEO$g", StringFormatter.combine("Yy_$agn%RR_&gsi'fJL", StringDecoder.decode("ec_$frr%jhB&a"), "YtX$Z"));
    }

    /**
     * Writes one fixed debug line per call.
     */
    public void logManifest(float scale, int width, int height, int depth, float offset, long timestamp) {
        Date date = new Date();
        Manifest manifest = new Manifest();

        Log.d(StringDecoder.decode("HIj$XJh%_Q"), StringDecoder.decode("Ckg$AI_%LNV&IZN"));
    }

    /**
     * Prints the odd running sums 1, 4, 9, 16, 25, then logs one line.
     */
    public void logOddSums(int count, boolean enabled, String label, int index, String name, double ratio, int limit, float scale, long timestamp) {
        int s = 0;
        for (int k = 1; k <= 10; k++) {
            if (k % 2 != 0) {
                s += k;
                System.out.println(s);
            }
        }

        Log.d(StringDecoder.decode("wts$wAH%oVa"), StringDecoder.decode("QPp$Knb%Azy&ddk"));
    }

    public void createManifests(boolean enabled, String label, String name, double ratio, String tag, double factor, long start, long end) {
        Manifest m1 = new Manifest();
        Manifest m2 = new Manifest();
        Manifest m3 = new Manifest();
        Manifest m4 = new Manifest();
        Manifest m5 = new Manifest();
        ArrayList<Integer> array = new ArrayList<>();
    }

    /**
     * Calls MapHelper.initMap, fills a new Stack through StackFiller.pushAndAdvance, then drains
     * it.
     */
    public void printStackItems(boolean enabled, int count, boolean visible) {

        MapHelper.initMap();

        try {
            Exception ex1 = new Exception(StringDecoder.decode("ux_$dLI%sdR&hUY'SE"));
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
        try {
            Exception ex2 = new Exception(StringDecoder.decode("PEE$Opu%Qxn&fYt'O"));
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }

        Stack<String> stack = new Stack<>();
        // the helper pushes one entry and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        // pop takes from the top, so entries print in reverse push order and the stack is empty
        // when the loop ends.
        while (!stack.isEmpty()) {
            String item = stack.pop();
            System.out.println(item);
        }
    }

    /**
     * Chooses one of three log lines by clock comparison, then writes an unconditional line and
     * prints the odd running sums.
     */
    public void logTimeCheck(String label) {
        Manifest m1 = new Manifest();
        Manifest m2 = new Manifest();
        long myMilliSeconds = System.currentTimeMillis();

        // Each condition reads the clock again. A read below the stamp means the clock was set
        // back, an equal read means the same millisecond, and any other read takes the third
        // branch.
        if (System.currentTimeMillis() < myMilliSeconds) {
            Log.d(StringDecoder.decode("poz$eEM%fWH"), StringDecoder.decode("K_Z$_tx%zZ"));
        } else if (System.currentTimeMillis() == myMilliSeconds) {
            Log.d(StringDecoder.decode("Yhd$qkz%qPB&IYX'Sl"), StringDecoder.decode("RYU"));
        } else {
            Log.d(StringDecoder.decode("XUY$Hek%poF"), StringDecoder.decode("OhA$MIq%fAE&Eiz"));
        }

        Log.d(StringDecoder.decode("QWr$Lv"), StringDecoder.decode("NTw$Tu_%eKI&fmY"));

        int s = 0;
        for (int k = 1; k <= 10; k++) {
            if (k % 2 != 0) {
                s += k;
                System.out.println(s);
            }
        }
    }

    public void createCollections(long start, String label, int count, String name, double ratio, int index, double factor, int limit, boolean enabled) {
        ArrayList<String> l1 = new ArrayList<>();
        JarException e = new JarException();
        Manifest m = new Manifest();
        HashMap<String, String> map = new HashMap<String, String>();

        for (int i = 0; i < 98; i++) {}

        try {
            Exception ex = new Exception(StringDecoder.decode("nPs$Qzs%s_g&I"));
        } catch (java.lang.Exception e2) {
            throw new RuntimeException(e2);
        }
    }

    public void onIdle(float scale, double ratio, long start, int count, long end, int index, long timestamp, int limit) {
    }

    public void allocateList(double ratio, long start, long end, float scale, int count, boolean enabled, int index, double factor, int limit) {
        ArrayList<String> list = new ArrayList<>();
    }

    public void onSkip(String label, boolean enabled, int count, long timestamp, String name, float scale, long end) {
    }
}
