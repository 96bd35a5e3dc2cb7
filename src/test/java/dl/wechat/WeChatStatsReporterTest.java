/*
 * Checks that a video-list report reaches the analytics log under its event name, with its
 * parameters as comma-joined key=value pairs.
 */
package dl.wechat;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WeChatStatsReporterTest {

    @Test
    public void reportReachesAnalyticsWithNameAndParameters() {
        WeChatStatsReporter.reportVideoList("3", "album");

        List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag("UmengStats");
        // Reads the last entry, because earlier events may already be in the log.
        assertEquals("WeChat_list_click card=Videos,count=3,container=album", events.get(events.size() - 1).msg);
    }
}
