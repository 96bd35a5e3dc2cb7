package dl.scene;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;

import com.phone.space.reduce.clear.R;

import dl.base.AppGlobals;

/**
 * Which scenes (notices and jobs) are on, read once from the settings file that ships with the
 * app (res/raw/switches.json). A switch missing from the file is off.
 */
public final class SceneSwitches {
    /**
     * Null until the first isOn, then kept for the life of the process. Edits to the file take
     * effect only in a new process.
     */
    private static JSONObject switches;

    /**
     * Synchronized so the file is parsed once, even when the first calls come from several
     * threads.
     */
    public static synchronized boolean isOn(String name) {
        if (switches == null) {
            // AppGlobals.context must be set before the first call.
            try (InputStream in = AppGlobals.context.getResources().openRawResource(R.raw.switches)) {
                // The "\\A" delimiter reads the whole stream as one token. An empty file makes
                // next() throw, which ends up as the IllegalStateException below.
                switches = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            } catch (Exception e) {
                // switches stays null after a failure, so every later call reads the file again
                // and throws again.
                throw new IllegalStateException("res/raw/switches.json cannot be read", e);
            }
        }
        // Only a boolean or the string "true" turns a switch on. A number or any other value reads
        // as off.
        return switches.optBoolean(name, false);
    }

    /**
     * Each getter reads one fixed key, which must match the JSON name exactly, case included.
     */
    public static boolean isPicCompressEnabled() {
        return isOn("picCompress");
    }

    public static boolean isChargeReportEnabled() {
        return isOn("chargeReport");
    }

    public static boolean isLowBatteryEnabled() {
        return isOn("lowBattery");
    }

    public static boolean isChargeHighEnabled() {
        return isOn("chargeHigh");
    }

    public static boolean isAutoJunkScanEnabled() {
        return isOn("autoJunkScan");
    }

    public static boolean isPowerPromptEnabled() {
        return isOn("powerPrompt");
    }

    public static boolean isPowerNoticeEnabled() {
        return isOn("powerNotice");
    }

    private SceneSwitches() {
    }
}
