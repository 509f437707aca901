/*
 * Checks NullableFragmentArgument, which reads and writes a fragment property through the
 * fragment's arguments Bundle. The default key is the fragment's class name and the property name
 * joined by an underscore. An unset key reads as null, even for a primitive int. A given key is
 * used as it is and is kept even when the stored value is null.
 */
package app.fragmentargs

import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NullableFragmentArgumentTest {

    class Profile : Fragment() {
        var name: String? = null
        var age: Int = 0
    }

    @Test
    fun storesArgumentsUnderClassAndPropertyName() {
        val fragment = Profile()
        val name = NullableFragmentArgument(String::class.java, null)
        val age = NullableFragmentArgument(Int::class.javaPrimitiveType!!, null)
        assertNull(name.get(fragment, Profile::name))
        name.put(fragment, Profile::name, "ann")
        age.put(fragment, Profile::age, 41)
        assertEquals("ann", fragment.requireArguments().getString("Profile_name"))
        assertEquals("ann", name.get(fragment, Profile::name))
        assertEquals(41, age.get(fragment, Profile::age))
    }

    @Test
    fun missingKeyReadsAsNullNotZero() {
        val fragment = Profile()
        NullableFragmentArgument(String::class.java, null).put(fragment, Profile::name, "x")
        // Age was never put, so the read is null rather than the Bundle's int default of zero.
        assertNull(NullableFragmentArgument(Int::class.javaPrimitiveType!!, null).get(fragment, Profile::age))
    }

    @Test
    fun keyOverrideAndNullValueKeepTheKey() {
        val fragment = Profile()
        val arg = NullableFragmentArgument(String::class.java, "custom")
        arg.put(fragment, Profile::name, null)
        assertTrue(fragment.requireArguments().containsKey("custom"))
        assertNull(arg.get(fragment, Profile::name))
    }
}
