/*
 * Prints fixed numeric patterns and the contents of a filled map to standard output, and writes
 * Android debug log lines whose tags and messages come from StringDecoder.lookup. runAllReports
 * chains the private logAndSumOdd with its own running sum of odd numbers and a 3-by-4 product
 * matrix. logAndSumOdd runs a clock check before and after that same odd sum.
 * printMatrixAfterCheck and printMatrixWithHashtable print the same matrix on their own.
 * createWorkerThread and createBuilder hand fresh objects back to the caller. The class holds no
 * fields, so its methods share no state here and need no call order.
 */
package chat.beltevik.videocall.diagnostics27;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import java.lang.reflect.Array;

public class MatrixReporter {

    private void printMapEntries(boolean enabled) {
        new java.text.DecimalFormat();
        new java.text.DecimalFormat();
        new java.text.DecimalFormat();
        new java.text.DecimalFormat();
        new java.text.DecimalFormat();
        new java.text.DecimalFormat();
        new java.text.DecimalFormat();
        new java.util.jar.JarException();
        java.util.HashMap map = new java.util.HashMap();
        int index = 0;
        while (index < 10) {
            // ListFiller.fillKeys is given "Key", a fresh builder and the index, and its result
            // goes to MapHelper.fillMap together with the map. fillMap returns the next index, so
            // the loop ends only once a returned value reaches 10.
            index = MapHelper.fillMap(index, map, ListFiller.fillKeys("Key", new StringBuilder(), index), index, 1);
        }
        java.util.Set entries = map.entrySet();
        java.util.Iterator iterator = entries.iterator();
        // HashMap iteration order is unspecified, so entries print in no guaranteed order. Each
        // entry prints through its own toString, which has the form key=value.
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        return;
    }

    private void logAndSumOdd(double amount, long start, String label, int count, boolean enabled, boolean verbose, long end) {
        new java.util.jar.Manifest();
        new java.util.jar.Manifest();
        new java.util.jar.Manifest();
        new java.util.jar.Manifest();
        new java.util.jar.Manifest();
        new java.util.jar.Manifest();
        new java.text.SimpleDateFormat();
        new java.text.SimpleDateFormat();
        new java.text.SimpleDateFormat();
        new java.text.SimpleDateFormat();
        new java.text.SimpleDateFormat();
        // Each branch test reads the clock again and compares it with firstCheck. A backward clock
        // set picks the first branch, the same millisecond picks the second, and a later read
        // picks the third.
        long firstCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstCheck) {
            android.util.Log.d(StringDecoder.lookup("OlR$seN%Cct&HYt"), StringDecoder.lookup("sPJ$gwq%lbW"));
        } else if (System.currentTimeMillis() == firstCheck) {
            android.util.Log.d(StringDecoder.lookup("MzK$aTp%LJ"), StringDecoder.lookup("IMU$ZGi%QXI&v"));
        } else {
            android.util.Log.d(StringDecoder.lookup("wBA$jqp"), StringDecoder.lookup("ybU$YTU%YQ"));
        }
        int sum = 0;
        int value = 1;
        // Only odd values are added, and the sum is printed after each one: 1, 4, 9, 16, 25. After
        // k odd numbers the total is k squared.
        while (value <= 10) {
            if (value % 2 != 0) {
                sum = (sum + value);
                System.out.println(sum);
            }
            value++;
        }
        // The second check starts its own baseline after the sums have been printed, so the
        // printed lines fall between the two clock log lines.
        long secondCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < secondCheck) {
            android.util.Log.d(StringDecoder.lookup("sg"), StringDecoder.lookup("Fth$YOR%ByG&GR"));
        } else if (System.currentTimeMillis() == secondCheck) {
            android.util.Log.d(StringDecoder.lookup("wsn$EQR%moo&x"), StringDecoder.lookup("vIB$THb%rzo&tqb"));
        } else {
            android.util.Log.d(StringDecoder.lookup("bj_$mJW%oEP&fS"), StringDecoder.lookup("Zws$Crz%qqV&bL_\'D"));
        }
        // This closing log line is always written after both checks, whichever branches they took.
        android.util.Log.d(StringDecoder.lookup("qm"), StringDecoder.lookup("vVE"));
        return;
    }

    private void logTableMessage(float ratio, String label, float scale, float offset, String name) {
        new java.text.SimpleDateFormat();
        new java.util.Hashtable();
        new java.util.jar.JarException();
        android.util.Log.d(StringDecoder.lookup("VMk$Fpe%XU"), StringDecoder.lookup("HmI$mgM%DZu&hcm"));
        return;
    }

    public void printMatrixAfterCheck(double amount, long start, double factor, String label, long end) {
        new java.util.ArrayList();
        try {
            // The exception is built but not thrown. The RuntimeException wrap applies only if the
            // lookup or the construction itself throws.
            new Exception(StringDecoder.lookup("ABD$iPD%JQ"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The zero-filled 3-by-4 int array is filled cell by cell as each cell is printed.
        int[][] matrix = (int[][])Array.newInstance(Integer.TYPE, 3, 4);
        int row = 0;
        while (row < 3) {
            int column = 0;
            while (column < 4) {
                int next = column + 1;
                // The value (row+1)*(column+1) gives the rows 1 2 3 4, then 2 4 6 8, then 3 6 9
                // 12. A blank string is passed as the separator to printElement.
                matrix[row][column] = ((row + 1) * next);
                MatrixPrinter.printElement(new StringBuilder(), matrix[row][column], " ", System.out);
                column = next;
            }
            System.out.println();
            row++;
        }
        return;
    }

    public void createMapBuffers(String label, String name, int count, boolean enabled, boolean verbose, double amount) {
        new java.util.HashMap();
        new java.util.HashMap();
        new java.util.HashMap();
        new java.util.HashMap();
        new java.util.HashMap();
        new java.util.HashMap();
        new java.util.HashMap();
        new java.util.Date();
        return;
    }

    public void printMatrixWithHashtable(double amount, float ratio, boolean enabled, long start, float scale, long end, double factor, long timestamp, long duration) {
        new java.util.Hashtable();
        new java.util.Date();
        new java.util.HashMap();
        int index = 0;
        // The loop counts index to 43 before the matrix is built.
        while (index < 43) {
            index++;
        }
        int[][] matrix = (int[][])Array.newInstance(Integer.TYPE, 3, 4);
        int row = 0;
        while (row < 3) {
            int column = 0;
            while (column < 4) {
                int next = column + 1;
                matrix[row][column] = ((row + 1) * next);
                MatrixPrinter.printElement(new StringBuilder(), matrix[row][column], " ", System.out);
                column = next;
            }
            System.out.println();
            row++;
        }
        return;
    }

    public void logDecoratedMessage(int count, String label, double amount, float ratio, int limit, int offset, int size) {
        new java.text.DecimalFormat();
        new java.util.Date();
        new java.util.ArrayList();
        // StringFormatter.format combines a literal, a decoded part and another literal. Its
        // result becomes the log tag, while the message is decoded on its own.
        String tag = StringFormatter.format("Lfw", StringDecoder.lookup("Gk_$VUd%nsw&Evs"), "XWZ$Gek");
        android.util.Log.d(tag, StringDecoder.lookup("Dmn$CTu%fgT&AYw\'_ap"));
        return;
    }

    public void throwWrappedError(float ratio) {
        new java.util.ArrayList();
        try {
            // The return sits inside the try, so the method ends normally unless the lookup or the
            // exception's construction throws. In that case the cause is rethrown wrapped in a
            // RuntimeException.
            new Exception(StringDecoder.lookup("nZw$aBy%QN_&WmE\'JJ"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runAllReports(String label, boolean enabled, String name, double amount, String title, String description, long timestamp, double factor, boolean verbose) {
        // logAndSumOdd does not read its parameters, so these literal arguments do not change its
        // output. Its five sums and log lines come before this method's own sums.
        logAndSumOdd(3.8725923635100368, 1894L, StringDecoder.lookup("EhM"), 1672, true, false, 8434L);
        int sum = 0;
        int value = 1;
        // This repeats the odd sum, so across the whole call the sequence 1, 4, 9, 16, 25 prints
        // twice.
        while (value <= 10) {
            if (value % 2 != 0) {
                sum = (sum + value);
                System.out.println(sum);
            }
            value++;
        }
        // The matrix prints last, after both odd-sum sequences.
        int[][] matrix = (int[][])Array.newInstance(Integer.TYPE, 3, 4);
        int row = 0;
        while (row < 3) {
            int column = 0;
            while (column < 4) {
                int next = column + 1;
                matrix[row][column] = ((row + 1) * next);
                MatrixPrinter.printElement(new StringBuilder(), matrix[row][column], " ", System.out);
                column = next;
            }
            System.out.println();
            row++;
        }
        return;
    }

    public void initLoopCounter(float ratio, int count, float scale, long start, long end, boolean enabled, boolean verbose, double amount, int limit) {
        // ListFiller.clearList runs first, and then index is counted to 12.
        ListFiller.clearList();
        int index = 0;
        while (index < 12) {
            index++;
        }
        return;
    }

    public void logSimpleMessage(double amount, float ratio, int count, String label, boolean enabled, boolean verbose, int limit) {
        new java.text.DecimalFormat();
        new java.util.HashMap();
        android.util.Log.d(StringDecoder.lookup("MDj$cG"), StringDecoder.lookup("xRQ$sZg%asw&rnG\'WfL"));
        return;
    }

    public Thread createWorkerThread(int count, boolean enabled, int limit, double amount, double factor, String label) {
        new java.text.DecimalFormat();
        new java.util.HashMap();
        // A Thread built with no Runnable runs an empty body when started. It is returned
        // unstarted, so starting it is left to the caller.
        Thread thread = new Thread();
        return thread;
    }

    private void ignoreFlags(boolean enabled, boolean verbose, long start, boolean force, long end, boolean active, String label, float ratio) {
        return;
    }

    public StringBuilder createBuilder(float ratio) {
        // Each call returns a new, empty StringBuilder that the caller owns.
        StringBuilder builder = new StringBuilder();
        return builder;
    }

    public void createTables(float ratio, float scale, int count, double amount, int limit) {
        new java.util.Hashtable();
        new java.util.Hashtable();
        new java.util.Hashtable();
        new java.util.Hashtable();
        new java.util.Hashtable();
        new java.util.Hashtable();
        new java.util.Hashtable();
        new java.util.Hashtable();
        new java.util.Hashtable();
        return;
    }
}
