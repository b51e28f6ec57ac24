/*
 * Builds one App Inventor screen about atrial flutter: a top row with a close button and an image
 * viewer, a scrolling column with a title, a rhythm-strip image and three text labels, and an ad
 * banner. The constructor must run first, because it creates the ModuleMethod thunks that run()
 * hands out. run(CallContext) either applies every property, handler and component to the live
 * REPL form at once, or queues them on instance lists. $define then drains those lists in a fixed
 * order, and dispatchEvent later routes each component event to the handler bound in the form
 * environment. Most symbols, property values and shared init steps come from MoreApp, so a change
 * there also changes this screen.
 */
package com.calsanix.maxj965.Easy_Arrhythmias;

import com.google.appinventor.components.runtime.AdMob;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.VerticalScrollArrangement;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import com.puravidaapps.TaifunTools;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * The Atrial Flutter screen. It is built like MoreApp and shares MoreApp's constants wherever the
 * same value is meant; only this screen's own names, texts and sizes are declared here.
 */
public class AFlutter extends Form implements Runnable {
  /**
   * Used three ways: as the name of the form environment, as the key under which $define binds
   * this form, and as the container symbol of every top-level component. readResolve returns the
   * interned symbol, so identity lookups against other uses of the same name still match.
   */
  static final SimpleSymbol FORM_NAME = (SimpleSymbol) new SimpleSymbol("AFlutter").readResolve();

  /**
   * Handlers are bound under component-dollar-event symbols like this one, so
   * lookupHandler("AFlutter", "Initialize") rebuilds the same name and finds AFlutter$Initialize.
   */
  static final SimpleSymbol INITIALIZE_HANDLER = (SimpleSymbol) new SimpleSymbol("AFlutter$Initialize").readResolve();

  static final SimpleSymbol BACK_PRESSED_HANDLER = (SimpleSymbol) new SimpleSymbol("AFlutter$BackPressed").readResolve();

  /**
   * Component symbols must spell the field names exactly, because $define assigns each created
   * component to the field whose name equals its symbol.
   */
  static final SimpleSymbol LABEL2 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();

  static final SimpleSymbol LABEL3 = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();

  static final SimpleSymbol LABEL4 = (SimpleSymbol) new SimpleSymbol("Label4").readResolve();

  /**
   * Used only for Label1 on this screen; textLabelInit takes MoreApp.LABEL1_FONT_SIZE for Label2
   * to Label4 instead.
   */
  static final IntNum LABEL1_FONT_SIZE = IntNum.make(20);

  /**
   * Set to this instance at the end of $define and cleared at the start of run().
   */
  public static AFlutter AFlutter;

  /**
   * This and the other static thunks stay null until a constructor assigns them. Because they are
   * static, constructing another AFlutter repoints all of them at the newest instance's frame.
   */
  static ModuleMethod nullValueThunk = null;

  /**
   * Wrapped in a Promise on the queued path, so formPropsInit runs only when $define forces the
   * deferred form work.
   */
  static ModuleMethod formPropsThunk = null;

  /**
   * Each Init1 thunk is passed to addComponentWithinRepl in the REPL branch of run(); each Init2
   * thunk becomes the fourth element of a queued component descriptor, which $define applies after
   * every component exists.
   */
  static ModuleMethod horizArrInit1Thunk = null;

  static ModuleMethod horizArrInit2Thunk = null;

  static ModuleMethod menuBtnInit1Thunk = null;

  static ModuleMethod menuBtnInit2Thunk = null;

  static ModuleMethod webViewer1Init1Thunk = null;

  static ModuleMethod webViewer1Init2Thunk = null;

  static ModuleMethod vertScrollInit1Thunk = null;

  static ModuleMethod vertScrollInit2Thunk = null;

  static ModuleMethod label1Init1Thunk = null;

  static ModuleMethod label1Init2Thunk = null;

  static ModuleMethod webViewer2Init1Thunk = null;

  static ModuleMethod webViewer2Init2Thunk = null;

  static ModuleMethod label2Init1Thunk = null;

  static ModuleMethod label2Init2Thunk = null;

  static ModuleMethod label3Init1Thunk = null;

  static ModuleMethod label3Init2Thunk = null;

  static ModuleMethod label4Init1Thunk = null;

  static ModuleMethod label4Init2Thunk = null;

  static ModuleMethod adMob1Init1Thunk = null;

  static ModuleMethod adMob1Init2Thunk = null;

  /**
   * These ModuleMethods expose the form's helper procedures and handlers to Scheme callers. The
   * handler ones are bound into the form environment, so that lookupHandler returns them and
   * dispatchEvent applies them to the event arguments.
   */
  public final ModuleMethod android$Mnlog$Mnform;

  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;

  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;

  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;

  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;

  public final ModuleMethod add$Mnto$Mnevents;

  public final ModuleMethod add$Mnto$Mncomponents;

  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;

  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;

  public final ModuleMethod send$Mnerror;

  public final ModuleMethod process$Mnexception;

  public final ModuleMethod dispatchEvent;

  public final ModuleMethod lookup$Mnhandler;

  public final ModuleMethod $define;

  public final ModuleMethod AFlutter$Initialize;

  public final ModuleMethod AFlutter$BackPressed;

  public final ModuleMethod MenuBtn$Click;

  public final ModuleMethod AdMob1$AdLoaded;

  /**
   * Component fields hold null until the creation pass of $define fills them by reflection from
   * the descriptor's name symbol; run() clears each one again just before it is declared.
   */
  public AdMob AdMob1;

  public HorizontalArrangement HorizontalArrangement1;

  public Label Label1;

  public Label Label2;

  public Label Label3;

  public Label Label4;

  public Button MenuBtn;

  /**
   * Queued with Boolean.FALSE in place of an init thunk, so it is created and initialized but gets
   * no property step.
   */
  public TaifunTools TaifunTools1;

  public VerticalScrollArrangement VerticalScrollArrangement1;

  public WebViewer WebViewer1;

  public WebViewer WebViewer2;

  public Boolean $Stdebug$Mnform$St;

  /**
   * Holds four-element lists of container symbol, component type, name symbol and init thunk or
   * FALSE. They are consed on the front, so the newest entry comes first until $define reverses
   * the list.
   */
  public LList components$Mnto$Mncreate;

  /**
   * Holds two-element lists of a name symbol and a thunk. $define adds the only entry, for the
   * null value, and stores each thunk's result in the global-variable environment.
   */
  public LList global$Mnvars$Mnto$Mncreate;

  /**
   * Maps symbols to this form, its components and its handler methods. It is created anew by each
   * run(), and lookups fall back to a default while it is null.
   */
  public Environment form$Mnenvironment;

  public Environment global$Mnvar$Mnenvironment;

  /**
   * Holds pairs of the form (component . event), so $define takes the event name straight from the
   * cdr. It is walked newest first, without reversal.
   */
  public LList events$Mnto$Mnregister;

  /**
   * Holds Promises that $define forces in declaration order, before any component is created.
   */
  public LList form$Mndo$Mnafter$Mncreation;

  public Symbol form$Mnname$Mnsymbol;

  /**
   * Body of the *the-null-value* global thunk, so $define binds that name to Java null.
   */
  static Object nullValue() {
    return null;
  }

  /**
   * Form-level properties, for the queued path through formPropsThunk and inline in the REPL
   * branch of run().
   */
  static Object formPropsInit() throws Throwable {
    // Every setter uses the form's own symbol, so these values land on the screen itself rather
    // than on a component.
    runtime.setAndCoerceProperty$Ex(FORM_NAME, MoreApp.ABOUT_SCREEN, "Easy Arrhythmias", MoreApp.TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, MoreApp.APP_NAME, "Easy_Arrhythmias", MoreApp.TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, MoreApp.APPLICATION_PACKAGE, "Easy Arrhythmias", MoreApp.TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, MoreApp.BACKGROUND_COLOR, MoreApp.SCREEN_BACKGROUND_COLOR, MoreApp.NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, MoreApp.CLOSE_SCREEN_ANIMATION, "slidehorizontal", MoreApp.TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, MoreApp.OPEN_SCREEN_ANIMATION, "slidehorizontal", MoreApp.TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, MoreApp.SCREEN_ORIENTATION, "portrait", MoreApp.TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, MoreApp.SIZING, "Responsive", MoreApp.TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, MoreApp.TITLE, "Atrial Flutter", MoreApp.TEXT_TYPE);
    // The value of the last setter becomes the method's result, and the REPL branch of run()
    // writes it to its consumer.
    return runtime.setAndCoerceProperty$Ex(FORM_NAME, MoreApp.TITLE_VISIBLE, Boolean.FALSE, MoreApp.BOOLEAN_TYPE);
  }

  /**
   * Loads an ad, then points WebViewer1 at the ECG header and WebViewer2 at this rhythm's strip,
   * both under the TaifunTools1 asset path.
   */
  public Object AFlutter$Initialize() throws Throwable {
    // Each handler starts with setThisForm before any component call; the other handlers do the
    // same.
    runtime.setThisForm();
    runtime.callComponentMethod(MoreApp.AD_MOB1, MoreApp.LOAD_AD, LList.Empty, LList.Empty);
    // Builds the URL by string-append of TaifunTools1's asset path and the file name, with no
    // separator inserted, so a path P gives P followed by "ECG111.gif". The path therefore has to
    // carry its own trailing separator.
    runtime.callComponentMethod(MoreApp.WEB_VIEWER1, MoreApp.GO_TO_URL, LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.callComponentMethod(MoreApp.TAIFUN_TOOLS1, MoreApp.PATH_TO_ASSETS, LList.Empty, LList.Empty), "ECG111.gif"), MoreApp.ECG_JOIN_ARG_TYPES, "join")), MoreApp.ECG_GO_TO_URL_ARG_TYPES);
    // Same construction for WebViewer2, this time with this screen's own "AFlutter.gif" and
    // MoreApp's PLAY argument-type lists. The result of GoToUrl becomes the handler's return
    // value.
    return runtime.callComponentMethod(MoreApp.WEB_VIEWER2, MoreApp.GO_TO_URL, LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.callComponentMethod(MoreApp.TAIFUN_TOOLS1, MoreApp.PATH_TO_ASSETS, LList.Empty, LList.Empty), "AFlutter.gif"), MoreApp.PLAY_JOIN_ARG_TYPES, "join")), MoreApp.PLAY_GO_TO_URL_ARG_TYPES);
  }

  /**
   * Closes this screen through the close-screen primitive, the same call MenuBtn$Click makes, so
   * the back key and the menu button behave alike.
   */
  public Object AFlutter$BackPressed() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  // HorizontalArrangement1, MenuBtn, WebViewer1, VerticalScrollArrangement1 and AdMob1 are set as
  // on MoreApp. Each Init1 method serves the REPL path and its Init2 the queued path, with the
  // same settings.
  static Object horizArrInit1() throws Throwable {
    // The result is whatever MoreApp's method returns, and because both screens share that method,
    // editing it changes this screen's row too.
    return MoreApp.horizArrInit1();
  }

  static Object horizArrInit2() throws Throwable {
    // Delegating to Init1 keeps the REPL and queued paths identical, so a settings change belongs
    // in Init1 only.
    return horizArrInit1();
  }

  static Object menuBtnInit1() throws Throwable {
    return MoreApp.menuBtnInit1();
  }

  static Object menuBtnInit2() throws Throwable {
    return menuBtnInit1();
  }

  public Object MenuBtn$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  static Object webViewer1Init1() throws Throwable {
    return MoreApp.webViewer1Init1();
  }

  static Object webViewer1Init2() throws Throwable {
    return webViewer1Init1();
  }

  static Object vertScrollInit1() throws Throwable {
    return MoreApp.vertScrollInit1();
  }

  static Object vertScrollInit2() throws Throwable {
    return vertScrollInit1();
  }

  /**
   * Label1 is bold, 20 point from LABEL1_FONT_SIZE, centred and as wide as its parent, and it
   * repeats the screen title as its text.
   */
  static Object label1Init1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(MoreApp.LABEL1, MoreApp.FONT_BOLD, Boolean.TRUE, MoreApp.BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(MoreApp.LABEL1, MoreApp.FONT_SIZE, LABEL1_FONT_SIZE, MoreApp.NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(MoreApp.LABEL1, MoreApp.TEXT, "Atrial Flutter", MoreApp.TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(MoreApp.LABEL1, MoreApp.TEXT_ALIGNMENT, MoreApp.TEXT_ALIGNMENT_CENTER, MoreApp.NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(MoreApp.LABEL1, MoreApp.WIDTH, MoreApp.FILL_PARENT, MoreApp.NUMBER_TYPE);
  }

  static Object label1Init2() throws Throwable {
    return label1Init1();
  }

  static Object webViewer2Init1() throws Throwable {
    // Only the width is set here; the image itself is loaded later by AFlutter$Initialize through
    // GoToUrl.
    return runtime.setAndCoerceProperty$Ex(MoreApp.WEB_VIEWER2, MoreApp.WIDTH, MoreApp.FILL_PARENT, MoreApp.NUMBER_TYPE);
  }

  static Object webViewer2Init2() throws Throwable {
    return webViewer2Init1();
  }

  static Object label2Init1() throws Throwable {
    // Each label's text is fixed here; Label3 and Label4 follow the same pattern with their own
    // sentences.
    return textLabelInit(LABEL2, "Atrial rate 250 to 350 per minute, with regular saw-tooth flutter waves, best seen in leads II, III and aVF.");
  }

  static Object label2Init2() throws Throwable {
    return label2Init1();
  }

  static Object label3Init1() throws Throwable {
    return textLabelInit(LABEL3, "Ventricular rate depends on the AV block, often 2:1, about 150 per minute; QRS complexes are usually narrow.");
  }

  static Object label3Init2() throws Throwable {
    return label3Init1();
  }

  static Object label4Init1() throws Throwable {
    return textLabelInit(LABEL4, "Rhythm usually regular; the PR interval cannot be measured.");
  }

  static Object label4Init2() throws Throwable {
    return label4Init1();
  }

  /**
   * Label2 to Label4 differ only in their text.
   */
  static Object textLabelInit(SimpleSymbol label, String text) throws Throwable {
    // Font size, text and width are applied in that order, and the width setter's result is
    // returned so the REPL path can echo it.
    runtime.setAndCoerceProperty$Ex(label, MoreApp.FONT_SIZE, MoreApp.LABEL1_FONT_SIZE, MoreApp.NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(label, MoreApp.TEXT, text, MoreApp.TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(label, MoreApp.WIDTH, MoreApp.FILL_PARENT, MoreApp.NUMBER_TYPE);
  }

  static Object adMob1Init1() throws Throwable {
    return MoreApp.adMob1Init1();
  }

  static Object adMob1Init2() throws Throwable {
    return adMob1Init1();
  }

  /**
   * Makes the ad banner visible once an ad has loaded.
   */
  public Object AdMob1$AdLoaded() throws Throwable {
    runtime.setThisForm();
    // Once AdLoaded fires, this handler sets Visible to true on AdMob1. AdMob1's own initial
    // properties come from MoreApp.adMob1Init1.
    return runtime.setAndCoerceProperty$Ex(MoreApp.AD_MOB1, MoreApp.VISIBLE, Boolean.TRUE, MoreApp.BOOLEAN_TYPE);
  }

  public void androidLogForm(Object value) {
  }

  public void addToFormEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A",
        name, form$Mnenvironment, value));
    // Environment.put replaces any earlier binding of the same symbol, so the last value added
    // wins. This throws NullPointerException if it is called before run() has created the
    // environment.
    this.form$Mnenvironment.put(name, value);
  }

  public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
    // A null environment or an unbound name both yield the default, so lookups made before run()
    // are harmless.
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name)
        ? this.form$Mnenvironment.get(name) : default$Mnvalue;
  }

  public Object lookupInFormEnvironment(Symbol name) {
    // With FALSE as the default, callers test for Boolean.FALSE rather than null; a name bound to
    // null still returns null.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    // Unlike lookupInFormEnvironment, this has no null check, so run() must already have created
    // the environment.
    return this.form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A",
        name, global$Mnvar$Mnenvironment, value));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  public void addToEvents(Object component, Object eventName) {
    // lists.cons of two non-lists makes a dotted pair, and $define reads the event name with cdr,
    // not cadr.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(component,
        eventName), this.events$Mnto$Mnregister);
  }

  public void addToComponents(Object container, Object componentType,
      Object componentName, Object initThunkOrMarker) {
    // The fourth element is either an init thunk or Boolean.FALSE, which $define treats as "no
    // property step".
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container, componentType,
        componentName, initThunkOrMarker), this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object name, Object getThunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, getThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error) {
    // A null error is passed on as null instead of being turned into the string "null".
    RetValManager.sendError(error == null ? null : error.toString());
  }

  public void processException(Object ex) {
    try {
      // Fetches the exception's getMessage member as a procedure and applies it with no arguments,
      // which is the same as calling ex.getMessage().
      Object getMessageProc = GetNamedPart.getNamedPart.apply2(ex, MoreApp.GET_MESSAGE);
      Object message = Scheme.applyToArgs.apply1(getMessageProc);
      // A YailRuntimeError supplies its own error type as the alert title, any other exception
      // shows "Runtime Error", and the alert's button reads "End Application".
      RuntimeErrorAlert.alert(this, message == null ? null :
          message.toString(), ex instanceof YailRuntimeError ?
          ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable throwable) {
      // The throw keeps the compiler satisfied; rethrowUnchecked itself already throws the
      // original throwable, checked or not.
      throw rethrowUnchecked(throwable);
    }
  }

  @Override
  public boolean dispatchEvent(Component component,
      String componentName, String eventName, Object[] args) {
    boolean result = false;
    // For example, a MenuBtn click turns "MenuBtn" into a symbol bound to the MenuBtn object.
    // lookupHandler("MenuBtn", "Click") then yields MenuBtn$Click, which is applied to an empty
    // argument list, and the method returns true.
    Symbol componentSymbol = misc.string$To$Symbol(componentName);
    if (isBoundInFormEnvironment(componentSymbol)) {
      // An identity test: an event from a different object that shares the name is ignored, and
      // false is returned.
      if (lookupInFormEnvironment(componentSymbol) == component) {
        Object handler = lookupHandler(componentName, eventName);
        try {
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          result = true;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
        }
      }
    } else {
      // A name that is not bound in this form gets its event unregistered, so it is not delegated
      // to this form again.
      EventDispatcher.unregisterEventForDelegation(this,
          componentName, eventName);
    }
    return result;
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    // Null parts are passed on as null; otherwise the full name pairs the component and event,
    // matching the symbols, such as AFlutter$Initialize, that handlers are bound under.
    String fullEventName = EventDispatcher.makeFullEventName(componentName == null ?
        null : componentName.toString(), eventName != null ? eventName.toString() : null);
    return lookupInFormEnvironment(misc.string$To$Symbol(fullEventName));
  }

  /**
   * Builds the screen in MoreApp's phases: the body queues, then events are registered, globals
   * evaluated, deferred form work forced, components created, their properties applied and
   * Initialize called on each.
   */
  @Override
  public void $define() {
    try {
      // Scheme must be the default language before run(), since the queued thunks and list helpers
      // are Kawa Scheme procedures.
      Language.setDefaults(Scheme.getInstance());
      try {
        // A failing body is reported but does not stop construction, so $define carries on with
        // whatever run() queued before it failed.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // Assigned only after run(), because run() sets the static to null at its start.
      AFlutter = this;
      // Binding the form under its own name lets top-level components, whose container symbol is
      // FORM_NAME, find this form as their container in the creation pass.
      addToFormEnvironment(FORM_NAME, this);
      Object events = this.events$Mnto$Mnregister;
      while (events != LList.Empty) {
        Pair eventPair;
        try {
          eventPair = (Pair) events;
        } catch (ClassCastException e) {
          // A non-pair in the list, meaning an improper list, is turned from ClassCastException
          // into Kawa's WrongType error; the loops below do the same.
          throw new WrongType(e, "arg0", -2, events);
        }
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameString = componentName == null ? null :
            componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this,
            componentNameString, eventName == null ? null :
            eventName.toString());
        events = eventPair.getCdr();
      }
      try {
        // The null value is the only global this screen has. Its thunk returns null, so the name
        // is bound to Java null in the global-variable environment.
        addToGlobalVars(MoreApp.THE_NULL_VALUE, nullValueThunk);
        Object varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        while (varValPairs != LList.Empty) {
          Pair varValPair;
          try {
            varValPair = (Pair) varValPairs;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, varValPairs);
          }
          Object varVal = varValPair.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol) var;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
          varValPairs = varValPair.getCdr();
        }
        // This is where the queued form properties actually run: forcing the Promise built from
        // formPropsThunk calls formPropsInit before any component exists.
        Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
        while (thunks != LList.Empty) {
          Pair thunkPair;
          try {
            thunkPair = (Pair) thunks;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, thunks);
          }
          misc.force(thunkPair.getCar());
          thunks = thunkPair.getCdr();
        }
        // Reversing restores declaration order, which matters for containers. For example,
        // HorizontalArrangement1 is bound before MenuBtn looks it up; if MenuBtn came first, the
        // lookup would return the default FALSE and be passed to MenuBtn's constructor.
        Object descriptors = lists.reverse(this.components$Mnto$Mncreate);
        while (descriptors != LList.Empty) {
          Pair descriptorPair;
          try {
            descriptorPair = (Pair) descriptors;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, descriptors);
          }
          Object componentInfo = descriptorPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Invoke.make calls the component type's constructor with the container object as its
          // only argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the new object in the field whose name equals the component symbol, which is
          // how fields such as Label2 get set.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) componentName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          addToFormEnvironment(componentSymbol, componentObject);
          descriptors = descriptorPair.getCdr();
        }
        // A second pass, so every init thunk runs only after all components, including later
        // siblings, already exist.
        descriptors = lists.reverse(this.components$Mnto$Mncreate);
        while (descriptors != LList.Empty) {
          Pair descriptorPair;
          try {
            descriptorPair = (Pair) descriptors;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, descriptors);
          }
          Object componentInfo = descriptorPair.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // The FALSE marker, used by TaifunTools1, skips the property step for that component.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
          descriptors = descriptorPair.getCdr();
        }
        // A third pass calls callInitialize on each component field, in declaration order, after
        // all properties are set.
        descriptors = lists.reverse(this.components$Mnto$Mncreate);
        while (descriptors != LList.Empty) {
          Pair descriptorPair;
          try {
            descriptorPair = (Pair) descriptors;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, descriptors);
          }
          Object componentInfo = descriptorPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, componentName));
          descriptors = descriptorPair.getCdr();
        }
      } catch (YailRuntimeError exception) {
        processException(exception);
      }
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  @Override
  public void run() {
    // Swaps the context's consumer for VoidConsumer, so values the body writes are discarded.
    // runCleanup then receives the saved consumer together with any throwable caught from the
    // body.
    CallContext instance = CallContext.getInstance();
    Consumer savedConsumer = instance.consumer;
    instance.consumer = VoidConsumer.instance;
    Throwable throwable = null;
    try {
      run(instance);
    } catch (Throwable thrown) {
      throwable = thrown;
    }
    ModuleBody.runCleanup(instance, throwable, savedConsumer);
  }

  /**
   * Executes the screen body: with the REPL flag set, each property, handler and component is
   * applied to the live form at once; otherwise everything is queued for $define.
   */
  public final void run(CallContext $ctx) throws Throwable {
    // This is the VoidConsumer that run() installed, so the REPL echoes written to it are thrown
    // away when the call comes through run().
    Consumer consumer = $ctx.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Both environments get names derived from the form symbol: "AFlutter" here and
    // "AFlutter-global-vars" just below.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(FORM_NAME));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(FORM_NAME), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ?
        null : globalVarsName.toString());
    AFlutter = null;
    this.form$Mnname$Mnsymbol = FORM_NAME;
    // The queues are reset on every run, so running the body again starts from empty lists instead
    // of duplicating entries.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // Any value other than Boolean.FALSE counts as the REPL flag being set; the same test chooses
    // the branch for every declaration below.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(formPropsInit(), consumer);
    } else {
      // The Promise delays formPropsInit until $define forces it, after events are registered and
      // globals are set.
      addToFormDoAfterCreation(new Promise(formPropsThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the handler goes into the runtime's current form environment, not into this
      // instance's own environment.
      runtime.addToCurrentFormEnvironment(INITIALIZE_HANDLER, this.AFlutter$Initialize);
    } else {
      addToFormEnvironment(INITIALIZE_HANDLER, this.AFlutter$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "AFlutter", "Initialize");
    } else {
      addToEvents(FORM_NAME, MoreApp.INITIALIZE_EVENT);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(BACK_PRESSED_HANDLER, this.AFlutter$BackPressed);
    } else {
      addToFormEnvironment(BACK_PRESSED_HANDLER, this.AFlutter$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "AFlutter", "BackPressed");
    } else {
      addToEvents(FORM_NAME, MoreApp.BACK_PRESSED_EVENT);
    }
    this.HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Declaration order fixes both creation and init order: a container has to be declared
      // before its children, as HorizontalArrangement1 is here before MenuBtn and WebViewer1.
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, MoreApp.HORIZONTAL_ARRANGEMENT_TYPE_REPL, MoreApp.HORIZONTAL_ARRANGEMENT1, horizArrInit1Thunk), consumer);
    } else {
      addToComponents(FORM_NAME, MoreApp.HORIZONTAL_ARRANGEMENT_TYPE, MoreApp.HORIZONTAL_ARRANGEMENT1, horizArrInit2Thunk);
    }
    this.MenuBtn = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // MenuBtn's container is HorizontalArrangement1, not the form, so it sits in the top row.
      Values.writeValues(runtime.addComponentWithinRepl(MoreApp.HORIZONTAL_ARRANGEMENT1, MoreApp.BUTTON_TYPE_REPL, MoreApp.MENU_BTN, menuBtnInit1Thunk), consumer);
    } else {
      addToComponents(MoreApp.HORIZONTAL_ARRANGEMENT1, MoreApp.BUTTON_TYPE, MoreApp.MENU_BTN, menuBtnInit2Thunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(MoreApp.MENU_BTN_CLICK_HANDLER, this.MenuBtn$Click);
    } else {
      addToFormEnvironment(MoreApp.MENU_BTN_CLICK_HANDLER, this.MenuBtn$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "MenuBtn", "Click");
    } else {
      addToEvents(MoreApp.MENU_BTN, MoreApp.CLICK_EVENT);
    }
    this.WebViewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(MoreApp.HORIZONTAL_ARRANGEMENT1, MoreApp.WEB_VIEWER_TYPE_REPL, MoreApp.WEB_VIEWER1, webViewer1Init1Thunk), consumer);
    } else {
      addToComponents(MoreApp.HORIZONTAL_ARRANGEMENT1, MoreApp.WEB_VIEWER_TYPE, MoreApp.WEB_VIEWER1, webViewer1Init2Thunk);
    }
    this.VerticalScrollArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, MoreApp.VERTICAL_SCROLL_ARRANGEMENT_TYPE_REPL, MoreApp.VERTICAL_SCROLL_ARRANGEMENT1, vertScrollInit1Thunk), consumer);
    } else {
      addToComponents(FORM_NAME, MoreApp.VERTICAL_SCROLL_ARRANGEMENT_TYPE, MoreApp.VERTICAL_SCROLL_ARRANGEMENT1, vertScrollInit2Thunk);
    }
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Label1, WebViewer2 and Label2 to Label4 all name VerticalScrollArrangement1 as their
      // container and stack inside it in this order.
      Values.writeValues(runtime.addComponentWithinRepl(MoreApp.VERTICAL_SCROLL_ARRANGEMENT1, MoreApp.LABEL_TYPE_REPL, MoreApp.LABEL1, label1Init1Thunk), consumer);
    } else {
      addToComponents(MoreApp.VERTICAL_SCROLL_ARRANGEMENT1, MoreApp.LABEL_TYPE, MoreApp.LABEL1, label1Init2Thunk);
    }
    this.WebViewer2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(MoreApp.VERTICAL_SCROLL_ARRANGEMENT1, MoreApp.WEB_VIEWER2_TYPE_REPL, MoreApp.WEB_VIEWER2, webViewer2Init1Thunk), consumer);
    } else {
      addToComponents(MoreApp.VERTICAL_SCROLL_ARRANGEMENT1, MoreApp.WEB_VIEWER2_TYPE, MoreApp.WEB_VIEWER2, webViewer2Init2Thunk);
    }
    this.Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(MoreApp.VERTICAL_SCROLL_ARRANGEMENT1, MoreApp.LABEL_TYPE_REPL, LABEL2, label2Init1Thunk), consumer);
    } else {
      addToComponents(MoreApp.VERTICAL_SCROLL_ARRANGEMENT1, MoreApp.LABEL_TYPE, LABEL2, label2Init2Thunk);
    }
    this.Label3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(MoreApp.VERTICAL_SCROLL_ARRANGEMENT1, MoreApp.LABEL_TYPE_REPL, LABEL3, label3Init1Thunk), consumer);
    } else {
      addToComponents(MoreApp.VERTICAL_SCROLL_ARRANGEMENT1, MoreApp.LABEL_TYPE, LABEL3, label3Init2Thunk);
    }
    this.Label4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(MoreApp.VERTICAL_SCROLL_ARRANGEMENT1, MoreApp.LABEL_TYPE_REPL, LABEL4, label4Init1Thunk), consumer);
    } else {
      addToComponents(MoreApp.VERTICAL_SCROLL_ARRANGEMENT1, MoreApp.LABEL_TYPE, LABEL4, label4Init2Thunk);
    }
    this.AdMob1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, MoreApp.AD_MOB_TYPE_REPL, MoreApp.AD_MOB1, adMob1Init1Thunk), consumer);
    } else {
      addToComponents(FORM_NAME, MoreApp.AD_MOB_TYPE, MoreApp.AD_MOB1, adMob1Init2Thunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(MoreApp.AD_LOADED_HANDLER, this.AdMob1$AdLoaded);
    } else {
      addToFormEnvironment(MoreApp.AD_LOADED_HANDLER, this.AdMob1$AdLoaded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "AdMob1", "AdLoaded");
    } else {
      addToEvents(MoreApp.AD_MOB1, MoreApp.AD_LOADED_EVENT);
    }
    this.TaifunTools1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Boolean.FALSE stands in for an init thunk, matching the marker test in $define.
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, MoreApp.TAIFUN_TOOLS_TYPE_REPL, MoreApp.TAIFUN_TOOLS1, Boolean.FALSE), consumer);
    } else {
      addToComponents(FORM_NAME, MoreApp.TAIFUN_TOOLS_TYPE, MoreApp.TAIFUN_TOOLS1, Boolean.FALSE);
    }
    // Called last, after every declaration has been applied or queued.
    runtime.initRuntime();
  }

  /**
   * Each ModuleMethod's selector is its case number in AFlutter$frame's match and apply methods.
   */
  public AFlutter() {
    // Registers the module with Kawa, then links the frame back to this instance through $main so
    // the frame's cases can call this form's methods.
    ModuleInfo.register(this);
    AFlutter$frame frame = new AFlutter$frame();
    frame.$main = this;
    // The last argument packs the arity as in Kawa's ModuleMethod, max shifted left by 12 and
    // OR-ed with min. Here 4097 is one argument exactly, 8193 allows one or two, which fits the
    // two lookupInFormEnvironment overloads, and 16388 is exactly four.
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, MoreApp.ANDROID_LOG_FORM_NAME, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, MoreApp.ADD_TO_FORM_ENVIRONMENT_NAME, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, MoreApp.LOOKUP_IN_FORM_ENVIRONMENT_NAME, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, MoreApp.IS_BOUND_IN_FORM_ENVIRONMENT_NAME, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, MoreApp.ADD_TO_GLOBAL_VAR_ENVIRONMENT_NAME, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, MoreApp.ADD_TO_EVENTS_NAME, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, MoreApp.ADD_TO_COMPONENTS_NAME, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, MoreApp.ADD_TO_GLOBAL_VARS_NAME, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, MoreApp.ADD_TO_FORM_DO_AFTER_CREATION_NAME, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 11, MoreApp.SEND_ERROR_NAME, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 13, MoreApp.DISPATCH_EVENT_NAME, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 14, MoreApp.LOOKUP_HANDLER_NAME, 8194);
    // A null name marks an anonymous zero-argument thunk. Since these are static fields, the
    // constructor has to run before run() queues them.
    nullValueThunk = new ModuleMethod(frame, 15, null, 0);
    this.$define = new ModuleMethod(frame, 16, "$define", 0);
    formPropsThunk = new ModuleMethod(frame, 17, null, 0);
    this.AFlutter$Initialize = new ModuleMethod(frame, 18, INITIALIZE_HANDLER, 0);
    this.AFlutter$BackPressed = new ModuleMethod(frame, 19, BACK_PRESSED_HANDLER, 0);
    horizArrInit1Thunk = new ModuleMethod(frame, 20, null, 0);
    horizArrInit2Thunk = new ModuleMethod(frame, 21, null, 0);
    menuBtnInit1Thunk = new ModuleMethod(frame, 22, null, 0);
    menuBtnInit2Thunk = new ModuleMethod(frame, 23, null, 0);
    this.MenuBtn$Click = new ModuleMethod(frame, 24, MoreApp.MENU_BTN_CLICK_HANDLER, 0);
    webViewer1Init1Thunk = new ModuleMethod(frame, 25, null, 0);
    webViewer1Init2Thunk = new ModuleMethod(frame, 26, null, 0);
    vertScrollInit1Thunk = new ModuleMethod(frame, 27, null, 0);
    vertScrollInit2Thunk = new ModuleMethod(frame, 28, null, 0);
    label1Init1Thunk = new ModuleMethod(frame, 29, null, 0);
    label1Init2Thunk = new ModuleMethod(frame, 30, null, 0);
    webViewer2Init1Thunk = new ModuleMethod(frame, 31, null, 0);
    webViewer2Init2Thunk = new ModuleMethod(frame, 32, null, 0);
    label2Init1Thunk = new ModuleMethod(frame, 33, null, 0);
    label2Init2Thunk = new ModuleMethod(frame, 34, null, 0);
    label3Init1Thunk = new ModuleMethod(frame, 35, null, 0);
    label3Init2Thunk = new ModuleMethod(frame, 36, null, 0);
    label4Init1Thunk = new ModuleMethod(frame, 37, null, 0);
    label4Init2Thunk = new ModuleMethod(frame, 38, null, 0);
    adMob1Init1Thunk = new ModuleMethod(frame, 39, null, 0);
    adMob1Init2Thunk = new ModuleMethod(frame, 40, null, 0);
    this.AdMob1$AdLoaded = new ModuleMethod(frame, 41, MoreApp.AD_LOADED_HANDLER, 0);
  }

  /**
   * Throws the argument unchanged, checked or not, relying on the erasure of T.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
    // The cast to T is unchecked and erased, so the original throwable propagates unwrapped, and
    // the declared RuntimeException return never happens.
    throw (T) throwable;
  }
}
