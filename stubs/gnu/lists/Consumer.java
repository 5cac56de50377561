// Stand-in for Kawa's 1.x API, written from this app's callers: gnu.lists.Consumer.
package gnu.lists;

/** Where results are written. */
public interface Consumer {
  void writeObject(Object value);
}
