// Stand-in for Kawa's 1.x API, written from this app's callers: kawa.standard.require.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
  /** The module's registered instance, else the one its class holds in $instance. */
  public static Object find(String className) throws Exception {
    Object module = ModuleInfo.find(className);
    return module != null ? module : Class.forName(className).getField("$instance").get(null);
  }
}
