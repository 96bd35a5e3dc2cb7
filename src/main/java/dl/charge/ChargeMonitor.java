package dl.charge;

/**
 * Follows the charger: onChargeStart marks the battery as charging since now.
 */
public final class ChargeMonitor {
    private static final ChargeMonitor INSTANCE = new ChargeMonitor();
    private volatile long chargeStartTime;

    public static ChargeMonitor getInstance() {
        return INSTANCE;
    }

    public void onChargeStart() {
        chargeStartTime = System.currentTimeMillis();
    }
}
