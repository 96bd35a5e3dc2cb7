/*
 * Configures the alert trigger for the home event. The constructor takes the home-alert switch
 * from the current remote config and fixes the alert type code, while both checks return true
 * unconditionally.
 */
package dl.alert;

import com.re.co.config.RemoteConfig;

import dl.alerttrigger.BaseAlertTrigger;
import dl.remoteconfig.RemoteConfigManager;

public final class HomeAlertTrigger extends BaseAlertTrigger {
    public HomeAlertTrigger() {
        RemoteConfig config = RemoteConfigManager.INSTANCE.getConfig();
        long interval = config.getHomeAlert().interval;
        int maxNum = config.getHomeAlert().maxNum;
        this.alertSwitch = config.getHomeAlert().homeSw;
        this.alertType = 130001;
    }

    @Override
    protected boolean isAllowed() {
        return true;
    }

    @Override
    protected boolean isReady() {
        return true;
    }
}
