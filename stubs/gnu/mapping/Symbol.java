// Stand-in for Kawa's 1.x API, written from this app's callers: gnu.mapping.Symbol.
package gnu.mapping;

/** A name; a symbol prints as its name. */
public abstract class Symbol {
  /**
   * Kawa's symbols also carry a namespace.
   */
  final String name;

  Symbol(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
