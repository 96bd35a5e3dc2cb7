/*
 * Singleton enum that keeps a last-date string and a start counter for the notification feature,
 * each under its own fixed key in the flag store.
 */
package app.settings.noti;

import dl.prefs.FlagStore;

public enum NotiOrgPrefs {
    INSTANCE;

    private static final String NOTI_ORG_LAST_DATE = "noti_org_last_date";
    private static final String NOTI_ORG_START_TIMES = "noti_org_start_times";

    private static final String DRAWER_NOTI_ORG_HAS_CLICKED = "drawer_noti_org_has_clicked";
    private static final String NOTI_ORG_DONE_PAGE_FIRST_SHOW = "noti_org_done_page_first_show";

    private static final String TOOL_BAR_SETTING_HAS_CLICKED = "tool_bar_setting_has_clicked";
    private static final String COIN_USER_MAIN_PAGE_FIRST_SHOW = "coin_user_main_page_first_show";

    public void setLastDate(String date) {
        FlagStore.putString(NOTI_ORG_LAST_DATE, date);
    }

    /**
     * Falls back to the epoch date when nothing is stored, so callers always get a non-null date
     * string.
     */
    public String getLastDate() {
        String last = FlagStore.getString(NOTI_ORG_LAST_DATE);
        return last != null ? last : "1970-01-01";
    }

    public int getStartTimes() {
        return FlagStore.getInt(NOTI_ORG_START_TIMES);
    }

    /**
     * Reads the current count and writes it back plus one; for example, a stored 2 becomes 3.
     */
    public void incrementStartTimes() {
        FlagStore.putInt(NOTI_ORG_START_TIMES, getStartTimes() + 1);
    }
}
