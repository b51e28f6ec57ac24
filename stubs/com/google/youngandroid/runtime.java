package com.google.youngandroid;

import android.app.Activity;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

// Stands in for the YAIL runtime, the Scheme library that a screen's blocks call.
public class runtime extends ModuleBody {
  public static final runtime $instance = new runtime();

  /**
   * On when the blocks come from a live-development session, which changes a running form.
   */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;

  public static Object $Stthis$Mnform$St;

  public static final Procedure close$Mnscreen = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      ((Activity) $Stthis$Mnform$St).finish();
      return Values.empty;
    }
  };

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  /**
   * Ends a screen's body: the property thunks that $define runs next work on the active form.
   */
  public static void initRuntime() {
    setThisForm();
  }

  public static Object setAndCoerceProperty$Ex(Object component, Symbol property, Object value,
      Symbol type) throws Throwable {
    return ((Procedure) GetNamedPart.getNamedPart.apply2(lookupComponent(component), property))
        .applyN(new Object[] {coerce(value, type)});
  }

  public static Object callComponentMethod(Object component, Symbol method, LList args,
      LList types) throws Throwable {
    return ((Procedure) GetNamedPart.getNamedPart.apply2(lookupComponent(component), method))
        .applyN(coerceAll(args, types));
  }

  public static Object callYailPrimitive(Procedure primitive, LList args, LList types, String name)
      throws Throwable {
    return primitive.applyN(coerceAll(args, types));
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    formProcedure("add$Mnto$Mnform$Mnenvironment").apply2(name, value);
  }

  /**
   * Creates a component in the running form at once, where the queued path leaves it to $define.
   */
  public static Object addComponentWithinRepl(Object container, Object type, Symbol name,
      Object initThunk) throws Throwable {
    Object component = Invoke.make.apply2(type, lookupComponent(container));
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
    addToCurrentFormEnvironment(name, component);
    if (initThunk != Boolean.FALSE) {
      ((Procedure) initThunk).apply0();
    }
    return Values.empty;
  }

  /**
   * A symbol names a component of the current form, or the form itself; anything else is the
   * component.
   */
  private static Object lookupComponent(Object component) throws Throwable {
    if (!(component instanceof Symbol)) {
      return component;
    }
    if (component == SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnname$Mnsymbol")) {
      return $Stthis$Mnform$St;
    }
    Object found = formProcedure("lookup$Mnin$Mnform$Mnenvironment").apply1(component);
    if (found == Boolean.FALSE) {
      throw new YailRuntimeError("No component named " + component, "Unknown Component");
    }
    return found;
  }

  private static Procedure formProcedure(String field) throws Throwable {
    return (Procedure) SlotGet.field.apply2($Stthis$Mnform$St, field);
  }

  private static Object[] coerceAll(LList args, LList types) {
    Object[] values = args.toArray();
    Object type = types;
    for (int i = 0; i < values.length; i++) {
      values[i] = coerce(values[i], ((Pair) type).getCar());
      type = ((Pair) type).getCdr();
    }
    return values;
  }

  private static Object coerce(Object value, Object type) {
    // YAIL's coercions convert where they can, such as a number to text, and accept any value for
    // type any. This stub passes only values already of the named type and throws for everything
    // else, type any included.
    switch (type.toString()) {
      case "text":
        if (value instanceof CharSequence) {
          return value.toString();
        }
        break;
      case "number":
        if (value instanceof Number) {
          return value;
        }
        break;
      case "boolean":
        if (value instanceof Boolean) {
          return value;
        }
        break;
    }
    throw new YailRuntimeError("Cannot coerce " + value + " to " + type, "Coercion Error");
  }
}
