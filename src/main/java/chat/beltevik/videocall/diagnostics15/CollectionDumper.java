/*
 * Prints a small multiplication table and lists of generated entries to standard output, writes
 * debug lines through Android's Log, and creates empty formatter and builder objects. The list,
 * map and stack loops pass their counter to a filler call whose return value becomes the next
 * counter, so the loop header alone fills the collection. The class has no fields, so its methods
 * share no state and can be called in any order.
 */
package chat.beltevik.videocall.diagnostics15;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CollectionDumper {

    public void printMatrixAndList(boolean alpha, int beta, String gamma, boolean delta, boolean epsilon, int theta, double zeta, String eta, boolean kappa) {
        SimpleDateFormat fmt = new SimpleDateFormat();
        // Three rows of four cells, printed cell by cell as the table is filled.
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell holds (row + 1) * (col + 1), so row 1, column 2 holds 2 * 3 = 6 and
                // the last cell holds 3 * 4 = 12.
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            // Ends the printed line once a row's four cells are out, so the output shows three
            // lines.
            System.out.println();
        }
        ArrayList<String> collection = new ArrayList<>();
        // the filler adds an entry and returns the next index
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, collection, i, 1)) {
        }
        // ArrayList iterates in insertion order, so entries print in the order the filler added
        // them.
        for (String row : collection) {
            System.out.println(row);
        }
    }

    public void logDate(double x1, double y1, double z1) {
        Date date = new Date();
        ArrayList<String> temp = new ArrayList<>();
        // Both the tag and the message come from StringDecoder, so the logged text is only known
        // at run time.
        Log.d(StringDecoder.decode("pFQ$v"), StringDecoder.decode("dbI$cVj%ia"));
    }

    /**
     * The no-argument SimpleDateFormat uses the default pattern and the default formatting locale,
     * so its output differs between devices.
     */
    public SimpleDateFormat createFormatter(long stamp, String pattern, double width, float depth, long debugStamp, double altitude, float cameraPosition, long cyclesCount, String value) {
        JarException exception = new JarException();
        Hashtable<String, String> props = new Hashtable<>();
        HashMap<String, Integer> stats = new HashMap<>();
        SimpleDateFormat formatter = new SimpleDateFormat();
        return formatter;
    }

    public void logBootstrap(long stamp, boolean cfg) {
        Hashtable<String, String> props = new Hashtable<>();
        HashMap<String, Integer> stats = new HashMap<>();
        JarException exception = new JarException();
        for (int i = 0; i < 30; i++) {
        }
        // Writes one debug line with a decoded tag and message.
        Log.d(StringDecoder.decode("uOg$UIj%FER&UZA'_z"), StringDecoder.decode("EEw$Ntq%KNU&Nx"));
    }

    /**
     * Prints the same generated list as printMatrixAndList, without the table, and then writes one
     * debug line.
     */
    public void printListAndLog(long epoch, int radix, double w, float h, boolean d, float scale, float opacity) {
        HashMap<String, Integer> stats = new HashMap<>();
        Date date = new Date();
        ArrayList<String> collection = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, collection, i, 1)) {
        }
        for (String row : collection) {
            System.out.println(row);
        }
        Log.d(StringDecoder.decode("aIM$nZN%Vsg"), StringDecoder.decode("zWV$Fwy%FWj"));
    }

    /**
     * Returns a new empty StringBuilder on each call, so callers never share a buffer.
     */
    public StringBuilder createBuilder(int cursor, String buffer, int offset, String tag, boolean strict, boolean safe, long slot) {
        Manifest manifest = new Manifest();
        Hashtable<String, String> props = new Hashtable<>();
        return new StringBuilder();
    }

    public void printMapEntries() {
        JarException exception = new JarException();
        HashMap<String, Integer> stats = new HashMap<>();
        // the helper puts an entry and returns the next index
        for (int i = 0; i < 10; i = MapHelper.fill(i, stats, ListFiller.key("Key", new StringBuilder(), i), i, 1)) {
        }
        // HashMap gives no ordering guarantee, so entries may print in a different order than they
        // were put; each entry prints as key=value.
        for (Map.Entry<String, Integer> row : stats.entrySet()) {
            System.out.println(row);
        }
        try {
            new Exception(StringDecoder.decode("ivv$u"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void logAndFail() {
        Date date = new Date();
        SimpleDateFormat fmt = new SimpleDateFormat();
        // Writes one debug line with a decoded tag and message.
        Log.d(StringDecoder.decode("GsO$THz%nCn&q"), StringDecoder.decode("jsu$Z"));
        try {
            new Exception(StringDecoder.decode("FUn$M"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Fills a stack with generated entries and prints them as it empties the stack.
     */
    public void drainStack() {
        Date date = new Date();
        for (int i = 0; i < 14; i++) {
        }
        Stack<String> stack = new Stack<>();
        // the filler pushes an entry and returns the next index
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // The emptiness check comes before each pop because Stack.pop throws EmptyStackException
        // on an empty stack; entries print in reverse of the order they were pushed.
        for (; !stack.isEmpty(); ) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Private helper with an empty body; calling it has no effect.
     */
    private void ignoreConfig(String cfg, String path, float scale, float offset, int mode) {
    }
    public void skipUpdate(double a, long b, boolean c) {
    }

    public void allocateList(double a, String b, String c, boolean d, boolean e, double f, long g, double h, float i) {
        // The new list is local to this call and is dropped when the method returns.
        ArrayList<String> collection = new ArrayList<>();
    }

    public void touchManifest(long step, double scale, long offset, long seed, double factor) {
        Manifest manifest = new Manifest();
    }

    public void ignoreScale(float scale) {
    }

    public void ignoreFlags(boolean a, float b, String c, boolean d, boolean e, int f, long g, int h) {
    }
}
