package dl.filesource;

/**
 * Where a list of files comes from: the home screen's recent card, the recent page, or the phone
 * storage.
 */
public enum FileSourceType {
    MAIN_RECENT, RECENT_PAGE, PHONE_STORAGE
}
