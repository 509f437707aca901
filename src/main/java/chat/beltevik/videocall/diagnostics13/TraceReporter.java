/*
 * Writes debug-log entries whose tags and messages all come from StringDecoder.decode. Several
 * methods pick one of three messages by comparing System.currentTimeMillis against a value just
 * read from the same clock. Control passes between methods in two places: invokeDefaultLog calls
 * logDateEvent with fixed arguments, and logClockState calls allocateScratch before its clock
 * check. printCollectedStrings prints a list filled by ListFiller. The other methods construct
 * collections, formatters, a Date or an unstarted Thread, and no fields are shared.
 */
package chat.beltevik.videocall.diagnostics13;

import app.StringDecoder;

import text.StringFormatter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TraceReporter {

    public Object createPlaceholder(float ratio, int step, String mode, float span, boolean active, String tag) {
        Hashtable<String, Object> table = new Hashtable<String, Object>();
        ArrayList<Object> list = new ArrayList<Object>();
        ArrayList<Object> otherList = new ArrayList<Object>();
        // Returns a new plain Object on every call.
        return new Object();
    }

    private void logClockState(long offset, boolean flag, long span, boolean flag1, boolean flag2, double factor) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Hashtable<Object, Object> table = new Hashtable<>();
        ArrayList<Object> list = new ArrayList<>();
        ArrayList<Object> otherList = new ArrayList<>();
        // Runs with fixed arguments before the clock is read, so its time does not count toward
        // the comparison below.
        allocateScratch(2.8794756873216687, false, 1.3643402916100538);
        long now = System.currentTimeMillis();
        // now is read just before the comparisons. The first branch runs only if the clock steps
        // backwards between readings, the second only if both readings fall in the same
        // millisecond.
        if(System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("pBz$Lzv%MWG&fTd"), StringDecoder.decode("swl$DC"));
        }
        else if(System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("muz$bJt%jxV"), StringDecoder.decode("HuK$VQY%YHS&pXF\'CTz"));
        }
        else {
            Log.d(StringDecoder.decode("lUg"), StringDecoder.decode("zww$fNG%_ur"));  // time flows forward.
        }

    }

    private void allocateScratch(double factor, boolean flag, double count) {
        DecimalFormat decimalFormat = new DecimalFormat();
        HashMap<Object, Object> map = new HashMap<>();
        JarException jarException = new JarException();
    }

    public void idleHook(float span, double offset, int value, boolean result) {
    }

    public void allocateDate(double factor, long offset, int count) {
        Date date = new Date();
    }

    public void runEmptyLoops(double factor, boolean flag) {
        for(int value = 0; value < 18; ++value) {
        }

        int index = 0;
        while(index < 74) {
            ++index;
        }

    }

    public void invokeDefaultLog(String label, float span, int idx, double offset, boolean flag, float scale) {
        // None of this method's own arguments are forwarded; logDateEvent always receives the same
        // constants plus a suffix from StringFormatter.decode.
        this.logDateEvent(-7.428309F, StringFormatter.decode("UBb$KgT%K"), -31, -2.0977680999691484, 1.3190426646195839, 3.8238235771288958);
    }

    public void stubHandler(String label, String suffix, int divisor, int target, String separator, String tag, String flag) {
    }

    public Thread createWorkerThread(boolean flag, String prefix, double span, float limit, long offset, boolean flag1) {
        HashMap<Object, Object> map = new HashMap<>();
        HashMap<Object, Object> otherMap = new HashMap<>();
        // The Thread has no Runnable and is returned unstarted.
        Thread thread = new Thread();
        return thread;
    }

    private void checkClockOrder() {
        // Any exception from decoding or constructing the Exception is rethrown as
        // RuntimeException, and in that case the clock check below is skipped.
        try {
            Exception exception = new Exception(StringDecoder.decode("TJt$bwx%YRs&WyW\'o_p"));
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }

        long now = System.currentTimeMillis();
        // Because now was just captured, the first branch needs the clock to move backwards and
        // the second needs both readings in the same millisecond.
        if(System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("HzB"+"$miy%lGs"+"&p"), StringDecoder.decode("jjA$qBa%Kad&zSx\'nl"));
        }
        else if(System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("dZ"), StringDecoder.decode("uhA"+"$BN"));
        }
        else {
            Log.d(StringDecoder.decode("vxC"), StringDecoder.decode("rVN$_MZ%oNy"));  // time flows forward.
        }

    }

    public void reportClockComparison(float offset, String label, boolean flag, long step, double span, int count, String flag1, float limit, int divisor) {
        long now = System.currentTimeMillis();
        // The same three-way clock check as in checkClockOrder, each branch logging its own
        // decoded tag and message.
        if(System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("dPS"+"$Jhl%Thi"+"&os"), StringDecoder.decode("EfU$dpB%NaD&Xgv\'kjC"));
        }
        else if(System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("G_t$ao"), StringDecoder.decode("wSh$hHs%zBr&BL"));
        }
        else {
            Log.d(StringDecoder.decode("DoZ$wh"), StringDecoder.decode("OrH$sOw%o"));  // time flows forward.
        }

    }

    public void logDateEvent(float factor, String suffix, int offset, double scale, double bound, double factor2) {
        JarException jarException = new JarException();
        ArrayList<Object> list = new ArrayList<>();
        Date date = new Date();
        // The log entry is written before the exception-wrapping block, so it appears even when
        // that block throws.
        Log.d(StringDecoder.decode("aaJ"+"$OAV%xKY&e"), StringDecoder.decode("iiY$A"));
        try {
            Exception exception = new Exception(StringDecoder.decode("EbP$XIT%iE"));
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void allocateFormatters(int result, int threshold, long offset, boolean flag, boolean flag1, double ratio, double flag2) {
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        SimpleDateFormat dateFormat5 = new SimpleDateFormat();
        SimpleDateFormat dateFormat6 = new SimpleDateFormat();
        SimpleDateFormat dateFormat7 = new SimpleDateFormat();
        SimpleDateFormat dateFormat8 = new SimpleDateFormat();
        DecimalFormat decimalFormat = new DecimalFormat();
    }

    public void printCollectedStrings(double factor, double scale) {
        // A failure here stops the method before anything is printed.
        try {
            Exception exception = new Exception(StringDecoder.decode("Bav$E"));
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }

        ArrayList list = new ArrayList();
        // ListFiller.addNext fills the list and returns the next counter value, ending the loop at
        // 10.
        for(int value = 0; value < 10; value = ListFiller.addNext("Str$ing", new StringBuilder(), value, list, value, 1)) {
        }

        Iterator iterator = list.iterator();
        while(iterator.hasNext()) {
            // Each element must be a String or the cast throws.
            System.out.println(((String)iterator.next()));
        }

        try {
            // This second block runs only after every list element has been printed.
            Exception exception = new Exception(StringDecoder.decode("rIT$mdz%Cpu"));
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void failWithNewException(long result, double bound) {
        Manifest manifest = new Manifest();
        ArrayList<Object> list = new ArrayList<>();
        HashMap<Object, Object> map = new HashMap<>();
        try {
            // A failure while decoding or constructing the Exception propagates as
            // RuntimeException.
            Exception exception = new Exception(StringDecoder.decode("uJS"));
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }

    }

}
