package dl.battery;

/**
 * A battery reading: level in percent and BatteryManager's status.
 */
public class BatteryInfo {
    public int level;
    public int status;
}
