/*
 * Holds routines that write debug lines through android.util.Log, print a running odd sum and a
 * filled map, call helper hooks such as StackFiller.flush and ClockSource.tick, and build
 * exceptions inside try blocks. Several methods chain: runAllSteps calls logTimestampAndNote,
 * which calls logTimestampState; printListAndLog ends in loadPropertiesQuietly, which calls
 * loadEmptyProperties; runSetupCalls forwards to invokeLibraryFlush; printHashMapEntries calls
 * runSilentChecked between its two printing stages. The class keeps no fields, so each call starts
 * fresh and chains pass only arguments.
 */
package chat.beltevik.videocall.diagnostics5;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import factory.StackFactory;

import collect.ListFiller;

import timing.ClockSource;

import android.util.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MiscDemo {

    private void runSetupCalls(float scale, boolean flag, int count, long time, float scale2, float scale3, float scale4, String text) {
        // Passes fixed values and strings from StackFactory.resolve and StringDecoder.decode to
        // invokeLibraryFlush, whose only step is StackFiller.flush.
        invokeLibraryFlush(4184,
                StackFactory.resolve("skg$KA"),
                StringDecoder.decode("x_E$jpt"),
                8392,
                5095,
                true,
                4003,
                -1.1985013430580367d);
    }

    private void printHashMapEntries() {
        java.text.DecimalFormat df = new java.text.DecimalFormat();
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();

        // Prints odd running sums 1, 4, 9, 16, 25 before anything else.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        // If runSilentChecked throws, the map below is never built or printed.
        runSilentChecked(6475L, 2304, -1.4283605207952585d, -2.400680330747611d, 8.070863682734288d,
                StringDecoder.decode("ivB$yDI%JFd&m"));

        java.util.HashMap map = new java.util.HashMap();
        // MapHelper.putAndAdvance takes a key from ListFiller.buildKey and returns the next index;
        // the loop ends when it reaches 10.
        for (int i = 0; i < 10; i = MapHelper.putAndAdvance(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) { }

        // HashMap order follows hashing, not insertion, and each entry prints as key=value.
        java.util.Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Object en = it.next();
            System.out.println(en);
        }
    }


    public void logTimestampState(String s) {
        Hashtable ht = new Hashtable();
        JarException error1 = new JarException();
        JarException error2 = new JarException();
        JarException error3 = new JarException();

        long t = System.currentTimeMillis();

        // Earlier than the saved reading means the clock went back; equal means the same
        // millisecond; otherwise time advanced. Each test reads the clock again.
        if (System.currentTimeMillis() < t)
            Log.d(StringDecoder.decode("Ijs$rLs%_Sa&sUJ"), StringDecoder.decode("qjh$_U"));
        else if (System.currentTimeMillis() == t)
            Log.d(StringDecoder.decode("Bym$Tyf%qf_&CBe'BaZ"), StringDecoder.decode("WXT$uB"));
        else
            Log.d(StringDecoder.decode("ZYL"), StringDecoder.decode("wzF$cNu%kJF&yND'l"));

        // Written unconditionally after the branch, so every call logs two lines.
        Log.d(StringDecoder.decode("xl_$phA%nta&UO"), StringDecoder.decode("u_O$hqG%gms&ESL'fD"));
    }

    public void runSilentChecked(long time, int count, double value, double value2, double value3, String text) {
        for (int i = 0; i < 37; i++) {}

        try {
            // The exception is constructed, not thrown, so the method returns normally unless
            // decode throws, which is then wrapped as unchecked.
            new Exception(StringDecoder.decode("HSK$X"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

        for (int j = 0; j < 8; j++) { }
    }


    public Properties loadEmptyProperties(float scale) {
        // ListFiller.prepare runs outside the try, so anything it throws propagates unwrapped,
        // while a failure while decoding inside the try is wrapped in RuntimeException.
        ListFiller.prepare();

        try {
            new Exception(StringDecoder.decode("pRX$Fav%nUj&ZZI'xF"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Reached when the try completes; returns a new empty Properties.
        return new Properties();
    }


    public void logTimestampAndNote(double value, int count, float scale, int count2, String text, float scale2, double value2, double value3, int count3) {
        ArrayList<String> junk = new ArrayList<String>();
        ArrayList<String> junk2 = new ArrayList<String>();
        ArrayList<String> junk3 = new ArrayList<String>();

        java.text.SimpleDateFormat
                sdfA = new java.text.SimpleDateFormat(),
                sdfB = new java.text.SimpleDateFormat(),
                sdfC = new java.text.SimpleDateFormat(),
                sdfD = new java.text.SimpleDateFormat(),
                sdfE = new java.text.SimpleDateFormat(),
                sdfF = new java.text.SimpleDateFormat(),
                sdfG = new java.text.SimpleDateFormat(),
                sdfH = new java.text.SimpleDateFormat(),
                sdfI = new java.text.SimpleDateFormat();

        // logTimestampState writes its two lines first; this method's own log comes last.
        logTimestampState(StringDecoder.decode("gUF$xvb%KcI"));

        Log.d(StringDecoder.decode("Eqy$kBh%xnU&cR"), StringDecoder.decode("MuE$Bbc%q"));
    }


    public void stopAndRethrow(long time, boolean flag, double value, boolean flag2, long time2, double value2, String text) {
        // ClockSource.tick runs outside the try, so anything it throws propagates unwrapped.
        ClockSource.tick();

        try {
            new Exception(StringDecoder.decode("rrA$gpD%NTV&POV'L"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    public void printListAndLog(String text, int count, long time, long time2) {
        HashMap<String, String> map = new HashMap<>();
        Manifest manifest = new Manifest();
        Manifest manifest2 = new Manifest();

        ArrayList<String> list = new ArrayList<String>();

        // ListFiller.addAndAdvance supplies the next i; the loop ends when it reaches 10.
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) { }

        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            String s = it.next();
            System.out.println(s);
        }

        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t)
            Log.d(StringDecoder.decode("zJQ$UFZ%JxA&XOC'er"), StringDecoder.decode("lPT$nvJ%TZ"));
        else if (System.currentTimeMillis() == t)
            Log.d(StringDecoder.decode("soZ"), StringDecoder.decode("lcS"));
        else
            Log.d(StringDecoder.decode("fKz$UVo%qBB&eJH'j"), StringDecoder.decode("erF$rJl%Rtd&qI"));

        // loadPropertiesQuietly discards the Properties from loadEmptyProperties, but any
        // RuntimeException from it still leaves this method.
        loadPropertiesQuietly(4104L, StringDecoder.decode("mLx$vdi%vSV"));
    }

    public void invokeLibraryFlush(int count, String text, String text2, int count2, int count3, boolean flag, int count4, double value) {
        // The arguments play no part; the method only delegates to StackFiller.flush.
        StackFiller.flush();
    }


    public void allocateDates(long time, long time2, float scale, double value, float scale2) {
        Date date = new Date();
        Date date2 = new Date();
        Date date3 = new Date();
        ArrayList<Date> list = new ArrayList<Date>();
    }


    public void runAllSteps() {
        // Runs logTimestampAndNote and its nested logTimestampState first, so their log lines
        // precede the clock-based line below.
        logTimestampAndNote(0.30706058561937866d,
                7624,
                -5.503156f,
                3315,
                StringDecoder.decode("Grr$im"),
                -0.6190052f,
                -0.2345871085440363d,
                1.3721984421982292d,
                2295);

        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t)
            Log.d(StringDecoder.decode("LZx$MHH%p"), StringDecoder.decode("VMK$vYZ%ycl&rKD's"));
        else if (System.currentTimeMillis() == t)
            Log.d(StringDecoder.decode("CZ_$lju%xle&VIe'GyL"), StringDecoder.decode("wER$KXQ%yje&UdO'_VA"));
        else
            Log.d(StringDecoder.decode("hcI$Kyw%yIb&PIJ'_c"), StringDecoder.decode("ASh"));

    }

    public void throwUnchecked(boolean flag, int count) {
        try {
            // Only constructs the exception; the catch runs only if decoding fails.
            new Exception(StringDecoder.decode("mdT$nr"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void invokeStopHook(long time, boolean flag, boolean flag2) {
        // Delegates to ClockSource.tick; the arguments play no part.
        ClockSource.tick();
    }

    public void doNothing(int count) {}

    public void loadPropertiesQuietly(long time, String text) {
        // Calls loadEmptyProperties for its side effects and drops the returned Properties.
        loadEmptyProperties(-1.6991744f);
    }

}
