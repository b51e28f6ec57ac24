package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

// Stands in for Kawa's SimpleSymbol: a symbol interned by its name.
public class SimpleSymbol extends Symbol {
  private static final ConcurrentHashMap<String, SimpleSymbol> INTERNED = new ConcurrentHashMap<>();

  public SimpleSymbol(String name) {
    super(name);
  }

  /**
   * The one interned symbol of this name: this one, if it is the first.
   */
  public Object readResolve() {
    SimpleSymbol interned = INTERNED.putIfAbsent(getName(), this);
    return interned == null ? this : interned;
  }
}
