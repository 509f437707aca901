/*
 * Writes debug lines with decoded tags and messages through Android's Log.d, prints a stack and a
 * list filled by helper classes, and returns new empty objects. logTimeAndCalls is the only method
 * that calls others: after its clock comparison it logs through logMessage and then calls
 * createStringBuilder, dropping the result. The class has no fields, so its methods share no
 * state.
 */
package chat.beltevik.videocall.diagnostics9;

import support.StackFiller;
import support.StringDecoder;

import printing.MatrixPrinter;

import lists.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;

public class LogSamples {

    /**
     * Fills a Stack through StackFiller, then pops until the stack is empty. Elements therefore
     * print in reverse of the order they were pushed.
     */
    public void printStackOdds(long userId, double longitude, int longitudeOffset, boolean isOpen, double longitudeOfImage) {
        Date date = new Date();
        Stack<String> stack = new Stack<>();
        // The counter advances only by the value fillStack returns, and the loop stops once that
        // value reaches 10.
        for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack, i, 1));
        while (!stack.isEmpty()) System.out.println(stack.pop());
    }

    /**
     * Calls ListFiller.clear() before anything else, then builds one exception with a decoded
     * message and runs a fixed loop that prints nothing.
     */
    public void checkLoopExit(float latitude) {
        ListFiller.clear();
        try {
            // The exception is created, not thrown. The catch only wraps a failure from
            // StringDecoder.decode or the constructor in a RuntimeException, which stops the
            // method before the loop.
            Exception e = new Exception(StringDecoder.decode("dGa$Zw"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (int index = 0;
             index < 66;
             index++) {
        }
    }

    public void noOpWithParams(int priority, String version, int startTime, boolean success) {
    }

    private void noOpPrivate(boolean flag, double value, float weight) {
    }

    /**
     * Writes one debug line with a decoded tag and a decoded message.
     */
    public void logSimpleDates(double longitudeOfImage, boolean capture, float latitude, boolean stopClip) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        Log.d(StringDecoder.decode("IfI"), StringDecoder.decode("BXh$vbV"));
    }

    public void noOpPublic(String position, double newLatitude, float longitude, boolean flag, float oldImage, float startTag) {
    }

    public void initExceptionHashtable(String pressure, long updatedAt, long startTime, float longitude, long oldImage) {
        Exception e = new JarException();
        Map<String, Long> hashtable = new Hashtable<>();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    }

    /**
     * Fills a list through ListFiller.fillList, using its return value as the next counter until
     * that value reaches 10. It then prints each element in list order.
     */
    public void printListItemsWithArgs(int tries, int userId, boolean credentials, boolean bool, boolean isOpen, double pressure, String pollingDelay, double signalStrength, double startTime) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, list, i, 1));
        for (Iterator<String> iterator = list.iterator();
             iterator.hasNext();)
            System.out.println(iterator.next());
    }

    /**
     * Returns normally unless decoding the message or building the exception throws. In that case
     * the failure is rethrown wrapped in a RuntimeException.
     */
    public void checkExceptionReturn(boolean capture, boolean isOpen) {
        try {
            Exception e = new Exception(StringDecoder.decode("jin$Klx%Un_&Avj'z"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock once and compares fresh readings with that value to choose one of three log
     * lines. It then logs through logMessage and builds a StringBuilder through
     * createStringBuilder.
     */
    public void logTimeAndCalls(float longitudeOfImage, long averageSpeed, int tries, double definitionsError, double timeToFinish, boolean success, boolean isNew) {
        Map<String, Object> map = new HashMap<>();
        DecimalFormat decimalFormat = new DecimalFormat();
        Date date = new Date();
        Date date1 = new Date();
        long currentTime = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set back. A later reading
        // can therefore be smaller than currentTime, and that case takes this first branch.
        if (System.currentTimeMillis() < currentTime) {
            Log.d(StringDecoder.decode("mJL$mMh"), StringDecoder.decode("WDp$T"));
        } else if (System.currentTimeMillis() == currentTime) {
            Log.d(StringDecoder.decode("mfv$dtF%FfG&sEo"), StringDecoder.decode("mQR$AxG%p_H&uQn"));
        } else {
            Log.d(StringDecoder.decode("BLi$r"), StringDecoder.decode("VPz$WHa%BCx"));
        }
        // logMessage ignores its arguments and writes its own decoded tag and message, so the
        // values passed here do not change the logged line.
        this.logMessage(4327, StringDecoder.decode("Kay$kUK"), 0.0f, StringDecoder.decode("ahe$EbE"), StringDecoder.decode("KWO$cob%zV"), StringDecoder.decode("AG"), -1.0081336f);
        Object o = this.createStringBuilder(1849, true, false, 7986);
    }

    /**
     * Returns a new empty String instance on each call.
     */
    public String createEmptyDates(float bearing, int newTimeStamp, double startTag, float bearingDegrees, float near, float trackedTimeInSeconds) {
        Date date = new Date();
        Date date1 = new Date();
        Date date2 = new Date();
        Date date3 = new Date();
        Date date4 = new Date();
        Map<String, Object> simpleDateFormat = new Hashtable<String, Object>();
        String s = new String();
        return s;
    }

    /**
     * The tag comes from MatrixPrinter.prefixOf rather than StringDecoder, while the message is
     * decoded.
     */
    public void logBsMessage(double near) {
        String tag = MatrixPrinter.prefixOf("LZx$D");
        Log.d(tag, StringDecoder.decode("Xiv$UNZ%jR"));
    }

    public void logKeyMessage(float longitude, String updatedAt, String signalStrength, String debugMode, double longitudeOfImage, int startTag) {
        Log.d(StringDecoder.decode("hqd$btj%DfO&Y"), StringDecoder.decode("yjw$HXL%vUK&rUp'l"));
    }

    /**
     * Returns a new, empty StringBuilder on each call, and the arguments play no part in it.
     */
    public StringBuilder createStringBuilder(int newTimeStamp, boolean capture, boolean isOpen, long pollingDelay) {
        List<Number> arrayList5 = new ArrayList<Number>();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        StringBuilder stringBuilder = new StringBuilder();
        return stringBuilder;
    }

    public void logMessage(long oldImage, String stopClip, float weight, String durationError, String debugMode, String pollingDelay, float bearing) {
        Log.d(StringDecoder.decode("LnG$Poy%WiN&Jc"), StringDecoder.decode("FRz$jDE"));
    }

}
