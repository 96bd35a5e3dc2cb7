package com.re.co.config;

import org.json.JSONObject;

/**
 * The app's remote config: its common section (the broadcast actions that tell the screen went
 * on or off: prefix sybActionH followed by sybActionCON or sybActionCOFF) and the picture
 * compression section.
 */
public class RemoteConfig {
    private final Common common = new Common();
    private final PicCompress picCompress = new PicCompress();

    public static RemoteConfig fromJson(JSONObject json) {
        RemoteConfig config = new RemoteConfig();
        JSONObject common = json.optJSONObject("common");
        if (common != null) {
            config.common.sybActionH = common.optString("sybActionH", null);
            config.common.sybActionCON = common.optString("sybActionCON", null);
            config.common.sybActionCOFF = common.optString("sybActionCOFF", null);
        }
        JSONObject picCompress = json.optJSONObject("picCompress");
        if (picCompress != null) {
            config.picCompress.picLimit = picCompress.optLong("picLimit");
        }
        return config;
    }

    public Common getCommon() {
        return common;
    }

    public PicCompress getPicCompress() {
        return picCompress;
    }

    public static class Common {
        public String sybActionH;
        public String sybActionCON;
        public String sybActionCOFF;
    }

    public static class PicCompress {
        /** The smallest picture, in bytes, that is worth compressing. */
        public long picLimit;
    }
}
