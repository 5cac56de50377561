// Stand-in for Kawa's 1.x API, written from this app's callers: gnu.mapping.Values.
package gnu.mapping;

import gnu.lists.Consumer;

/** Multiple values; the screens only use the empty one, the result of a call that gives none. */
public class Values {
  public static final Values empty = new Values();

  private Values() {
  }

  /** Writes a result to the consumer: a Values writes its values, here none. */
  public static void writeValues(Object value, Consumer out) {
    if (!(value instanceof Values)) {
      out.writeObject(value);
    }
  }
}
