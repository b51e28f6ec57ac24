package gnu.mapping;

import gnu.lists.Consumer;

// Stands in for Kawa's Values: the result of a procedure that returns nothing.
public class Values {
  public static final Values empty = new Values();

  private Values() {
  }

  /**
   * A Values object is written whole here, where Kawa writes each of its values in turn.
   */
  public static void writeValues(Object value, Consumer out) {
    out.writeObject(value);
  }
}
