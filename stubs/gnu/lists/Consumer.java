package gnu.lists;

// Stands in for Kawa's Consumer: where a procedure writes its output.
public interface Consumer {
  void writeObject(Object value);
}
