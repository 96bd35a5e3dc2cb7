/*
 * Starts the Tencent X5 web engine for the application held by AppProxy. When view initialisation
 * reports back, it records under a flag key whether it succeeded; core-init completion is ignored.
 */
package app.settings.noti;

import com.rallebex.lib.app_proxy.app.AppProxy;
import com.tencent.smtt.sdk.QbSdk;

import dl.storage.FlagStore;

public class X5Initializer {

    public static void init() {
        QbSdk.initX5Environment(AppProxy.getApplication(), new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean init) {
                // Stores whether the engine's views initialised.
                FlagStore.put("mmkv_tx_x5_init_success", init);
            }
        });
    }
}
