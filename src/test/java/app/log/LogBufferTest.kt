package app.log

import org.junit.Assert.assertEquals
import org.junit.Test

class LogBufferTest {

    @Test
    fun anEntryWithOnlyBlankValuesIsLeftOutOfTheBatch() {
        val buffer = LogBuffer()
        buffer.addEntry(hashMapOf("note" to ""))
        buffer.addEntry(hashMapOf("action" to "open"))
        assertEquals("action=open|#|", buffer.serialize())
    }
}
