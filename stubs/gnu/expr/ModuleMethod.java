package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

import java.util.HashMap;
import java.util.Map;

// Stands in for Kawa's ModuleMethod: a procedure that its module runs by selector number.
public class ModuleMethod extends Procedure {
  public final int selector;

  private final ModuleBody module;

  private final Object name;

  private final Map<String, Object> properties = new HashMap<>();

  /**
   * numArgs (max << 12 | min) is not kept: the module's match methods check every call.
   */
  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  /**
   * Properties are stored, but nothing here reads them; Kawa's Procedure gives them back through
   * getProperty.
   */
  public void setProperty(String key, Object value) {
    properties.put(key, value);
  }

  @Override
  public Object apply0() throws Throwable {
    check(module.match0(this, CallContext.getInstance()));
    return module.apply0(this);
  }

  @Override
  public Object apply1(Object arg1) throws Throwable {
    check(module.match1(this, arg1, CallContext.getInstance()), arg1);
    return module.apply1(this, arg1);
  }

  @Override
  public Object apply2(Object arg1, Object arg2) throws Throwable {
    check(module.match2(this, arg1, arg2, CallContext.getInstance()), arg1, arg2);
    return module.apply2(this, arg1, arg2);
  }

  @Override
  public Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable {
    check(module.match3(this, arg1, arg2, arg3, CallContext.getInstance()), arg1, arg2, arg3);
    return module.apply3(this, arg1, arg2, arg3);
  }

  @Override
  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    check(module.match4(this, arg1, arg2, arg3, arg4, CallContext.getInstance()), arg1, arg2, arg3, arg4);
    return module.apply4(this, arg1, arg2, arg3, arg4);
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    switch (args.length) {
      case 0:
        return apply0();
      case 1:
        return apply1(args[0]);
      case 2:
        return apply2(args[0], args[1]);
      case 3:
        return apply3(args[0], args[1], args[2]);
      case 4:
        return apply4(args[0], args[1], args[2], args[3]);
      default:
        check(module.matchN(this, args, CallContext.getInstance()), args);
        return module.applyN(this, args);
    }
  }

  /**
   * 0 lets the call go on; 0xfff40000 | k rejects argument k's type; any other code rejects the
   * number of arguments.
   */
  private void check(int code, Object... args) {
    if (code == 0) {
      return;
    }
    if ((code & 0xffff0000) == 0xfff40000) {
      int argNo = code & 0xffff;
      throw new WrongType(null, String.valueOf(name), argNo, args[argNo - 1]);
    }
    throw wrongArguments();
  }

  /**
   * The wrong number of arguments is reported as an IllegalArgumentException here, where Kawa
   * throws its WrongArguments.
   */
  RuntimeException wrongArguments() {
    return new IllegalArgumentException("Wrong number of arguments to " + name);
  }
}
