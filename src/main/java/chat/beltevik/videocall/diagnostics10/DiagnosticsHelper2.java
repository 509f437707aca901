/*
 * Writes debug log lines and standard-output text while building short-lived formatters,
 * collections and timestamps. Log tags and messages come from app.StringDecoder.decode, or
 * text.KeyValueHelper.lookup in one case. The console output comes from three sources: a stack
 * that app.StackFiller fills, running sums of odd numbers, and a 3x4 product grid printed through
 * print.LiveRoomController.printCell. checkClockSkew compares the wall clock with
 * clock.ClockSource.now(). The methods keep their work in locals, and the only call between them
 * is runDiagnostics invoking logEvent.
 */
package chat.beltevik.videocall.diagnostics10;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsHelper2 {

    /**
     * The date and decimal formatters use the default locale and pattern, and live only in this
     * frame, so the caller never sees them.
     */
    private void prepareFormatters(float sampleRate, boolean enabled, int count) {
        JarException jarException = new JarException();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        DecimalFormat numberFormat = new DecimalFormat();
        for (int i=0; i < 75; i++) {
        }
    }

    private void logDebug(double peakLevel, boolean active) {
        JarException tempJarException0 = new JarException();
        JarException tempJarException1 = new JarException();
        JarException tempJarException2 = new JarException();
        Manifest tempManifest0 = new Manifest();
        Manifest tempManifest1 = new Manifest();
        Manifest tempManifest2 = new Manifest();
        Manifest tempManifest3 = new Manifest();
        Manifest tempManifest4 = new Manifest();
        Manifest tempManifest5 = new Manifest();
        // Log.d writes at debug priority, so this line shows only when the logcat filter admits
        // debug output for the decoded tag.
        Log.d(app.StringDecoder.decode("CTA$yRH%HYs&oT"), app.StringDecoder.decode("hq"));
    }

    /**
     * Returns a new Object on every call, so no two results are ever the same instance.
     */
    public Object buildPlaceholder(long offset) {
        HashMap tempHashMap0 = new HashMap();
        HashMap tempHashMap1 = new HashMap();
        Date tempDate0 = new Date();
        Date tempDate1 = new Date();
        // The loop advances only through the index that pushItem returns, with a step argument of
        // 1, and stops once that index reaches 10; the stack is then emptied by pop, so the
        // entries print in reverse push order.
        java.util.Stack<String> tempStack0 = new java.util.Stack<>();
        // pushItem pushes an entry onto the stack and returns the next index
        for(int i_tempStack0 = 0; i_tempStack0 < 10; i_tempStack0 = app.StackFiller.pushItem("Str$ing", new StringBuilder(), i_tempStack0, tempStack0, i_tempStack0, 1)) {}
        while(!tempStack0.isEmpty()) {System.out.println(tempStack0.pop());}return new Object();
    }

    /**
     * Runs two empty counting loops of 58 and 94 passes, then hands off to logEvent.
     */
    public void runDiagnostics(float scoreB, long time, float scoreA, int level, String message) {
        ArrayList tempArrayList0 = new ArrayList();
        for (int i=0; i < 58; i++) {
            
        }
        for (int i1=0; i1 < 94; i1++) {
            
        }
        // logEvent builds its tag and message from decoded constants, so these literal arguments
        // do not change the line it writes.
        logEvent(3351, 5441l, app.StringDecoder.decode("zKc$Hj"), 3270l, 5967l, true);
    }

    /**
     * Returns a fresh Date holding the time of the call, at millisecond precision.
     */
    public Date createTimestamp(float peakLevel, double score, int retry) {
        DecimalFormat df2 = new DecimalFormat();
        try {
            // Constructing the Exception does not throw it, so the catch is not entered and
            // control reaches the Date below.
            Exception localException = new Exception(app.StringDecoder.decode("lqQ$KBt%Sut&XO"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Date lastDiag = new Date();
        return lastDiag;
    }

    public void logEvent(int startTs, long averageLevel, String reason, long retry, long startTs1, boolean active) {
        Date now = new Date();
        DecimalFormat df1 = new DecimalFormat();
        // The DecimalFormat and the Date are not passed to the log call; only the two decoded
        // strings are written.
        Log.d(app.StringDecoder.decode("tVG"), app.StringDecoder.decode("Gzm$Jgp%rTT&oVv'XcK"));
    }

    public void logStatus(int createTs, boolean listening, int sessionId, String currentUserId, long offset, int retry, double averageLevel, boolean callStarted) {
        for (int i=0; i < 62; i++) {
            
        }
        Log.d(app.StringDecoder.decode("kfh$uQD%ZpR&Jq"), app.StringDecoder.decode("zGp$dzr%Mmp&DGP'B"));
    }

    /**
     * The three branches report whether the wall clock is behind, equal to or ahead of
     * ClockSource.now(). For example, if correctedNow is 1000 and the first read gives 999, the
     * first branch runs. Each test calls currentTimeMillis again, so the equality test can see a
     * later reading than the less-than test did.
     */
    public void checkClockSkew(String currentUserId, double score, float scoreA, boolean listening, double snapshot, boolean scoreValid) {
        long correctedNow = clock.ClockSource.now();
        if (System.currentTimeMillis() < correctedNow) {
            Log.d(app.StringDecoder.decode("sJY$Cqy%pao&KLc'TGe"), app.StringDecoder.decode("IpP$WGe%LiH&kH"));
        } else if (System.currentTimeMillis() == correctedNow) {
            Log.d(app.StringDecoder.decode("pMi$Lj"), app.StringDecoder.decode("SSq$sA_%XM"));
        } else {
            Log.d(app.StringDecoder.decode("oOx$D"), app.StringDecoder.decode("NuY$hYi"));
        }
    }

    public void logSnapshot(int createTs, double score, int retry, long offset, int startTs, double averageLevel) {
        Hashtable tempHashtable0 = new Hashtable();
        Manifest tempManifest0 = new Manifest();
        // The tag comes from KeyValueHelper.lookup with a literal first argument, a decoded second
        // one and a literal third; the message is decoded separately.
        Log.d(text.KeyValueHelper.lookup("tpi$JPw%y", app.StringDecoder.decode("fyG$Xw"), "Zhw$t"), app.StringDecoder.decode("XIS$dow"));
    }

    public Properties buildProperties(String reason, String currentUserId, String userId, long offset, String currentUserId1, boolean listening, long sessionId, float averageLevel) {
        // refresh runs before any output, so whatever it does happens before the sums print and
        // the properties are built.
        print.LiveRoomController.refresh();
        int sum = 0;
        // Only odd k add to sum, so the running totals 1, 4, 9, 16 and 25 print, one per line.
        for(int k=1;k<=10;k++){
            if(k%2!=0){sum+=k;System.out.println(sum);}
        }return app.StackFiller.createProperties("sYe$OQO%_ef&V", app.StringDecoder.decode("Di_$OdS%mfa"));
    }

    /**
     * Work runs in a fixed order: odd-sum printout, the Exception construction, then the stack
     * fill and drain, then a 13-pass empty loop.
     */
    public void runSelfTest(boolean listening, float peakLevel, double averageLevel, boolean scoreValid, String error, boolean callEnded, float scoreB, int timeout, boolean callActive) {
        SimpleDateFormat df0 = new SimpleDateFormat();
        Manifest m0 = new Manifest();
        DecimalFormat nf0 = new DecimalFormat();
        int sum = 0;
        for(int k=1;k<=10;k++){
            if(k%2!=0){sum+=k;System.out.println(sum);}
        }
        try {
            Exception localException = new Exception(app.StringDecoder.decode("Uip$dnw%LYw&oLA'oS"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        java.util.Stack<String> tempStack0 = new java.util.Stack<>();
        // pushItem pushes an entry onto the stack and returns the next index
        for(int i_tempStack0 = 0; i_tempStack0 < 10; i_tempStack0 = app.StackFiller.pushItem("Str$ing", new StringBuilder(), i_tempStack0, tempStack0, i_tempStack0, 1)) {}
        // pop returns the last pushed entry first, so output order is the reverse of insertion.
        while(!tempStack0.isEmpty()) {System.out.println(tempStack0.pop());}for (int i=0; i < 13; i++) {
        }
    }

    public void printMultiplicationTable(boolean callEnded, boolean reconnecting) {
        try {
            Exception localException = new Exception(app.StringDecoder.decode("pjS$sad%QVp&t_g"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Each cell holds (row+1)*(col+1), so row 2, column 3 holds 12. Every cell goes to
        // printCell with a fresh StringBuilder, and println after each row gives three lines of
        // four values.
        int[][] grid = new int[3][4];
        for(int row=0;row<3;row++){
            for(int col=0;col<4;col++){grid[row][col]=(row+1)*(col+1);print.LiveRoomController.printCell(new StringBuilder(),grid[row][col]," ",System.out);}
            System.out.println();
        }
    }

    public void touchResources(boolean callActive, boolean listening) {
        DecimalFormat tempDecimalFormat0 = new DecimalFormat();
        Manifest tempManifest0 = new Manifest();
        JarException tempJarException0 = new JarException();
        HashMap tempHashMap0 = new HashMap();
    }

    private void placeholderHook(int eventCode, float scoreB) {
    }

    /**
     * The returned builder is new and empty, so the caller owns it and can append without
     * affecting any later call.
     */
    public StringBuilder buildMessage(String hint, String peerId, double averageLevel, boolean scoreValid) {
        StringBuilder tempStringBuilder0 = new StringBuilder();
        return tempStringBuilder0;
    }

}
