/*
 * Holds standalone diagnostic routines that print to standard output and write debug lines via
 * android.util.Log, with all tags and messages decoded by StringDecoder.decode as they are logged.
 * The class has no fields and no method calls another method of this class, so calls can come in
 * any order. Output comes from a 3-by-4 product grid, a stack drained in pop order, a map and a
 * list filled through helper loops, a running sum that stops at a limit, and clock comparisons
 * choosing one of three log lines. The other methods delegate to static helpers, return a new
 * Thread or only create locals.
 */
package chat.beltevik.videocall.diagnostics21;

import app.StringDecoder;

public class DiagnosticsRunnerThree {

    public void runJkCheck(long unused0, boolean c, double unused1, float unused2, float unused3, int unused4, float unused5, double unused6) {
        // Delegates entirely to print.MatrixPrinter.refresh; none of the eight arguments is
        // forwarded.
        print.MatrixPrinter.refresh();
    }

    private void checkAndThrow(String a, String b, int val, boolean c, String d, int unused0) {
        // StackFiller.reset runs before the try, so anything it throws propagates as thrown rather
        // than wrapped in a RuntimeException.
        app.StackFiller.reset();
        for(int i = 0; i < 88; ++i) {
        }
        try {
            new Exception(StringDecoder.decode("jdK$nBK%DLu&urg"));
            // Returning inside the try ends the method normally; only something thrown by decode
            // or the Exception constructor reaches the catch, where it is wrapped in a
            // RuntimeException.
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void allocateManifests(boolean d, String a) {
        java.util.jar.JarException ex = new java.util.jar.JarException();
        java.util.jar.Manifest mf1 = new java.util.jar.Manifest();
        java.util.jar.Manifest mf2 = new java.util.jar.Manifest();
    }

    public void printMatrixSample() {
        // Each cell holds (i+1)*(j+1) and is printed as it is set, so the three rows read 1 2 3 4,
        // 2 4 6 8 and 3 6 9 12, each ended by the println below.
        int[][] g = new int[3][4];
        for(int i = 0; i < 3; ++i) {
            for(int j = 0; j < 4; ++j) {
                g[i][j] = (i + 1) * (j + 1);
                print.MatrixPrinter.printCell(new StringBuilder(), g[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void sumUntilLimit() {
        java.util.Hashtable<String, String> ht = new java.util.Hashtable<String, String>();
        java.util.Hashtable<String, String> ht2 = new java.util.Hashtable<String, String>();
        java.util.Hashtable<String, String> ht3 = new java.util.Hashtable<String, String>();
        java.util.Hashtable<String, String> ht4 = new java.util.Hashtable<String, String>();
        java.util.Hashtable<String, String> ht5 = new java.util.Hashtable<String, String>();
        java.util.Hashtable<String, String> ht6 = new java.util.Hashtable<String, String>();
        java.util.Hashtable<String, String> ht7 = new java.util.Hashtable<String, String>();
        java.util.Hashtable<String, String> ht8 = new java.util.Hashtable<String, String>();
        java.util.Hashtable<String, String> ht9 = new java.util.Hashtable<String, String>();
        java.util.ArrayList<String> lst = new java.util.ArrayList<String>();
        java.util.Hashtable<String, String> ht10 = new java.util.Hashtable<String, String>();
        java.util.Hashtable<String, String> ht11 = new java.util.Hashtable<String, String>();
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();
        // Adds 1, 2, 3 and stops at the first total of at least 5: the totals go 1, 3, 6, so the
        // loop breaks at i = 3 and prints 6 without reaching i = 4.
        int sum = 0;
        for(int i = 1; i <= 10; ++i) {
            sum += i;
            if(sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    private void doNothing(float unused0, String a, String b, long unused1) {
    }

    public void drainStackTask(double unused0, float unused1, int val, float unused2, String a, float unused3, float unused4, int unused5, int unused6) {
        java.util.Stack<String> st = new java.util.Stack<String>();
        // The loop body is empty; the int returned by StackFiller.pushNext becomes the next i, and
        // filling stops once it is 10 or more.
        for (int i = 0; i < 10; i = app.StackFiller.pushNext("Str$ing", new StringBuilder(), i, st, i, 1)) {
        }
        // Popping until empty prints the elements last-pushed first, the reverse of push order,
        // and leaves the stack empty.
        while (!st.isEmpty()) {
            System.out.println(st.pop());
        }
    }

    public void logTimeState() {
        // Each comparison reads the clock afresh: a read below t1 means the wall clock moved back,
        // a read equal to t1 means the same millisecond, and if the millisecond ticks between the
        // two comparisons the else branch runs.
        final long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            android.util.Log.d(StringDecoder.decode("hh"),
                    StringDecoder.decode("jXc$cDl%yZs&gDH'KL"));
        } else if(System.currentTimeMillis() == t1) {
            android.util.Log.d(StringDecoder.decode("Yus$vlA%Jb"),
                    StringDecoder.decode("P_L$gAF%kQY&N"));
        } else {
            android.util.Log.d(StringDecoder.decode("vI"),
                    StringDecoder.decode("jOL$TrE%zYh&YKY'wx"));
        }
    }

    public void allocateDateFormats(double unused0, int unused1, long unused2, float unused3, int unused4, int unused5) {
        java.text.SimpleDateFormat sdf1 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf2 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf3 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf4 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf5 = new java.text.SimpleDateFormat();
    }

    public void logTimeAndLoops(boolean c, double unused0, String a, float unused1, double unused2, boolean d, float unused3, int unused4, int unused5) {
        java.util.ArrayList<String> l = new java.util.ArrayList<String>();
        java.text.SimpleDateFormat sdf1 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf2 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf3 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf4 = new java.text.SimpleDateFormat();
        int i0 = 0;
        for(i0 = 0; i0 < 56; ++i0) {
        }
        i0 = 0;
        for(i0 = 0; i0 < 4; ++i0) {
        }
        // Same three-way clock test as logTimeState, done after the two counting loops have
        // finished.
        final long t2 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t2) {
            android.util.Log.d(StringDecoder.decode("kF_$cVE%CGr"),
                    StringDecoder.decode("TTh$ZiI%cRv"));
        } else if(System.currentTimeMillis() == t2) {
            android.util.Log.d(StringDecoder.decode("ZmB$p_v%Zrq&y"),
                    StringDecoder.decode("ZDN$L"));
        } else {
            android.util.Log.d(StringDecoder.decode("cKj$V"),
                    StringDecoder.decode("pfm$uzq%_Xb&xaS'F"));
        }
        // This line is written after the time-dependent line, whichever branch ran.
        android.util.Log.d(StringDecoder.decode("yoP$eNl%tMN&JvO'ssM"),
                StringDecoder.decode("fnV$XLp%cPa"));
    }

    public void allocateManifest(int unused0, boolean c) {
        java.util.jar.Manifest mf = new java.util.jar.Manifest();
    }

    public void logTimeAndMapList(float unused0, boolean c, int unused1, float unused2, double unused3) {
        java.util.jar.Manifest mf = new java.util.jar.Manifest();
        // One of three log lines is chosen by comparing fresh clock reads with t1, before the map
        // and list are filled.
        final long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            android.util.Log.d(StringDecoder.decode("Nm_$MxB%IP"),
                    StringDecoder.decode("lb"));
        } else if(System.currentTimeMillis() == t1) {
            android.util.Log.d(StringDecoder.decode("iXv$gx"),
                    StringDecoder.decode("rIn$kqB"));
        } else {
            android.util.Log.d(StringDecoder.decode("jDK$NyZ%pWY"),
                    StringDecoder.decode("xeB$QQB"));
        }
        java.util.HashMap<String, String> map = new java.util.HashMap<String, String>();
        // MapHelper.putNext supplies the next index and ListFiller.buildKey the key from Key and
        // i; the loop ends once the returned index reaches 10.
        for (int i = 0; i < 10; i = data.MapHelper.putNext(i, map, collect.ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        // Entries print in HashMap hash order, not in the order they were put, each as key=value.
        for (java.util.Map.Entry<String, String> entry : map.entrySet()) {
            System.out.println(entry);
        }
        java.util.ArrayList<String> lst = new java.util.ArrayList<String>();
        // The list is filled only after every map entry has been printed; addNext's return value
        // drives the loop to 10.
        for (int i = 0; i < 10; i = collect.ListFiller.addNext("Str$ing", new StringBuilder(), i, lst, i, 1)) {
        }
        for (String s : lst) {
            System.out.println(s);
        }
    }

    public Thread createWorkerThread(long c, int unused0, int unused1, String a, float unused2, boolean b, float unused3) {
        java.util.HashMap<String, String> dummy = new java.util.HashMap<String, String>();
        // If decode or the constructor throws, the failure is wrapped in a RuntimeException and no
        // Thread is returned.
        try {
            new Exception(StringDecoder.decode("QPO$ovT%ED"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The returned Thread has no Runnable and is not started; the caller must start it, and
        // with no target its run does nothing.
        return new Thread();
    }

    public void noOpThree(double unused0, int unused1, int unused2, int unused3) {
    }

    public void allocateJarException(String a, double unused0, boolean c) {
        java.util.jar.JarException ex = new java.util.jar.JarException();
    }
}
