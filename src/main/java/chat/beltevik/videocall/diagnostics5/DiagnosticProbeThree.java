/*
 * Gathers independent methods that fill a Stack or ArrayList with ten items through
 * StackFiller.pushStackItems or ListFiller.pushListItems and print them, or print the odd values
 * 1, 3 and 5. Others log one debug entry, or build an exception message and rethrow anything
 * raised while doing so as a RuntimeException. The class has no fields, so the methods share no
 * state apart from whatever the static helpers keep. printListItems is the only method that calls
 * another method of the class, running throwAfterLoop before its own list work. The fill loops
 * rely on the helper's returned index and stop once it reaches 10.
 */
package chat.beltevik.videocall.diagnostics5;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import factory.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Properties;
import java.util.Stack;

public class DiagnosticProbeThree
{
    /**
     * Builds an exception message first; a failure there stops the method before the stack is
     * filled. It then fills a stack through the helper and prints it.
     */
    private void printStackOnce(long longValue, boolean flag, boolean otherFlag, int intValue, boolean thirdFlag, double doubleValue, String text, long otherLong, String otherText)
    {
        try {
            new Exception(
                    StringDecoder.decodeString("xYj$Fii"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Stack<String> stack =
                new Stack<String>();
        // the helper pushes an item and returns the next index
        for(int i = 0; i < 10; i = StackFiller.pushStackItems("Str$ing", new StringBuilder(),
                            i, stack, i, 1)) {
        }

        // Stack pops the last pushed item first, so lines print in the reverse of push order. The
        // loop runs until the stack is drained.
        while(!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Clears the helper list before building the exception message, so the clear happens even if
     * the message step throws.
     */
    public void throwAfterClear(int intValue, String text, boolean flag, double doubleValue, String otherText, long longValue) {
        ListFiller.clearList();
        try {
            new Exception(StringDecoder.decodeString("ewQ$O"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints 1, 3 and 5. It then returns whatever StackFiller.openProperties yields for a literal
     * first argument and a decoded second one, so the result comes entirely from that helper.
     */
    public Properties  loadPropertiesAfterOdds(long longValue)
    {
        for(int i = 0; i < 35; i++) {

        }

        int[] numbers ={1,2,3,4,5};


        for(int number : numbers) {
            if(number % 2 != 0) {
                System.out.println(number);
            }
        }

        return StackFiller.openProperties("PFY$Xpx%MZI&o", StringDecoder.decodeString("eni$qCW%tBj&V"));

    }

    /**
     * Runs throwAfterLoop first, passing a value looked up through MapHelper.lookupValue. If that
     * call throws, no list is built. Otherwise it fills and prints a list, then builds one more
     * exception message.
     */
    public void printListItems(long longValue, int intValue, int otherInt, float floatValue, boolean flag, boolean otherFlag, int thirdInt)
    {
        throwAfterLoop(true, MapHelper.lookupValue("mej$YfH%DfQ&i"), false, StringDecoder.decodeString("jca"));

        ArrayList<Object>  list  = new ArrayList<Object>();


        // the helper adds an item and returns the next index
        for(int i = 0; i < 10; i = ListFiller.pushListItems("Str$ing", new StringBuilder(),
                            i, list, i, 1)) {
        }



        // Items print in insertion order. The cast means any non-String item added by the helper
        // would raise ClassCastException here.
        for(Iterator<Object> it = list.iterator(); it.hasNext();) {
            System.out.println((String) it.next());
        }

        try {
            new Exception(
                    StringDecoder.decodeString("ivE$pev%ibn&fUf'rDr"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Fills a fresh stack through StackFiller.pushStackItems until the returned index reaches 10,
     * then prints it in pop order, which is last pushed first.
     */
    public void printStackSequence(String text)
    {
        SimpleDateFormat  format = new SimpleDateFormat();
        SimpleDateFormat otherFormat = new SimpleDateFormat();
        Stack<String> stack =
                new Stack<String>();
        for(int i = 0; i < 10; i = StackFiller.pushStackItems("Str$ing", new StringBuilder(),
                            i, stack, i, 1)) {
        }

        while(!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Only forwards to StackFactory.initialize, so its effect is whatever that helper does.
     */
    public void callStackFactory(String text, long longValue, int intValue, boolean flag, boolean otherFlag, double doubleValue, int otherInt, int thirdInt, String otherText)
    {
        StackFactory.initialize();
    }

    public void throwAfterLoop(boolean flag, String text, boolean otherFlag, String otherText)
    {

        for(int num = 0; num < 56; num++) {

        }

        try {
            new Exception(
                    StringDecoder.decodeString("Cfm$uBS%xGL&HT"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    /**
     * Calls ListFiller.resetList first, then fills and drains a stack exactly as
     * printStackSequence does.
     */
    public void printStackDigits(int intValue, float floatValue)
    {

        ListFiller.resetList();
        for(int count = 0; count < 70; count++)
        {
        }

        Stack<String> stack =
                new Stack<String>();
        for(int i = 0; i < 10; i = StackFiller.pushStackItems("Str$ing", new StringBuilder(),
                            i, stack, i, 1)) {
        }

        while(!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * The log tag comes from StackFactory.fetchLabel rather than from the decoder, while the
     * message is decoded.
     */
    public void logLabel(double doubleValue, float floatValue)
    {
        String label = StackFactory.fetchLabel("Lnw$gIp%vP");
        Log.d(label, StringDecoder.decodeString("AAs$Xje%mm"));
    }

    /**
     * Calls ListFiller.initList first, then fills a fresh list through the helper and prints its
     * items in insertion order.
     */
    public void printListSequence(float floatValue, int intValue, boolean flag, boolean otherFlag, long longValue, int otherInt)
    {
        ListFiller.initList();

        for(int count = 0; count < 58; count++) {

        }
        ArrayList<Object>  list  = new ArrayList<Object>();

        for(int i = 0; i < 10; i = ListFiller.pushListItems("Str$ing", new StringBuilder(),
                            i, list, i, 1)) {
        }



        for(Iterator<Object> it = list.iterator(); it.hasNext();) {
            System.out.println((String) it.next());
        }
    }

    private void noOpPrivate(long longValue, boolean flag, int intValue, double doubleValue) {}

    public void noOp(){}

    public void createDecimalFormat(double doubleValue, String text) {
        DecimalFormat format  = new DecimalFormat();
    }

    public void createDate(float floatValue) {
        Date date = new Date();
    }

    public void noOpWithArgs(double doubleValue,
                             String text,
                             boolean flag,
                             double otherDouble,
                             double thirdDouble,
                             int intValue) {}
}
