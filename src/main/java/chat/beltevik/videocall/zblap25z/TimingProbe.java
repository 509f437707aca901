/*
 * Holds stateless probes that print numeric patterns, list contents and running sums to standard
 * output and write debug entries with decoded tags. Nothing is stored between calls, so methods
 * can run in any order. Several methods build an Exception inside a try and convert any failure
 * into a RuntimeException. List filling relies on ListFiller.addAndAdvance returning the next loop
 * index.
 */
package chat.beltevik.videocall.zblap25z;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimingProbe {

    public void runTimingCheck(boolean flag, int first, int second, int third, float scale, long start, long end, long limit) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Date decimal = new Date();
        Hashtable<String, String> key = new Hashtable<>();
        try {
            // Constructing the exception does not throw it. The catch only turns a failure in
            // decoding or construction into an unchecked RuntimeException.
            Exception sample = new Exception(StringDecoder.decode("ToX$vyR%Iyy&Cjk"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Allocates a 3x4 int grid through reflection and sets each cell to (row+1)*(column+1).
        // The second row prints as 2 4 6 8, and the last cell is 12. Each cell goes through
        // MatrixPrinter.printCell with a space separator, and each row ends with a newline.
        int[][] rows = (int[][]) java.lang.reflect.Array.newInstance(int.class, 3, 4);
        for (int i = 0; i < 3; i++) {
            int column = 0;
            while (column < 4) {
                rows[i][column] = (i + 1) * (column + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), rows[i][column], " ", out);
                column++;
            }
            System.out.println();
        }

        for (int i = 0; i < 50; i++) {
        }

        // One reading is taken first, and each condition then reads the clock again. A smaller
        // value means the wall clock stepped back, an equal value means the same millisecond, and
        // anything else means time advanced. Because the else-if takes its own new reading, the
        // two tests do not compare the same sample.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("yPR$jtS"), StringDecoder.decode("ILD$Lco%bxD"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("SJL$mhS%tXs&x"), StringDecoder.decode("dme$Gnt%Yw"));
        } else {
            Log.d(StringDecoder.decode("EoW$Aja%HSd&rGF'fqq"), StringDecoder.decode("ouQ"));
        }
    }

    public void printListContents(String label, boolean flag, long start) {
        DecimalFormat formatter = new DecimalFormat();
        ArrayList<String> arrayList = new ArrayList<>();
        // Loop progress depends on the index returned by ListFiller.addAndAdvance, so both the
        // list size and the stop at 10 follow from that helper.
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {
        }

        // ArrayList iteration prints entries in the order they were added.
        Iterator<String> iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public Properties loadProperties(double ratio, String label, int count, boolean flag, double offset, double limit) {
        // Returns whatever StackFiller.createProperties builds from a literal and a decoded
        // string; no argument affects it.
        Properties properties = StackFiller.createProperties("FUD$Klb%Oa", StringDecoder.decode("vNU$EZG%tP"));
        return properties;
    }

    public void sumUntilLimit(long limit, boolean flag, long start) {
        int total = 0;
        int current = 0;
        // Adds 1, then 2, then 3. After 3 the total is 6, which meets the bound of 5 and stops the
        // loop, so 6 is printed. The next > 10 test stops the loop at 10 if the total bound is
        // raised.
        while (true) {
            int next = current + 1;
            if (next > 10) {
                break;
            }
            total += next;
            if (total >= 5) {
                break;
            }
            current = next;
        }

        System.out.println(total);
        Log.d(StringDecoder.decode("fAL$LOL%JeY&GWT"), StringDecoder.decode("CXu$qxH%jgK&t"));
    }

    public void guardedThrow(boolean flag, double ratio, double offset, long start, float scale, float limit) {
        ArrayList<String> text = new ArrayList<>();
        Hashtable<String, String> textValue = new Hashtable<>();
        ArrayList<String> textList = new ArrayList<>();

        try {
            Exception sample = new Exception(StringDecoder.decode("GkA$wnb%YKU&oU"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printFromListing(float scale, String label, double ratio, String suffix, float offset, float limit) {
        Manifest manifest = new Manifest();
        Date date = new Date();

        ArrayList<String> arrayList = new ArrayList<>();
        // Uses the same fill loop as printListContents, then prints the list in insertion order.
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {
        }

        Iterator<String> iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public void allocateMaps(long first, long second, String label, float scale, double ratio, long third, float offset, long fourth, String suffix) {
        DecimalFormat decimalFormat = new DecimalFormat();
        HashMap<String, String> triple = new HashMap<>();
        Date date = new Date();
    }

    public void initLists(float scale, boolean flag, float offset, String label, int count) {
        JarException exceptionA = new JarException();
        Manifest manifest = new Manifest();
        ArrayList<String> arrayList = new ArrayList<>();
    }

    public void loopCounters(String label, float scale, int count, long start, long end, float offset, int step, boolean flag) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        Hashtable<String, String> triple = new Hashtable<>();

        for (int i = 0; i < 24; i++) {
        }
        for (int j = 0; j < 30; j++) {
        }
    }

    public void sumOddsAfterTry(boolean flag, String label) {
        Hashtable<String, String> textValue = new Hashtable<>();
        for (int i = 0; i < 52; i++) {
        }

        int total = 0;
        int n;
        // n is assigned inside the try, and the catch always throws, so the compiler treats n as
        // definitely assigned when the while loop reads it.
        try {
            Exception sample = new Exception(StringDecoder.decode("nxS$qqf%wIP&sq"));
            n = 1;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Sums the odd n from 1 to 10, printing running totals 1, 4, 9, 16 and 25.
        while (n <= 10) {
            if (n % 2 != 0) {
                total += n;
                System.out.println(total);
            }
            n++;
        }
    }

    public void noopFloat(float scale, int count, double ratio) {
    }

    public void noopInt(int count) {
    }

    public void touchManifest(long start, String label, int count, double ratio, String suffix, long end) {
        Manifest manifest = new Manifest();
    }

    public void noopFlags(float scale, long start, int count, String label, double ratio, boolean flag, boolean verbose, String suffix) {
    }

    public void createDecimalFormat(double ratio, boolean flag, String label, long start, long end, boolean verbose) {
        // The no-argument DecimalFormat uses the default locale's pattern and symbols.
        DecimalFormat decimalFormat = new DecimalFormat();
    }
}
