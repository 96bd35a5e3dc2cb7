/*
 * Static wrappers that log WeChat-cleaning analytics through EventLogger, each passing a fixed
 * event name and, where needed, "key=value" parameter strings. The card show and click wrappers
 * funnel into reportCardShow and reportCardClick with a fixed card label. The done-page and
 * done-animation events carry no parameters.
 */
package dl.wechat;

import dl.base.EventLogger;

public class WeChatStatsReporter {
    /**
     * Logs the same event as reportVideoList, told apart only by the card label.
     */
    public static void reportPictureList(String count, String container) {
        reportListClick("Pictures", count, container);
    }

    public static void reportCardShow(String card) {
        EventLogger.logEvent("WeChat_list_show", "card=" + card);
    }

    /**
     * The count arrives as a string and is logged under the same count key that list clicks use.
     */
    public static void reportPicturesDeleteClick(String num) {
        EventLogger.logEvent("WeChat_Pictures_delete_click", "count=" + num);
    }

    public static void reportVideosDeleteClick(String num) {
        EventLogger.logEvent("WeChat_Videos_delete_click", "count=" + num);
    }

    public static void reportDonePageJunk() {
        EventLogger.logEvent("DonePage__WeChat_Junk_Files_Show");
    }

    public static void reportDonePageVoice() {
        EventLogger.logEvent("DonePage__WeChat_Voice_Show");
    }

    public static void reportMainPageShow() {
        EventLogger.logEvent("WeChat_clean_main_page_show");
    }

    public static void reportPicturesShow() {
        reportCardShow("Pictures");
    }

    public static void reportMiniProgramShow() {
        reportCardShow("Mini_Program");
    }

    public static void reportMiniProgramClick() {
        reportCardClick("Mini_Program");
    }

    public static void reportJunkShow() {
        reportCardShow("Junk_Files");
    }

    public static void reportJunkClick() {
        reportCardClick("Junk_Files");
    }

    public static void reportVideosShow() {
        reportCardShow("Videos");
    }

    public static void reportVoiceShow() {
        reportCardShow("Voice");
    }

    public static void reportVoiceClick() {
        reportCardClick("Voice");
    }

    /**
     * Shares its event name with reportListClick; a card click carries only the card parameter,
     * while a list click adds count and container.
     */
    public static void reportCardClick(String card) {
        EventLogger.logEvent("WeChat_list_click", "card=" + card);
    }

    public static void reportVideoList(String count, String container) {
        reportListClick("Videos", count, container);
    }

    public static void reportDoneAnimVoice() {
        EventLogger.logEvent("DoneAnimation_WeChat_Voice_Show");
    }

    public static void reportDonePageMiniProgram() {
        EventLogger.logEvent("DonePage__WeChat_Mini_Program_Show");
    }

    /**
     * For example, reportListClick("Videos", "3", "chat") logs WeChat_list_click with card=Videos,
     * count=3 and container=chat.
     */
    public static void reportListClick(String card, String count, String container) {
        EventLogger.logEvent("WeChat_list_click", "card=" + card, "count=" + count, "container=" + container);
    }

    public static void reportDoneAnimJunk() {
        EventLogger.logEvent("DoneAnimation_WeChat_Junk_Files_Show");
    }

    public static void reportDoneAnimMiniProgram() {
        EventLogger.logEvent("DoneAnimation_WeChat_Mini_Program_Show");
    }
}
