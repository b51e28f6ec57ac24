package gnu.expr;

// Stands in for Kawa's Language: the language that code runs in by default.
public class Language {
  private static Language defaults;

  public static void setDefaults(Language language) {
    defaults = language;
  }
}
