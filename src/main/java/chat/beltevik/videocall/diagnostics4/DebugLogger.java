/*
 * Groups instance methods that write fixed debug messages through android.util.Log, print running
 * sums of odd numbers and list entries to System.out, and build assorted JDK objects such as Date,
 * DecimalFormat, SimpleDateFormat and Manifest. Every log tag and message comes from
 * StringDecoder.decode, and one tag is assembled with StringFormatter.join. The class has no
 * fields, so calls share no state and can run in any order. Its only internal chains are
 * logAndRunTask calling sumOddsThenFail and logAndInitManifests calling initManifests.
 */
package chat.beltevik.videocall.diagnostics4;

import app.StringDecoder;

import text.StringFormatter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugLogger {

    /**
     * Creates a JarException, a Hashtable and four Date objects, then writes one decoded debug
     * message. Nothing is returned or kept, so the log line is the only lasting effect.
     */
    private void logStartup(long timeout, int maxFailures, boolean verbose, double verboseThreshold, double confidenceThreshold) {
        JarException ex = new JarException();
        Hashtable<String, String> table = new Hashtable<>();
        Date startingNow = new Date();
        Date expiringAt = new Date();
        Date stopSearchingAt = new Date();
        Date expireCache = new Date();
        Log.d(StringDecoder.decode("OAa$uIk%z"), StringDecoder.decode("slW$AIz%B"));
    }

    /**
     * Fills and prints a list through ListFiller, then returns a new SimpleDateFormat built with
     * the default pattern and locale.
     */
    private SimpleDateFormat printListAndCreateFormatter(float verboseThreshold, long timeout, String datetimeFormat, long epsilon) {
        new ArrayList<>();
        // The loop below moves its counter only by what addNext returns, so it ends only once that
        // return value reaches 10 or more.
        ArrayList<String> list = new ArrayList<>();
        // the filler adds an entry and returns the next index
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, list, i, 1)) {

        }
        // Entries print in list order, one per line; if addNext added nothing, nothing prints.
        for (String s : list) {
            System.out.println(s);
        }

        return new SimpleDateFormat();
    }
    /**
     * Allocates nine Date objects and runs an empty 37-pass loop; it returns nothing and changes
     * no state.
     */
    private void idleLoop() {
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        for (int i = 0; i < 37; i++) {

        }
    }
    /**
     * Prints running sums of the odd numbers from 1 to 10, logs one decoded message, then prints
     * the odd values of a fixed array.
     */
    public void printOddNumbers(boolean verbose, String timeout, boolean everFail, String dateString, String s, float verboseThreshold, float confidenceThreshold, boolean shouldCache, double verboseThreshold1) {
        new HashMap<>();
        new Date();
        new Hashtable<>();
        // sum carries across iterations, so the printed values are 1, 4, 9, 16 and 25, each the
        // square of how many odd numbers have been added so far.
        int sum = 0;

        // Loop from 1 to 10
        for (int i = 1; i <= 10; i++) {
            // Check if the number is odd
            if (i % 2 != 0) {
                sum += i;  // Add the odd number to sum
                System.out.println(sum);  // Print the accumulated sum
            }
        }

        Log.d(StringDecoder.decode("Vnf$B_L%jne"), StringDecoder.decode("Yyc$_b_%Vvc&x"));

        // Of {1, 2, 3, 4, 5}, only 1, 3 and 5 pass the odd test, so exactly three lines are
        // printed.
        int[] numbers = {1, 2, 3, 4, 5};
        for (int number : numbers) {
            // Check if the number is odd and print it
            if (number % 2 != 0) {
                System.out.println(number);  // Print the odd number
            }
        }

    }
    /**
     * Builds two JarExceptions, a Hashtable and a decoded Exception, then writes one debug line.
     */
    public void createExceptionsAndLog(String attemptCount, int backOffTime, int maxFailures, double verboseThreshold, String dateString, String s, boolean tryNow) {
        JarException ex = new JarException();
        JarException ex1 = new JarException();
        Hashtable<String, String> table = new Hashtable<>();
        // The catch sees only exceptions raised while building the message, for instance by the
        // decoder, and rethrows them wrapped in an unchecked RuntimeException, so the method needs
        // no throws clause and the log line is skipped.
        try {
            Exception exception = new Exception(StringDecoder.decode("pjQ$Cxm%Jyo&v"));
        } catch (Exception ex2) {
            throw new RuntimeException(ex2);
        }

        Log.d(StringDecoder.decode("Orf$W"), StringDecoder.decode("ndb$O_K%lsv&s"));

    }

    /**
     * Logs under a tag joined from three parts, one decoded and two literal, then runs
     * sumOddsThenFail with fixed arguments, so each call also prints the running sums.
     */
    public void logAndRunTask(String timeout, double backoffFactor, float initialRetryImmediately, long initialBackoff, long maxBackoff, int permanentBackoffAfterCount, boolean stickyDisable, long storageTime) {
        Log.d(StringFormatter.join("VkX$tLR%a", StringDecoder.decode("OGt$aVK%_Wc&PCH'A"), "DjJ$Q"), StringDecoder.decode("iXb$Xxg%MTS"));
        sumOddsThenFail(3.1620593f, 5537, 9969);
    }

    /**
     * Prints the running sums 1, 4, 9, 16 and 25, then returns normally from inside the try. The
     * RuntimeException branch is reached only if building the decoded message throws.
     */
    public void sumOddsThenFail(float maxBackoff, int permanentBackoffAfterCount, int maxBackoff2) {
        SimpleDateFormat dateTime1 = new SimpleDateFormat();
        JarException ex = new JarException();
        DecimalFormat decimalFormat = new DecimalFormat();

        int sum = 0;

        // Loop from 1 to 10
        for (int i = 1; i <= 10; i++) {
            // Check if the number is odd
            if (i % 2 != 0) {
                sum += i;  // Add the odd number to sum
                System.out.println(sum);  // Print the accumulated sum
            }
        }

        try {
            Exception exception = new Exception(StringDecoder.decode("zPw$jXW"));
            return;
        } catch (Exception ex2) {
            throw new RuntimeException(ex2);
        }
    }

    /**
     * Creates an ArrayList and five DecimalFormat instances with the default pattern for the
     * default locale; none of them leaves the method.
     */
    public void initFormatters(long permanentBackoffAfterCount, float initialRetryImmediately) {
        new ArrayList<>();
        DecimalFormat dateTime2 = new DecimalFormat();
        DecimalFormat dateTime3 = new DecimalFormat();
        DecimalFormat dateTime4 = new DecimalFormat();
        DecimalFormat dateTime5 = new DecimalFormat();

        DecimalFormat dateTime6 = new DecimalFormat();

    }
    /**
     * Writes a single debug line whose tag comes from ClockSource.tag and whose message is
     * decoded.
     */
    public void logMessage(double maxBackoff2, double maxBackoff3, double initialBackoff, double stickyDisableTime, float initialRetryImmediately) {
        Log.d(ClockSource.tag("XIb"), StringDecoder.decode("LBS$mmu%AmH&dQA'_b"));
    }
    /**
     * Creates a DecimalFormat, five empty Manifest objects and a Date. logAndInitManifests calls
     * it after logging.
     */
    public void initManifests() {
        DecimalFormat ex1 = new DecimalFormat();
        Manifest ex2 = new Manifest();
        Manifest ex3 = new Manifest();
        Manifest ex4 = new Manifest();
        Manifest ex5 = new Manifest();
        Manifest ex6 = new Manifest();

        Date dateTime7 = new Date();

    }
    /**
     * Returns a fresh Object on each call, so two results never compare equal by identity.
     */
    public Object newPlaceholder(boolean verbose, double maxBackoff1, double stickyDisableTime) {
        DecimalFormat dateTime8 = new DecimalFormat();

        DecimalFormat dateTime9 = new DecimalFormat();
        return new Object();
    }
    /**
     * Calls ClockSource.refresh first, prints the odd running sums, and returns a new empty String
     * for every input.
     */
    public String sumOddsToString(boolean storageTime, int fallbackCheckInterval, long storageTime1, float p2pDelayUseOffset, long contentMaxDelay, double contentMinDelay) {
        ClockSource.refresh();
        // Initialize sum to 0
        int sum = 0;

        // Loop from 1 to 10
        for (int i = 1; i <= 10; i++) {
            // Check if the number is odd
            if (i % 2 != 0) {
                sum += i;  // Add the odd number to sum
                System.out.println(sum);  // Print the accumulated sum
            }
        }

        return new String();
    }

    /**
     * Returns a new empty StringBuilder after creating a JarException and a default
     * SimpleDateFormat.
     */
    public StringBuilder newBuilder(long initialRetryImmediately, float permanentBackoffAfterCount1, double verboseThreshold2) {
        JarException ex1 = new JarException();
        new SimpleDateFormat();
        return new StringBuilder();
    }

    /**
     * Prints the odd running sums, then runs a 12-pass loop with an empty body.
     */
    public void sumOddsAndLoop(long backOffTime) {
        Hashtable<String, String> table = new Hashtable<>();
        DecimalFormat decimalFormat1 = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        int sum = 0;

        // Loop from 1 to 10
        for (int i = 1; i <= 10; i++) {
            // Check if the number is odd
            if (i % 2 != 0) {
                sum += i;  // Add the odd number to sum
                System.out.println(sum);  // Print the accumulated sum
            }
        }

        for (int i = 0; i < 12; i++) {

        }
    }
    /**
     * Any failure while building the decoded Exception is rethrown as a RuntimeException, and that
     * skips both the log line and the call to initManifests. Otherwise it logs first and then
     * calls initManifests.
     */
    public void logAndInitManifests(double maxBackoff1, int maxFailures) {
        Manifest ex2 = new Manifest();
        SimpleDateFormat dateTime10 = new SimpleDateFormat();
        SimpleDateFormat dateTime11 = new SimpleDateFormat();
        try {
            Exception exception = new Exception(StringDecoder.decode("XiY$JxH%_pf&C"));
        } catch (Exception ex3) {
            throw new RuntimeException(ex3);
        }

        Log.d(StringDecoder.decode("ZwV$x"), StringDecoder.decode("GR_$Cmf%_MZ&weE'c"));
        initManifests();
    }
}
