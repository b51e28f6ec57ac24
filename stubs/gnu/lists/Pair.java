package gnu.lists;

// Stands in for Kawa's Pair: a list cell, its first element and the rest.
public class Pair extends LList {
  /**
   * car cannot be changed here, unlike in Kawa's Pair, which has setCar.
   */
  final Object car;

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
