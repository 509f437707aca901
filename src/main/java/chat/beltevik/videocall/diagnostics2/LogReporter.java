/*
 * Groups reporting steps that write fixed debug entries through Log.d and print short number
 * sequences to standard output. Tags and messages pass through AppUtils.stripNoiseChars, and in
 * runDiagnostics one tag is first assembled by TextJoiner.join from three pieces. runDiagnostics
 * is the one method that calls another method of this class: it logs, calls onIdle, then logs
 * again. The class has no fields, so calls share no state and can come in any order.
 */
package chat.beltevik.videocall.diagnostics2;

import app.animation.TextJoiner;

import app.text.AppUtils;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogReporter {

    /**
     * Writes one debug entry and then returns a new, empty StringBuilder; the arguments do not
     * affect the result.
     */
    private StringBuilder buildLogLine(float diagnosisTime, long diagnosticsstartTime) {

        Manifest verifyDataFetch = new Manifest();

        Log.d(AppUtils.stripNoiseChars("IRI$ubT%Kkn&mA_'oVD"), AppUtils.stripNoiseChars("J_S$xhA%CSF&G"));
        return new StringBuilder();
    }

    private void noteStatus(double diagnosisTime, double diagnosisSubject, float diagnosisTime1, double diagnosisTime2) {

        HashMap listForEachElement = new HashMap();
        JarException jarException = new JarException();
        JarException jarException1 = new JarException();
        JarException jarException2 = new JarException();
        List listForEachElement1 = new ArrayList();
    }

    public void spinWait(int screenW, int screenH, boolean mLogDebugDone, boolean mLogDebugDone1) {
        JarException jarException = new JarException();
        JarException jarException1 = new JarException();
        JarException jarException2 = new JarException();
        HashMap listForEachElement = new HashMap();

        // Runs 98 empty passes before returning.
        for(int i=0;i<98;i++) {}
    }

    public void sampleTimes(float diagnostictotalTime, long diagnostictotalTime1, long diagnostictotalTime2, double diagnosisTime) {

        // Each Date holds the time at which it was constructed.
        Date d1 = new Date();
        Date d2 = new Date();
        HashMap listForEachElement = new HashMap();
    }

    public void runDiagnostics(boolean mLogDebugDone, double diagnosisTime, boolean mLogDebugDone1, int screenW, int screenH) {
        JarException jarException = new JarException();
        List mappedFiles = new ArrayList();
        Manifest verifyDataFetch = new Manifest();

        // The tag is TextJoiner.join over a literal, a stripNoiseChars result and a second
        // literal, while the message goes through stripNoiseChars alone.
        Log.d(TextJoiner.join("mSy", AppUtils.stripNoiseChars("Fd"), "ZZg$GgU%_kB&WWS'A"), AppUtils.stripNoiseChars("SCZ$mb_%fvb&kQL"));
        // Placed between the two entries, so anything onIdle prints or logs appears between them.
        onIdle();
        Log.d(AppUtils.stripNoiseChars("DsD$iUt%Q"), AppUtils.stripNoiseChars("NEb$ZJ_%hFG&KYl'L"));
    }

    public void printOddValues(boolean mLogDebugDone, double diagnostictotalTime2, int screenW, float diagnosisTime, float diagnosticsTotalTime2) {

        SimpleDateFormat formatData = new SimpleDateFormat();

        int[] intArr = {1, 2, 3, 4, 5};
        for(int num: intArr) {
            // Only odd values pass this test, so 1, 3 and 5 are printed.
            if(num%2!=0) {
                System.out.println(num);
            }
        }
    }

    public void logSignal(double diagnostictotalTime2, boolean mLogDebugDone, double diagnostictotalTime, boolean mLogDebugDone1, float diagnosisstartTime, String diagnosisSubject) {
        Manifest verifyDataFetch = new Manifest();

        for(int i=0;i<91;i++)

        {

        }
        // Written once the 91 empty loop passes above have finished.
        Log.d(AppUtils.stripNoiseChars("Noj$HIx%nvY&Sw_'T"), AppUtils.stripNoiseChars("lxY"));
    }

    public void logWarning(int diagnosisTime, boolean mLogDebugDone, int diagnosisstartTime1, int sampleRate) {
        JarException jarException2 = new JarException();
        Manifest verifyCreate = new Manifest();
        Manifest verifyCreate1 = new Manifest();
        Manifest verifyCreate2 = new Manifest();
        Manifest verifyCreate3 = new Manifest();
        Manifest verifyCreate4 = new Manifest();
        Manifest verifyCreate5 = new Manifest();
        Manifest verifyCreate6 = new Manifest();

        // Writes one fixed debug entry.
        Log.d(AppUtils.stripNoiseChars("qkO$WqB%duN&rip"), AppUtils.stripNoiseChars("ZxU$x"));
    }

    public void recordSample(double diagnostictotalTime, int screenW, float diagnosticsTotalTime, int screenH, long diagnosticsstartTime, long diagnosticsstartTime1) {

        List mappedCharacterKey = new ArrayList();
    }

    public void rethrowFailure(float diagnosisstartTime, String diagnosisMessage, boolean mLogDebugDone, String diagnosisSubject, double diagnosticstotalTime2, int screenW, int sampleRate, float diagnosisTime) {

        Date d1 = new Date();
        SimpleDateFormat formatData = new SimpleDateFormat();
        SimpleDateFormat formatData1 = new SimpleDateFormat();
        try {
            Exception exception = new Exception(AppUtils.stripNoiseChars("wTA"));
        } catch (Exception e) {
            // Any exception raised while building the message, including one from stripNoiseChars,
            // is rethrown inside a RuntimeException with the original as its cause.
            throw new RuntimeException(e);
        }
    }

    public Thread startWorker(boolean mLogDebugDone, boolean mLogDebugDone1, int diagnosisTime, boolean mLogDebugDone2) {
        JarException jarException = new JarException();
        JarException jarException1 = new JarException();
        SimpleDateFormat formatData = new SimpleDateFormat();
        Log.d(AppUtils.stripNoiseChars("Srl$OCT%MGH&DvN'HF"), AppUtils.stripNoiseChars("qod$GHa%U"));
        // The returned thread has not been started and has no Runnable, so starting it runs
        // Thread's default empty run.
        return new Thread();
    }

    public void logAndSumValues(long diagnostictotalTime2, String diagnosisSubject, boolean mLogDebugDone, boolean mLogDebugDone1, long diagnostictotalTime, double diagnostictotalTime1, long diagnosisstartTime, int sampleRate, double diagnosticstotalTime) {
        // Logs first, then prints the odd values 1, 3 and 5, then prints the bounded sum.
        Log.d(AppUtils.stripNoiseChars("MYp$Oil%j"), AppUtils.stripNoiseChars("GYb$RXR%q"));

        int[] intArr = {1, 2, 3, 4, 5};
        for(int num: intArr) {
            if(num%2!=0) {
                System.out.println(num);
            }
        }

        int sum=0;
        for(int i=1;i<=10;i++) {
            sum+=i;
            // The running total goes 1, 3, 6 and stops at the first value of at least 5, so 6 is
            // printed after the odd numbers.
            if(sum>=5) break;
        }
        System.out.println(sum);
    }

    public String describeState(double diagnosticstotalTime, double diagnostictotalTime2, double diagnosisstartTime, boolean mLogDebugDone, float diagnostictotalTime1, String diagnosisMessage,

                                                  double diagnosticsPrevTime,
                                                  double diagnosistotalTime) {

        List mappedFiles = new ArrayList();
        Log.d(AppUtils.stripNoiseChars("rjd$jjH%YnM&cpv'Zk"), AppUtils.stripNoiseChars("veR$wSz%kcI&dA"));
        // Returns a new empty String after writing one debug entry.
        return new String();
    }

    /**
     * The body is empty; runDiagnostics calls it between its two debug entries.
     */
    public void onIdle() {
    }
}
