/*
 * Builds short-lived JDK objects such as dates, number and date formats, jar manifests and
 * hashtables. It writes debug entries to Android's Log, with tags and messages from
 * StringDecoder.decode, and prints short integer sequences to standard output. The class has no
 * fields, so each call starts from fresh locals, and any state between calls lives in the static
 * helpers it calls. Two methods chain: checkTimeAndThrow ends by calling resetJarState, and
 * runCollectionSetup calls buildDate before it fills and drains a stack.
 */
package chat.beltevik.videocall.diagnostics19;

import app.StackFiller;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

public class FormatDemo {

    /**
     * Delegates to the static MapHelper.reset, so the effect is shared process-wide rather than
     * tied to this instance.
     */
    public void resetJarState() {
        MapHelper.reset();
    }

    public void checkExceptionRoutes(double x, int id, long ts, float g, int id2, boolean f, double x2) {
        java.util.Date date = new java.util.Date();
        java.util.jar.JarException jarException = new java.util.jar.JarException();
        java.text.DecimalFormat format = new java.text.DecimalFormat();

        // An exception raised while decoding the text or building the Exception is caught and
        // rethrown as an unchecked RuntimeException, so the second block runs only if the first
        // completes.
        try {
            new Exception(StringDecoder.decode("cUb"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        try {
            new Exception(StringDecoder.decode("YoU$LHk%Ncp&IXT'z"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void createJarObjects(String s1, boolean f, int id, String s2, String s3) {
        java.util.jar.JarException q = new java.util.jar.JarException();

        java.util.jar.Manifest first = new java.util.jar.Manifest();

        java.util.jar.Manifest second = new java.util.jar.Manifest();

        java.util.jar.JarException other = new java.util.jar.JarException();

        java.util.Hashtable table = new java.util.Hashtable();

    }

    public void createDateFormat(long ts, float g, float g2, String s1) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat();

    }

    /**
     * Returns a new, empty Properties on each call and ignores all eight parameters, so no two
     * callers share an instance.
     */
    public java.util.Properties createProperties(boolean f, double x, int id, int id2, boolean f2, long ts, double x2, String s1) {
        java.util.Properties b = new java.util.Properties();
        return b;
    }

    public void logEvent(double x, String s1) {
        android.util.Log.d(StringDecoder.decode("gOd"), StringDecoder.decode("ugE$lTB%Wi"));
    }

    private void logStateAndEvent(String s1, String s2, long ts, double x) {
        long start = System.currentTimeMillis();
        // The clock is sampled once and then compared with fresh readings. The first branch fires
        // only if the clock reads earlier than the sample, as after a system time change. Equal
        // means the same millisecond, and otherwise time has moved on.
        if (System.currentTimeMillis() < start) {
            android.util.Log.d(StringDecoder.decode("S_u$xUa%Yok&b_D"), StringDecoder.decode("wmj$qKS%GtX&G"));
        } else if (System.currentTimeMillis() == start) {
            android.util.Log.d(StringDecoder.decode("oXU$XKX%ibs"), StringDecoder.decode("HmX$rXG%plh&C"));
        } else {
            android.util.Log.d(StringDecoder.decode("YfF$brm"), StringDecoder.decode("nSp$_TN%hG"));
        }
        // The tag is joined by StringFormatter.combine from two literals around a decoded middle
        // part, and this entry is written after whichever branch ran.
        android.util.Log.d(StringFormatter.combine("llL$abs%Lnl&iri'jg", StringDecoder.decode("eYj"), "ich$B"), StringDecoder.decode("crw$INX%AEG&wKL'JzA"));
    }

    public void onEmptyEvent(String s1, double x, boolean f1, double x2, int id, String s2, double x3, boolean f2) {

    }

    /**
     * Prints the odd array values, runs one decode step and returns a fresh Date, so the result
     * marks when the method finishes, not any parameter.
     */
    public java.util.Date buildDate(float g1, long ts, boolean flag, long ts2, double x, float g2) {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        java.text.DecimalFormat m = new java.text.DecimalFormat();
        java.util.Date date = new java.util.Date();
        java.util.Hashtable table = new java.util.Hashtable();

        int[] values = new int[]{1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            int value = values[i];
            // Even values are skipped, so with {1, 2, 3, 4, 5} the lines printed are 1, 3 and 5.
            if (value % 2 == 0) {
                continue;
            }
            System.out.println(value);
        }
        try {
            new Exception(StringDecoder.decode("kX_$Bfw%FWQ&G"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        java.util.Date result = new java.util.Date();
        return result;
    }

    public void flushStream(double x, float g, boolean f, double x2, int id, boolean f2) {
        MatrixPrinter.finish();
    }

    public void logTimeAndFormats() {
        java.util.Date date = new java.util.Date();
        java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat();
        java.text.DecimalFormat q = new java.text.DecimalFormat();

        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            android.util.Log.d(StringDecoder.decode("aGF$Qxg%GBb&B"), StringDecoder.decode("NV"));
        } else if (System.currentTimeMillis() == ts) {
            android.util.Log.d(StringDecoder.decode("iHo$So"), StringDecoder.decode("EOm$nZ"));
        } else {
            android.util.Log.d(StringDecoder.decode("dy_$w_S%M"), StringDecoder.decode("nod$j"));
        }

    }

    /**
     * Logs one of three entries by the clock comparison, then runs a decode step that can escape
     * as RuntimeException, and only then resets the shared MapHelper state.
     */
    private void checkTimeAndThrow(String s1, int id, String s2, double x, long ts) {
        java.util.ArrayList first = new java.util.ArrayList();
        java.util.ArrayList second = new java.util.ArrayList();

        long ts2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts2) {
            android.util.Log.d(StringDecoder.decode("Xc"), StringDecoder.decode("tLj"));
        } else if (System.currentTimeMillis() == ts2) {
            android.util.Log.d(StringDecoder.decode("Goy$aml%c_M"), StringDecoder.decode("HaZ"));
        } else {
            android.util.Log.d(StringDecoder.decode("f_L$yXB"), StringDecoder.decode("qMe$dVc%UA"));
        }
        try {
            new Exception(StringDecoder.decode("BpE$LIr%NXl&vNI'b"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Reached only when the decode step above completes, so a failure there leaves
        // MapHelper.reset uncalled.
        resetJarState();

    }

    public void throwAfterFormat() {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat();

        java.util.Hashtable first = new java.util.Hashtable();

        java.util.Hashtable second = new java.util.Hashtable();

        java.util.HashMap map = new java.util.HashMap();

        try {
            new Exception(StringDecoder.decode("ocS$qpI%fPs&hBd'Y"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void logJarEvent(String s1, double x, int id, float g, boolean f, long ts, String s2) {
        java.util.jar.JarException exception = new java.util.jar.JarException();

        java.util.ArrayList list = new java.util.ArrayList();

        android.util.Log.d(StringDecoder.decode("yKG$uWG%_mg&sVN'to"), StringDecoder.decode("unX$faK%sWh&bS_'fNW"));
    }

    public void runCollectionSetup(double x, float g, boolean f, long ts, boolean f2, boolean f3, double x2, float g2) {
        java.util.Hashtable table = new java.util.Hashtable();
        java.util.HashMap first = new java.util.HashMap();
        java.util.HashMap second = new java.util.HashMap();
        java.util.HashMap third = new java.util.HashMap();
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat();

        // buildDate prints 1, 3 and 5 before it returns, so those lines appear ahead of the stack
        // output below.
        java.util.Date date = this.buildDate(4.7199297F, 3727L, true, 4097L, 0.9379027743236742, 2.6075096F);

        java.util.Stack r = new java.util.Stack();

        // The loop has no update clause, so the counter advances only through the value
        // StackFiller.pushEntry returns, and the loop ends once that value reaches 10.
        for (int t = 0; t < 10; ) {
            t = StackFiller.pushEntry("Str$ing", new StringBuilder(), t, r, t, 1);
        }
        // Popping drains the stack last-in first-out, so entries print in reverse push order, and
        // each must be a String or the cast throws ClassCastException.
        while (!r.isEmpty()) {
            System.out.println((String) r.pop());
        }

    }

}
