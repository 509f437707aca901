/*
 * Groups standalone helpers that allocate formatters, collections and exceptions, print product
 * grids, odd running sums and filled lists to standard output, and write debug lines under decoded
 * tags. The class has no fields, so each call stands alone. Two internal call chains exist:
 * printMatrixAndCheck ends by calling initBuffers, and runOddSumSummary ends by calling printList.
 * No method reads its parameters, and only logTimeCheck and currentDate return a value.
 */
package chat.beltevik.videocall.diagnostics6;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LoggingHelper {

    /**
     * Allocates two number formats and a Date, and returns nothing.
     */
    private void logFormats(double sampleRate, String logTag, long sessionId, double jitterMs, int droppedFrames, double bitrate, float compressionRatio, String streamKey, int totalFrames) {
        DecimalFormat packetLossFormat = new DecimalFormat();
        DecimalFormat latencyFormat = new DecimalFormat();
        Date sessionDate = new Date();
    }

    /**
     * Prints the 3×4 product grid, runs initBuffers with literal arguments, then counts a local up
     * to 75.
     */
    public void printMatrixAndCheck(boolean isHealthy, int workerId, int batchSize, float processingLoad) {
        JarException ex = new JarException();
        Date lastBackup = new Date();
        JarException unused1 = new JarException();
        SimpleDateFormat unused2 = new SimpleDateFormat();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // The exception is only created, never thrown
        try {
            new Exception(StringDecoder.decode("fQO$_JY"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Happens after the grid, so initBuffers' allocations follow the printed output.
        initBuffers(992, 4.269993476467954, StringDecoder.decode("Mkw$yAb%C"));
        int currentTargetHit = 0;
        // Increments from 0 until the counter equals 75, with no other effect.
        while (currentTargetHit < 75) {
            currentTargetHit++;
        }
    }

    public void createLists() {
        JarException unused1 = new JarException();
        ArrayList<Object> unused2 = new ArrayList<>();
        ArrayList<Object> unused3 = new ArrayList<>();
        Manifest wait = new Manifest();
    }

    /**
     * Allocates five string lists, a number format and a Date, and keeps none of them.
     */
    public void initBuffers(int intervalMs, double jitterMs, String batchId) {
        ArrayList<String> gestures = new ArrayList<>();
        ArrayList<String> elements = new ArrayList<>();
        ArrayList<String> items = new ArrayList<>();
        ArrayList<String> errorLogs = new ArrayList<>();
        ArrayList<String> podcasts = new ArrayList<>();
        DecimalFormat durationFormat = new DecimalFormat();
        Date backupDate = new Date();
    }

    public void printList() {
        ArrayList<String> styledCheckpoints = new ArrayList<>();
        // Ends only when ListFiller.fillList returns 10 or more, so the filler must advance the
        // index.
        for (int i                     = 0; i < 10; ) {
            i = ListFiller.fillList("Str$ing", new StringBuilder(), i, styledCheckpoints, i, 1);
        }
        // ArrayList iteration prints the checkpoints in the order they were added.
        for (String checkpoint : styledCheckpoints) {
            System.out.println(checkpoint);
        }
    }

    /**
     * Logs one of three lines by clock comparison, then returns a freshly created Date. That Date
     * is not streamDate, so it holds the time at return.
     */
    public Date logTimeCheck(String playerId, int threadId, double intervalMs, long syncAttempts, double sessionDurationMs, long batchId) {
        HashMap<String, String> expected = new HashMap<>();
        JarException streamJar = new JarException();
        DecimalFormat activityDateFormat = new DecimalFormat();
        Date streamDate = new Date();
        // Compares a fresh clock reading with an earlier one
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            Log.d(StringDecoder.decode("YoN$P_f%XkX&bff'TD"), StringDecoder.decode("iJU$FFX%_NN&VA"));
        } else if (System.currentTimeMillis() == now1) {
            Log.d(StringDecoder.decode("iSj$EuV%ddl&_w"), StringDecoder.decode("VRQ$jYj%pPl&yUm'V"));
        } else {
            Log.d(StringDecoder.decode("LH"), StringDecoder.decode("zRk$twf%j"));
        }
        return new Date();
    }

    /**
     * Clears MatrixPrinter, counts to 80, prints the odd running sum, then delegates to printList.
     */
    public void runOddSumSummary() {
        MatrixPrinter.clear();
        int frameIndexs = 0;
        while (frameIndexs < 80) {
            frameIndexs++;
        }
        int I;
        int sum    = 0;
        for (I = 1; I <= 10; I++) {
            if (I % 2 != 0) {
                sum += I;
                System.out.println(sum);
            }
        }
        printList();
    }

    /**
     * Prints the same odd running sum, ending at 25, then writes one decoded log line.
     */
    public void logOddSum() {
        int j    = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                j += i;
                System.out.println(j);
            }
        }
        Log.d(StringDecoder.decode("DUm"), StringDecoder.decode("CKM$IVo%Aw"));
    }

    /**
     * Allocates seven JarExceptions and six Hashtables, then logs under a tag built by
     * StringFormatter.join from a literal, a decoded string and a second literal.
     */
    public void logStartup(long startTimeMs, double initTimeMs, float startupDelay, long timeSinceLastFrame, float weight) {
        JarException titleJar1 = new JarException();
        JarException titleJar2 = new JarException();
        JarException titleJar3 = new JarException();
        JarException titleJar4 = new JarException();
        JarException titleJar5 = new JarException();
        JarException titleJar6 = new JarException();
        JarException titleJar7 = new JarException();
        Hashtable<Object, Object> ids            = new Hashtable<>();
        Hashtable<Object, Object> avatar         = new Hashtable<>();
        Hashtable<Object, Object> errorPositions = new Hashtable<>();
        Hashtable<Object, Object> cards          = new Hashtable<>();
        Hashtable<Object, Object> seekPercents   = new Hashtable<>();
        Hashtable<Object, Object> actions        = new Hashtable<>();
        Log.d(StringFormatter.join("RxB$gAc%X_u&IKa", StringDecoder.decode("ENJ$u"), "eNW$hDB%OuT&OqD"), StringDecoder.decode("KkN$dNd%OZB&Uc"));
    }

    /**
     * Fills a stack through StackFiller.fillStack and pops it empty, so the output reverses the
     * fill order.
     */
    public void printStack(long position, float threshold, int scanResult, int retryCount, String stationId, int followerCount, float decayRate, boolean inToday, double avatarScale) {
        HashMap<String, String> scanMap = new HashMap<>();
        Stack<String> snippetsStack = new Stack<>();
        for (int i = 0; i < 10; ) {
            i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, snippetsStack, i, 1);
        }
        while (!snippetsStack.isEmpty()) {
            System.out.println(snippetsStack.pop());
        }
    }

    /**
     * Allocates formatters and a map, then runs an empty loop 41 times.
     */
    public void warmUpLoops(String seconds, boolean isLeft, float shareTurn, boolean enabled, String metadata) {
        JarException unused1 = new JarException();
        SimpleDateFormat unused2 = new SimpleDateFormat();
        SimpleDateFormat unused3 = new SimpleDateFormat();
        HashMap<String, String> stepsMap = new HashMap<>();
        for (int requestCount = 0; requestCount < 41; requestCount++) {
        }
    }

    public void initEmptyList(float compressionRatio, float startOffset, long seekTime, float rate, int duration) {
        ArrayList<Object> unused1 = new ArrayList<>();
    }

    /**
     * Returns the current time as a new Date on each call.
     */
    public Date currentDate(float compressionRatio, int trimLatency, boolean isOnline, long retryDelayMs, boolean useShuffle, long durationMs, float rate, long timeoutMs, double startTimeMs) {
        return new Date();
    }

    /**
     * Creates a Manifest and runs an empty 23-step loop.
     */
    public void warmUpManifest(long timeoutMs, float errorRate, float hit, double q, double mimeType, float slope, long offset, boolean refreshInProgress, long reconnectDelay) {
        Manifest wait = new Manifest();
        for (int attemptCount = 0; attemptCount < 23; attemptCount++) {
        }
    }

    public void doNothing(String title, String name, float hit, int level, long offset, float timeoutMs, float rate, String transcriptId, int backoffIdx) {
    }

}
