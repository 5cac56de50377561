// Stand-in for the component runtime, written from this app's callers: RetValManager hands results
// to the live-development client, which this app does not have; here it logs them.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static void sendError(String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
