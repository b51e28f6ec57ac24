package gnu.mapping;

// Stands in for Kawa's Symbol: a name that compares by identity.
public abstract class Symbol {
  private final String name;

  protected Symbol(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  @Override
  public String toString() {
    return name;
  }
}
