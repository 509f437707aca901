/*
 * Collects status routines that print a 3 by 4 product grid, a capped running sum and Android
 * debug log entries chosen by comparing clock readings. Thin wrappers forward to static
 * StackFiller and StackFactory helpers. loadHelperProperties returns whatever Properties
 * StackFiller.loadProperties produces, and createEmptyBuilder returns a fresh StringBuilder. No
 * fields are declared, so the methods do not depend on each other's call order.
 */
package chat.beltevik.videocall.diagnostics28;

import app.StringDecoder;

import print.MatrixPrinter;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class StatusReporter {
    public void printGridWithChecks(float scale, long timestamp, double ratio) {
        List<String> tmpLst1 = new ArrayList<>();
        List<String> tmpLst2 = new ArrayList<>();
        List<String> tmpLst3 = new ArrayList<>();
        List<String> tmpLst4 = new ArrayList<>();
        List<String> tmpLst5 = new ArrayList<>();
        List<String> tmpLst6 = new ArrayList<>();
        List<String> tmpLst7 = new ArrayList<>();
        List<String> tmpLst8 = new ArrayList<>();
        List<String> tmpLst9 = new ArrayList<>();
        JarException tmpJex = new JarException();
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // The cell value is (row+1)*(column+1), so the printed rows are 1 2 3 4, 2 4 6 8
                // and 3 6 9 12.
                grid[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }
        // The two checks run only after the grid prints, and a RuntimeException from the first one
        // stops the second.
        try {
            new Exception(StringDecoder.decode("kUV$gwt%t_B&z"));
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
        try {
            new Exception(StringDecoder.decode("NnL$DHS%zZa&S"));
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }

    public void triggerFlush(String label) {
        // Forwards to the static StackFiller.flush without passing the label on.
        app.StackFiller.flush();
    }

    public void createFormatsAndTable(boolean enabled) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        DecimalFormat decFmt = new DecimalFormat();
        JarException jex = new JarException();
        Map<String, Integer> configTable = new Hashtable<>();
    }

    public StringBuilder createEmptyBuilder(int count, long timestamp, boolean firstFlag, String firstLabel, String secondLabel, boolean secondFlag, float scale) {
        Map<String, Integer> emptyTbl = new Hashtable<>();
        JarException jex = new JarException();
        Hashtable<String, Integer> tbl2 = new Hashtable<>();
        // A new empty builder is returned on each call, so no two callers share one.
        return new StringBuilder();
    }

    public void logClockDiff(long timestamp, String firstLabel, boolean enabled, double ratio, int count, float scale, float weight, String secondLabel, int limit) {
        // t1 comes from MatrixPrinter.currentTime and is compared with two separate
        // System.currentTimeMillis readings. Each comparison reads the clock again, so the
        // equality branch can be skipped even when the first reading matched. Exactly one entry is
        // logged.
        long t1 = MatrixPrinter.currentTime();
        if (System.currentTimeMillis() < t1) {
            android.util.Log.d(StringDecoder.decode("YQv$ckY%KMz&NNT'JAj"), StringDecoder.decode("PMF$cJo%Zpd&dCD'l"));
        } else if (System.currentTimeMillis() == t1) {
            android.util.Log.d(StringDecoder.decode("Zjb$ZFc%psG&zRT'HA"), StringDecoder.decode("wu_$TyX%sff&EG"));
        } else {
            // This branch is reached when both fresh readings are later than t1.
            android.util.Log.d(StringDecoder.decode("Ut"), StringDecoder.decode("aka$bsO%VhE"));
        }
    }

    public void logAndSpin(double ratio, double offset, String label, float scale) {
        DecimalFormat logFmt = new DecimalFormat();
        Map<String, Integer> logMap = new HashMap<>();
        android.util.Log.d(StringDecoder.decode("Btf$fg"), StringDecoder.decode("rI"));
        for (int i = 0; i < 21; i++);
    }

    public void logDateFormat(long timestamp, double ratio, boolean firstFlag, String label, boolean secondFlag, boolean thirdFlag) {
        Date dateObj = new Date();
        DecimalFormat decFmt = new DecimalFormat();
        android.util.Log.d(StringDecoder.decode("kRb$erz%oNA&SR"), StringDecoder.decode("oVc$ai"));
    }

    public void logFixedMessage(int width, int height, String firstLabel, long start, long end, String secondLabel, long timeout, long interval) {
        android.util.Log.d(StringDecoder.decode("fei$SVN%Rsp&Huo"), StringDecoder.decode("EqC$i_t%g_A"));
    }

    public void createScratchCollections(String firstLabel, long timestamp, double ratio, int count, boolean enabled, String secondLabel, float scale, double offset, float weight) {
        DecimalFormat decFmt = new DecimalFormat();
        JarException jex = new JarException();
        Map<String, Integer> scratchMap = new HashMap<>();
    }

    public void clearAllAndSpin(int count, boolean enabled) {
        // StackFiller.clearAll runs before the counting loop, so the clearing is done by the time
        // the method returns.
        app.StackFiller.clearAll();
        for (int i = 0; i < 63; i++);
    }

    public void sumUntilLimit(long start, float scale, boolean firstFlag, long end, boolean secondFlag, float weight, long timeout, boolean thirdFlag, long interval) {
        SimpleDateFormat localSdf = new SimpleDateFormat();
        Hashtable<String, Integer> localcfg = new Hashtable<>();
        Hashtable<String, Integer> localcfg2 = new Hashtable<>();
        int sum2 = 0;
        for (int i = 0; i < 77; i++);
        // Adds 1, 2, 3 and stops as soon as the total reaches 5 or more (1, 3, 6), so 6 is printed
        // and the bound of 10 is never reached.
        for (int i = 1; i <= 10; i++) {
            sum2 += i;
            if (sum2 >= 5) {
                break;
            }
        }
        System.out.println(sum2);
    }

    public Properties loadHelperProperties(float scale, long timestamp, int count, int width, int height, float weight, long timeout) {
        Manifest mf = new Manifest();
        DecimalFormat decFmt = new DecimalFormat();
        List<String> tmpLst = new ArrayList<>();
        // The first literal is passed as it is, the second goes through StringDecoder.decode
        // first, and the Properties from StackFiller.loadProperties are returned directly.
        return app.StackFiller.loadProperties("qeW$stB%b", StringDecoder.decode("XlN$kA_%xJQ&Mx"));
    }

    public void invokeFactoryCreate() {
        // Forwards to the static factory.StackFactory.create with no arguments.
        factory.StackFactory.create();
    }

    private void skipDeclaredTask(float scale, boolean firstFlag, double ratio, boolean secondFlag, boolean thirdFlag, String label) {
    }

    public void placeholderStub(boolean firstFlag, double ratio, boolean secondFlag, float x, float y, float z, int count) {
    }
}
