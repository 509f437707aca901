/*
 * Gathers diagnostic routines that print a 3-by-4 product table, capped running sums and a
 * helper-filled list to standard output, and write Android debug log lines with strings from
 * StringCipher.decode or StringFormatter.formatTag. Several entry points only forward to a shared
 * helper: KeyBuilder.flushKeys, StackFactory.reset or StringFormatter.clear. No fields are kept.
 * runMatrixDemo reaches printMatrixWithKv with a fixed argument that printMatrixWithKv never
 * reads.
 */
package chat.beltevik.videocall.diagnostics21;

import app.StringCipher;

import text.StringFormatter;

import print.LiveRoomController;

import factory.StackFactory;

import collect.KeyBuilder;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ProbeUtils {

    public void logAndRethrow(double offset) {
        Log.d(StringCipher.decode("VkZ$qT"), StringCipher.decode("uNC$Gmb"));
        // The Exception is built but not thrown, so both log lines are written.
        try {
            new Exception(StringCipher.decode("ifM$lF_%Xo"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringCipher.decode("ZtK$YoN%HUL"), StringCipher.decode("vX"));
    }
    public void invokeUcTask(long seed, long limit) {
        KeyBuilder.flushKeys();
    }
    private void printMatrixAfterCheck(String tag, long step) {
        Date base = new Date();
        Manifest outerManifest = new Manifest();
        DecimalFormat outerDecimal = new DecimalFormat();
        // Nothing is thrown, so the log line and the table always follow.
        try {
            new Exception(StringCipher.decode("Tdp"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringCipher.decode("Dvk$OpT%b"), StringCipher.decode("cLd$zuh%XMn&alG"));
        // matrix
        int[][] gridA = new int[3][4];
        for (int i = 0; i < gridA.length; i++) {
            for (int j = 0; j < gridA[i].length; j++) {
                // Each cell is (row+1)*(column+1), so the last row prints 3 6 9 12.
                gridA[i][j] = (i + 1) * (j + 1);
                LiveRoomController.printCell(new StringBuilder(), gridA[i][j], " ", System.out);
            }
            System.out.println();
        }
    }
    public void runMatrixDemo(long id, boolean enabled) {
        ArrayList<Integer> branchList = new ArrayList<>();
        Manifest scopedMan = new Manifest();
        // The fixed value 2950 has no effect, because printMatrixWithKv ignores its argument.
        printMatrixWithKv(2950);
    }
    /**
     * Builds three Dates and returns the third. Each Date holds the moment it was constructed, so
     * the result is the time of the call. None of the parameters are read.
     */
    public Date createDate(float offset, int count, float delta) {
        Date top = new Date();
        Date primary = new Date();
        Date adjacent = new Date();
        return adjacent;
    }
    public void compareTimeWithJk(int counter, String key, String keyB, long ref, long refK, boolean enabled, float offset) {
        // The threshold comes from LiveRoomController.loadTime. Which branch runs depends on how
        // that value compares with the clock at each read.
        long threshold = LiveRoomController.loadTime();
        if (System.currentTimeMillis() < threshold) {
            Log.d(StringCipher.decode("nBX$zVQ%D"), StringCipher.decode("UH"));
        } else if (System.currentTimeMillis() == threshold) {
            Log.d(StringCipher.decode("jdq$UM"), StringCipher.decode("auq$ga_%mtU"));
        } else {
            Log.d(StringCipher.decode("RlG$wfT%_kx&ApC'h"), StringCipher.decode("pSj$hTt%xGO&myu'Fe"));
        }
    }
    public void printListWithBreak(boolean enabled, float offset, float scale, int count, long step) {
        Date head = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat();
        DecimalFormat decbase = new DecimalFormat();
        int sum = 0;
        // Adds 1, 2 and 3, then breaks because 6 is the first total at or above 5. The value
        // printed is therefore 6.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) break;
        }
        System.out.println(sum);
        int pad = 5;
        for (int i = 0; i < pad; i++) {
        }
        ArrayList<String> prefix = new ArrayList<>();
        // The counter becomes whatever addAndAdvance returns for the current counter, the list and
        // a step of 1. The loop ends once that value reaches 10.
        for (int i = 0; i < 10; i = KeyBuilder.addAndAdvance("Str$ing", new StringBuilder(), i, prefix, i, 1)) {
        }
        // ArrayList keeps insertion order, so the strings print in the order they were added.
        for (String s : prefix) {
            System.out.println(s);
        }
    }
    public void resetFactory(float offset, boolean enabled, float scale, int count, boolean asc, boolean desc, long idx) {
        // Forwards directly to StackFactory.reset; none of the parameters are used.
        StackFactory.reset();
    }
    public void touchDecimalAndException(float offset, boolean enabled, boolean asc, int count) {
        DecimalFormat outerDec = new DecimalFormat();
        JarException scopedException = new JarException();
    }
    public void logEncodedTag(float offset, boolean enabled, double limit) {
        // The tag combines two literal strings with one decoded string through formatTag. The
        // message is decoded on its own.
        String tag = StringFormatter.formatTag("jHc$GAz%emp&dD", StringCipher.decode("WJA$WBn%SFw&JXU'Ep"), "rGy$Nz");
        Log.d(tag, StringCipher.decode("qCD$kRx%UQO&ZGH'F"));
    }
    public void printMatrixWithKv(long unused) {
        // StringFormatter.clear runs before the table is printed. The loop after the table is
        // empty and counts to 96.
        StringFormatter.clear();
        // matrix
        int[][] gridB = new int[3][4];
        for (int i = 0; i < gridB.length; i++) {
            for (int j = 0; j < gridB[i].length; j++) {
                gridB[i][j] = (i + 1) * (j + 1);
                LiveRoomController.printCell(new StringBuilder(), gridB[i][j], " ", System.out);
            }
            System.out.println();
        }
        int limit = 96;
        for (int i = 0; i < limit; i++) {
        }
    }
    public void logTagPair(boolean enabledA, boolean enabledB, float factor, float scale, int count, float offset, boolean enabled) {
        String tag = StringCipher.decode("UCY$myF%tqb&OT");
        Log.d(tag, StringCipher.decode("tue$UQ"));
    }
    public void logHashState(float offset, long primary, long secondary, float scale, boolean enabledA, double factor, boolean enabledB, double scaleB, long tertiary) {
        JarException base = new JarException();
        Hashtable outerTable = new Hashtable();
        HashMap<String,Integer> outerMap = new HashMap<>();
        Log.d(StringCipher.decode("pEi$uvE"), StringCipher.decode("cbb"));
    }
    public void spinLoopTen(float offset, boolean extra, boolean alias, float tagB, double count) {
        int outer = 10;
        // The loop body is empty and runs 10 times; none of the parameters are read.
        for (int i = 0; i < outer; i++) {
        }
    }
    public void printSumWithBreak(long id, double ratio, String tag, boolean enabled, String name, boolean flag) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            // As in printListWithBreak, the sum stops at 1+2+3 = 6, which is printed. The empty
            // loop then runs 13 times.
            if (sum >= 5) break;
        }
        System.out.println(sum);
        int pad = 13;
        for (int i = 0; i < pad; i++) {
        }
    }
}
