package gnu.kawa.functions;

// Stands in for Kawa's Format: format strings in which each ~A takes the next argument's text.
public class Format {
  /**
   * Other directives, such as ~S or ~%, stay as literal text, and the column is ignored.
   */
  public static String formatToString(int column, Object... formatAndArgs) {
    String[] parts = formatAndArgs[0].toString().split("~A", -1);
    StringBuilder text = new StringBuilder(parts[0]);
    for (int i = 1; i < parts.length; i++) {
      text.append(formatAndArgs[i]).append(parts[i]);
    }
    return text.toString();
  }
}
