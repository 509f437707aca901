/*
 * Prints lists, a stack and running sums to standard output and writes single Android debug lines,
 * often after first creating several collections or jar objects. Lists come either from
 * ListFiller.createList or are built empty, are then extended through ListFiller.addNext, and are
 * printed in iteration order. sumOddNumbers calls prepareCollections between its two rounds of
 * sums. The class holds no fields, so methods share state only through the static helpers they
 * call.
 */
package chat.beltevik.videocall.diagnostics21;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ReportBuilder {

    public void printStringList(float scale) {
        // The list may already hold entries from createList, and the printing below covers all of
        // them along with those added by the loop.
        ArrayList list = ListFiller.createList("HqT$F_c%ppO&CYa'uIG", StackFiller.decodeText("cT_$mdI%iDO&l"));
        // the helper adds an entry to the list and yields the next index
        for (int l = 0; l < 10; l = ListFiller.addNext("Str$ing", new StringBuilder(), l, list, l, 1)) {
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    public void runHelperTask(String id, double dur) {
        MapHelper.prepare();
    }

    public void sumUntilLimit(long id) {
        new HashMap<>();
        // Stops once the total reaches 5: 1, then 3, then 6, so 6 is printed.
        int sum = 0;
        int k = 1;
        while (k <= 10) {
            sum += k;
            if (sum >= 5) {
                break;
            }
            k++;
        }
        System.out.println(sum);
    }

    public Properties createProperties(double dur, long delay, float intensity, boolean force) {
        new Date();
        return new Properties();
    }

    public void printTaggedStrings(double dur, double min9, String id, float min7, int min8, String extra, double max) {
        new JarException();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        // As in printStringList, the list from createList is extended in place, and every entry is
        // printed as a String.
        ArrayList list = ListFiller.createList("IcZ$ZsS%xbO&fpo'_vZ", StringDecoder.decode("kDn$Bpd%BEI"));
        for (int m = 0; m < 10; m = ListFiller.addNext("Str$ing", new StringBuilder(), m, list, m, 1)) {
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    public void logNoOpSetup() {
        new DecimalFormat();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        Log.d(StringDecoder.decode("fgR$yHd%DWd&GaA'axn"), StringDecoder.decode("tOg"));
    }

    public void failWithWrappedError(String tag, String message, float extra, String max) {
        try {
            new Exception(StringDecoder.decode("UlO$SSW%ZdK&L"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logManifestSetup(double dur) {
        new Manifest();
        new HashMap<>();
        Log.d(StringDecoder.decode("mPj$yMV%sEU&Yog'tc"), StringDecoder.decode("YoJ$YQD"));
    }

    public void sumOddNumbers(double id, int dur, int delay) {
        new Date();
        new Hashtable<>();
        new HashMap<>();
        // The first round prints 1, 4, 9, 16 and 25, using a while loop that advances k on every
        // pass, odd or not.
        int sum = 0;
        int k = 1;
        while (k <= 10) {
            if (k % 2 != 0) {
                sum += k;
                System.out.println(sum);
            }
            k++;
        }
        // Runs between the two rounds, so the debug line and the second identical set of five sums
        // follow it.
        prepareCollections(5.978815176718907);
        Log.d(StringDecoder.decode("OKk$_KX%SOq&e"), StringDecoder.decode("QL_$wPj%bCt&Rg"));
        int sum2 = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum2 += i;
                System.out.println(sum2);
            }
        }
    }

    public void logAllocation(long id, double previous2, float delta, long max, float min42, int max2) {
        new ArrayList<>();
        new DecimalFormat();
        Log.d(StringDecoder.decode("IYg$wtU%fp"), StringDecoder.decode("zIn$eHa%Xug&laN'yqD"));
    }

    public void allocateManifests(float strength, long timeoutMs, float dur) {
        new Manifest();
        new JarException();
        new Manifest();
    }

    public void printStackContents(double id, double previous2, double previous23) {
        new JarException();
        new DecimalFormat();
        new JarException();
        new Manifest();
        Stack stack = new Stack<>();
        // the helper pushes an entry onto the stack and yields the next index
        for (int m = 0; m < 10; m = StackFiller.pushNext("Str$ing", new StringBuilder(), m, stack, m, 1)) {
        }
        // java.util.Stack pops in last-in, first-out order, so entries print in reverse of the
        // order they were pushed, and the stack is empty afterwards.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void prepareCollections(double id) {
        new DecimalFormat();
        new ArrayList<>();
        new HashMap<>();
    }

    public void loopWithDates(int previous2, long timeoutMs, double previous23) {
        new Date();
        for (int l = 0; l < 47; l++) {
        }
    }

    public void createManifest() {
        new Manifest();
    }
}
