// Stand-in for Kawa's 1.x API, written from this app's callers: gnu.lists.Pair.
package gnu.lists;

/** A cons cell. */
public class Pair extends LList {
  /**
   * Final here; Kawa's Pair has setCar.
   */
  private final Object car;
  Object cdr;

  Pair(Object car, Object cdr) {
    this.car = car;
    this.cdr = cdr;
  }

  public static Pair make(Object car, Object cdr) {
    return new Pair(car, cdr);
  }

  public Object getCar() {
    return car;
  }

  public Object getCdr() {
    return cdr;
  }
}
