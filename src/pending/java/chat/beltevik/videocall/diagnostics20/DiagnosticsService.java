package chat.beltevik.videocall.diagnostics20;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Returns no binder, so this service can only be started. Of its methods, only initDateFormats
 * calls another, runSummation. The rest run independently.
 */
class DiagnosticsService extends Service {
    public DiagnosticsService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void initGridAndTable(boolean flag) {
        new GridView(this);
        new Hashtable();
    }

    private void setupViewWrappers(double value, long timestamp, double factor, long delay, boolean flag, String label, boolean enabled, int count) {
        new JarException();
        new GridView(this);
        new Hashtable();
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
    }

    public void initDateFormats(String label, float ratio, int count) {
        new ArrayList();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        // Always ends by running runSummation with fixed arguments. As a result, every call prints
        // the odd running totals, writes the log lines and prints the final total of 6.
        runSummation(true, 8470, true, 4.832094814415983, false, 9251);
    }

    public void configureGridLayout(float ratio, double value, double factor, double threshold, int count, int code, long timestamp) {
        new ListView(this);
        new DecimalFormat();
    }

    public void runSummation(boolean flag, int count, boolean enabled, double value, boolean visible, long timestamp) {
        int total = 0;
        int oddTotal = 0;

        // Prints the running sum of the odd numbers from 1 to 10: 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; ++i) {
            if (i % 2 != 0) {
                oddTotal += i;
                System.out.println(oddTotal);
            }
        }

        long now = System.currentTimeMillis();
        // The first branch runs only if the wall clock moves back between the two reads. The equal
        // branch runs when both reads fall in the same millisecond.
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("qZJ$ZI"), StringDecoder.decode("aDw"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("ABY$KRk%FWt"), StringDecoder.decode("HWL$uJF%YSG&lpl'DV"));
        } else {
            Log.d(StringDecoder.decode("y_z$eH"), StringDecoder.decode("MQj$nYX%I"));
        }

        Log.d(StringDecoder.decode("YDM$Nq_%MXa&fnD"), StringDecoder.decode("oPr$vp"));

        // Stops at the first running sum that reaches 5. The sums go 1, 3, 6, so the loop breaks
        // at i = 3 and 6 is printed.
        for (int i = 1; i <= 10; ++i) {
            total += i;
            if (total >= 5) {
                break;
            }
        }

        System.out.println(total);
    }

    /**
     * Always returns a new empty String.
     */
    public String createEmptyString(boolean flag) {
        new GridView(this);
        new Date();

        try {
            new Exception(StringDecoder.decode("MRv$khV%WbB&C"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return new String();
    }

    public void onSettingsChanged(boolean flag, boolean enabled, double value, int count, float ratio, boolean visible) {
    }

    public void createInputWrappers(int count, boolean flag, long timestamp, boolean enabled, long delay, String label, String tag, boolean visible) {
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);

        for (int i = 0; i < 47; i++) {
        }

        Log.d(StringDecoder.decode("Kg"), StringDecoder.decode("Duq$fao%_tg&pM"));
    }

    public void logManifestTimes() {
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new Manifest();
        // Compares the current time with the epoch from StackFiller.getEpoch and logs once for
        // before, equal or after.
        long expiry = StackFiller.getEpoch("OxT$GSS%H_Q&U", StringDecoder.decode("Xeu$PNG%HOh&pA"));
        if (System.currentTimeMillis() < expiry) {
            Log.d(StringDecoder.decode("Jcf$ZmE%i_D"), StringDecoder.decode("wDG$JZD%xC_&Onz'Tqu"));
        } else if (System.currentTimeMillis() == expiry) {
            Log.d(StringDecoder.decode("zqd$vDb%C"), StringDecoder.decode("FfF$pfk%qBn&EqE'U"));
        } else {
            Log.d(StringDecoder.decode("UbA$Xxk%jFe"), StringDecoder.decode("grr$Mrb%Vuc&dLr'qdd"));
        }

        // This comparison is separate from the expiry check above, so each call writes two log
        // lines, one from each chain.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("QF_$HYh%Fld&nWT'x"), StringDecoder.decode("Jo_$Z"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("zJg$qeK%y"), StringDecoder.decode("Eqs$aGT%aCr"));
        } else {
            Log.d(StringDecoder.decode("Ypc$e"), StringDecoder.decode("fcd$oM_%slj&sT"));
        }

    }

    public void printMatrixWithLogs(int count, String label, long timestamp, float ratio, double value, int code, float scale, boolean flag) {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("qx"), StringDecoder.decode("JYQ$hLZ%WvF&wEG"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("oUx"), StringDecoder.decode("hQJ$Cvp%nOf&FlT"));
        } else {
            Log.d(StringDecoder.decode("HEx$wBe%ICs&qFP"), StringDecoder.decode("brK$O"));
        }

        Log.d(StringDecoder.decode("u_y$NxF%Muu&bIy"), StringDecoder.decode("Ok"));
        int[][] matrix = new int[3][4];

        // Fills and prints the same 3x4 table as in CallEventService: cells run from 1 up to 12,
        // one row per line.
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", out);
            }

            System.out.println();
        }

    }

    public void printHashMapEntries(long timestamp, long delay, int count, boolean flag, long timeout, int code, boolean enabled) {
        new SimpleDateFormat();
        int total = 0;

        // Uses the same early break as runSummation, so 6 is printed before the map entries.
        for (int i = 1; i <= 10; ++i) {
            total += i;
            if (total >= 5) {
                break;
            }
        }

        System.out.println(total);
        HashMap map = new HashMap();

        // putNext stores the built key in the map and returns the next index
        for (int i = 0; i < 10; i = MapHelper.putNext(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }

        // HashMap order is not insertion order, so the printed entry order may differ from the
        // order of the puts.
        Iterator entries = map.entrySet().iterator();

        while (entries.hasNext()) {
            System.out.println(entries.next());
        }

    }

    public SimpleDateFormat createDateFormatter(int count, long timestamp, boolean flag, long delay, int code, double value) {
        return new SimpleDateFormat();
    }

    public void sumOddAndLog(boolean flag, String label, float ratio, boolean enabled, float scale, long timestamp, float offset, int count) {
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new Date();
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        int oddTotal = 0;

        // Prints the odd running totals 1, 4, 9, 16, 25 before the clock check below.
        for (int i = 1; i <= 10; ++i) {
            if (i % 2 != 0) {
                oddTotal += i;
                System.out.println(oddTotal);
            }
        }

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("SOW$OZw%pxM&ciV'TV"), StringDecoder.decode("vfC"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("Aap$zfv%QdG&uFK'A"), StringDecoder.decode("Qii$faC%UIJ&_kT'_H"));
        } else {
            Log.d(StringDecoder.decode("oLd$IVJ"), StringDecoder.decode("Nvk$mkB%C"));
        }

    }

    public StringBuilder buildLabel(long timestamp) {
        // Returns the builder produced by StringFormatter.format. The result does not depend on
        // any argument.
        return StringFormatter.format("UrL$tY", StringDecoder.decode("VwR$P"));
    }

    public void logTimeIdle(boolean flag, double value, long timestamp) {
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new HashMap();
        long now = System.currentTimeMillis();
        // As in runSummation, this branch runs only if the wall clock is set back between the two
        // reads.
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("HXj$XEn%weC"), StringDecoder.decode("t_b$KAf%Y"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("xGU$bYs%amr&Yyl'I"), StringDecoder.decode("eOL$Hm"));
        } else {
            Log.d(StringDecoder.decode("KVd"), StringDecoder.decode("Rpk$Tn"));
        }

    }
}
