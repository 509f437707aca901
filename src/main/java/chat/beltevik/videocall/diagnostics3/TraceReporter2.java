/*
 * Prints running sums of odd numbers, multiplication tables and map entries to standard output,
 * and writes Android debug lines whose tags and messages come from decoded or composed strings.
 * dumpMapEntries runs traceEvenSum first, so its sums print before the map. logTimeCheck logs
 * through logTag before its clock comparison. Several methods guard a StringDecoder.decode call in
 * a try whose catch rethrows any exception wrapped in a RuntimeException. The class holds no
 * fields, so calls share no state beyond standard output and the log.
 */
package chat.beltevik.videocall.diagnostics3;

import app.StringDecoder;

public class TraceReporter2 {

    private void initLibraryCore() {
        // Calls print.MatrixPrinter.release and nothing else.
        print.MatrixPrinter.release();
    }

    private void traceEvenSum(double data, long timestamp, String span, int weight, boolean enabled) {
        // ClockSource.sync runs before any output, so the sums below print only after it returns.
        timing.ClockSource.sync();
        int total7 = 0;
        int idx9 = 1;
        while (idx9 <= 10) {
            // Only odd idx9 are added, so the printed running totals are 1, 4, 9, 16, 25; even
            // values only advance the counter.
            if (idx9 % 2 != 0) {
                total7 += idx9;
                System.out.println(total7);
            }
            idx9++;
        }
        android.util.Log.d(StringDecoder.decode("RJ"), StringDecoder.decode("jEi$Sov"));
        // If decode throws a RuntimeException, the catch rethrows it wrapped; otherwise the method
        // returns from inside the try.
        try {
            new Exception(StringDecoder.decode("KBx$V"));
            return;
        } catch (Exception ex11) {
            throw new RuntimeException(ex11);
        }
    }

    public void logNestedMessage(long threshold, String name) {
        // The tag nests three joinParts calls. The innermost wraps the result of
        // StringFormatter.lookup between two literals, and each outer call wraps the previous
        // result between two more.
        android.util.Log.d(text.StringFormatter.joinParts("rqI$HgO%MLa&Yp", text.StringFormatter.joinParts("nUm$nh", text.StringFormatter.joinParts("ZHi$QkR%wGM", text.StringFormatter.lookup("HMC$hbP"), "rjN$lQ"), "O_g$voH%pUE&B"), "hSm$BQR%_DI&F"), StringDecoder.decode("Bdj$pL"));
    }

    public void dumpMapEntries() {
        java.util.Hashtable table1 = new java.util.Hashtable();
        java.util.Hashtable table1a = new java.util.Hashtable();
        java.util.jar.JarException e = new java.util.jar.JarException();
        java.text.SimpleDateFormat fmt5 = new java.text.SimpleDateFormat();
        // The odd-number sums and log line from traceEvenSum come out before any map entry.
        traceEvenSum(3.961760110863817, 4486L, StringDecoder.decode("oKC$XEx"), 2824, false);
        java.util.HashMap map = new java.util.HashMap();
        int z = 0;
        while (z < 10) {
            // Keys come from buildKey with the prefix Key and the index. putEntry must return an
            // index that reaches 10, or the loop does not stop.
            z = data.MapHelper.putEntry(z, map, collect.ListFiller.buildKey("Key", new StringBuilder(), z), z, 1);
        }
        // HashMap entry order is unspecified, so the printed order may differ from insertion
        // order.
        java.util.Iterator it9 = map.entrySet().iterator();
        while (it9.hasNext()) {
            Object entry = it9.next();
            System.out.println(entry);
        }
        int pass18 = 0;
        while (pass18 < 0 + 47) pass18++;
    }

    public void allocateDates(long time, int label, double name, String status, boolean exceeded, float volume, double limit, float volume7, float level) {
        java.text.DecimalFormat df1 = new java.text.DecimalFormat();
        java.util.Date dateObj2 = new java.util.Date();
        java.text.SimpleDateFormat sdf3 = new java.text.SimpleDateFormat();
    }

    public void logTag(int count, double data, double score, boolean exceeded, String message, String name) {
        android.util.Log.d(support.StackFactory.describe("tOH$gZp%ksm&Q_e'c"), StringDecoder.decode("kBx$uOZ"));
    }

    public void allocateNumberFormats() {
        java.text.DecimalFormat fmt2 = new java.text.DecimalFormat();
        java.util.jar.JarException j3 = new java.util.jar.JarException();
    }

    public void logTimeCheck(int label, long start, boolean enabled, String span, long timestamp, double score) {
        // The arguments include ClockSource.label's result and a decoded string, but logTag writes
        // its own decoded tag and message from fixed literals.
        logTag(6503, 2.8874610086375387, -0.8962297353760956, true, timing.ClockSource.label("MSO"), StringDecoder.decode("sIq$Ogl%cJw"));
        long tsFormed = System.currentTimeMillis();
        // Each comparison re-reads the clock against tsFormed. The first branch needs the clock to
        // have gone back, and the second needs the reading to be the same millisecond; any later
        // reading falls to the third.
        if (System.currentTimeMillis() < tsFormed) {
            android.util.Log.d(StringDecoder.decode("tWj$dnR%x_i&F"), StringDecoder.decode("QfC$yGS%VIW&eml"));
        } else if (System.currentTimeMillis() == tsFormed) {
            android.util.Log.d(StringDecoder.decode("sNN$uA"), StringDecoder.decode("dY"));
        } else {
            android.util.Log.d(StringDecoder.decode("zMY$DgG"), StringDecoder.decode("yCj"));
        }
    }

    public void rethrowException() {
        try {
            // Returns normally unless decode throws, in which case the exception leaves wrapped in
            // a RuntimeException.
            new Exception(StringDecoder.decode("mtZ$Tnb%kBj&rc"));
            return;
        } catch (Exception ex1) {
            throw new RuntimeException(ex1);
        }
    }

    public void runHelperInit(float delay, double level, long start) {
        text.StringFormatter.init();
    }

    public java.util.Date traceTimeAndDate(float index, boolean exceeded, double limit, float volume4, float volume5) {
        int[][] table = (int[][]) java.lang.reflect.Array.newInstance(int.class, 3, 4);
        int i9 = 0;
        while (i9 < 3) {
            int j = 0;
            while (j < 4) {
                // Same formula as the other tables: row 2, column 3 gives 3*4 = 12, the largest
                // cell.
                table[i9][j] = (i9 + 1) * (j + 1);
                print.MatrixPrinter.printCell(new StringBuilder(), table[i9][j], " ", System.out);
                j++;
            }
            System.out.println();
            i9++;
        }
        long tsFormed = System.currentTimeMillis();
        if (System.currentTimeMillis() < tsFormed) {
            android.util.Log.d(StringDecoder.decode("oyu$cXH%Eaz&m"), StringDecoder.decode("CnJ$R"));
        } else if (System.currentTimeMillis() == tsFormed) {
            android.util.Log.d(StringDecoder.decode("AYZ$NBa%CWu&JB"), StringDecoder.decode("ZdO$Kxw%tS_&ouq'Pj"));
        } else {
            android.util.Log.d(StringDecoder.decode("Ucx$Iel%pnu&zMB"), StringDecoder.decode("Yjf$Ytt%bnv&VHC'Hj"));
        }
        // The Date is created after the table and the log line, so it holds the time of return,
        // not of entry.
        return new java.util.Date();
    }

    public void printMatrixRecursive(boolean threshold, long duration6, long duration7, long amount, boolean exceeded, long name) {
        try {
            // A decode failure ends the call before any recursion or printing.
            new Exception(StringDecoder.decode("EOq$t"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        // Called with threshold false, the method first recurses once with true. That inner call
        // skips this branch and prints its table, then the outer call prints its own, so two
        // tables appear. Called with true, only one table is printed.
        if (!threshold) {
            printMatrixRecursive(true, 6728L, 9198L, 504L, true, 6322L);
        }
        int[][] grid2 = (int[][]) java.lang.reflect.Array.newInstance(int.class, 3, 4);
        int m = 0;
        while (m < 3) {
            int n = 0;
            while (n < 4) {
                grid2[m][n] = (m + 1) * (n + 1);
                print.MatrixPrinter.printCell(new StringBuilder(), grid2[m][n], " ", System.out);
                n++;
            }
            System.out.println();
            m++;
        }
    }

    public void allocateMixed(String timestamp, boolean value, long volume, double score, int volume6, long total, double factor, boolean status) {
        java.text.SimpleDateFormat sdf1 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf2 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf3 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf41 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf71 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf81 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf91 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat ss1 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat ss2 = new java.text.SimpleDateFormat();
        java.util.jar.Manifest mf = new java.util.jar.Manifest();
        java.util.ArrayList data3 = new java.util.ArrayList();
        java.util.ArrayList data4 = new java.util.ArrayList();
        java.util.ArrayList data5 = new java.util.ArrayList();
        java.util.ArrayList data5a = new java.util.ArrayList();
        java.util.ArrayList data6 = new java.util.ArrayList();
        java.util.Date date = new java.util.Date();
    }

    public void allocateFormats(String count, long capacity, int quota, boolean priority, boolean enabled, String name, int weight, String status, double volume) {
        java.text.SimpleDateFormat sdf2 = new java.text.SimpleDateFormat();
        java.text.DecimalFormat df3 = new java.text.DecimalFormat();
        java.util.jar.Manifest mf4 = new java.util.jar.Manifest();
        java.text.DecimalFormat df5 = new java.text.DecimalFormat();
    }

    public void allocateCollections(int label, double value9) {
        java.util.jar.JarException j1 = new java.util.jar.JarException();
        java.util.HashMap h3 = new java.util.HashMap();
        java.util.ArrayList l4 = new java.util.ArrayList();
    }
}
