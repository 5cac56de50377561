// Stand-in for Kawa's 1.x API, written from this app's callers: gnu.lists.VoidConsumer.
package gnu.lists;

/** A consumer that drops what it is given. */
public class VoidConsumer implements Consumer {
  public static final VoidConsumer instance = new VoidConsumer();

  @Override
  public void writeObject(Object value) {
  }
}
