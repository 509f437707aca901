/*
 * Provides standalone diagnostic routines that print fixed arithmetic sequences and debug Android
 * log messages decoded by StringDecoder. They also dump lists, stacks and maps filled through the
 * StackFiller, ListFiller and MapHelper helpers. No fields are shared, so each method runs
 * independently of the others and of call order. Some methods return newly built Properties, Date
 * or SimpleDateFormat objects, and two call themselves once with fixed arguments so the recursion
 * ends after a single extra level.
 */
package chat.beltevik.videocall.diagnostics4;

import app.StackFiller;

import app.StringDecoder;

import data.MapHelper;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class StatsProbe
{


    /**
     * Prints a 3 by 4 grid, prints ten helper-filled stack items in pop order, and prints running
     * sums of odd numbers. It then returns a new empty Properties; the parameters have no effect.
     */
    public Properties buildPropertiesAndPrint(double factor, long start, String startTime){
        int[][] matrix2 = new int[3][4];
        int sum2 = 0;
        for (int i1 = 0; i1 < 3; i1++) {
            for (int j1 = 0; j1 < 4; j1++) {
                // Each cell is (row + 1) * (column + 1), giving the rows 1 2 3 4, 2 4 6 8 and 3 6
                // 9 12.
                matrix2[i1][j1] = (i1+1) * (j1+1);
                System.out.print(matrix2[i1][j1] + " ");
            }
            System.out.println();
        }

        int i = 0;
        Stack tmpByte5 = new Stack();
        // The loop exits only once StackFiller.pushAndAdvance returns an index of 10 or more. The
        // items then pop in reverse of the order they were pushed.
        while (true) {
            if (! (i < 10) ) break;
            i = StackFiller.pushAndAdvance(
                "Str$ing",
                new StringBuilder(),
                i,
                tmpByte5,
                i,
                1
            );
        }
        while (!tmpByte5.isEmpty()) {
            System.out.println(tmpByte5.pop());
        }

        // Adds only odd values of i2 and prints after each addition, giving 1, 4, 9, 16 and 25;
        // sum2 is declared before the grid but only this loop changes it.
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                sum2 += i2;
                System.out.println(sum2);
            }
        }
        Properties currentShard = new Properties();
        return currentShard;
    }

    /**
     * Fills paths through ListFiller until the returned index reaches 10, then prints its items in
     * insertion order; the parameters do not affect the output.
     */
    public void allocateMapsAndDumpList(double step, long duration, boolean isFatal, int limit, long delay){
        HashMap config = new HashMap();
        HashMap ret = new HashMap();
        HashMap payload = new HashMap();
        HashMap outStream = new HashMap();
        HashMap bufferedOut = new HashMap();
        HashMap reader = new HashMap();
        HashMap tmpByte4 = new HashMap();
        HashMap tmpByte5 = new HashMap();
        ArrayList one = new ArrayList();
        HashMap raw = new HashMap();
        ArrayList paths = new ArrayList();
        int i = 0;
        while (true) {
            if (! (i < 10) ) break;
            i = ListFiller.addAndAdvance(
                "Str$ing",
                new StringBuilder(),
                i,
                paths,
                i,
                1
            );
        }
        Iterator iterator = paths.iterator();
        while (iterator.hasNext()){
            System.out.println(iterator.next());
        }


    }

    /**
     * Writes one debug log entry whose tag and message are decoded from fixed strings.
     */
    public void logStartup(){
        HashMap tmpByte72 = new HashMap();
        HashMap tmpByte73 = new HashMap();
        HashMap payload = new HashMap();
        HashMap sharedMemPropPathWithRoot = new HashMap();
        Manifest buffer12 = new Manifest();
        Log.d(
            StringDecoder.decode("xc"),
            StringDecoder.decode("XdY$iXp%_fz&IZv")
        );
    }

    /**
     * Returns a Date taken at call time; none of the parameters influence it.
     */
    public Date createTimestamp(double inc, int twoDaysAgo, boolean ex60, int incidents, int sg1min){
        Hashtable previousJSCSS = new Hashtable();
        JarException previousCSSFiles = new JarException();
        SimpleDateFormat previousIP = new SimpleDateFormat();
        JarException previousDepName = new JarException();
        Date sampleCount = new Date();
        return sampleCount;
    }

    /**
     * Chooses one of three log entries by comparing two clock readings taken moments apart.
     */
    public void logClockState(){
        Date resultsValidAfter = new Date();
        DecimalFormat previousResultsDir = new DecimalFormat();
        long startTime = System.currentTimeMillis();
        // This branch needs the second reading to be earlier than the first, which happens only if
        // the system clock is set back between them. Same-millisecond reads take the second branch
        // and later reads the third.
        if (System.currentTimeMillis() < startTime) {
            Log.d(
                StringDecoder.decode("kjW$TOV%mu"),
                StringDecoder.decode("pyY$GpX%iYW")
            );
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(
                StringDecoder.decode("XOl$S_Z%Jzs&AUR'b"),
                StringDecoder.decode("SJa")
            );
        } else {
            Log.d(
                StringDecoder.decode("szU"),
                StringDecoder.decode("RlS$Dch%Bj")
            );
        }
    }

    /**
     * Logs according to a clock comparison, then prints running sums of the odd numbers from 1 to
     * 10.
     */
    public void sumOddNumbersAndLog(boolean isIPv4, String proctitleAfter, double p, int freeDiskSpace, int procFd)
    {
        SimpleDateFormat previousIPVersion = new SimpleDateFormat();
        ArrayList old85 = new ArrayList();
        ArrayList old84 = new ArrayList();
        ArrayList old83 = new ArrayList();
        ArrayList old82 = new ArrayList();
        ArrayList old81 = new ArrayList();
        ArrayList lastProcTitle = new ArrayList();
        ArrayList lastProcTitle4 = new ArrayList();
        ArrayList lastProcTitle3 = new ArrayList();
        HashMap previousPort = new HashMap();
        Date oldDate = new Date();
        long old6 = System.currentTimeMillis();
        if (System.currentTimeMillis() < old6) {
            Log.d(
                StringDecoder.decode("mEs$aZ"),
                StringDecoder.decode("GGR$qAb%ixj&cPT'I")
            );
        } else if (System.currentTimeMillis() == old6) {
            Log.d(
                StringDecoder.decode("KQk$NBH%FQP&XPt"),
                StringDecoder.decode("wCC$NbA%Lkn&_to")
            );
        } else {
            Log.d(
                StringDecoder.decode("QFg$Bu"),
                StringDecoder.decode("vxB$Ltm%eaf&NxW'K")
            );
        }

        int sum2 = 0;
        // Prints 1, 4, 9, 16 and 25, which are the running sums after each odd value.
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                sum2 += i2;
                System.out.println(sum2);
            }
        }
    }

    /**
     * Prints the 3 by 4 grid, builds an Exception with a decoded message inside a try block, then
     * logs one decoded pair.
     */
    public void printGridAndLog(long timestampAfter, float scaleFactor, int i, int j, double signalType){
        ArrayList old28 = new ArrayList();
        ArrayList old11 = new ArrayList();
        ArrayList feehAmount = new ArrayList();
        ArrayList proctitleAfter = new ArrayList();
        ArrayList addrWithHttps = new ArrayList();
        ArrayList addrWithHttp = new ArrayList();
        ArrayList addr = new ArrayList();
        Date resultsValidBefore = new Date();
        SimpleDateFormat resultsValidAfter = new SimpleDateFormat();
        int[][] matrix1 = new int[3][4];
        for (int i3 = 0; i3 < 3; i3++) {
            for (int j3 = 0; j3 < 4; j3++) {
                matrix1[i3][j3] = (i3+1) * (j3+1);
                System.out.print(matrix1[i3][j3] + " ");
            }
            System.out.println();
        }

        // Any exception raised while decoding the message or building the Exception is wrapped in
        // an unchecked RuntimeException, which ends the method before the log call.
        try {
            new Exception(StringDecoder.decode("tcB$ch_%BeK"));
        }
        catch (Exception exc1) {
            throw new RuntimeException(exc1);
        }

        Log.d(
            StringDecoder.decode("ZIX$nxP%JVm&TG"),
            StringDecoder.decode("UeV$_SQ%qWU&dnT'Jr")
        );
    }

    public void allocateHashtables(double fileExtAfter, String depName, int depLineNum, long dependantLastLine, String magicNum, long agile, long isProd, long isOptimized){
        Hashtable ip = new Hashtable();
        JarException msg = new JarException();
    }

    /**
     * Prints odd running sums and builds an Exception in the same try pattern as printGridAndLog.
     * It then fills a HashMap through MapHelper and prints each entry.
     */
    public void dumpMapEntries(int full, long usedSpace, double usedSpaceRatio, String usedSpaceTiB){
        int sum1 = 0;
        for (int i1 = 1; i1 <= 10; i1++) {
            if (i1 % 2 != 0) {
                sum1 += i1;
                System.out.println(sum1);
            }
        }

        try {
            new Exception(StringDecoder.decode("chY$JCO%tmh&zre'd"));
        }
        catch (Exception exc2) {
            throw new RuntimeException(exc2);
        }

        HashMap msgLog = new HashMap();
        int i = 0;
        while (true) {
            if (! (i < 10) ) break;
            // Each key comes from ListFiller.buildKey with the current index, and the loop exits
            // once putAndAdvance returns 10 or more.
            i = MapHelper.putAndAdvance(
                i,
                msgLog,
                ListFiller.buildKey(
                    "Key",
                    new StringBuilder(),
                    i
                ),
                i,
                1
            );
        }
        // HashMap iteration order is not insertion order, so entries may print in any order, and
        // that order can shift if the keys or the map's capacity change.
        Iterator currentEntryOffset = msgLog.entrySet().iterator();
        while (currentEntryOffset.hasNext()){
            System.out.println(currentEntryOffset.next());
        }

    }

    /**
     * Fills a list through ListFiller and prints it in insertion order, then prints the 3 by 4
     * grid.
     */
    public void dumpListAndGrid(float other, long block2, String txtMsg, float msgRelLine){
        Hashtable buffer16 = new Hashtable();
        DecimalFormat allocatableMegs = new DecimalFormat();
        ArrayList tmpByte8 = new ArrayList();
        int i = 0;
        while (true) {
            if (! (i < 10) ) break;
            i = ListFiller.addAndAdvance(
                "Str$ing",
                new StringBuilder(),
                i,
                tmpByte8,
                i,
                1
            );
        }
        Iterator reason = tmpByte8.iterator();
        while (reason.hasNext()){
            System.out.println(reason.next());
        }

        int[][] matrix2 = new int[3][4];
        for (int i2 = 0; i2 < 3; i2++) {
            for (int j2 = 0; j2 < 4; j2++) {
                matrix2[i2][j2] = (i2+1) * (j2+1);
                System.out.print(matrix2[i2][j2] + " ");
            }
            System.out.println();
        }

    }

    /**
     * Adds 1, 2 and 3 and stops at 6, the first sum that reaches 5 or more, then prints 6 once
     * after the loop.
     */
    public void sumUntilLimit(float childPid, String procOwner, float attachedMsg, float buffer, String sockclientPart, double remainingSpace, boolean newFeatureEnabled, long duy1){
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) break;
        }
        System.out.println(sum);
    }

    public void allocateMap(boolean newUserAuthToken, double moveOldValue, long user12, String pass, int ret, boolean isValid){
        HashMap handshakeProblems = new HashMap();
    }

    public void reinitWithSamples(int orphanedRetries, long orphanedActiveRetries, boolean orphanedPidExists, float orphanedProcCount, double orphanedProcessPid)
    {
        // Any value other than 5393 triggers one recursive call with 5393, which fails this test
        // and returns, so the depth is at most one.
        if (orphanedRetries != 5393) {
            reinitWithSamples(5393, 8442L, true, 0.6858589F, -6.337959965192845);
        }
    }

    /**
     * Returns a new SimpleDateFormat from the default constructor, which uses the default pattern
     * of the default locale; the arguments are not used.
     */
    public SimpleDateFormat createDateFormat(boolean fridayEnableAudio, String dayofweek, float fridayLevel, boolean myScaleLabel)
    {
        SimpleDateFormat buffer14 = new SimpleDateFormat();
        return buffer14;
    }

    public void reinitWithDefaults(boolean voteTimeToday, float pauseDuration, int pauseFrequency, int adHocFrequency, double adHocDuration)
    {
        // Any pauseFrequency other than 1658 leads to a single recursive call with 1658, which
        // then returns without recursing again.
        if (pauseFrequency != 1658) {
            reinitWithDefaults(true, 2.5642426F, 1658, 4042, -3.2246409077867497);
        }
    }

}
