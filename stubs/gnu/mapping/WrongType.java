// Stand-in for Kawa's 1.x API, written from this app's callers: gnu.mapping.WrongType.
package gnu.mapping;

/** An argument of the wrong type: which procedure, which argument (counted from 1), and its value. */
public class WrongType extends IllegalArgumentException {
  public WrongType(ClassCastException cause, String procedure, int argument, Object value) {
    super("Argument #" + argument + " (" + value + ") to '" + procedure + "' has the wrong type", cause);
  }
}
