package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

// Stands in for Kawa's ModuleBody: a compiled module that runs its procedures by selector number.
public abstract class ModuleBody {
  public Object apply0(ModuleMethod method) throws Throwable {
    return applyN(method, new Object[] {});
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    return applyN(method, new Object[] {arg1});
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    return applyN(method, new Object[] {arg1, arg2});
  }

  public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable {
    return applyN(method, new Object[] {arg1, arg2, arg3});
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    return applyN(method, new Object[] {arg1, arg2, arg3, arg4});
  }

  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    throw method.wrongArguments();
  }

  public int match0(ModuleMethod method, CallContext context) {
    return matchN(method, new Object[] {}, context);
  }

  public int match1(ModuleMethod method, Object arg1, CallContext context) {
    return matchN(method, new Object[] {arg1}, context);
  }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) {
    return matchN(method, new Object[] {arg1, arg2}, context);
  }

  public int match3(ModuleMethod method, Object arg1, Object arg2, Object arg3, CallContext context) {
    return matchN(method, new Object[] {arg1, arg2, arg3}, context);
  }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
    return matchN(method, new Object[] {arg1, arg2, arg3, arg4}, context);
  }

  /**
   * No selector of this module takes these arguments: any non-zero code that is not a WrongType
   * code means a wrong number of arguments.
   */
  public int matchN(ModuleMethod method, Object[] args, CallContext context) {
    return -1;
  }

  public void run(CallContext context) throws Throwable {
  }

  /**
   * Each call runs the body again and its output goes to whatever consumer is current; Kawa's
   * run() runs a module only once and sends its output to VoidConsumer.instance.
   */
  public void run() {
    CallContext context = CallContext.getInstance();
    Throwable thrown = null;
    try {
      run(context);
    } catch (Throwable throwable) {
      thrown = throwable;
    }
    runCleanup(context, thrown, context.consumer);
  }

  /**
   * Puts the saved consumer back, then rethrows what the body threw, if anything, unchanged.
   */
  public static void runCleanup(CallContext context, Throwable thrown, Consumer saved) {
    context.consumer = saved;
    if (thrown != null) {
      ModuleBody.<RuntimeException>rethrow(thrown);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void rethrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
