// Stand-in for Kawa's 1.x API, written from this app's callers: gnu.expr.Language.
package gnu.expr;

/** A language that code is run in; the screens make Scheme the default before they run. */
public class Language {
  private static Language defaults;

  public static void setDefaults(Language language) {
    defaults = language;
  }
}
