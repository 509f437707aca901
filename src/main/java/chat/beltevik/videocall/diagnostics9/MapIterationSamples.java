/*
 * Fills collections through MapHelper.fillMap or ListFiller.fillList and prints every element.
 * Other methods print odd-number running sums or a threshold sum, or write Android debug log
 * lines. Map keys come from ListFiller.buildKey, and one map is obtained from
 * StackFactory.createMap. Each fill loop advances its counter only by the helper's return value,
 * so it ends only when that value reaches 10. Log tags and messages are passed through
 * StringDecoder.decode, StackFiller.formatLabel or StringFormatter.format before reaching Log.d.
 * The class has no fields; every method works only on its own locals.
 */
package chat.beltevik.videocall.diagnostics9;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import collect.ListFiller;

import factory.StackFactory;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.jar.Manifest;

public class MapIterationSamples {

    private void recurseAndCreateList(double ratio, float scale, boolean enabled) {
        ArrayList<Object> firstList = new ArrayList<Object>();

        ArrayList<Object> secondList = new ArrayList<Object>();

        Manifest manifest = new Manifest();
        this.recurseAndCreateList(4.957648365848558, 4.0103064F, true);
    }

    public void iterateMapAndLog(boolean enabled) {
        ArrayList<Object> firstList = new ArrayList<Object>();
        ArrayList<Object> secondList = new ArrayList<Object>();
        ArrayList<Object> thirdList = new ArrayList<Object>();
        ArrayList<Object> fourthList = new ArrayList<Object>();
        ArrayList<Object> fifthList = new ArrayList<Object>();
        ArrayList<Object> sixthList = new ArrayList<Object>();
        HashMap<Object, Object> map = new HashMap<Object, Object>();

        int t = 0;
        while (t < 10) {
            // MapHelper.fillMap receives the counter, the map and a key built by
            // ListFiller.buildKey from "Key" and the current t. Its return value becomes the next
            // t, so the loop stops only once it returns 10 or more.
            t = MapHelper.fillMap(t, map, ListFiller.buildKey("Key" + "", new StringBuilder(), t), t, 1);
        }

        // Affichage des éléments de la Map
        Iterator<Map.Entry<Object, Object>> entries = map.entrySet().iterator();
        // HashMap iteration follows hash order, not insertion order, so entries can print in a
        // different order than they were added. Each entry prints as key=value.
        while (entries.hasNext()) { // Avancer tant qu'il y a des éléments
            System.out.println(entries.next()); // Affiche l'élément courant
        }
        // This log line is written only after every map entry has been printed.
        Log.d(StringDecoder.decode("rZJ$vOH%p"), StringDecoder.decode("e_A$j_u"));
        int sum = 0;

        // Prints the running totals 1, 4, 9, 16 and 25.
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) { // Vérifier si le nombre est impair
                sum += number;
                System.out.println(sum);
            }
        }

        long startTime = System.currentTimeMillis();

        // The clock is read again for each comparison. The first branch needs the clock to go
        // back, and the second needs a read in the same millisecond as startTime.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("cVM"), StringDecoder.decode("MoF$FYL%z_K"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("prs$El_%ZVQ"), StringDecoder.decode("WLj$DFc%wSp&tak'gO"));
        } else {
            Log.d(StringDecoder.decode("Tvb$A"), StringDecoder.decode("mut$knq%Z_Q&kRh'a"));
        }
    }

    public void fillListAndLoop(boolean enabled, boolean verbose) {
        Manifest firstManifest = new Manifest();
        Manifest secondManifest = new Manifest();

        ArrayList<Object> list = new ArrayList<Object>();
        int t = 0;
        while (t < 10) {
            // ListFiller.fillList's return value becomes the next t, so termination depends
            // entirely on it reaching 10.
            t = ListFiller.fillList("Str$ing", new StringBuilder(), t, list, t, 1);
        }

        // Affichage des éléments de la liste
        for (Iterator<Object> items = list.iterator(); items.hasNext(); ) {
            // The ArrayList iterator keeps insertion order. The String cast throws
            // ClassCastException if the filler added a non-String.
            System.out.println((String) items.next());
        }

        for (int j = 0; j < 29; j++) {
        }
    }

    public void createDecimalAndHashtables(String label, boolean enabled, long startTime, String title, long endTime, boolean verbose) {

        DecimalFormat firstFormat = new DecimalFormat();

        DecimalFormat secondFormat = new DecimalFormat();

        DecimalFormat thirdFormat = new DecimalFormat();

        DecimalFormat fourthFormat = new DecimalFormat();

        DecimalFormat fifthFormat = new DecimalFormat();

        DecimalFormat sixthFormat = new DecimalFormat();

        DecimalFormat seventhFormat = new DecimalFormat();

        DecimalFormat eighthFormat = new DecimalFormat();

        ArrayList<Object> list = new ArrayList<Object>();

        Hashtable<Object, Object> firstTable = new Hashtable<Object, Object>();

        Hashtable<Object, Object> secondTable = new Hashtable<Object, Object>();

        Hashtable<Object, Object> thirdTable = new Hashtable<Object, Object>();

        Hashtable<Object, Object> fourthTable = new Hashtable<Object, Object>();
    }

    public void sumUntilLimitWithMap(String label, int count, int limit, double ratio, int step, String title, int size, boolean enabled, float scale) {
        HashMap<Object, Object> map = new HashMap<Object, Object>();
        int sum = 0;

        for (int number = 1; number <= 10; number++) {
            sum += number;

            // The sum goes 1, 3, 6 and the loop breaks at number 3, so 6 is printed.
            if (sum >= 5) { // Vérifier si la somme dépasse la limite
                break; // Sortir de la boucle
            }
        }

        System.out.println(sum);
    }

    public StringBuilder logTagAndReturnBuilder(float scale, String label) {
        // The tag is built by StackFiller.formatLabel instead of StringDecoder.decode, unlike most
        // of the other tags in this file.
        Log.d(StackFiller.formatLabel("Zul$mpg%QL"), StringDecoder.decode("HHv$ocq"));
        for (int j = 0; j < 55; j++) {
        }

        // Returns a new, empty builder on every call, whatever the arguments are.
        StringBuilder builder = new StringBuilder();
        return builder;
    }

    public SimpleDateFormat iterateMapAndCreateFormat(long startTime, String label, String title, double ratio, double scale, long endTime, String note, double offset, boolean enabled) {
        ArrayList<Object> list = new ArrayList<Object>();

        DecimalFormat firstFormat = new DecimalFormat();

        Manifest manifest = new Manifest();

        DecimalFormat secondFormat = new DecimalFormat();

        HashMap<Object, Object> map = new HashMap<Object, Object>();
        int t = 0;
        while (t < 10) {
            // This fill loop has the same termination rule as in iterateMapAndLog: it stops once
            // fillMap returns 10 or more.
            t = MapHelper.fillMap(t, map, ListFiller.buildKey("Key" + "", new StringBuilder(), t), t, 1);
        }

        // Affichage des éléments de la Map
        Iterator<Map.Entry<Object, Object>> entries = map.entrySet().iterator();
        while (entries.hasNext()) { // Avancer tant qu'il y a des éléments
            System.out.println(entries.next()); // Affiche l'élément courant
        }
        // The format is created only after the map has been printed, and it is returned with the
        // default pattern for the default locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        return dateFormat;
    }

    public void logHashMaps(double ratio, float scale, long timestamp) {
        HashMap<Object, Object> firstMap = new HashMap<Object, Object>();
        HashMap<Object, Object> secondMap = new HashMap<Object, Object>();

        // The only output of this method is this one log line.
        Log.d(StringDecoder.decode("NLB$MKe"), StringDecoder.decode("FXw$T"));
    }

    public void logAndRecurse(float width, float height, String label, double ratio) {
        // The tag is built by StringFormatter.format from a literal, a ListFiller.getLabel result
        // and a second literal.
        Log.d(StringFormatter.format("DFB$hny%gAm", ListFiller.getLabel("OTE$lba%uuH&kP"), "RXP$usR%HgZ&Pse'ME"), StringDecoder.decode("oVh$NAu%X"));

        // The comparison is exact against the same float literal. A call with any other width logs
        // once, recurses once with 5.336896F, logs again and then stops, so each outer call writes
        // at most two lines.
        if (width != 5.336896F) {
            this.logAndRecurse(5.336896F, -2.1674194F, StringDecoder.decode("PAS$v"), 0.3356956528191486);
        }
    }

    public void logWithKvMessage(double ratio, float scale, double offset) {
        // The tag is built by StringFormatter.format from a literal, a decoded string and the
        // literal "Nps".
        Log.d(StringFormatter.format("Ett$vCc%xfm&OdA", StringDecoder.decode("fAZ$_rV%DvA&eGM'n"), "Nps"), StringDecoder.decode("XSG$vyr%QWE&Ar"));
    }

    public void createDateTables(boolean enabled, String label, boolean verbose) {
        Date date = new Date();

        Hashtable<Object, Object> table = new Hashtable<Object, Object>();

        SimpleDateFormat dateFormat = new SimpleDateFormat();
    }

    public SimpleDateFormat createFormatPair(double ratio, long timestamp) {
        SimpleDateFormat firstFormat = new SimpleDateFormat();

        SimpleDateFormat secondFormat = new SimpleDateFormat();
        // Returns a fresh SimpleDateFormat on each call. SimpleDateFormat is not synchronized, so
        // a fresh instance per caller avoids sharing one across threads.
        return secondFormat;
    }

    public void iterateMapEntries(double ratio, float width, String label, int count, float height, long startTime, double scale, long endTime, int limit) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();

        DecimalFormat decimalFormat = new DecimalFormat();

        // StackFactory.createMap must return a HashMap for this assignment to compile.
        HashMap<Object, Object> map = StackFactory.createMap("noJ$PLs%lyb&Jmk'gF", StringDecoder.decode("Tf"));
        int t = 0;
        while (t < 10) {
            t = MapHelper.fillMap(t, map, ListFiller.buildKey("Key" + "", new StringBuilder(), t), t, 1);
        }

        // Affichage des éléments de la Map
        Iterator<Map.Entry<Object, Object>> entries = map.entrySet().iterator();
        while (entries.hasNext()) { // Avancer tant qu'il y a des éléments
            System.out.println(entries.next()); // Affiche l'élément courant
        }
    }

    public Date createDateAndMap(float scale, String label, boolean enabled, int count, boolean verbose) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();

        HashMap<Object, Object> map = new HashMap<Object, Object>();

        Date date = new Date();

        // The Date records the moment of the call; the objects built before it do not affect it.
        return date;
    }

    public void ignoreMeasurements(long startTime, double ratio, long endTime, float scale, int count, double offset, int limit, long timestamp) {
    }
}
