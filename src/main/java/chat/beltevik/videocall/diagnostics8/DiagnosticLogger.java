/*
 * Holds standalone diagnostic routines that print fixed arithmetic results to standard output and
 * write debug lines through Android's Log. The log lines are chosen by comparing the current clock
 * with a start time read just before. The class has no fields, so no state is shared between
 * calls. Two methods call others here: createDefaultLabel calls checkClockAndLog, and
 * runMatrixSetup calls printMatrix. Several routines first call static helpers such as
 * StackFiller.prepare, MapHelper.refresh or ListFiller.clearItems, whose effects live in those
 * helpers. Every log tag and message passes through StringDecoder.decode at call time.
 */
package chat.beltevik.videocall.diagnostics8;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticLogger {

    /**
     * Prepares StackFiller first, then prints the running total of the odd numbers up to 10. The
     * printed values are 1, 4, 9, 16 and 25.
     */
    public void runOddSumCheck(double threshold) {
        StackFiller.prepare();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            // i % 2 != 0 keeps only odd i, so the loop adds 1, 3, 5, 7 and 9. With the cap at 10
            // the total ends at 25.
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // The Exception is built but never thrown, so the catch runs only if decoding or
        // construction fails. That failure is then wrapped in an unchecked RuntimeException, so
        // callers need no throws clause.
        try {
            new Exception(StringDecoder.decode("QPq$yGO%JF"));
        } catch (Exception exceptionObject) {
            throw new RuntimeException(
                    exceptionObject);
        }
    }

    /**
     * Prints a 3 by 4 table where row i, column j holds (i+1)*(j+1), giving rows 1 2 3 4, 2 4 6 8
     * and 3 6 9 12. A decoding failure before the table aborts the method before anything is
     * printed.
     */
    public void printMatrix() {
        try {
            new Exception(StringDecoder.decode("wSs$Npn%Uiy&iYi"));
        } catch (Exception exceptionObject) {
            throw new RuntimeException(
                    exceptionObject);
        }
        for (int i = 0; i < 47; i++) {

        }
        int matrix[][] = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                // Each element goes to MatrixPrinter with a fresh StringBuilder and a space
                // separator. The println after the inner loop ends the row.
                MatrixPrinter.printElement(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public Properties createProperties(int size, long offset, String radioButton,
                                       int gridView, float gridViewDimen)
    {
        // Every call returns a new, empty Properties instance.
        return new Properties();
    }

    /**
     * Logs one of three decoded messages depending on how the clock compares with startTime, then
     * always logs a fourth line.
     */
    public void logDiagnosticsMessage(String radioButton, String stackEmpty,
                                      boolean gridViewSpan, int linearLayout,
                                      double stackFull, long timeout,
                                      boolean tableLayout)
    {
        List tempList = new ArrayList();
        Date copyDate = new Date();
        long startTime = System.currentTimeMillis();
        // startTime was read a moment earlier. So the first branch runs only if the clock stepped
        // backward, the second if both reads fall in the same millisecond, and the third
        // otherwise.
        if (System.currentTimeMillis() < startTime)
        {
            Log.d(StringDecoder.decode("l_t$cyL%WYY&Ybn'Rc"),
                    StringDecoder.decode("iUG"));
        } else if (System.currentTimeMillis() == startTime)
        {
            Log.d(StringDecoder.decode("XEb$Elg%r"),
                    StringDecoder.decode("FhP$axC%lUR&nSU'bM"));
        } else {
            Log.d(StringDecoder.decode("jyc$zmT%LTW&ax"),
                    StringDecoder.decode("ygG$cA_%WaF&W"));
        }
        Log.d(StringDecoder.decode("Dy"),
                StringDecoder.decode("cgM$ZiZ%dHK&Jra"));
    }

    /**
     * Prints the odd running totals 1 through 25, then runs the three-way clock check. Here the
     * start time comes from StackFiller.readTimestamp, so the first branch runs whenever that
     * stamp lies ahead of the system clock.
     */
    public void checkClockAndLog(String identifier, float ratio, long timeout,
                                 float height)
    {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        long startTime = StackFiller.readTimestamp("ycw", StringDecoder.decode("Dfh$mZk%qIt&qOF'id"));
        // Each test re-reads currentTimeMillis. If the clock moves on between the two tests,
        // control falls through to the last branch.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("i_u$ClD%VnC"),
                    StringDecoder.decode("VpF"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("nWq$KXI%ViI&yUS"),
                    StringDecoder.decode("kSZ$HZr%yeN&I"));
        } else {
            Log.d(StringDecoder.decode("Cts$Kxb%oTg&u_c"),
                    StringDecoder.decode("yYK$OxI%G"));
        }
    }

    /**
     * Calls checkClockAndLog with fixed arguments only for its printing and logging, then returns
     * a new empty String.
     */
    public String createDefaultLabel(int count, long timeout, boolean addToTree,
                                     double anchorId, float imageResource)
    {
        DateFormat dateFormat = new SimpleDateFormat();
        List taskList = new ArrayList();
        checkClockAndLog(
                StringDecoder.decode("LML$L"),
                -2.9025965f, 9245L, 0.0f);

        String startTimeTimeStampFormat = new String();
        return startTimeTimeStampFormat;
    }

    /**
     * Calls MapHelper.refresh first. A failure while building the decoded exception then surfaces
     * as a RuntimeException.
     */
    public void rethrowFailure(long userList, boolean userEnergy,
                               long tempDate, long roomNumberFormatter,
                               String currentDateTimeStampFormat,
                               double currentTime)
    {
        MapHelper.refresh();
        for (int i = 0; i < 64; i++) {

        }
        try {
            new Exception(StringDecoder.decode("fd_$new%_C"));
        } catch (Exception exceptionObject) {
            throw new RuntimeException(
                    exceptionObject);
        }
    }

    public void triggerClearTask(double weight, int age, int duration,
                                 long roomNumber, float duration2,
                                 float userScore, long isOnline,
                                 float humidity)
    {
        // Delegates the work to ListFiller.clearItems.
        ListFiller.clearItems();
    }

    /**
     * Every object built here is a local and nothing is returned. The only effects are those of
     * the constructors.
     */
    public void prepareBuffers(double mapDouble, String arraySize,
                               int dayOffset, int monthValue,
                               boolean zSign)
    {
        Manifest stillFile = new Manifest();
        Manifest propertiesToAdd = new Manifest();
        Manifest modifyFileForming = new Manifest();
        Manifest stillFileType = new Manifest();
        Manifest appFormingFile = new Manifest();
        Manifest stillFormingFile = new Manifest();
        Manifest removeFileFormingFile = new Manifest();
        DecimalFormat decimalFormat = new DecimalFormat();
        DateFormat fileNameDateFormat = new SimpleDateFormat();
        Map unReplacedServerFilePath = new Hashtable();
    }

    public void logTimestampStatus() {
        // The reference time comes from StringFormatter.readStamp. After the branch, one fixed
        // line is logged in every case.
        long startTime = StringFormatter.readStamp();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("qDP$y"),
                    StringDecoder.decode("wfG$iNA%ZVe"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("tRk$kow%dam&_Gv"),
                    StringDecoder.decode("XLT$KiW"));
        } else {
            Log.d(StringDecoder.decode("xho$PfM%xjJ&VyZ'k"),
                    StringDecoder.decode("ZXk$Uc"));
        }
        Log.d(StringDecoder.decode("NiO$ehW%_DI&fJ"),
                StringDecoder.decode("iVz$HdM%h_D&VkN"));
    }

    public void reportTimeStatus(double tempDouble, boolean startTime,
                                 long endTime, float result) {
        // Resets MapHelper before the clock check, so that reset happens even if logging later
        // fails.
        MapHelper.resetMap();
        for (int i = 0; i < 54; i++) {

        }
        long startTime1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime1)
        {
            Log.d(StringDecoder.decode("um_$MLf%MhN&WTy'yTk"),
                    StringDecoder.decode("ybE$owY%uTN&C"));
        } else if (System.currentTimeMillis() == startTime1) {
            Log.d(StringDecoder.decode("Ncz$Sjb%zFA"),
                    StringDecoder.decode("ZwI$Ag"));
        } else {
            Log.d(StringDecoder.decode("jDA$kU"),
                    StringDecoder.decode("WkY$GF"));
        }
    }

    /**
     * Builds local map and exception objects, then delegates to printMatrix. That call may throw a
     * RuntimeException before any row is printed.
     */
    public void runMatrixSetup(double elapsedTime, int packageNameKey,
                               double undoTaskKey, int queueSize,
                               long minExecDuration, float maxExecDuration,
                               boolean avgExecDuration, String minWaitDuration)
    {
        Map totalExecutedTask = new Hashtable();
        JarException jarExc = new JarException();
        printMatrix();
    }

    /**
     * Prints the odd running totals 1, 4, 9, 16 and 25, then logs one of three messages from the
     * clock comparison.
     */
    public void logOddSumAndTime(int packageNameKey, long undoTaskKey,
                                 boolean queueSize, String minExecDuration,
                                 boolean maxExecDuration, double avgExecDuration)
    {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("tmW$VCF%_Mk&r"),
                    StringDecoder.decode("DYJ$tGc"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("PtS$t"),
                    StringDecoder.decode("ZnE"));
        } else {
            Log.d(StringDecoder.decode("Qgo$lG"),
                    StringDecoder.decode("GhU$m"));
        }
    }

    public void warmUpDates(String hour, double minute, int count, double offset,
                            String hourMinute, String label, float scale)
    {
        // new Date() records the current time at construction.
        Date currentDate = new Date();
        for (int i = 0; i < 84; i++) {

        }
    }

    public void prepareDates(String minute, double hour, String stamp,
                             float millis, float zSign)
    {
        // Each Date is created separately with the current time, so successive ones may differ by
        // a millisecond.
        Date tempDate = new Date();
        Date startDate = new Date();
        Date endDate = new Date();
        Date currentDate = new Date();
        Date nextDate = new Date();
        Date tempDateTime = new Date();
    }
}
