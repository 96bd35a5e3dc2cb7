/*
 * Configures the alert trigger for the back event. The constructor takes the back-alert switch
 * from the current remote config and fixes the alert type code, while both checks return true
 * unconditionally.
 */
package dl.alert;

import com.re.co.config.RemoteConfig;

import dl.alerttrigger.BaseAlertTrigger;
import dl.remoteconfig.RemoteConfigManager;

public final class BackAlertTrigger extends BaseAlertTrigger {
    public BackAlertTrigger() {
        RemoteConfig config = RemoteConfigManager.INSTANCE.getConfig();
        long interval = config.getBackAlert().interval;
        int maxNum = config.getBackAlert().maxNum;
        this.alertSwitch = config.getBackAlert().backSw;
        this.alertType = 130003;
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
