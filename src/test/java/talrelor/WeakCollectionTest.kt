/*
 * Checks WeakCollection as a collection of weakly held elements, and its WeakIterator, which skips
 * references whose value has been cleared. Strong local references keep the elements alive during
 * the test. References are cleared by hand to stand for collected elements.
 */
package talrelor

import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class WeakCollectionTest {

    @Test
    fun holdsLiveElementsAndRemovesOneMatchAtATime() {
        val a = "a"
        // Built at runtime so b is a distinct object, not the shared string literal.
        val b = StringBuilder("b").toString()
        val c = WeakCollection<String?>()
        c.add(a)
        c.add(b)
        // Duplicates are kept, so a is stored twice.
        c.add(a)
        assertEquals(3, c.size)
        assertEquals(listOf("a", "b", "a"), c.toList())
        // remove drops only the first match, leaving the later a in place.
        assertTrue(c.remove(a))
        assertEquals(listOf("b", "a"), c.toList())
        assertFalse(c.remove("zz"))
        assertFalse(c.contains(null))
        // Null is never found or removed, even though the type allows it.
        assertFalse(c.remove(null))
        c.clear()
        assertEquals(0, c.size)
    }

    @Test
    fun iteratorSkipsClearedReferences() {
        val cleared = WeakReference("gone").apply { clear() }
        val refs = mutableListOf(cleared, WeakReference("x"), cleared, WeakReference("y"), cleared)
        val seen = mutableListOf<String>()
        val it = WeakCollection.WeakIterator(refs.iterator())
        while (it.hasNext()) seen.add(it.next())
        assertEquals(listOf("x", "y"), seen)

        val direct = WeakCollection.WeakIterator(mutableListOf(cleared, WeakReference("z")).iterator())
        // next works without a prior hasNext call and skips the leading cleared reference.
        assertEquals("z", direct.next())
    }

    @Test(expected = NoSuchElementException::class)
    fun nextPastTheEndThrows() {
        val cleared = WeakReference("gone").apply { clear() }
        // With only cleared references left, next throws NoSuchElementException.
        WeakCollection.WeakIterator(mutableListOf(cleared).iterator()).next()
    }
}
