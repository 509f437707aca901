/*
 * Diagnostic routines that print product grids, lists and stack contents to standard output and
 * write debug lines via android.util.Log, decoding tags and messages with StringDecoder.decode as
 * they are logged. The class has no fields, so methods are linked only by direct calls:
 * drainStackAndRun prints a drained stack and then both grids through printMatricesTwice,
 * runEmptyChain ends in the empty noOpSetup, and logTimeStateSecond writes logHashtablesAndTag's
 * line before its own clock-dependent one. Several methods pick one of three log lines by
 * comparing fresh clock reads with a first timestamp, and others return a new Properties or
 * StringBuilder.
 */
package chat.beltevik.videocall.diagnostics21;

import app.StringDecoder;

public class DiagnosticsRunnerTwo {

    public void printMatricesTwice(boolean b, String a, double unused0, double unused1, String c, double unused2, double unused3, float unused4, String d) {
        java.text.DecimalFormat df1 = new java.text.DecimalFormat();
        java.text.DecimalFormat df2 = new java.text.DecimalFormat();
        java.text.DecimalFormat df3 = new java.text.DecimalFormat();
        java.text.DecimalFormat df4 = new java.text.DecimalFormat();
        java.text.DecimalFormat df5 = new java.text.DecimalFormat();
        java.text.DecimalFormat df6 = new java.text.DecimalFormat();
        java.util.jar.Manifest mf = new java.util.jar.Manifest();
        java.util.Date dt = new java.util.Date();
        // Prints the 3-by-4 grid of (i+1)*(j+1) cell by cell, rows 1 2 3 4, 2 4 6 8 and 3 6 9 12;
        // the second grid below repeats the same values from a separate array, so six lines appear
        // in all.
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

    public void runOdNwCheck() {
        // Delegates entirely to data.MapHelper.runSecondaryCheck.
        data.MapHelper.runSecondaryCheck();
    }

    public void logTimeAndMatrix(int unused0, double unused1, boolean c, double unused2, long unused3, boolean d, float unused4, int unused5) {
        java.util.HashMap<String, String> map = new java.util.HashMap<String, String>();
        java.util.ArrayList<String> lst = new java.util.ArrayList<String>();
        java.util.Hashtable<String, String> h = new java.util.Hashtable<String, String>();
        // Takes one timestamp and compares later clock reads with it: a lower read needs the wall
        // clock to have been set back, an equal read needs the same millisecond, and anything else
        // takes the last branch.
        final long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            android.util.Log.d(StringDecoder.decode("CjE$N"),
                    StringDecoder.decode("rew$dlO%Nuf&KZc'Svb"));
        } else if(System.currentTimeMillis() == t1) {
            android.util.Log.d(StringDecoder.decode("KNg$ZC"),
                    StringDecoder.decode("pYZ$dQC%QT"));
        } else {
            android.util.Log.d(StringDecoder.decode("YOh"),
                    StringDecoder.decode("oPP$YoZ"));
        }
        // Written after the clock-dependent line on every path and before the grid is printed.
        android.util.Log.d(StringDecoder.decode("WIH$iwX%yi"),
                StringDecoder.decode("JH"));
        int[][] g = new int[3][4];
        for(int i = 0; i < 3; ++i) {
            for(int j = 0; j < 4; ++j) {
                g[i][j] = (i + 1) * (j + 1);
                print.MatrixPrinter.printCell(new StringBuilder(), g[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    private void drainStackAndRun(double unused0, long c, String a, long unused1, double unused2, double unused3, float unused4, double unused5) {
        java.text.DecimalFormat df = new java.text.DecimalFormat();
        java.text.SimpleDateFormat sdf1 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf2 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf3 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf4 = new java.text.SimpleDateFormat();
        java.util.jar.JarException ex = new java.util.jar.JarException();
        java.util.Date dt = new java.util.Date();
        java.util.Stack<String> st = new java.util.Stack<String>();
        // The loop body is empty; pushNext's return value becomes the next i, and filling stops
        // when it reaches 10 or more.
        for (int i = 0; i < 10; i = app.StackFiller.pushNext("Str$ing", new StringBuilder(), i, st, i, 1)) {
        }
        // Pops until empty, so the elements print last-pushed first and the stack is left empty.
        while (!st.isEmpty()) {
            System.out.println(st.pop());
        }
        // Runs only after the stack is drained; the three decode calls are evaluated before the
        // call, so a decode failure stops the method before any grid prints. The literal arguments
        // do not change what printMatricesTwice prints.
        printMatricesTwice(true, StringDecoder.decode("ZY_$Rkw"), 3.369762257595429, -0.26199572512058633, StringDecoder.decode("LXa$Up"), 3.9961735325645305, 1.743592605501815, 2.3541625f, StringDecoder.decode("LkU$Bxf%xZn"));
    }

    public void runEmptyChain() {
        java.text.DecimalFormat df = new java.text.DecimalFormat();
        java.util.jar.Manifest mf = new java.util.jar.Manifest();
        // noOpSetup has an empty body, so this call returns at once.
        noOpSetup();
    }

    public void logTimeStateSecond(double unused0) {
        java.util.Hashtable<String, String> h = new java.util.Hashtable<String, String>();
        java.util.jar.JarException ex1 = new java.util.jar.JarException();
        java.util.jar.JarException ex2 = new java.util.jar.JarException();
        // Called first, so its debug line comes before the clock-dependent line below; its boolean
        // argument does not change the line it writes.
        logHashtablesAndTag(false);
        final long t1 = System.currentTimeMillis();
        // Each comparison reads the clock afresh against t1, choosing one of three debug lines as
        // in logTimeAndMatrix.
        if(System.currentTimeMillis() < t1) {
            android.util.Log.d(StringDecoder.decode("AmR$ljS%Jyg&Y_i'ORD"),
                    StringDecoder.decode("URu"));
        } else if(System.currentTimeMillis() == t1) {
            android.util.Log.d(StringDecoder.decode("wje$yrM%JeW"),
                    StringDecoder.decode("Skk$SBB%err&G"));
        } else {
            android.util.Log.d(StringDecoder.decode("FsD$Fz"),
                    StringDecoder.decode("tGm$div%t"));
        }
    }

    public void noOpSetup() {
    }

    public java.util.Properties createProperties(float unused0, float unused1, int unused2, boolean c, long unused3) {
        java.util.jar.Manifest mf = new java.util.jar.Manifest();
        // A new Properties with no defaults is made on each call; the caller owns it.
        java.util.Properties props = new java.util.Properties();
        return props;
    }

    private void printListAndMatrix(long unused0, String a, long unused1, boolean c) {
        java.util.jar.JarException ex = new java.util.jar.JarException();
        java.util.HashMap<String, String> hm = new java.util.HashMap<String, String>();
        java.util.HashMap<String, String> hm2 = new java.util.HashMap<String, String>();
        java.util.ArrayList<String> lst = new java.util.ArrayList<String>();
        // ListFiller.addNext returns the next index, and the loop ends once it is 10 or more; the
        // body is empty.
        for (int i = 0; i < 10; i = collect.ListFiller.addNext("Str$ing", new StringBuilder(), i, lst, i, 1)) {
        }
        // Prints the list entries in list order, one per line, before the grid.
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
        // Logged only after both the list and the grid have been printed.
        android.util.Log.d(StringDecoder.decode("Qsx"),
                StringDecoder.decode("HQA$qhK%IgZ&fpT"));
    }

    public void logHashtablesAndTag(boolean flag) {
        java.util.Date dt = new java.util.Date();
        java.util.HashMap<String, String> m = new java.util.HashMap<String, String>();
        java.util.Hashtable<String, String> h1 = new java.util.Hashtable<String, String>();
        java.util.Hashtable<String, String> h2 = new java.util.Hashtable<String, String>();
        java.util.Hashtable<String, String> h3 = new java.util.Hashtable<String, String>();
        java.util.Hashtable<String, String> h4 = new java.util.Hashtable<String, String>();
        java.util.Hashtable<String, String> h5 = new java.util.Hashtable<String, String>();
        java.util.Hashtable<String, String> h6 = new java.util.Hashtable<String, String>();
        java.util.Hashtable<String, String> h7 = new java.util.Hashtable<String, String>();
        java.util.Hashtable<String, String> h8 = new java.util.Hashtable<String, String>();
        java.util.Hashtable<String, String> h9 = new java.util.Hashtable<String, String>();
        // The tag is whatever text.StringFormatter.compose builds from a literal, a decoded string
        // and a second literal that is passed as written rather than decoded; the decode inside
        // runs before compose, and the message is decoded separately.
        android.util.Log.d(text.StringFormatter.compose("vE_$txD%Ys",
                StringDecoder.decode("yvC$jel%qZ"),
                "Gmg$WVA%fik&VY"),
                StringDecoder.decode("rIM$p"));
    }

    private void allocateCollections() {
        java.util.jar.Manifest mf1 = new java.util.jar.Manifest();
        java.util.jar.Manifest mf2 = new java.util.jar.Manifest();
        java.util.jar.Manifest mf3 = new java.util.jar.Manifest();
        java.util.jar.Manifest mf4 = new java.util.jar.Manifest();
        java.text.DecimalFormat df = new java.text.DecimalFormat();
        java.util.Hashtable<String, String> h = new java.util.Hashtable<String, String>();
    }

    public void printListAndLog(double unused0, String a, float unused1, String b, double unused2, float unused3, int unused4) {
        java.util.Hashtable<String, String> h = new java.util.Hashtable<String, String>();
        java.text.DecimalFormat df1 = new java.text.DecimalFormat();
        java.text.DecimalFormat df2 = new java.text.DecimalFormat();
        java.util.ArrayList<String> lst = new java.util.ArrayList<String>();
        // The loop body is empty; addNext's return value drives i, and filling stops once it is 10
        // or more.
        for (int i = 0; i < 10; i = collect.ListFiller.addNext("Str$ing", new StringBuilder(), i, lst, i, 1)) {
        }
        // Entries print in list order before the clock comparison below.
        for(String s : lst) {
            System.out.println(s);
        }
        int i0 = 0;
        for(i0 = 0; i0 < 11; ++i0) {
        }
        final long t1 = System.currentTimeMillis();
        // The clock is read again for each comparison, so a tick between the first and second
        // reads sends control to the else branch even if the first read matched t1.
        if(System.currentTimeMillis() < t1) {
            android.util.Log.d(StringDecoder.decode("ayR$PRm%roI&ciN"),
                    StringDecoder.decode("ItF$IwB%oro&Ds"));
        } else if(System.currentTimeMillis() == t1) {
            android.util.Log.d(StringDecoder.decode("rOz$HTl%bUV&U"),
                    StringDecoder.decode("lVb$TW_%ktD&vDn"));
        } else {
            android.util.Log.d(StringDecoder.decode("zHG$ybM%KQE&y"),
                    StringDecoder.decode("aId$XZ_%whN&F_K"));
        }
    }

    private void allocateArrayLists(float unused0, boolean c, float unused1, int unused2, String a) {
        java.util.jar.JarException e1 = new java.util.jar.JarException();
        java.util.jar.JarException e2 = new java.util.jar.JarException();
        java.util.ArrayList<String> al = new java.util.ArrayList<String>();
    }

    private StringBuilder logTimeStateBuilder(double unused0) {
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();
        java.text.DecimalFormat df = new java.text.DecimalFormat();
        // The clock comparison writes exactly one debug line, chosen the same way as in
        // logTimeStateSecond, before the builder is made.
        final long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            android.util.Log.d(StringDecoder.decode("AoD$cJt"),
                    StringDecoder.decode("SiI$_KJ%inr&LMV'cqL"));
        } else if(System.currentTimeMillis() == t1) {
            android.util.Log.d(StringDecoder.decode("Aeb$uVO%Qjj&hSK'kWq"),
                    StringDecoder.decode("cfB$_V"));
        } else {
            android.util.Log.d(StringDecoder.decode("ITa$UwY%pUe&YPb'_yx"),
                    StringDecoder.decode("rTo$H"));
        }
        // Made only after the log line is written, so the caller receives a new builder with
        // nothing appended.
        StringBuilder sb = new StringBuilder();
        return sb;
    }

    public void noOpPlaceholder(float unused0) {
    }
}
