/*
 * Declares no methods; PendingAlert keeps one, possibly null, beside each queued message.
 */
package com.google.android.maps.driveabout.alert;

public interface AlertCallback {
}
