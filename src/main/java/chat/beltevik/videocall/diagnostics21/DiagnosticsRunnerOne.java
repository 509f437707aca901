/*
 * Groups standalone diagnostic routines that print to standard output and write debug lines
 * through android.util.Log, with every tag and message produced by StringDecoder.decode at the
 * moment of logging. The class holds no fields, so its methods share no state here and can be
 * called in any order, each building only its own locals. Output follows three recurring patterns:
 * a 3-by-4 product grid printed cell by cell through print.MatrixPrinter.printCell, collections
 * filled by loops whose index comes back from helpers in collect and data, and clock comparisons
 * that pick one of three log lines. The remaining methods delegate to static helpers, return new
 * objects or only create locals.
 */
package chat.beltevik.videocall.diagnostics21;

import app.StringDecoder;

public class DiagnosticsRunnerOne {

    public void allocateSamples() {
        java.util.jar.JarException ex = new java.util.jar.JarException();
        java.util.HashMap<String, String> hm = new java.util.HashMap<String, String>();
        java.util.HashMap<String, String> hm2 = new java.util.HashMap<String, String>();
        java.util.HashMap<String, String> hm3 = new java.util.HashMap<String, String>();
        java.util.HashMap<String, String> hm4 = new java.util.HashMap<String, String>();
        java.util.HashMap<String, String> hm5 = new java.util.HashMap<String, String>();
        java.text.DecimalFormat df = new java.text.DecimalFormat();
    }

    public void logDebugPair(int val, int zero, double unused0, String a, boolean b, double unused1) {
        java.util.Date dt = new java.util.Date();
        dt = new java.util.Date();
        // Both strings are decoded on each call and written at debug priority.
        android.util.Log.d(StringDecoder.decode("HYd$kc_%SAh&iJn'c"),
                StringDecoder.decode("PgP$pSB%A"));
    }

    public void printMatrixAndTry(long unused0, String a, double unused1, float unused2, int b, double unused3) {
        java.text.DecimalFormat df = new java.text.DecimalFormat();
        java.util.ArrayList<String> l = new java.util.ArrayList<String>();
        java.util.Hashtable<String, String> ht = new java.util.Hashtable<String, String>();
        // Fills a 3-row by 4-column grid with g[i][j] = (i+1)*(j+1) and prints each cell as soon
        // as it is set, so the rows hold 1 2 3 4, then 2 4 6 8, then 3 6 9 12; printCell receives
        // the value, a single-space separator and System.out, and the exact layout is up to it.
        int[][] g = new int[3][4];
        for(int i = 0; i < 3; ++i) {
            for(int j = 0; j < 4; ++j) {
                g[i][j] = (i + 1) * (j + 1);
                print.MatrixPrinter.printCell(new StringBuilder(), g[i][j], " ", System.out);
            }
            // Ends each row of four cells with a line break, giving three printed lines.
            System.out.println();
        }
        // Anything thrown by decode or the Exception constructor is caught here and rethrown
        // wrapped in a RuntimeException, so the method needs no throws clause.
        try {
            new Exception(StringDecoder.decode("dc"));
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
        // Reached only if the try block completes without throwing.
        android.util.Log.d(StringDecoder.decode("UrU$NQm%JIB&IxI'HJx"),
                StringDecoder.decode("JlC$uEy%XAe&gJo"));
    }

    public void sumOddAndLog(long unused0, boolean c, double unused1, float unused2, boolean d, int val, long unused3) {
        java.util.Date dt = new java.util.Date();
        java.util.jar.Manifest mf = new java.util.jar.Manifest();
        java.util.Hashtable<String, String> ht = new java.util.Hashtable<String, String>();
        // This log line is written before any of the running totals below are printed.
        android.util.Log.d(StringDecoder.decode("rMf$bk"),
                StringDecoder.decode("LHC$CxG"));
        int count = 0;
        int k = 0;
        // Adds each odd q from 1 to 9 to k and prints k after each addition, giving 1, 4, 9, 16
        // and 25 on five lines.
        for(int q = 1; q <= 10; ++q) {
            if(q % 2 != 0) {
                k += q;
                System.out.println(k);
            }
        }
        for(; count < 18; ++count) {
        }
    }

    public void printMatrixOnly(String a, double unused0, float unused1, String b) {
        // ListFiller's static preparation step runs before this method prints anything.
        collect.ListFiller.prepare();
        int[][] g = new int[3][4];
        for(int i = 0; i < 3; ++i) {
            for(int j = 0; j < 4; ++j) {
                // Same 3-by-4 product grid as above: three lines, the last being 3 6 9 12.
                g[i][j] = (i + 1) * (j + 1);
                print.MatrixPrinter.printCell(new StringBuilder(), g[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void createHashMapSample(long unused0, String a, boolean c, String b, boolean d, boolean e) {
        java.util.HashMap<String, String> m = new java.util.HashMap<String, String>();
    }

    public void createHashtableSample(double unused0, boolean c, float unused1) {
        java.util.Hashtable<String, String> ht = new java.util.Hashtable<String, String>();
    }

    public Object createPlaceholder(double unused0, boolean c, String a, long unused1, long unused2, double unused3, int unused4) {
        // A new Object is returned on every call, so no two results are equal under Object.equals.
        return new Object();
    }

    public java.text.SimpleDateFormat formatDateStamp(double unused0, long unused1, int unused2, String a, String b, int unused3, String c, long unused4, double unused5) {
        // Returns whatever StackFiller.createDateFormat builds; the first argument goes in as the
        // literal itself, while the second is first run through text.StringFormatter.convert.
        return app.StackFiller.createDateFormat("ZQP$Nay%NaT&HEY",
                text.StringFormatter.convert("kuW$p"));
    }

    public StringBuilder createBuilder(boolean c, String a, String b) {
        java.util.Date dt = new java.util.Date();
        dt = new java.util.Date();
        // A new empty builder is made on each call, so the caller owns it and may append to it
        // freely.
        StringBuilder sb = new StringBuilder();
        return sb;
    }

    private void runOdCheck(long unused0, float unused1) {
        // Delegates entirely to data.MapHelper.runCheck; neither argument is forwarded.
        data.MapHelper.runCheck();
    }

    private void runLibraryCheckA(boolean flag1, float unused5, boolean flag2, float unused6) {
        // Delegates entirely to support.StackFactory.initialize; none of the arguments is
        // forwarded.
        support.StackFactory.initialize();
    }

    private void printListMatrixAndLog(int val, String a, double unused0, String b, boolean c, String d, long unused1, float unused2, float unused3) {
        java.util.jar.JarException ex = new java.util.jar.JarException();
        java.util.HashMap<String, String> hm = new java.util.HashMap<String, String>();
        java.util.Date dt = new java.util.Date();
        java.util.ArrayList<String> lst = new java.util.ArrayList<String>();
        // The loop body is empty: the int returned by ListFiller.addNext becomes the next i, and
        // the loop stops once that value is 10 or more; the literal, a new builder, i, the list
        // and a step of 1 are handed in.
        for(int i = 0; i < 10; i = collect.ListFiller.addNext("Str$ing", new StringBuilder(), i, lst, i, 1)) {
        }
        // Prints the list entries in list order, one per line.
        for(String s : lst) {
            System.out.println(s);
        }
        int[][] g = new int[3][4];
        for(int i = 0; i < 3; ++i) {
            for(int j = 0; j < 4; ++j) {
                g[i][j] = (i + 1) * (j + 1);
                print.MatrixPrinter.printCell(new StringBuilder(), g[i][j], " ", System.out);
            }
            System.out.println();
        }
        // Takes one timestamp, then compares fresh clock reads against it: the first branch needs
        // the wall clock to have been set back, the second needs a read in the same millisecond.
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            android.util.Log.d(StringDecoder.decode("YSS$lNB%Efc&kCf"),
                    StringDecoder.decode("Ops$_SF%cde&AZV'wJP"));
        } else if(System.currentTimeMillis() == t1) {
            android.util.Log.d(StringDecoder.decode("Jdp$UbP%pJb&lxF"),
                    StringDecoder.decode("RXS$ewB%f"));
        } else {
            android.util.Log.d(StringDecoder.decode("ieV$sRS"),
                    StringDecoder.decode("tiF$_HY%L_W&eev'mfC"));
        }
    }

    private void printMapEntries(boolean flag1, int unused0, boolean flag2, long unused1, String b, boolean flag3, String a) {
        java.util.Hashtable<String, String> h1 = new java.util.Hashtable<String, String>();
        java.util.Hashtable<String, String> h2 = new java.util.Hashtable<String, String>();
        java.util.Hashtable<String, String> h3 = new java.util.Hashtable<String, String>();
        java.util.Hashtable<String, String> h4 = new java.util.Hashtable<String, String>();
        java.util.Hashtable<String, String> h5 = new java.util.Hashtable<String, String>();
        java.util.HashMap<String, String> hm = new java.util.HashMap<String, String>();
        // MapHelper.putNext returns the next loop index, and the loop ends when it reaches 10;
        // each key is built by ListFiller.buildKey from the prefix Key, a new builder and the
        // current i.
        for(int i = 0; i < 10; i = data.MapHelper.putNext(i, hm, collect.ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        // HashMap iteration follows hash order, not insertion order, so entries may print out of
        // index order; each line comes from the entry's toString in key=value form.
        for(java.util.Map.Entry<String, String> en : hm.entrySet()) {
            System.out.println(en);
        }
    }

    public void printMatrixTwice(boolean flag1, long unused0, int unused1, float unused2, boolean flag2, String a, float unused3, boolean flag3, float unused4) {
        java.util.HashMap<String, String> mp = new java.util.HashMap<String, String>();
        java.util.jar.Manifest mf = new java.util.jar.Manifest();
        java.util.Date dt = new java.util.Date();
        // Prints the 3-by-4 product grid twice in a row, the second time from a separate array g2
        // holding identical values, so the same three lines appear twice.
        int[][] g = new int[3][4];
        for(int i = 0; i < 3; ++i) {
            for(int j = 0; j < 4; ++j) {
                g[i][j] = (i + 1) * (j + 1);
                print.MatrixPrinter.printCell(new StringBuilder(), g[i][j], " ", System.out);
            }
            System.out.println();
        }
        int[][] g2 = new int[3][4];
        for(int i = 0; i < 3; ++i) {
            for(int j = 0; j < 4; ++j) {
                g2[i][j] = (i + 1) * (j + 1);
                print.MatrixPrinter.printCell(new StringBuilder(), g2[i][j], " ", System.out);
            }
            System.out.println();
        }
    }
}
