/*
 * Stand-in for the Umeng feedback SDK's NotificationType (outside code, not served): how a new
 * reply is announced.
 */
package com.feedback;

public enum NotificationType {
	NotificationBar
}
