package dl.log;

/**
 * Runs when AppProxy is initialised: it records the start in the log.
 */
public final class InitHook {

    public static void run() {
        ErrorLogger.log("kitt", "AppProxy init");
    }

    private InitHook() {
    }
}
