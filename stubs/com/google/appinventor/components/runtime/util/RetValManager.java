package com.google.appinventor.components.runtime.util;

import android.util.Log;

// Stands in for App Inventor's RetValManager: there is no live-development client to send to, so
// errors go to Android's log.
public class RetValManager {
  public static void sendError(String error) {
    Log.e("RetValManager", error);
  }
}
