/*
 * The test expects NotiOrgPrefs to keep its last date and start count in the default store under
 * the keys noti_org_last_date and noti_org_start_times, so a freshly built default store reads
 * both back.
 */
package app.settings.noti;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.prefs.KeyValueStore;
import app.prefs.MmkvDefaultStore;

@RunWith(RobolectricTestRunner.class)
public class NotiOrgPrefsTest {

    @Test
    public void lastDateAndStartCountAreReadBackByAFreshDefaultStore() {
        // Before any write the last date falls back to the epoch date string.
        assertEquals("1970-01-01", NotiOrgPrefs.INSTANCE.getLastDate());
        NotiOrgPrefs.INSTANCE.setLastDate("2024-05-01");
        NotiOrgPrefs.INSTANCE.incrementStartTimes();
        NotiOrgPrefs.INSTANCE.incrementStartTimes();

        KeyValueStore fresh = new MmkvDefaultStore("");
        assertEquals("2024-05-01", fresh.getString("noti_org_last_date", null));
        // Two increments from a clean test environment give 2, so the count starts at zero.
        assertEquals(2, fresh.getIntOrZero("noti_org_start_times"));
    }
}
