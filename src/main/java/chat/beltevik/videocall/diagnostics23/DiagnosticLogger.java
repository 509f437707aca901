/*
 * Holds diagnostic routines that write to the Android debug log and to standard output, with every
 * tag and message passed through StringDecoder.decode before it reaches Log.d. Several methods
 * compare clock readings and log one of three entries depending on their order. Others print a
 * 3-by-4 product grid cell by cell through MatrixPrinter, or pop and print a stack filled by
 * StackFiller. The class has no fields, so the methods share no state and can be called in any
 * order. The only call between methods is logSummary into logDetails; the rest go to static
 * helpers in the support, printing, stacks, maps and formatting packages.
 */
package chat.beltevik.videocall.diagnostics23;

import support.StackFiller;

import support.StringDecoder;

import formatting.StringFormatter;

import maps.MapHelper;

import printing.MatrixPrinter;

import stacks.StackFactory;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticLogger {

    // Table
    private void printTablePattern(int rowHint, int colHint, int start, int step, float scale, String label) {
        List<String> firstList = new ArrayList<>();
        List<String> secondList = new ArrayList<>();
        List<String> thirdList = new ArrayList<>();
        int[][] table = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {

                // Each cell is the product of its 1-based row and column, so row index 1 holds 2 4
                // 6 8 and the last cell, table[2][3], is 3*4 = 12.
                table[i][j] = (i+1) * (j+1);
                MatrixPrinter.printCell(new StringBuilder(), table[i][j], " ", System.out);

            }
            // Ends the row after its four cells, so the grid prints as three lines.
            System.out.println();

        }
    }

    /**
     * Takes one clock reading, then compares it with fresh readings to pick one of three debug
     * entries: clock went back, same millisecond, or time moved on.
     */
    public void logTimeStatus() {
        long time = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock and is not monotonic, so a later reading can be
        // smaller only if the system time was set back between the calls. The else-if takes yet
        // another reading, so up to three readings are involved.
        if (System.currentTimeMillis() < time) {
            Log.d(StringDecoder.decode("MTs$haO%FhN&DmW'QCF"), StringDecoder.decode("rDL$OKv%EfJ&huh'dx"));
        } else if (System.currentTimeMillis() == time) {
            Log.d(StringDecoder.decode("HJB$sHk"), StringDecoder.decode("coh$bXB%QvX&Dpk'_b"));
        } else {
            Log.d(StringDecoder.decode("hFt$SpK%bqk&aRF'yX"), StringDecoder.decode("mdO$LeA%Wls&ObJ'_F"));
        }
    }

    public void printStack(
            int x,
            boolean flag,
            boolean anotherMathVar,
            int diffAgain,
            float s,
            int se,
            String wula,
            float ancd,
            String format
    ) {
        // Stack
        Stack<String> stack = StackFactory.create("xyu$fQK%Xtj&_dh'H", StringDecoder.decode("hbW$mUX%sAJ&sd"));
        // The loop has no body. The value StackFiller.pushNext returns becomes the next counter,
        // so the loop ends only once that value reaches 10 or more.
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Popping until the stack is empty prints the entries in reverse push order and leaves the
        // stack empty.
        while (!stack.isEmpty()) {
            String top = stack.pop();
            System.out.println(top);
        }

    }

    public void logDetails(
                long x
            ,   long y
            ,String f,
            String format
            , long c2
    ) {
        // Writes one of the three clock-order entries and then one fixed entry, so each call
        // produces exactly two debug lines.
        Date D = new Date();
        HashMap<String, Integer> stringIntegerHashMap = new HashMap<>();
        HashMap<String, Integer> tmpMap = new HashMap<>();
        // Time
        long currentTime1 = System.currentTimeMillis();
        // This uses the same three-way comparison as logTimeStatus: a smaller reading means the
        // clock stepped back, and equality means both calls fell in the same millisecond.
        if (System.currentTimeMillis() < currentTime1) {
            Log.d(StringDecoder.decode("sEj$ZWj%UMx&hup'xMy"), StringDecoder.decode("ciK$X"));
        } else if (System.currentTimeMillis() == currentTime1) {
            Log.d(StringDecoder.decode("QSc$dk"), StringDecoder.decode("Weo$MdW%qkG&knv'i"));
        } else {
            Log.d(StringDecoder.decode("iIn$S_n%XrJ&kbb'_y"), StringDecoder.decode("xZI$SgO%vXt&ltk'z_t"));
        }
        // This line sits outside the if chain, so it is logged whichever time branch ran.
        Log.d(StringDecoder.decode("OnN$dJJ%qaL&Xv"), StringDecoder.decode("RY_$BLK%Ztq&QUs"));
    }

    public void placeholder(
        double abc,
        long abca
    ) {

    }
    public void logSummary(float x1, float y1, String s2, int si, String f, String format, double deV, double frf) {
        List<String> suclient = new ArrayList<>();
        DecimalFormat decimalFormat = new DecimalFormat();
        // The arguments are literals, so the output varies only through the clock comparison
        // inside logDetails.
        logDetails(3114L, 7610L, StringDecoder.decode("gKc$f"), StringDecoder.decode("Rrk$lww%YNR"), 6570L);
    }

    private void logTimeCheck(String sdd, double dbdf, int adsqw, boolean sca) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormats = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormatsd = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormatold = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormatpd = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormatadss = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormatlp = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormatnz = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormatko = new SimpleDateFormat();
        List<String> stuplp  = new ArrayList<>();
        Date datezz = new Date();
        DecimalFormat decimalFormatppd = new DecimalFormat();
        List<String> strFormatdpPP = new ArrayList<>();
        // The reference reading is taken just before the comparisons. Each condition re-reads the
        // clock, so the equal branch is taken only when no millisecond boundary was crossed.
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            Log.d(StringDecoder.decode("qp"), StringDecoder.decode("rC"));
        } else if (System.currentTimeMillis() == currentTime) {
            Log.d(StringDecoder.decode("gZp$RFv%ze"), StringDecoder.decode("eWi$CgW%Kog&i"));
        } else {
            Log.d(StringDecoder.decode("azs$crJ%tJZ&Cbp'j"), StringDecoder.decode("g_N$cgv%fEx&b"));
        }
    }

    private void prepareState(
             float x
            , float y,        float lowerc,
            float lwer
            , double abcd,
            double abc1d
            ,
            boolean acb, float wula
    ) {
        // MapHelper.init is the method's only effect; none of the arguments are passed to it.
        MapHelper.init();
    }

    public void logTimeOrder(double dbl, boolean sldurie, int asdd, int asdd2) {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            Log.d(StringDecoder.decode("sMi$W"), StringDecoder.decode("Vce$LvG%W"));
        } else if (System.currentTimeMillis() == currentTime) {
            Log.d(StringDecoder.decode("wbo$Mpf%nvR&xTL'I"), StringDecoder.decode("XXM$xw"));
        } else {
            Log.d(StringDecoder.decode("vcO"), StringDecoder.decode("LYJ"));
        }
    }

    public void runChecks(
            long temp,
            int ret,
            int tm,
            boolean count,
            String avg,
            double sum,
            int level,
            boolean enabled,
            long val
    ) {

        HashMap<String, Integer> stringIntegerHashMap
                = new HashMap<>();

        Manifest manifest =
                new Manifest();

        Date date = new Date();

        HashMap<String, Integer>
                stringIntegerTmpHashMap =
                new HashMap<>();

        // This fixed debug entry is written before the try block, so it appears even if the later
        // decode call fails.
        Log.d(StringDecoder.decode("jfm$Cpc%mlT"), StringDecoder.decode("Xty$C_K%Z"));

        for (int i = 0; i < 16; i++) {
        }

        // The catch runs only if StringDecoder.decode throws, because constructing an Exception
        // does not throw it. Any failure is rethrown wrapped in a RuntimeException.
        try {
            Exception
                    exception =
                    new Exception(StringDecoder.decode("lGb$d"));

        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        for (int i=0; i<=70; i++) {
        }

    }
    public void rethrowProbe(long x
            , boolean isChild
            , long baseClass, long baseClassAbstract
            , int baseClassValue
            , boolean checkBase
    ) {

        JarException basic = new JarException();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        DecimalFormat decimalFormat5 = new DecimalFormat();
        DecimalFormat decimalFormat6 = new DecimalFormat();
        DecimalFormat decimalFormat8 = new DecimalFormat();
        DecimalFormat decimalFormat1 = new DecimalFormat();

        // As in runChecks, only a failure inside decode reaches the catch, which wraps it in a
        // RuntimeException.
        try {
            Exception exception = new Exception(StringDecoder.decode("Via$H"));

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public StringBuilder buildReport(int userCount, double percent, boolean include, long timestamp) {


        // StringFormatter.format is called before the try block, so its effect happens even when
        // the decode below fails.
        StringFormatter.format();

        try {
            Exception exception =
                    new Exception(
                            StringDecoder.decode("KEP$meP%ea"));

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        StringBuilder stringBuilderRetItem =
                new StringBuilder();
        // Returns a new, empty builder; none of the arguments contribute to its contents.
        return stringBuilderRetItem;

    }

    public void printGrid(String format1d) {

        int[][] stuff =
                new int[3][4];

        // Produces the same three-line grid as printTablePattern, with the rows 1 2 3 4, 2 4 6 8
        // and 3 6 9 12. format1d does not affect the output.
        for (int stuffQ = 0; stuffQ < 3; stuffQ++) {
            for (int stuffDPQ = 0;
                 stuffDPQ < 4;
                 stuffDPQ++) {
                stuff[stuffQ][stuffDPQ] =
                        (stuffQ + 1) * (stuffDPQ + 1);
                MatrixPrinter.printCell(new StringBuilder(), stuff[stuffQ][stuffDPQ], " ", System.out);

            }
            System.out.println();

        }
    }

    public void initBuffers(int supportLevel, double updateRate,
                            double resolution, boolean debugEnabled,
                            int maxEntries, boolean asyncMode,
                            boolean cacheEnabled) {

        // The objects created here are held only in locals and none is returned, so each call
        // leaves nothing behind.
        HashMap<String, Integer> socialMap =
                new HashMap<>();

        JarException jarException = new JarException();

        SimpleDateFormat simpleDateFormat
                = new SimpleDateFormat();

        SimpleDateFormat
                simpleDateFormatfsdf =
                new SimpleDateFormat();

        SimpleDateFormat
                simpleDateFormatCurrentFormat =
                new SimpleDateFormat();

        SimpleDateFormat simpleDateFormatCustom =
                new SimpleDateFormat();

        SimpleDateFormat simpleDateFormatSystem =
                new SimpleDateFormat();

        Hashtable<String, Float> hashtableFloat = new Hashtable<>();
    }



    public void initManifests(String message, boolean isTrusted, double precision) {
        // Each Manifest is a new, empty instance that lives only until the method returns.
        Manifest manifestComputer = new Manifest();
        Manifest manifestNorm = new Manifest();
        Manifest manifestB = new Manifest();
        Manifest manifestWLP = new Manifest();
        Manifest manifestWULA = new Manifest();
        Manifest manifestA = new Manifest();
        Manifest manifestDPQ = new Manifest();
        Manifest manifestQUA = new Manifest();
        Manifest manifest = new Manifest();
    }
}
