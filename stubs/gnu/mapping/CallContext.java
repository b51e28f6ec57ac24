package gnu.mapping;

import gnu.lists.Consumer;

// Stands in for Kawa's CallContext: one a thread, holding a call's arguments and its output.
public class CallContext {
  private static final ThreadLocal<CallContext> CONTEXTS = ThreadLocal.withInitial(CallContext::new);

  public Consumer consumer;

  public Object value1;

  public Object value2;

  public Object value3;

  public Object value4;

  public Procedure proc;

  public int pc;

  public static CallContext getInstance() {
    return CONTEXTS.get();
  }
}
