/*
 * Prints a 3-by-4 multiplication table to standard output in several variants, and writes Android
 * debug log lines whose tags and messages come from StringDecoder.decode. Some methods only
 * construct formatter and collection locals. The class has no fields, so no call depends on an
 * earlier one and the methods can run in any order. Each table variant builds its own int array,
 * sets cell [r][c] to (r+1)*(c+1), passes every cell to print.MatrixPrinter.printCell and ends
 * each row with a newline.
 */
package chat.beltevik.videocall.diagnostics3;

import app.StringDecoder;

public class DiagnosticsLogger {

    /**
     * Writes one debug line whose tag and message are both decoded from fixed literals, so the
     * output is the same whatever val and factor hold.
     */
    private void logStartup(double val, double factor) {
        java.text.SimpleDateFormat sdf8 = new java.text.SimpleDateFormat();
        int idx4;
        for (idx4 = 0; idx4 < 0 + 21; idx4++) ;
        android.util.Log.d(StringDecoder.decode("PFl$A"), StringDecoder.decode("bve$QNj%JLM&E"));
    }

    /**
     * Writes a single debug line from two fixed decoded strings; none of the eight arguments reach
     * the log call, so every invocation logs the same text.
     */
    public void logEvent(String value, float weight, double total, String key, long longValue, long longValue4, double total6, long elapsed) {
        java.util.HashMap map7 = new java.util.HashMap();
        java.text.DecimalFormat df8 = new java.text.DecimalFormat();
        final java.text.SimpleDateFormat sdf9 = new java.text.SimpleDateFormat();
        android.util.Log.d(StringDecoder.decode("GPS$fPp%etY&UBL'sY"), StringDecoder.decode("XlF$CVk%qZu&_HM'd"));
    }

    public void printMatrix(int interval, long start, boolean strict, boolean verbose) {
        java.text.DecimalFormat df3 = new java.text.DecimalFormat();
        // Array.newInstance(int.class, 3, 4) returns a rectangular int[3][4] with every cell zero,
        // so the cast to int[][] cannot fail and each row has exactly four columns.
        int[][] matrix = (int[][]) java.lang.reflect.Array.newInstance(int.class, 3, 4);
        int i12 = 0;
        while (i12 < 3) {
            int j = 0;
            while (j < 4) {
                // Worked value: row 1, column 2 gives (1+1)*(2+1) = 6. The full grid reads 1 2 3
                // 4, then 2 4 6 8, then 3 6 9 12.
                matrix[i12][j] = (i12 + 1) * (j + 1);
                // A fresh StringBuilder is passed for every cell, together with a single-space
                // string and System.out, so no buffer carries over from one cell to the next.
                print.MatrixPrinter.printCell(new StringBuilder(), matrix[i12][j], " ", System.out);
                j++;
            }
            // Runs once the inner loop has sent all four cells of the row to printCell, ending
            // that row's line.
            System.out.println();
            i12++;
        }
    }

    public void allocateLists(int data, float signal) {
        java.util.ArrayList list2 = new java.util.ArrayList();
        java.util.jar.Manifest mf3 = new java.util.jar.Manifest();
        java.util.HashMap map4 = new java.util.HashMap();
    }

    public void logAndRethrow(long data, String data2) {
        // The tag is what text.StringFormatter.joinParts builds from two literals around the
        // result of support.StackFactory.describe; the message is decoded separately.
        android.util.Log.d(text.StringFormatter.joinParts("yOY$vjj", support.StackFactory.describe("aaJ$LQI%aQo&I"), "wj_$rjX%zgI&DR"), StringDecoder.decode("Uib$ekX%HtG&ZLO'uD"));
        int i6 = 0;
        while (i6 < 4) i6++;
        // The try returns normally when decode succeeds. If decode throws a RuntimeException, the
        // catch wraps it in a new RuntimeException, so the caller receives the original as the
        // cause.
        try {
            new Exception(StringDecoder.decode("LRW$Njh"));
            return;
        } catch (Exception ex7) {
            throw new RuntimeException(ex7);
        }
    }

    public void printTwoMatrices(double total, int max, boolean strict, String message) {
        java.text.SimpleDateFormat sdf5 = new java.text.SimpleDateFormat();
        // The first table is filled and printed here. A second, independent array below uses the
        // same formula, so the same grid appears twice, six lines in total.
        int[][] first = (int[][]) java.lang.reflect.Array.newInstance(int.class, 3, 4);
        int i12 = 0;
        while (i12 < 3) {
            int j = 0;
            while (j < 4) {
                first[i12][j] = (i12 + 1) * (j + 1);
                print.MatrixPrinter.printCell(new StringBuilder(), first[i12][j], " ", System.out);
                j++;
            }
            System.out.println();
            i12++;
        }
        int[][] second = (int[][]) java.lang.reflect.Array.newInstance(int.class, 3, 4);
        int i23 = 0;
        while (i23 < 3) {
            int j = 0;
            while (j < 4) {
                second[i23][j] = (i23 + 1) * (j + 1);
                print.MatrixPrinter.printCell(new StringBuilder(), second[i23][j], " ", System.out);
                j++;
            }
            System.out.println();
            i23++;
        }
        // Logged only after both tables have been printed.
        android.util.Log.d(StringDecoder.decode("uaW"), StringDecoder.decode("PYq$NqU%_Go&nVM'iv"));
    }

    public void printMatrixWithLog(double name) {
        java.text.DecimalFormat df3 = new java.text.DecimalFormat();
        java.text.SimpleDateFormat sdf4 = new java.text.SimpleDateFormat();
        java.util.Date date5 = new java.util.Date();
        // Unlike printMatrix, this method writes its debug line before any cell is printed.
        android.util.Log.d(StringDecoder.decode("mg"), StringDecoder.decode("DLf$KKR"));
        int[][] matrix = (int[][]) java.lang.reflect.Array.newInstance(int.class, 3, 4);
        int i16 = 0;
        while (i16 < 3) {
            int j = 0;
            while (j < 4) {
                matrix[i16][j] = (i16 + 1) * (j + 1);
                print.MatrixPrinter.printCell(new StringBuilder(), matrix[i16][j], " ", System.out);
                j++;
            }
            System.out.println();
            i16++;
        }
        for (int pass = 0; pass < 0 + 67; pass++) {
            ;
        }
    }

    public void printMatrixChecked(boolean strict, int max, int count, double count2, String message) {
        // Both decode calls are guarded the same way. If either throws a RuntimeException, the
        // wrapped exception leaves the method before the array is built, and no table is printed.
        try {
            new Exception(StringDecoder.decode("lKc$cPD"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        try {
            new Exception(StringDecoder.decode("hMf$uwC"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        int[][] matrix = (int[][]) java.lang.reflect.Array.newInstance(int.class, 3, 4);
        int row = 0;
        while (row < 3) {
            int j = 0;
            while (j < 4) {
                matrix[row][j] = (row + 1) * (j + 1);
                print.MatrixPrinter.printCell(new StringBuilder(), matrix[row][j], " ", System.out);
                j++;
            }
            System.out.println();
            row++;
        }
    }

    public void allocateTemporaries(String name, long start, long longValue2) {
        java.util.HashMap map3 = new java.util.HashMap();
        java.util.Date date4 = new java.util.Date();
        java.util.jar.JarException ex5 = new java.util.jar.JarException();
        java.util.jar.JarException ex6 = new java.util.jar.JarException();
    }

    public void printMatrixQuiet(double time, float signal, boolean strict, int interval, long start, long end, int interval6, boolean verbose) {
        java.util.ArrayList list2 = new java.util.ArrayList();
        java.text.DecimalFormat df3 = new java.text.DecimalFormat();
        java.util.ArrayList list4 = new java.util.ArrayList();
        // The row counter is set before the array exists, but the loop below reads it first, so
        // this order does not change the printed table.
        int i16 = 0;
        int[][] matrix = (int[][]) java.lang.reflect.Array.newInstance(int.class, 3, 4);
        while (i16 < 3) {
            int j = 0;
            while (j < 4) {
                matrix[i16][j] = (i16 + 1) * (j + 1);
                print.MatrixPrinter.printCell(new StringBuilder(), matrix[i16][j], " ", System.out);
                j++;
            }
            System.out.println();
            i16++;
        }
    }

    public void createDateFormat(int label, long volume, float signal, double factor, long elapsed) {
        java.text.SimpleDateFormat sdf6 = new java.text.SimpleDateFormat();
    }

    public void createDecimalFormat(double rate, float signal, int count, boolean strict, int max, String message) {
        java.text.DecimalFormat df6 = new java.text.DecimalFormat();
    }

    public void createHashMap(double rate, boolean strict, float total) {
        java.util.HashMap map4 = new java.util.HashMap();
    }

    public void doNothing(int count, float signal, float count2, double volume, long start, double factor, long end, String data, String message) {
    }

    public void createArrayList(float count, int label, String message, double time, long volume, float signal, int max) {
        java.util.ArrayList list7 = new java.util.ArrayList();
    }
}
