package gnu.lists;

// Stands in for Kawa's VoidConsumer: output that is dropped.
public class VoidConsumer implements Consumer {
  public static final VoidConsumer instance = new VoidConsumer();

  @Override
  public void writeObject(Object value) {
  }
}
