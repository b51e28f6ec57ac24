/*
 * Routes calls on the form's module methods to the owning AFlutter form or to its static property
 * thunks, choosing the target by the method's selector number. Each arity has a match method and
 * an apply method. A match method checks argument types, stores the arguments, the procedure and
 * the argument count in the CallContext, and returns 0 on success. An apply method casts the
 * arguments and makes the real call. Calls that return nothing yield Values.empty, boolean results
 * are boxed as Boolean.TRUE or Boolean.FALSE, and any selector a switch does not list falls
 * through to the ModuleBody superclass.
 */
package com.calsanix.maxj965.Easy_Arrhythmias;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatches the form's module methods by selector to the owning form.
 * Negative match results report a type mismatch at the given argument position.
 */
public class AFlutter$frame extends ModuleBody {
    /**
     * The owning form, which every non-static selector calls into. It must be assigned before any
     * of those selectors run, or the call fails with a NullPointerException. The static property
     * thunks in apply0 do not use it.
     */
    AFlutter $main;

    /**
     * Handles one-argument selectors 1, 3, 5, 10, 11 and 12. Selectors 3 and 5 cast their argument
     * to Symbol first; the other four pass the raw object straight through to the form.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        Object result;
        switch (moduleMethod.selector) {
            case 1:
                $main.androidLogForm(obj);
                // androidLogForm returns nothing, so the call reports Values.empty as its result
                // rather than null.
                result = Values.empty;
                break;
            case 3:
                {
                    Symbol symbol;
                    try {
                        // A failed cast is rethrown as WrongType. It carries the procedure name
                        // and argument position 1, so the error names the procedure and the
                        // argument that was called wrongly.
                        symbol = (Symbol) obj;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                    }
                    // This is the one-argument lookup. Selector 3 also appears in apply2, where a
                    // second argument is passed on to a two-argument overload.
                    result = $main.lookupInFormEnvironment(symbol);
                    break;
                }
            case 5:
                {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) obj;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "is-bound-in-form-environment", 1, obj);
                    }
                    // The Java boolean is mapped to the shared Boolean.TRUE or Boolean.FALSE
                    // instance, so callers receive an object.
                    result = $main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
                    break;
                }
            case 10:
                $main.addToFormDoAfterCreation(obj);
                result = Values.empty;
                break;
            case 11:
                $main.sendError(obj);
                result = Values.empty;
                break;
            case 12:
                $main.processException(obj);
                result = Values.empty;
                break;
            default:
                // Any selector this switch does not list, including the zero-, two- and
                // four-argument ones, is left to ModuleBody.
                result = super.apply1(moduleMethod, obj);
                break;
        }
        return result;
    }

    /**
     * Tests whether a one-argument call can go ahead without running it. On success it returns 0
     * and fills value1, proc and pc. On failure it returns the argument-1 mismatch code and leaves
     * the context untouched.
     */
    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        // The result starts at the argument-1 mismatch code. A Symbol-typed selector whose
        // argument fails instanceof therefore returns that code without another assignment.
        // Matching cases set it to 0, and the default replaces it with the superclass's answer.
        int result = -786431;
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                // pc records the argument count. Here it is 1, matching the arity that apply1
                // handles.
                callContext.pc = 1;
                result = 0;
                break;
            // A null argument fails instanceof Symbol, so lookup with null is rejected here with
            // the mismatch code before apply1 ever casts it.
            case 3:
                if (obj instanceof Symbol) {
                    callContext.value1 = obj;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    result = 0;
                }
                break;
            // This follows the same Symbol check as selector 3, so is-bound-in-form-environment
            // also rejects a non-Symbol or null first argument.
            case 5:
                if (obj instanceof Symbol) {
                    callContext.value1 = obj;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    result = 0;
                }
                break;
            // Selectors 10 and 11 accept any object, including null, and store it unchecked.
            case 10:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                result = 0;
                break;
            case 11:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                result = 0;
                break;
            case 12:
                // Selector 12 matches only a Throwable argument. apply1 passes that argument on to
                // processException without a cast.
                if (obj instanceof Throwable) {
                    callContext.value1 = obj;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    result = 0;
                }
                break;
            default:
                // Unlisted selectors defer to ModuleBody, which decides how to report them.
                result = super.match1(moduleMethod, obj, callContext);
                break;
        }
        return result;
    }

    /**
     * Handles two-argument selectors. Selectors 2, 3 and 6 require a Symbol first argument, while
     * 7, 9 and 14 pass both arguments through uncast.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) throws Throwable {
        Object result;
        switch (moduleMethod.selector) {
            case 2:
                {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) obj;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 1, obj);
                    }
                    // The second argument is stored as given, with no type check, so any value,
                    // null included, can be bound to the symbol.
                    $main.addToFormEnvironment(symbol, obj2);
                    result = Values.empty;
                    break;
                }
            case 3:
                {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) obj;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                    }
                    // This two-argument overload of lookupInFormEnvironment receives obj2
                    // untouched. What it does with that value is up to the form.
                    result = $main.lookupInFormEnvironment(symbol, obj2);
                    break;
                }
            case 6:
                {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) obj;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 1, obj);
                    }
                    $main.addToGlobalVarEnvironment(symbol, obj2);
                    result = Values.empty;
                    break;
                }
            // addToEvents takes both arguments as plain objects, so neither is checked here or in
            // match2.
            case 7:
                $main.addToEvents(obj, obj2);
                result = Values.empty;
                break;
            case 9:
                $main.addToGlobalVars(obj, obj2);
                result = Values.empty;
                break;
            case 14:
                // The handler lookup's return value is passed back as is, with no boxing or
                // wrapping.
                result = $main.lookupHandler(obj, obj2);
                break;
            default:
                result = super.apply2(moduleMethod, obj, obj2);
                break;
        }
        return result;
    }

    /**
     * Unlike match1, the result starts at 0. Only the explicit mismatch branches and the default
     * case change it.
     */
    @Override // gnu.expr.ModuleBody
    public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
        int result = 0;
        switch (moduleMethod.selector) {
            case 2:
                // If the Symbol check fails, the method returns before any context field is
                // written, so a rejected call leaves the CallContext as it was.
                if (!(obj instanceof Symbol)) {
                    result = -786431;
                    break;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                // pc is set to 2 to record that value1 and value2 both hold arguments.
                callContext.pc = 2;
                break;
            case 3:
                if (!(obj instanceof Symbol)) {
                    result = -786431;
                    break;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                break;
            case 6:
                if (!(obj instanceof Symbol)) {
                    result = -786431;
                    break;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                break;
            // Selectors 7, 9 and 14 impose no type on either argument, so they always match.
            case 7:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                break;
            case 9:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                break;
            case 14:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                break;
            default:
                result = super.match2(moduleMethod, obj, obj2, callContext);
                break;
        }
        return result;
    }

    /**
     * Handles four-argument selectors. Selector 8 forwards all four values untouched, while
     * selector 13 casts each argument in order before dispatching the event.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
        Object result;
        switch (moduleMethod.selector) {
            case 8:
                $main.addToComponents(obj, obj2, obj3, obj4);
                result = Values.empty;
                break;
            case 13:
                {
                    Component component;
                    try {
                        // The casts run from the first argument to the fourth, so the first bad
                        // one decides which position the WrongType reports. For example, a
                        // Component followed by a non-String name reports position 2 even if the
                        // later arguments are also wrong.
                        component = (Component) obj;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 1, obj);
                    }
                    String componentName;
                    try {
                        componentName = (String) obj2;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 2, obj2);
                    }
                    String eventName;
                    try {
                        eventName = (String) obj3;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 3, obj3);
                    }
                    Object[] args;
                    try {
                        // Only a real Object[] passes this cast, so any other collection type,
                        // such as a list, is rejected as argument 4.
                        args = (Object[]) obj4;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 4, obj4);
                    }
                    // dispatchEvent's boolean result is boxed, in the same way as the is-bound
                    // check in apply1.
                    result = $main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
                    break;
                }
            default:
                result = super.apply4(moduleMethod, obj, obj2, obj3, obj4);
                break;
        }
        return result;
    }

    /**
     * Checks four-argument calls. Selector 8 always matches, while selector 13 checks each
     * argument type in turn.
     */
    @Override // gnu.expr.ModuleBody
    public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4,
            CallContext callContext) {
        int result = 0;
        switch (moduleMethod.selector) {
            case 8:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                break;
            case 13:
                // Each position has its own code, counting up from the argument-1 code: -786431
                // for argument 1, -786430 for 2, -786429 for 3 and -786428 for 4.
                if (!(obj instanceof Component)) {
                    result = -786431;
                    break;
                }
                // Each argument is stored as soon as it passes. For example, a valid Component
                // with a non-String second argument returns -786430 with value1 already written
                // and value2 left unchanged.
                callContext.value1 = obj;
                if (!(obj2 instanceof String)) {
                    result = -786430;
                    break;
                }
                callContext.value2 = obj2;
                if (!(obj3 instanceof String)) {
                    result = -786429;
                    break;
                }
                callContext.value3 = obj3;
                // An array of a primitive type, such as int[], is not an instance of Object[] and
                // fails here with the argument-4 code.
                if (!(obj4 instanceof Object[])) {
                    result = -786428;
                    break;
                }
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                // proc and pc are set only after all four checks pass, so a partly filled context
                // never names the procedure.
                callContext.pc = 4;
                break;
            default:
                result = super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
                break;
        }
        return result;
    }

    /**
     * Runs zero-argument calls. The static property thunks need no form instance. $define,
     * Initialize, BackPressed, MenuBtn Click and AdLoaded run on $main.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        Object result;
        switch (moduleMethod.selector) {
            // Static calls such as this one work even before $main is assigned, because they do
            // not touch the instance.
            case 15:
                result = AFlutter.nullValue();
                break;
            case 16:
                // $define returns nothing, so the result is Values.empty, as with the void calls
                // in the other apply methods.
                $main.$define();
                result = Values.empty;
                break;
            case 17:
                result = AFlutter.formPropsInit();
                break;
            case 18:
                // The Initialize, BackPressed, Click and AdLoaded handlers return their own value,
                // which becomes the call's result unchanged.
                result = $main.AFlutter$Initialize();
                break;
            case 19:
                result = $main.AFlutter$BackPressed();
                break;
            // From selector 20 to 40, component property thunks come in pairs, suffixed 1 and 2,
            // for each component. Selector 24, the menu button click handler, is the only instance
            // call inside that range.
            case 20:
                result = AFlutter.horizArrInit1();
                break;
            case 21:
                result = AFlutter.horizArrInit2();
                break;
            case 22:
                result = AFlutter.menuBtnInit1();
                break;
            case 23:
                result = AFlutter.menuBtnInit2();
                break;
            case 24:
                result = $main.MenuBtn$Click();
                break;
            case 25:
                result = AFlutter.webViewer1Init1();
                break;
            case 26:
                result = AFlutter.webViewer1Init2();
                break;
            case 27:
                result = AFlutter.vertScrollInit1();
                break;
            case 28:
                result = AFlutter.vertScrollInit2();
                break;
            case 29:
                result = AFlutter.label1Init1();
                break;
            case 30:
                result = AFlutter.label1Init2();
                break;
            case 31:
                result = AFlutter.webViewer2Init1();
                break;
            case 32:
                result = AFlutter.webViewer2Init2();
                break;
            case 33:
                result = AFlutter.label2Init1();
                break;
            case 34:
                result = AFlutter.label2Init2();
                break;
            case 35:
                result = AFlutter.label3Init1();
                break;
            case 36:
                result = AFlutter.label3Init2();
                break;
            case 37:
                result = AFlutter.label4Init1();
                break;
            case 38:
                result = AFlutter.label4Init2();
                break;
            case 39:
                result = AFlutter.adMob1Init1();
                break;
            case 40:
                result = AFlutter.adMob1Init2();
                break;
            case 41:
                result = $main.AdMob1$AdLoaded();
                break;
            default:
                // Any selector outside 15 to 41 goes to ModuleBody.
                result = super.apply0(moduleMethod);
                break;
        }
        return result;
    }

    /**
     * Zero-argument calls have nothing to type check. Every listed selector from 15 to 41 matches
     * unconditionally and only records proc and a pc of 0.
     */
    @Override // gnu.expr.ModuleBody
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        int result = 0;
        switch (moduleMethod.selector) {
            case 15:
                callContext.proc = moduleMethod;
                // pc is 0 because the call has no arguments to store.
                callContext.pc = 0;
                break;
            case 16:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 17:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 18:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 19:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 20:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 21:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 22:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 23:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 24:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 25:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 26:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 27:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 28:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 29:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 30:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 31:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 32:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 33:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 34:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 35:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 36:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 37:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 38:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 39:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 40:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 41:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            default:
                // For any other selector, the superclass decides the result, since the local
                // result of 0 is replaced here.
                result = super.match0(moduleMethod, callContext);
                break;
        }
        return result;
    }
}
