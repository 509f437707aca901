/*
 * Runs report-style output routines that print to standard output, write debug log lines through
 * Log.d with decoded text, and call into helper classes. The helpers include
 * print.LiveRoomController, app.StackFiller, collect.ListFiller, clock.ClockSource and
 * data.LegacyTasks. The methods call one another in fixed chains. runListReport leads into
 * runMatrixReport, which leads into touchMetadata. runSumReport leads into logAndFlush and then
 * flushCaches. runOddReport leads into printOddNumbers. Output combines odd running sums, the 3x4
 * product grid, list and stack dumps, and a three-way comparison of the wall clock with
 * ClockSource.now().
 */
package chat.beltevik.videocall.diagnostics10;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TestDataDumper {

    private void logSetup(double threshold, String email, boolean remoteDescSet, boolean connectionStable) {
        // The tag and the message are both decoded at the time of the call.
        Log.d(app.StringDecoder.decode("x_O$SS"), app.StringDecoder.decode("NNF$oGf%lXI&RHi'pQX"));
    }

    public void flushCaches(float audioHealth, float processedTs) {
        // Delegates entirely to StackFiller.initialize. logAndFlush calls it after its own log
        // line.
        app.StackFiller.initialize();
    }

    /**
     * The stack is filled and drained as elsewhere, printing in reverse push order, before the
     * method returns a new zero-length String.
     */
    public String buildSummary(boolean muted, double freezeCount, String filterMode, String speakerLabel, String diagnosticsPath, double fallbackScore, float scaleFactor, boolean muted1, double localVersion) {
        java.util.Stack<String> tempStack0 = new java.util.Stack<>();
        // pushItem pushes an entry onto the stack and returns the next index
        for(int i_tempStack0 = 0; i_tempStack0 < 10; i_tempStack0 = app.StackFiller.pushItem("Str$ing", new StringBuilder(), i_tempStack0, tempStack0, i_tempStack0, 1)) {}
        while(!tempStack0.isEmpty()) {System.out.println(tempStack0.pop());}String value = new String();
        return value;
    }

    public void warmUpCounters(float noiseFloor, int delta, double averageLevel, int sttPolicy, float localVersion) {
        // LiveRoomController.setup is called before the 59-pass loop.
        print.LiveRoomController.setup();
        for (int i=0; i < 59; i++) {
            
        }
    }

    public void touchMetadata(boolean enabled, long messageId, float localVersion, boolean speechActive) {
        HashMap tempHashMap0 = new HashMap();
        Manifest tempManifest0 = new Manifest();
        JarException tempJarException0 = new JarException();
        SimpleDateFormat tempSimpleDateFormat0 = new SimpleDateFormat();
    }

    public void runMatrixReport(int retryDelay) {
        // reset runs before touchMetadata and before any printCell call, so the grid below is
        // printed after the controller's reset.
        print.LiveRoomController.reset();
        touchMetadata(false, 2953l, -0.4521888f, true);
        int[][] grid = new int[3][4];
        for(int row=0;row<3;row++){
            for(int col=0;col<4;col++){grid[row][col]=(row+1)*(col+1);print.LiveRoomController.printCell(new StringBuilder(),grid[row][col]," ",System.out);}
            System.out.println();
        }
    }

    public void runListReport(double averageLevel, double localVersion, long snapshot, double delta) {
        Hashtable tempHashtable0 = new Hashtable();
        Hashtable tempHashtable1 = new Hashtable();
        // The list prints in insertion order, and then runMatrixReport adds its grid below that
        // output.
        ArrayList<String> buckets = new ArrayList<>();
        // addItem appends an entry to the list and returns the next index
        for(int i_buckets0 = 0; i_buckets0 < 10; i_buckets0 = collect.ListFiller.addItem("Str$ing", new StringBuilder(), i_buckets0, buckets, i_buckets0, 1)) {}
        for(String s:buckets){System.out.println(s);}runMatrixReport(9893);
        // The return ends the method once the Exception object is built; nothing throws, so the
        // catch does not run.
        try {
            Exception localException = new Exception(app.StringDecoder.decode("rFv$sw_%Mvq&pnk'xJ"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runFullReport(long outgoingPayload, boolean offlineMode, long captureTriggeredMs, String chatError, int sessionId) {
        // ClockSource.now() is taken once, but currentTimeMillis is read again for each test. A
        // reading that passes the first test, such as 999 against 1000, stops the chain there.
        long serverTime = clock.ClockSource.now();
        if (System.currentTimeMillis() < serverTime) {
            Log.d(app.StringDecoder.decode("i_k$v"), app.StringDecoder.decode("XHM$eQF%LH"));
        } else if (System.currentTimeMillis() == serverTime) {
            Log.d(app.StringDecoder.decode("PBN$Ohe%F"), app.StringDecoder.decode("gIz$RUm%phL&FD"));
        } else {
            Log.d(app.StringDecoder.decode("sUC$NUk%nEC&CZr'KS"), app.StringDecoder.decode("LhS$mWP"));
        }
        int[][] grid = new int[3][4];
        for(int row=0;row<3;row++){
            for(int col=0;col<4;col++){grid[row][col]=(row+1)*(col+1);print.LiveRoomController.printCell(new StringBuilder(),grid[row][col]," ",System.out);}
            System.out.println();
        }ArrayList<String> buckets = new ArrayList<>();
        // addItem appends an entry to the list and returns the next index
        for(int i_buckets0 = 0; i_buckets0 < 10; i_buckets0 = collect.ListFiller.addItem("Str$ing", new StringBuilder(), i_buckets0, buckets, i_buckets0, 1)) {}
        for(String s:buckets){System.out.println(s);}
    }

    public void logAndFlush(int thinkingPlaceholder, long currentUserId, float remoteDescSet, double snapshot, double score, float localLevel, int sessionId, String recorderTag, boolean includeAll) {
        HashMap tempHashMap0 = new HashMap();
        HashMap tempHashMap1 = new HashMap();
        // The debug line is written before flushCaches, so it appears ahead of whatever
        // StackFiller.initialize does.
        Log.d(app.StringDecoder.decode("RRd$MFp%SyU&o"), app.StringDecoder.decode("yjB$r_e%flL&PHR'w"));
        flushCaches(2.2781081f, -3.910342f);
    }

    public void printOddNumbers(double score, int confidence, long currentUserId, double diagnosticsMap, String remoteUserId) {
        // LegacyTasks.runAll must stay above the local int array declared next. Once a variable
        // named data is in scope, the simple name data refers to that variable rather than the
        // package, and this call would no longer compile.
        data.LegacyTasks.runAll();
        int[] data = {1,2,3,4,5};
        // Prints 1, 3 and 5 on separate lines.
        for(int n:data){if(n%2!=0){System.out.println(n);}}
    }

    public StringBuilder buildMatrixReport(boolean offlineMode, boolean muted, double localLevel, double audioHealth, int retryCount, boolean muted1) {
        ArrayList tempArrayList0 = new ArrayList();
        Date tempDate0 = new Date();
        // serverTime is read just before the comparison from the same clock, so the less-than
        // branch runs only if the system clock moves back between the reads.
        long serverTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < serverTime) {
            Log.d(app.StringDecoder.decode("ihI$UJM%KJC&bvt'hiC"), app.StringDecoder.decode("vvw$BZx%viG"));
        } else if (System.currentTimeMillis() == serverTime) {
            Log.d(app.StringDecoder.decode("XKZ$RNq%GmO"), app.StringDecoder.decode("phf$s"));
        } else {
            Log.d(app.StringDecoder.decode("Caz$llD%rLq"), app.StringDecoder.decode("v_Y$ZSa%nPM&sEB'yHo"));
        }
        int[][] grid = new int[3][4];
        for(int row=0;row<3;row++){
            for(int col=0;col<4;col++){grid[row][col]=(row+1)*(col+1);print.LiveRoomController.printCell(new StringBuilder(),grid[row][col]," ",System.out);}
            System.out.println();
        }
        // The returned builder is new and empty; the caller owns it.
        StringBuilder word = new StringBuilder();
        return word;
    }

    /**
     * This overload takes a String first, so it does not clash with the ReportGenerator method of
     * the same name. The order is: debug log, odd sums 1 to 25, logAndFlush with fixed values,
     * then a six-pass loop.
     */
    public void runSumReport(String localVersion, float localLevel, int retryCount, boolean remoteDescSet, String currentUserId, String errorMessage) {
        SimpleDateFormat tempSimpleDateFormat1 = new SimpleDateFormat();
        Date tempDate1 = new Date();
        Log.d(app.StringDecoder.decode("BEw$NTf%IN"), app.StringDecoder.decode("x_I$pWp%P_j&DV"));
        int sum = 0;
        for(int k=1;k<=10;k++){
            if(k%2!=0){sum+=k;System.out.println(sum);}
        }logAndFlush(7747, 2611l, -0.06621313f, -1.9513060640652533, 1.4154191458437717, -4.1542974f, 3973, app.StringDecoder.decode("SAD$to"), true);
        for (int i=0; i < 6; i++) {
            
        }
    }

    public void runOddReport(String direction, String peerId) {
        SimpleDateFormat df0 = new SimpleDateFormat();
        Manifest m0 = new Manifest();
        DecimalFormat nf0 = new DecimalFormat();
        // printOddNumbers prints the odd values the same way whatever it receives, so these
        // literal arguments do not change the output.
        printOddNumbers(3.3130135738413156, 6545, 4110l, 0.0, app.StringDecoder.decode("fwX$r"));
    }

    public void noopTick(long captureTriggeredMs, float remoteDescSet, long ackKey) {
    }

    public void touchExceptionHolder(double unused, boolean anotherUnused, String leftovers, float residual) {
        JarException tempJarException0 = new JarException();
    }

}
