/*
 * The tests expect FlagStore and Prefs.of to persist through the store classes: a default store
 * built with an empty name reads FlagStore's string and long back, and named stores keep keys
 * apart from each other and from FlagStore.
 */
package app.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dl.prefs.FlagStore;

@RunWith(RobolectricTestRunner.class)
public class PrefsTest {

    @Test
    public void flagStoreValueIsReadBackByAFreshDefaultStoreOnly() {
        FlagStore.putString("user_name", "ann");
        FlagStore.putLong("chargeStartTime", 42L);

        // A new instance is built so the values are read through an object other than the one
        // FlagStore wrote with.
        KeyValueStore fresh = new MmkvDefaultStore("");
        assertEquals("ann", fresh.getString("user_name", null));
        assertEquals(42L, fresh.getLongOrZero("chargeStartTime"));
        // A key written to the default store must not show up in a named store.
        assertFalse(Prefs.of("other").contains("user_name"));
    }

    @Test
    public void namedStoresKeepTheirValuesApart() {
        Prefs.of("first").setInt("count", 7);

        assertEquals(7, new MmkvNamedStore("first").getIntOrZero("count"));
        // -1 is the caller's default, returned because "count" was only set in "first".
        assertEquals(-1, new MmkvNamedStore("second").getInt("count", -1));
        assertNull(FlagStore.getString("count"));
    }
}
