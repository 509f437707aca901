/*
 * Prints helper-filled lists and stacks and a multiplication grid, and writes debug log lines
 * chosen by comparing clock readings. The class has no fields, and no method calls another.
 * Collections are filled through KeyBuilder, StackFiller and LegacyTasks by loops whose index is
 * the helper's return value, then printed in iteration or pop order. Log tags and messages come
 * from StringDecoder and StringFormatter.
 */
package chat.beltevik.videocall.diagnostics18;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.LegacyTasks;

import print.LiveRoomController;

import collect.KeyBuilder;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ListLogger {

    public void printListAndClockStatus() {

        ArrayList result = new ArrayList();

        ArrayList list = new ArrayList();

        int i = 0;
        // Empty body: KeyBuilder.fillList both fills the list and supplies the next index, and the
        // loop ends once that index reaches 10.
        for (i = 0; i < 10; i = KeyBuilder.fillList("Str$ing", new StringBuilder(), i, list, i, 1)) {

        }

        // The String cast fails with ClassCastException if fillList stored any other type.
        for (Iterator iterator = list.iterator(); iterator.hasNext();) {
            System.out.println((String) iterator.next());
        }

        // Less means the clock stepped backward between the two readings, equal means the same
        // millisecond, and greater is every other case.
        long lTs1 =  System.currentTimeMillis();
        if (System.currentTimeMillis() < lTs1) {
            Log.d(StringDecoder.decode("Rxy$ZTO%g"), StringDecoder.decode("isa$RcX%snH&V"));
        }

        else if (System.currentTimeMillis() == lTs1)
            Log.d(StringDecoder.decode("hQP$iMF%LrC&fI"), StringDecoder.decode("jiE$jYR%OTS"));
        else
            Log.d(StringDecoder.decode("ivN$Qtm%XHA&FxO'ult"), StringDecoder.decode("YDp$cLp%X"));

    }

    public void logClockOnly() {

        Hashtable checkedhashtable = new Hashtable();
        ArrayList serializablearraylist = new ArrayList();
        Manifest manifest = new Manifest();


        // Same three-way clock comparison; the local collections above do not feed into it.
        long lTs1 =  System.currentTimeMillis();
        if (System.currentTimeMillis() < lTs1) {
            Log.d(StringDecoder.decode("iJr$F"), StringDecoder.decode("RLj$Ffd%fGQ&Utb'D"));
        }

        else if (System.currentTimeMillis() == lTs1)
            Log.d(StringDecoder.decode("vGg$gCa%Rz"), StringDecoder.decode("YJG$TaI%BCN&IrX'NJ"));
        else
            Log.d(StringDecoder.decode("fvl$JeJ%_EB&opT'QsZ"), StringDecoder.decode("LnU$Vjq%qIE"));

    }

    public void iterateListWithDelay(long salary1, double timeStamp, float volume, long inputFieldDelta, float timeDelta, boolean advanceOnly, double rate, int length) {

        // This i is scoped to the for statement, which is why the int i declared below can reuse
        // the name.
        for (int i = 0; i < 39; i++) {
            continue;
        }

        ArrayList list = new ArrayList();

        int i = 0;
        for (i = 0; i < 10; i = KeyBuilder.fillList("Str$ing", new StringBuilder(), i, list, i, 1)) {

        }

        for (Iterator iterator = list.iterator(); iterator.hasNext();) {
            System.out.println((String)iterator.next());
        }

    }

    public void printLibraryListEntries(long aw7, double complexRadius) {
        // Starts from the list KeyBuilder.buildList returns, so anything it already holds is
        // printed along with the entries from the fill loop.
        ArrayList result = KeyBuilder.buildList("ZKw", LegacyTasks.lookupKey("kjB"));

        int i = 0;
        for (i = 0; i < 10; i = KeyBuilder.fillList("Str$ing", new StringBuilder(), i, result, i, 1)) {

        }

        for (Iterator iterator = result.iterator(); iterator.hasNext();) {
            System.out.println((String) iterator.next());
        }

    }

    public void printGridOnly(int aw90, float aw)  {

        // LegacyTasks.reset runs before the 78 empty iterations and the grid printing.
        LegacyTasks.reset();

        for (int i = 0; i < 78; i++) {
            continue;
        }

        int grid[][] = new int[3][4];
        int i = 0, j = 0;
        for (i = 0; i < 3; i++) {
            for (j = 0; j < 4; j++) {
                // Same grid as elsewhere: rows 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                grid[i][j] = (i + 1) * (j + 1);
                LiveRoomController.appendAndPrint(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }

    }

    public void printListWithPadding(String isLogged, String cyclo2, int depth, long stratoids2, String Number, double wdepth, long worldX, long aws, long z) {

        Date date = new Date();
        Date _datea = new Date();
        Date _dateb = new Date();
        Date _datec = new Date();
        Date _ded = new Date();
        Date dateB = new Date();
        Date _datef = new Date();
        Date dateA = new Date();
        Date dateC = new Date();

        ArrayList list = new ArrayList();

        int i;
        // Here i is declared outside the loop, so it keeps fillList's last returned value after
        // the loop ends.
        for (i = 0; i < 10; i = KeyBuilder.fillList("Str$ing", new StringBuilder(), i, list, i, 1)) {

        }

        for (Iterator iterator = list.iterator(); iterator.hasNext();) {
            System.out.println((String)iterator.next());
        }

        // The initializer resets the shared i to 0, so this loop always makes 45 empty iterations.
        for (i = 0; i < 45; i++) {
            continue;
        }
    }

    public void logStaticMessage() {
        Manifest manifest = new Manifest();
        HashMap checkedMap = new HashMap();
        ArrayList serializablearraylist = new ArrayList();
        DecimalFormat _decimalformat = new DecimalFormat();
        DecimalFormat decimalformata = new DecimalFormat();

        // Writes one fixed debug line built only from decoded literals.
        Log.d(StringDecoder.decode("Sze$Sm"), StringDecoder.decode("LSv"));
    }

    public void logClockDifference(boolean cyc2, long isLogged2, boolean hasTerminateClause, int nestedCaptureDepth, boolean cyc, double loss, int outerCaptureDepth ) {
        // Compares a second clock reading with the first and logs one of three tag and message
        // pairs.
        long lTs1 =  System.currentTimeMillis();
        if (System.currentTimeMillis() < lTs1) {
            Log.d(StringDecoder.decode("LW_$EL"), StringDecoder.decode("MVh$tZ"));
        }

        else if (System.currentTimeMillis() == lTs1)
            Log.d(StringDecoder.decode("UaB$dxo%vIl&hAl"), StringDecoder.decode("naG$Twx%ead"));
        else
            Log.d(StringDecoder.decode("RjG$inR%f_p&JV"), StringDecoder.decode("IDq$FP"));
    }



    public void dumpStringStack(double averageDepth, double clockCyc, int threshold, String field1) {

        Stack stringstack = new Stack();

        int i, from=0, to = 10;

        // The fill stops when fillStack's return reaches the bound held in to.
        for (i = from; i < to; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stringstack, i, 1)) {

        }

        // Pops in last-in-first-out order, so strings print in the reverse of their push order.
        while (!stringstack.isEmpty()) {
            System.out.println((String)stringstack.pop());
        }


    }

    public void logMessage(String cycr, String cycs2, float src, String cycg2,  String cycg3, int format, long min, float abc) {

        // The tag comes from StringFormatter.format applied to two literals and one decoded
        // string; the message is decoded separately. No argument enters either.
        Log.d(StringFormatter.format("cDV$ytS%HpD&QIa'iIS", StringDecoder.decode("UKs$mGN%yNC&p_J"), "uOz$CFC%Hzh&GAG'ma"),
                StringDecoder.decode("Gso$Ugm%_tq&US"));

    }

    public void throwWrappedException(float gmt, float cycos4, float sint, boolean cycos,  int length, long cyc2, double comlex, boolean operation, int amount) {

        SimpleDateFormat _simpledateformat2 = new SimpleDateFormat();

        Exception exception;

        // The Exception stays in a local; only a failure while building it escapes, as a
        // RuntimeException.
        try
        { exception = new Exception(StringDecoder.decode("iZw$XHs%fJG")); }

        catch (Exception _ex)
        { throw new RuntimeException(_ex); }

    }

    public void noOpMapCreation(boolean aw6, long timeStamp1, double lift, long salary3, String checkedMapObj) {
        HashMap checkedMap3 = new HashMap();
    }

    public void noOpManifest() {
        Manifest dummyObj = new Manifest();
    }

    /**
     * Empty body; calling it has no effect.
     */
    public void placeholderCall(double salary4, float width) {
    }

    public void noOpJarException() {
        JarException jarException = new JarException();
    }


}
