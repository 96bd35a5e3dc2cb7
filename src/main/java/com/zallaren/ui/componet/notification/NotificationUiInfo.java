package com.zallaren.ui.componet.notification;

import java.io.Serializable;

/**
 * What a notification showed, handed on with a jump so the opened screen can follow it up.
 */
public class NotificationUiInfo implements Serializable {
}
