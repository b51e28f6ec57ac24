package gnu.lists;

import java.util.ArrayList;
import java.util.List;

// Stands in for Kawa's LList: a Scheme list, the empty list or a chain of pairs.
public class LList {
  public static final LList Empty = new LList();

  LList() {
  }

  public static LList list1(Object first) {
    return Pair.make(first, Empty);
  }

  public static LList list2(Object first, Object second) {
    return Pair.make(first, list1(second));
  }

  public static LList list4(Object first, Object second, Object third, Object fourth) {
    return Pair.make(first, Pair.make(second, list2(third, fourth)));
  }

  public static LList makeList(Object[] values, int offset) {
    LList list = Empty;
    for (int i = values.length - 1; i >= offset; i--) {
      list = Pair.make(values[i], list);
    }
    return list;
  }

  /**
   * Reverses the list by turning its pairs around, and returns the new first pair.
   */
  public static LList reverseInPlace(Object list) {
    LList reversed = Empty;
    while (list instanceof Pair) {
      Pair pair = (Pair) list;
      list = pair.cdr;
      pair.cdr = reversed;
      reversed = pair;
    }
    return reversed;
  }

  public Object[] toArray() {
    List<Object> values = new ArrayList<>();
    for (Object rest = this; rest instanceof Pair; rest = ((Pair) rest).cdr) {
      values.add(((Pair) rest).car);
    }
    return values.toArray();
  }
}
