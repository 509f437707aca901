/*
 * An Android Service that refuses binding and answers three ServiceCallback events by calling a
 * fixed set of helpers with literal arguments, so nothing a callback receives reaches any helper.
 * The helpers build views through PackageImageLayoutInflaterWrapper or platform widgets, with this
 * service as the Context. They also write debug log entries whose tag and message come from
 * StringDecoder or ListFiller, and print short integer sequences to standard output. The class
 * declares no fields, so no state is shared between calls and the callbacks may arrive in any
 * order.
 */
package chat.beltevik.videocall.core.background.service;

import app.StackFiller;
import app.StringDecoder;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class BackgroundService extends Service implements ServiceCallback {

    /**
     * A public no-argument constructor lets Android create the service itself.
     */
    public BackgroundService() {}

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service can only be started.
        return null;
    }

    /**
     * The six parameters are not read. The calls run in this order: image view setup, one startup
     * log entry, then layout setup, which in turn calls setupProgressBar.
     */
    @Override public void onProgress(long timestamp, float value, long duration, boolean flag, float factor, double amount) {
        setupImageView();
        logStartup(9191L);
        setupLayouts(false);
    }

    @Override public void onRefresh() {
        // Both strings are decoded at each call. Neither printOddValues nor sumOddNumbers reads
        // its arguments, so the values passed here do not change what they print.
        printOddValues(-0.20250041887130843, StringDecoder.decode("eR"), false, 2.0467336f, 5261, -13, 4842L, true, true);
        sumOddNumbers(true, 6994, 334L, 8788, true, 0.0, StringDecoder.decode("zJ"));
    }

    /**
     * The payload and the other arguments are not passed on. Only the table layout setup and the
     * odd-number sum run.
     */
    @Override public void onPayload(String payload, double value, boolean flag, double factor, long timestamp) {
        setupTableLayout(-2.0592206f, 3765L, false, 0.8035188283328766, 6757, true, -2.2263832714502776);
        sumOddNumbers(false, 3441, 9657L, 4953, true, -0.5517660032810024, StringDecoder.decode("qQH$qE"));
    }

    private void setupImageView() {

        // The wrapper is given this service as its Context, and the object is not stored.
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        Date date = new Date();

    }

    /**
     * All nine arguments are ignored. The only effect is the static call to
     * factory.StackFactory.run().
     */
    public void delegateToHelper(String dataKey, double interval, String protocol, double maxDistance, double startLat, String format, float duration, double startLng, long endTime) {
        factory.StackFactory.run();
    }

    private void setupStackView(String label, double value) {

        StackView stackView = new StackView(this);

        JarException jarException = new JarException();

        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBarWrapper = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        for (int i = 0; i < 35; i++) {

        }
    }

    private void printOddValues(double radius, String dataKey, boolean isEnabled, float scaleFactor, int maxLimit, int minLimit, long startTimestamp, boolean shouldLog, boolean isVerbose) {

        JarException jarException = new JarException();

        ArrayList<String> list = new ArrayList<String>();

        JarException jarException2 = new JarException();

        JarException jarException3 = new JarException();

        JarException jarException4 = new JarException();

        JarException jarException5 = new JarException();

        JarException jarException6 = new JarException();
        // Of 1 to 5, the odd test keeps 1, 3 and 5, and each is printed on its own line.
        int[] numbers = {1, 2, 3, 4, 5};

        for (int number : numbers) {
            if (number % 2 != 0) {
                System.out.println(number);  // prints only odd numbers
            }
        }
    }


    private void setupProgressBar(float beta, boolean allowInsecure, long startTime, boolean retryEnabled, boolean useCache, float gamma, double delta) {

        SimpleDateFormat dateFormat = new SimpleDateFormat();

        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBarWrapper = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);

    }


    /**
     * Called from onProgress with false. isReady is not read, and the progress bar is set up after
     * the radio-button and linear-layout wrappers.
     */
    public void setupLayouts(boolean isReady) {
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButtonWrapper = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);

        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayoutWrapper = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        setupProgressBar(5.4043727f, true, 9808L, true, true, 5.9397573f, 2.9879938425169317);
    }

    public void logDebugMessage(boolean flag, String text, double value, long start, long end, float factor, boolean enabled, int count, float scale) {
        // Tag and message are decoded again on every call rather than cached.
        String tag = StringDecoder.decode("GQu$kdr%VIo&pyc");
        String message = StringDecoder.decode("lwj$lSd%sdl");
        Log.d(tag, message);
    }

    public void setupTableLayout(float factor, long duration, boolean flag, double value, int count, boolean enabled, double ratio) {

        TableLayout tableLayout = new TableLayout(this);

        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButtonWrapper = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);

    }

    public void setupRelativeLayout(double first, double second, int count, boolean flag, long start, long end, String label, String text, boolean enabled) {

        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayoutWrapper = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);

        SimpleDateFormat dateFormat = new SimpleDateFormat();

    }

    public void setupListAndRelativeLayout(String label, int count, int limit, double value, String text, int code) {

        ArrayList<String> list = new ArrayList<>();

        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayoutWrapper = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        for (int i = 0; i < 80; i++) {

        }
    }

    public void setupManifestAndText(boolean flag) {

        Manifest manifest = new Manifest();

        PackageImageLayoutInflaterWrapper.TextViewWrapper textViewWrapper = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
    }

    public void logWithCheck(int code) {
        String tag = StringDecoder.decode("OJ_$Vcj%GvM&HgL");
        String message = StringDecoder.decode("xTV$fsZ%SSe&VJl");

        Log.d(tag, message);

        // The Exception is constructed, not thrown. The catch therefore only wraps an Exception
        // raised while decoding or constructing, turning it into an unchecked RuntimeException.
        try {
            Exception exception = new Exception(StringDecoder.decode("p_B$S"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logStartup(long timestamp) {
        // Unlike the other log calls, this tag is decoded by ListFiller. The timestamp parameter
        // is not read.
        Log.d(ListFiller.decode("GBv$clr%SxN&ze"), StringDecoder.decode("mME$_Fk%Pcy&aTi"));
    }

    public void sumOddNumbers(boolean validate, int maxLimit, long startTimestamp, int customMax, boolean shouldLog, double multiplier, String stringValue) {

        DecimalFormat decimalFormat = new DecimalFormat();

        Map<String, Integer> table = new Hashtable<>();


        Stack<String> stack = new Stack<>();
        // Each step hands the stack and the current index to StackFiller.pushAndAdvance and uses
        // the value it returns as the next i. The loop ends only once that value reaches 10, so
        // termination depends on the helper advancing i.
        for(int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)){}


        // Popping empties the stack and prints the entries last-pushed first.
        while (!stack.isEmpty()){
            System.out.println(stack.pop());
        }

        int sum = 0;
        try {
            Exception exception = new Exception(StringDecoder.decode("eip$TxG%Lx"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Odd values 1, 3, 5, 7 and 9 give running sums of 1, 4, 9, 16 and 25, and each sum is
        // printed as it is reached.
        for (int i = 1; i <= 10; i++) {  // loop over 1..10
            if (i % 2 != 0) {  // odd values only
                sum += i;  // running sum of the odd values
                System.out.println(sum);
            }
        }
    }

    /**
     * Logs one decoded entry, prints the odd numbers 1, 3 and 5, then fills and prints a list.
     * None of the seven parameters is read.
     */
    public void logAndPrintList(String apiKey, double retryCount, float thresholdValue, long startTimestamp, boolean allowRetry, boolean shouldValidate, float value) {
        String tag = StringDecoder.decode("zin");
        String message = StringDecoder.decode("tlK$EHf%QBk");
        Log.d(tag, message);


        int[] numbers = {1, 2, 3, 4, 5};

        for (int number : numbers) {
            if (number % 2 != 0) {
                System.out.println(number);  // prints only odd numbers
            }
        }

        ArrayList<String> list = new ArrayList<>();
        // Works like the stack loop above: ListFiller.addAndAdvance appends to the list and
        // returns the next index, and the loop stops at 10.
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {}

        // The iterator prints the entries in the order they were added, the reverse of the stack
        // drain above.
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

}
