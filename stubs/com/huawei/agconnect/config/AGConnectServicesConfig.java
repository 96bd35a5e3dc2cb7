// Stand-in for AppGallery Connect's services config: overlayWith reads the given stream (the
// app's agconnect-services.json, when it ships one) and keeps its text.
package com.huawei.agconnect.config;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AGConnectServicesConfig {
    private final Context context;
    private String overlay;

    private AGConnectServicesConfig(Context context) {
        this.context = context;
    }

    public static AGConnectServicesConfig fromContext(Context context) {
        return new AGConnectServicesConfig(context);
    }

    public void overlayWith(LazyInputStream input) {
        InputStream in = input.get(context);
        if (in == null) return;
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = stream.read(buffer)) > 0; ) out.write(buffer, 0, n);
            overlay = out.toString("UTF-8");
        } catch (IOException e) {
            overlay = null;
        }
    }
}
