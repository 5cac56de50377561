// Stand-in for Kawa's 1.x API, written from this app's callers: gnu.kawa.functions.Format.
package gnu.kawa.functions;

public class Format {
  /**
   * Formats args[1..] by the format args[0]: ~A prints the next value, any other character stands
   * for itself. The column, where the output would start, changes nothing here.
   */
  public static String formatToString(int column, Object... args) {
    String format = args[0].toString();
    StringBuilder out = new StringBuilder();
    int next = 1;
    for (int i = 0; i < format.length(); i++) {
      // Other directives such as ~S or ~% are copied as text here, unlike Kawa.
      if (format.charAt(i) == '~' && i + 1 < format.length() && Character.toUpperCase(format.charAt(i + 1)) == 'A') {
        out.append(args[next++]);
        i++;
      } else {
        out.append(format.charAt(i));
      }
    }
    return out.toString();
  }
}
