/*
 * Exercises JsonUtil's Gson-based helpers: writing objects with null fields kept, parsing into a
 * class or a TypeToken type, turning a JSON array into strings, and reading maps with the shared
 * gson instance. Bad input is expected to give null, or an empty list from parseStringArray,
 * rather than an exception.
 */
package app.json

import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsonUtilTest {

    /**
     * Every parameter has a default, so Kotlin also generates a no-argument constructor for this
     * class.
     */
    class Item(var name: String? = null, var count: Int = 0)

    @Test
    fun roundTripsAnObjectKeepingNullFields() {
        val json = JsonUtil.toJson2(Item(null, 2))
        /**
         * The null name is written as "name":null instead of being dropped, and the fields appear
         * in declaration order.
         */
        assertEquals("{\"name\":null,\"count\":2}", json)
        val back = JsonUtil.fromJsonClass(Item::class.java, "{\"name\":\"n\",\"count\":5}") as Item
        assertEquals("n", back.name)
        assertEquals(5, back.count)
        val list = JsonUtil.fromJsonType("[1,2]", object : TypeToken<List<Int>>() {})
        assertEquals(listOf(1, 2), list)
    }

    @Test
    fun malformedInputGivesNullOrAnEmptyList() {
        // "many" cannot be read as an Int, so the parse fails and null comes back; "[1," is cut
        // off and fails the same way.
        assertNull(JsonUtil.fromJsonClass(Item::class.java, "{\"count\":\"many\"}"))
        assertNull(JsonUtil.fromJsonType("[1,", object : TypeToken<List<Int>>() {}))
        assertTrue(JsonUtil.parseStringArray("not json").isEmpty())
    }

    @Test
    fun stringArrayTurnsEveryElementIntoText() {
        // Non-string elements become their JSON text: the number 2 becomes "2", and the object
        // becomes its compact form.
        assertEquals(listOf("a", "2", "{\"k\":1}"), JsonUtil.parseStringArray("[\"a\",2,{\"k\":1}]"))
    }

    @Test
    fun mapTypesKeepRawElementsInKeyOrder() {
        // A raw Map holds its values as Gson JsonElements rather than Java numbers or strings. It
        // keeps document order, with "z" before "a".
        val map = JsonUtil.gson.fromJson("{\"z\":1,\"a\":\"x\"}", Map::class.java)
        assertEquals(listOf("z", "a"), map.keys.toList())
        assertEquals(JsonPrimitive(1), map["z"])
        assertEquals(JsonPrimitive("x"), map["a"])
    }
}
