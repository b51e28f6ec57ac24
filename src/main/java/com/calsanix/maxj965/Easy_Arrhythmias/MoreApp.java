/*
 * Builds one screen from App Inventor components through the App Inventor runtime and Kawa. The
 * screen has a horizontal row holding a button and a web viewer, a scrolling column holding
 * spacers, a second web viewer and a label, an AdMob component and a TaifunTools component.
 * run(CallContext) reads the runtime's REPL flag. When it is set, each property, handler, event
 * and component goes straight to the runtime. Otherwise they are queued on four lists, which
 * $define drains in a fixed order: events, globals, after-creation thunks, component creation,
 * property thunks, then Initialize calls. Events later reach dispatchEvent, which looks up a
 * handler named component$event in the form environment, while MoreAppFrame maps each ModuleMethod
 * selector back to a method here.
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
import com.google.appinventor.components.runtime.Spacer;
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
import gnu.lists.PairWithPosition;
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
 * Form subclass whose Runnable run() fills the registration lists and whose $define consumes them,
 * so run() must complete before the queued lists mean anything. The static and instance
 * ModuleMethod fields are the Scheme-callable views of the methods below, dispatched through
 * MoreAppFrame.
 */
public class MoreApp extends Form implements Runnable {
  /**
   * Symbols built with readResolve resolve to the shared interned instance for their name, so
   * symbols with equal names compare identical. The form environment and the handler lookups
   * depend on that, because they are keyed by these symbols.
   */
  static final SimpleSymbol LOOKUP_HANDLER_NAME;

  static {
    try {
      LOOKUP_HANDLER_NAME = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
    } catch (Throwable throwable) {
      // A static initializer cannot declare checked exceptions, so any failure is rethrown
      // unchanged through the unchecked cast in rethrowUnchecked.
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol DISPATCH_EVENT_NAME;

  static {
    try {
      DISPATCH_EVENT_NAME = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol SEND_ERROR_NAME;

  static {
    try {
      SEND_ERROR_NAME = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_NAME;

  static {
    try {
      ADD_TO_FORM_DO_AFTER_CREATION_NAME = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol ADD_TO_GLOBAL_VARS_NAME;

  static {
    try {
      ADD_TO_GLOBAL_VARS_NAME = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol ADD_TO_COMPONENTS_NAME;

  static {
    try {
      ADD_TO_COMPONENTS_NAME = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol ADD_TO_EVENTS_NAME;

  static {
    try {
      ADD_TO_EVENTS_NAME = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT_NAME;

  static {
    try {
      ADD_TO_GLOBAL_VAR_ENVIRONMENT_NAME = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT_NAME;

  static {
    try {
      IS_BOUND_IN_FORM_ENVIRONMENT_NAME = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT_NAME;

  static {
    try {
      LOOKUP_IN_FORM_ENVIRONMENT_NAME = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT_NAME;

  static {
    try {
      ADD_TO_FORM_ENVIRONMENT_NAME = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol ANDROID_LOG_FORM_NAME;

  static {
    try {
      ANDROID_LOG_FORM_NAME = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  /**
   * Each component type appears twice with the same class name. The _REPL copy goes to
   * addComponentWithinRepl and the plain copy is queued through addToComponents, where Invoke.make
   * later resolves the class from this string.
   */
  static final FString TAIFUN_TOOLS_TYPE;

  static {
    try {
      TAIFUN_TOOLS_TYPE = new FString("com.puravidaapps.TaifunTools");
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final FString TAIFUN_TOOLS_TYPE_REPL;

  static {
    try {
      TAIFUN_TOOLS_TYPE_REPL = new FString("com.puravidaapps.TaifunTools");
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  /**
   * Event names are paired with handler symbols of the form Component$Event. AD_LOADED_HANDLER
   * must match the full name that lookupHandler builds from "AdMob1" and "AdLoaded", or the
   * handler is never found.
   */
  static final SimpleSymbol AD_LOADED_EVENT;

  static {
    try {
      AD_LOADED_EVENT = (SimpleSymbol) new SimpleSymbol("AdLoaded").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol AD_LOADED_HANDLER;

  static {
    try {
      AD_LOADED_HANDLER = (SimpleSymbol) new SimpleSymbol("AdMob1$AdLoaded").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  /**
   * Property set to TRUE by the AdLoaded handler, so the ad component is shown only once an ad has
   * loaded.
   */
  static final SimpleSymbol VISIBLE;

  static {
    try {
      VISIBLE = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final FString AD_MOB_TYPE;

  static {
    try {
      AD_MOB_TYPE = new FString("com.google.appinventor.components.runtime.AdMob");
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol AD_UNIT_ID;

  static {
    try {
      AD_UNIT_ID = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final FString AD_MOB_TYPE_REPL;

  static {
    try {
      AD_MOB_TYPE_REPL = new FString("com.google.appinventor.components.runtime.AdMob");
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final FString LABEL_TYPE;

  static {
    try {
      LABEL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  /**
   * The two-word array is read as a little-endian two's-complement number. words[1] stays 0, so
   * the result is non-negative, and the 32-bit pattern in words[0] is taken as an unsigned value
   * rather than as a negative int. The same construction is used for the other colour constants
   * below.
   */
  static final IntNum LABEL1_TEXT_COLOR;

  static {
    try {
      int[] words = new int[2];
      words[0] = -65536;
      LABEL1_TEXT_COLOR = IntNum.make(words);
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  /**
   * Passed as the TextAlignment value in both Label1 property thunks.
   */
  static final IntNum TEXT_ALIGNMENT_CENTER;

  static {
    try {
      TEXT_ALIGNMENT_CENTER = IntNum.make(1);
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol TEXT_ALIGNMENT;

  static {
    try {
      TEXT_ALIGNMENT = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol TEXT;

  static {
    try {
      TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol HYPERLINKED;

  static {
    try {
      HYPERLINKED = (SimpleSymbol) new SimpleSymbol("Hyperlinked").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol HTML_FORMAT;

  static {
    try {
      HTML_FORMAT = (SimpleSymbol) new SimpleSymbol("HTMLFormat").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  /**
   * Label1's FontSize, applied together with FontBold set to TRUE.
   */
  static final IntNum LABEL1_FONT_SIZE;

  static {
    try {
      LABEL1_FONT_SIZE = IntNum.make(16);
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol FONT_BOLD;

  static {
    try {
      FONT_BOLD = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol LABEL1;

  static {
    try {
      LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final FString LABEL_TYPE_REPL;

  static {
    try {
      LABEL_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final FString SPACER2_TYPE;

  static {
    try {
      SPACER2_TYPE = new FString("com.google.appinventor.components.runtime.Spacer");
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol SPACER2;

  static {
    try {
      SPACER2 = (SimpleSymbol) new SimpleSymbol("Spacer2").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final FString SPACER2_TYPE_REPL;

  static {
    try {
      SPACER2_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Spacer");
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final FString WEB_VIEWER2_TYPE;

  static {
    try {
      WEB_VIEWER2_TYPE = new FString("com.google.appinventor.components.runtime.WebViewer");
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final FString WEB_VIEWER2_TYPE_REPL;

  static {
    try {
      WEB_VIEWER2_TYPE_REPL = new FString("com.google.appinventor.components.runtime.WebViewer");
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final FString SPACER1_TYPE;

  static {
    try {
      SPACER1_TYPE = new FString("com.google.appinventor.components.runtime.Spacer");
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol SPACER1;

  static {
    try {
      SPACER1 = (SimpleSymbol) new SimpleSymbol("Spacer1").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final FString SPACER1_TYPE_REPL;

  static {
    try {
      SPACER1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Spacer");
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final FString VERTICAL_SCROLL_ARRANGEMENT_TYPE;

  static {
    try {
      VERTICAL_SCROLL_ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  /**
   * Unlike the other colours, this value already fits in a positive int, so IntNum.make(int)
   * suffices and no word array is needed.
   */
  static final IntNum VERTICAL_SCROLL_BACKGROUND_COLOR;

  static {
    try {
      VERTICAL_SCROLL_BACKGROUND_COLOR = IntNum.make(16777215);
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  /**
   * Value for VerticalScrollArrangement1's AlignHorizontal property.
   */
  static final IntNum ALIGN_CENTER;

  static {
    try {
      ALIGN_CENTER = IntNum.make(3);
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol ALIGN_HORIZONTAL;

  static {
    try {
      ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol VERTICAL_SCROLL_ARRANGEMENT1;

  static {
    try {
      VERTICAL_SCROLL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("VerticalScrollArrangement1").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final FString VERTICAL_SCROLL_ARRANGEMENT_TYPE_REPL;

  static {
    try {
      VERTICAL_SCROLL_ARRANGEMENT_TYPE_REPL = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final FString WEB_VIEWER_TYPE;

  static {
    try {
      WEB_VIEWER_TYPE = new FString("com.google.appinventor.components.runtime.WebViewer");
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final FString WEB_VIEWER_TYPE_REPL;

  static {
    try {
      WEB_VIEWER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.WebViewer");
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol CLICK_EVENT;

  static {
    try {
      CLICK_EVENT = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol MENU_BTN_CLICK_HANDLER;

  static {
    try {
      MENU_BTN_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("MenuBtn$Click").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final FString BUTTON_TYPE;

  static {
    try {
      BUTTON_TYPE = new FString("com.google.appinventor.components.runtime.Button");
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  /**
   * Built the same way as LABEL1_TEXT_COLOR, with a zero high word keeping the value non-negative.
   */
  static final IntNum MENU_BTN_TEXT_COLOR;

  static {
    try {
      int[] words = new int[2];
      words[0] = -256;
      MENU_BTN_TEXT_COLOR = IntNum.make(words);
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol TEXT_COLOR;

  static {
    try {
      TEXT_COLOR = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol IMAGE;

  static {
    try {
      IMAGE = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  /**
   * The same value is used for both Height and Width of MenuBtn, so the button is square.
   */
  static final IntNum MENU_BTN_SIZE;

  static {
    try {
      MENU_BTN_SIZE = IntNum.make(50);
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol HEIGHT;

  static {
    try {
      HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final IntNum MENU_BTN_FONT_SIZE;

  static {
    try {
      MENU_BTN_FONT_SIZE = IntNum.make(18);
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol FONT_SIZE;

  static {
    try {
      FONT_SIZE = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  /**
   * Built like LABEL1_TEXT_COLOR. ARRANGEMENT_BACKGROUND_COLOR and SCREEN_BACKGROUND_COLOR hold
   * the same words, so the button, the row and the screen share one background value.
   */
  static final IntNum MENU_BTN_BACKGROUND_COLOR;

  static {
    try {
      int[] words = new int[2];
      words[0] = -16777216;
      MENU_BTN_BACKGROUND_COLOR = IntNum.make(words);
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol MENU_BTN;

  static {
    try {
      MENU_BTN = (SimpleSymbol) new SimpleSymbol("MenuBtn").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final FString BUTTON_TYPE_REPL;

  static {
    try {
      BUTTON_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final FString HORIZONTAL_ARRANGEMENT_TYPE;

  static {
    try {
      HORIZONTAL_ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  /**
   * Used for Width and Height on several components and passed as a number-typed property value.
   */
  static final IntNum FILL_PARENT;

  static {
    try {
      FILL_PARENT = IntNum.make(-2);
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol WIDTH;

  static {
    try {
      WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final IntNum ARRANGEMENT_BACKGROUND_COLOR;

  static {
    try {
      int[] words = new int[2];
      words[0] = -16777216;
      ARRANGEMENT_BACKGROUND_COLOR = IntNum.make(words);
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol HORIZONTAL_ARRANGEMENT1;

  static {
    try {
      HORIZONTAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final FString HORIZONTAL_ARRANGEMENT_TYPE_REPL;

  static {
    try {
      HORIZONTAL_ARRANGEMENT_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol BACK_PRESSED_EVENT;

  static {
    try {
      BACK_PRESSED_EVENT = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol BACK_PRESSED_HANDLER;

  static {
    try {
      BACK_PRESSED_HANDLER = (SimpleSymbol) new SimpleSymbol("MoreApp$BackPressed").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol INITIALIZE_EVENT;

  static {
    try {
      INITIALIZE_EVENT = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol INITIALIZE_HANDLER;

  static {
    try {
      INITIALIZE_HANDLER = (SimpleSymbol) new SimpleSymbol("MoreApp$Initialize").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  /**
   * Type tag handed to setAndCoerceProperty$Ex and to the call argument lists, so the runtime
   * coerces the value to text. NUMBER_TYPE and BOOLEAN_TYPE play the same role for numbers and
   * booleans.
   */
  static final SimpleSymbol TEXT_TYPE;

  static {
    try {
      TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  /**
   * One-element list of argument types for WebViewer2's GoToUrl call, which takes a single text
   * argument. The path string and the integer are only source-position data carried by
   * PairWithPosition.
   */
  static final PairWithPosition PLAY_GO_TO_URL_ARG_TYPES;

  static {
    try {
      PLAY_GO_TO_URL_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1563296000356_0.9338944988084287-0/youngandroidproject/../src/com/calsanix/sampleuser/Easy_Arrhythmias/MoreApp.yail", 94758);
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  /**
   * Two-element type list for the join primitive, which here receives the assets path and a file
   * name, both coerced to text.
   */
  static final PairWithPosition PLAY_JOIN_ARG_TYPES;

  static {
    try {
      PLAY_JOIN_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1563296000356_0.9338944988084287-0/youngandroidproject/../src/com/calsanix/sampleuser/Easy_Arrhythmias/MoreApp.yail", 94741), "/tmp/1563296000356_0.9338944988084287-0/youngandroidproject/../src/com/calsanix/sampleuser/Easy_Arrhythmias/MoreApp.yail", 94735);
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol WEB_VIEWER2;

  static {
    try {
      WEB_VIEWER2 = (SimpleSymbol) new SimpleSymbol("WebViewer2").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  /**
   * Same shape as PLAY_GO_TO_URL_ARG_TYPES, but used for the WebViewer1 call in
   * MoreApp$Initialize.
   */
  static final PairWithPosition ECG_GO_TO_URL_ARG_TYPES;

  static {
    try {
      ECG_GO_TO_URL_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1563296000356_0.9338944988084287-0/youngandroidproject/../src/com/calsanix/sampleuser/Easy_Arrhythmias/MoreApp.yail", 94512);
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final PairWithPosition ECG_JOIN_ARG_TYPES;

  static {
    try {
      ECG_JOIN_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1563296000356_0.9338944988084287-0/youngandroidproject/../src/com/calsanix/sampleuser/Easy_Arrhythmias/MoreApp.yail", 94495), "/tmp/1563296000356_0.9338944988084287-0/youngandroidproject/../src/com/calsanix/sampleuser/Easy_Arrhythmias/MoreApp.yail", 94489);
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol PATH_TO_ASSETS;

  static {
    try {
      PATH_TO_ASSETS = (SimpleSymbol) new SimpleSymbol("PathToAssets").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol TAIFUN_TOOLS1;

  static {
    try {
      TAIFUN_TOOLS1 = (SimpleSymbol) new SimpleSymbol("TaifunTools1").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol GO_TO_URL;

  static {
    try {
      GO_TO_URL = (SimpleSymbol) new SimpleSymbol("GoToUrl").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol WEB_VIEWER1;

  static {
    try {
      WEB_VIEWER1 = (SimpleSymbol) new SimpleSymbol("WebViewer1").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol LOAD_AD;

  static {
    try {
      LOAD_AD = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol AD_MOB1;

  static {
    try {
      AD_MOB1 = (SimpleSymbol) new SimpleSymbol("AdMob1").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol BOOLEAN_TYPE;

  static {
    try {
      BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol TITLE_VISIBLE;

  static {
    try {
      TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol TITLE;

  static {
    try {
      TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol SIZING;

  static {
    try {
      SIZING = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol SCREEN_ORIENTATION;

  static {
    try {
      SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol OPEN_SCREEN_ANIMATION;

  static {
    try {
      OPEN_SCREEN_ANIMATION = (SimpleSymbol) new SimpleSymbol("OpenScreenAnimation").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol CLOSE_SCREEN_ANIMATION;

  static {
    try {
      CLOSE_SCREEN_ANIMATION = (SimpleSymbol) new SimpleSymbol("CloseScreenAnimation").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol NUMBER_TYPE;

  static {
    try {
      NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final IntNum SCREEN_BACKGROUND_COLOR;

  static {
    try {
      int[] words = new int[2];
      words[0] = -16777216;
      SCREEN_BACKGROUND_COLOR = IntNum.make(words);
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol BACKGROUND_COLOR;

  static {
    try {
      BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol APPLICATION_PACKAGE;

  static {
    try {
      APPLICATION_PACKAGE = (SimpleSymbol) new SimpleSymbol("ApplicationPackage").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol APP_NAME;

  static {
    try {
      APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol ABOUT_SCREEN;

  static {
    try {
      ABOUT_SCREEN = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  /**
   * Global name that $define binds to the result of nullValueThunk, which is null.
   */
  static final SimpleSymbol THE_NULL_VALUE;

  static {
    try {
      THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  static final SimpleSymbol GET_MESSAGE;

  static {
    try {
      GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  /**
   * Symbol for the form itself. It is the target of every form-level property call and the
   * container of the top-level components. It is the key under which $define stores this object,
   * and its text names both environments.
   */
  static final SimpleSymbol FORM_NAME;

  static {
    try {
      FORM_NAME = (SimpleSymbol) new SimpleSymbol("MoreApp").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  /**
   * Static handle to the live form. run(CallContext) resets it to null, and $define sets it to
   * this only after run() has returned.
   */
  public static MoreApp MoreApp;

  /**
   * Zero-argument thunks over the static initializer methods, created in the constructor. Because
   * they are static, constructing another MoreApp replaces them with thunks bound to the new
   * frame. The *Init1 thunks serve the REPL path and the *Init2 thunks the queued path.
   */
  static ModuleMethod nullValueThunk = null;

  static ModuleMethod horizArrInit2Thunk = null;

  static ModuleMethod menuBtnInit2Thunk = null;

  static ModuleMethod webViewer1Init2Thunk = null;

  static ModuleMethod vertScrollInit2Thunk = null;

  static ModuleMethod label1Init2Thunk = null;

  static ModuleMethod adMob1Init2Thunk = null;

  static ModuleMethod formPropsThunk = null;

  static ModuleMethod horizArrInit1Thunk = null;

  static ModuleMethod menuBtnInit1Thunk = null;

  static ModuleMethod webViewer1Init1Thunk = null;

  static ModuleMethod vertScrollInit1Thunk = null;

  static ModuleMethod label1Init1Thunk = null;

  static ModuleMethod adMob1Init1Thunk = null;

  /**
   * Scheme-visible wrappers around this instance's methods. Each is bound to the frame created in
   * the constructor by a selector number that MoreAppFrame switches on.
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

  /**
   * Handler wrappers, each named with the same symbol it is stored under in the form environment.
   * lookupHandler returns one of these, and dispatchEvent applies it with no arguments beyond the
   * event's own.
   */
  public final ModuleMethod MoreApp$Initialize;

  public final ModuleMethod MoreApp$BackPressed;

  public final ModuleMethod MenuBtn$Click;

  public final ModuleMethod AdMob1$AdLoaded;

  /**
   * Component fields stay null until $define creates the components. SlotSet then fills each field
   * by name, so a field's name must equal its component symbol exactly.
   */
  public AdMob AdMob1;

  public HorizontalArrangement HorizontalArrangement1;

  public Label Label1;

  public Button MenuBtn;

  public Spacer Spacer1;

  public Spacer Spacer2;

  public TaifunTools TaifunTools1;

  public VerticalScrollArrangement VerticalScrollArrangement1;

  public WebViewer WebViewer1;

  public WebViewer WebViewer2;

  public Boolean $Stdebug$Mnform$St;

  /**
   * Newest-first list of four-element lists: container symbol, type name, component symbol, and
   * either an init thunk or Boolean.FALSE. $define reverses it, so components are created in
   * registration order.
   */
  public LList components$Mnto$Mncreate;

  /**
   * Newest-first list of (name thunk) pairs. $define applies each thunk once and binds the result
   * in global$Mnvar$Mnenvironment.
   */
  public LList global$Mnvars$Mnto$Mncreate;

  /**
   * Maps component names, handler names and the form's own name to objects. dispatchEvent compares
   * entries by identity against the firing component.
   */
  public Environment form$Mnenvironment;

  public Environment global$Mnvar$Mnenvironment;

  /**
   * Holds (component . event) pairs built with cons rather than list, so cdr yields the event name
   * itself. $define walks this list without reversing it.
   */
  public LList events$Mnto$Mnregister;

  /**
   * Thunks or promises forced by $define after global variables are bound and before components
   * are created.
   */
  public LList form$Mndo$Mnafter$Mncreation;

  public Symbol form$Mnname$Mnsymbol;

  /**
   * Applies the form-level properties one by one through FORM_NAME and returns the result of the
   * last setter. On the queued path it runs when $define forces the Promise around formPropsThunk.
   * The REPL branch of run(CallContext) applies the same settings inline.
   */
  static Object formPropsInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(FORM_NAME, ABOUT_SCREEN, "Easy Arrhythmias", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "Easy_Arrhythmias", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, APPLICATION_PACKAGE, "Easy Arrhythmias", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, BACKGROUND_COLOR, SCREEN_BACKGROUND_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, CLOSE_SCREEN_ANIMATION, "slidehorizontal", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, OPEN_SCREEN_ANIMATION, "slidehorizontal", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, SCREEN_ORIENTATION, "portrait", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, SIZING, "Responsive", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "More Apps", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
  }

  /**
   * Handler for the form's Initialize event. It first makes this form the runtime's current form,
   * then starts an ad load and points both web viewers at files under the assets path. For
   * example, if PathToAssets returns P, WebViewer1 is sent to P followed by "ECG111.gif".
   */
  public Object MoreApp$Initialize() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(AD_MOB1, LOAD_AD, LList.Empty, LList.Empty);
    // PathToAssets is called separately for each viewer. Its result and the file name are joined
    // by string-append, and the joined text is wrapped with list1 as GoToUrl's single argument.
    runtime.callComponentMethod(WEB_VIEWER1, GO_TO_URL, LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.callComponentMethod(TAIFUN_TOOLS1, PATH_TO_ASSETS, LList.Empty, LList.Empty), "ECG111.gif"), ECG_JOIN_ARG_TYPES, "join")), ECG_GO_TO_URL_ARG_TYPES);
    return runtime.callComponentMethod(WEB_VIEWER2, GO_TO_URL, LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.callComponentMethod(TAIFUN_TOOLS1, PATH_TO_ASSETS, LList.Empty, LList.Empty), "GooglePlay.gif"), PLAY_JOIN_ARG_TYPES, "join")), PLAY_GO_TO_URL_ARG_TYPES);
  }

  /**
   * Back button handler. It closes the screen through the same primitive as MenuBtn$Click, so both
   * paths leave the screen identically.
   */
  public Object MoreApp$BackPressed() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  /**
   * Used on the REPL path. horizArrInit2 below sets the same two properties for the queued path,
   * so a change to one must be copied to the other.
   */
  static Object horizArrInit1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, BACKGROUND_COLOR, ARRANGEMENT_BACKGROUND_COLOR, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object horizArrInit2() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, BACKGROUND_COLOR, ARRANGEMENT_BACKGROUND_COLOR, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  /**
   * REPL-path property thunk for MenuBtn. menuBtnInit2 must stay identical. Width and Height both
   * take MENU_BTN_SIZE, and Image names an asset file.
   */
  static Object menuBtnInit1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(MENU_BTN, BACKGROUND_COLOR, MENU_BTN_BACKGROUND_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(MENU_BTN, FONT_SIZE, MENU_BTN_FONT_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(MENU_BTN, HEIGHT, MENU_BTN_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(MENU_BTN, IMAGE, "Menu.jpg", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(MENU_BTN, TEXT_COLOR, MENU_BTN_TEXT_COLOR, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(MENU_BTN, WIDTH, MENU_BTN_SIZE, NUMBER_TYPE);
  }

  static Object menuBtnInit2() throws Throwable {
    runtime.setAndCoerceProperty$Ex(MENU_BTN, BACKGROUND_COLOR, MENU_BTN_BACKGROUND_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(MENU_BTN, FONT_SIZE, MENU_BTN_FONT_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(MENU_BTN, HEIGHT, MENU_BTN_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(MENU_BTN, IMAGE, "Menu.jpg", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(MENU_BTN, TEXT_COLOR, MENU_BTN_TEXT_COLOR, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(MENU_BTN, WIDTH, MENU_BTN_SIZE, NUMBER_TYPE);
  }

  /**
   * Click handler for MenuBtn. It closes the screen exactly as MoreApp$BackPressed does.
   */
  public Object MenuBtn$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  /**
   * Only the width of WebViewer1 is set here. Its content comes from the GoToUrl call in
   * MoreApp$Initialize.
   */
  static Object webViewer1Init1() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object webViewer1Init2() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  /**
   * REPL-path thunk for the scrolling column, mirrored by vertScrollInit2. Height and Width both
   * use FILL_PARENT.
   */
  static Object vertScrollInit1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(VERTICAL_SCROLL_ARRANGEMENT1, ALIGN_HORIZONTAL, ALIGN_CENTER, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(VERTICAL_SCROLL_ARRANGEMENT1, BACKGROUND_COLOR, VERTICAL_SCROLL_BACKGROUND_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(VERTICAL_SCROLL_ARRANGEMENT1, HEIGHT, FILL_PARENT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(VERTICAL_SCROLL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object vertScrollInit2() throws Throwable {
    runtime.setAndCoerceProperty$Ex(VERTICAL_SCROLL_ARRANGEMENT1, ALIGN_HORIZONTAL, ALIGN_CENTER, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(VERTICAL_SCROLL_ARRANGEMENT1, BACKGROUND_COLOR, VERTICAL_SCROLL_BACKGROUND_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(VERTICAL_SCROLL_ARRANGEMENT1, HEIGHT, FILL_PARENT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(VERTICAL_SCROLL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  /**
   * REPL-path thunk for Label1, mirrored by label1Init2. HTMLFormat and Hyperlinked are set before
   * Text, whose value is HTML markup.
   */
  static Object label1Init1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(LABEL1, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL1, FONT_SIZE, LABEL1_FONT_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL1, HTML_FORMAT, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL1, HYPERLINKED, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL1, TEXT, "<a href=https://play.google.com/store/apps/developer?id=Sample+Developer&hl=en>Our Apps on the Google Play</a>", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL1, TEXT_ALIGNMENT, TEXT_ALIGNMENT_CENTER, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL1, TEXT_COLOR, LABEL1_TEXT_COLOR, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(LABEL1, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object label1Init2() throws Throwable {
    runtime.setAndCoerceProperty$Ex(LABEL1, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL1, FONT_SIZE, LABEL1_FONT_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL1, HTML_FORMAT, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL1, HYPERLINKED, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL1, TEXT, "<a href=https://play.google.com/store/apps/developer?id=Sample+Developer&hl=en>Our Apps on the Google Play</a>", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL1, TEXT_ALIGNMENT, TEXT_ALIGNMENT_CENTER, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL1, TEXT_COLOR, LABEL1_TEXT_COLOR, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(LABEL1, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  /**
   * AdUnitID is set before Width. The ad is requested later by LoadAd in MoreApp$Initialize, and
   * shown by AdMob1$AdLoaded.
   */
  static Object adMob1Init1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(AD_MOB1, AD_UNIT_ID, "YOUR_ADMOB_AD_UNIT_ID", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(AD_MOB1, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object adMob1Init2() throws Throwable {
    runtime.setAndCoerceProperty$Ex(AD_MOB1, AD_UNIT_ID, "YOUR_ADMOB_AD_UNIT_ID", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(AD_MOB1, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  /**
   * Runs when an ad finishes loading and turns the ad component's Visible property on.
   */
  public Object AdMob1$AdLoaded() throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(AD_MOB1, VISIBLE, Boolean.TRUE, BOOLEAN_TYPE);
  }

  public void androidLogForm(Object value) {
  }

  /**
   * Builds a trace message that goes to androidLogForm, then binds the value. A second put under
   * the same symbol replaces the earlier binding.
   */
  public void addToFormEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A",
        name, form$Mnenvironment, value));
    this.form$Mnenvironment.put(name, value);
  }

  // Falls back to the default when the environment is missing or the name is unbound.
  public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name)
        ? this.form$Mnenvironment.get(name) : default$Mnvalue;
  }

  /**
   * Defaults to Boolean.FALSE, so an unbound name yields FALSE rather than null. dispatchEvent's
   * identity test and $define's container lookup both see FALSE in that case.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Unlike lookupInFormEnvironment, this assumes form$Mnenvironment was already created by
   * run(CallContext).
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  /**
   * Same trace-then-put pattern as addToFormEnvironment, but against the global-variable
   * environment.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A",
        name, global$Mnvar$Mnenvironment, value));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  /**
   * Prepends the pair, and $define registers the list as it stands. Events therefore register
   * newest first: AdMob1/AdLoaded, then MenuBtn/Click, then BackPressed, then Initialize.
   */
  public void addToEvents(Object component, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(component,
        eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Prepends the four-element descriptor. Since $define reverses the list before creating
   * components, a container must be registered before anything placed in it, as
   * HorizontalArrangement1 is before MenuBtn.
   */
  public void addToComponents(Object container, Object componentType,
      Object componentName, Object initThunkOrMarker) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container, componentType,
        componentName, initThunkOrMarker), this.components$Mnto$Mncreate);
  }

  /**
   * Prepends a two-element (name thunk) list. $define reads the name with car and the thunk with
   * cadr.
   */
  public void addToGlobalVars(Object name, Object getThunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, getThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Prepends, and $define reverses the list before forcing it, so thunks run in the order they
   * were added.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * A null error is passed on as null, and anything else as its toString text.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Reaches getMessage through Kawa's named-part lookup and applies it, which keeps the argument
   * typed as Object. The alert's title is the YailRuntimeError error type when available, and
   * "Runtime Error" otherwise. Checked throwables raised during the lookup are rethrown unchecked.
   */
  public void processException(Object ex) {
    try {
      Object getMessageProc = GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE);
      Object message = Scheme.applyToArgs.apply1(getMessageProc);
      RuntimeErrorAlert.alert(this, message == null ? null :
          message.toString(), ex instanceof YailRuntimeError ?
          ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  /**
   * Returns true only when a handler ran without throwing. A throwing handler is logged, printed
   * and passed to processException, and the result stays false.
   */
  @Override
  public boolean dispatchEvent(Component component,
      String componentName, String eventName, Object[] args) {
    boolean result = false;
    Symbol componentSymbol = misc.string$To$Symbol(componentName);
    // A name with no binding unregisters this component/event pair from delegation. A name bound
    // to a different object just returns false and leaves the registration in place.
    if (isBoundInFormEnvironment(componentSymbol)) {
      if (lookupInFormEnvironment(componentSymbol) == component) {
        Object handler = lookupHandler(componentName, eventName);
        try {
          // The event arguments array becomes a Scheme list starting at index 0, and the handler
          // is applied to it.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          result = true;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
        }
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this,
          componentName, eventName);
    }
    return result;
  }

  /**
   * Joins the names into the Component$Event form used for the handler symbols, with null names
   * passed on as null. Resolves the result through the FALSE-defaulting lookup.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    String fullEventName = EventDispatcher.makeFullEventName(componentName == null ?
        null : componentName.toString(), eventName != null ? eventName.toString() : null);
    return lookupInFormEnvironment(misc.string$To$Symbol(fullEventName));
  }

  /**
   * Builds the live screen from the lists filled by run(). Only YailRuntimeError from the draining
   * steps is caught and reported. Any other throwable escapes through rethrowUnchecked.
   */
  @Override
  public void $define() {
    try {
      // Scheme becomes the default language before run() executes any Scheme operations.
      Language.setDefaults(Scheme.getInstance());
      try {
        // A failure inside run() is reported but does not stop the rest of $define, which
        // continues with whatever the lists hold.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      MoreApp = this;
      // Binding the form under its own name lets the component loop below find FORM_NAME as the
      // container of top-level components.
      addToFormEnvironment(FORM_NAME, this);
      Object events = this.events$Mnto$Mnregister;
      while (events != LList.Empty) {
        Pair eventPair;
        try {
          eventPair = (Pair) events;
        } catch (ClassCastException e) {
          // Reached only if the list is not a proper chain of pairs.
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
        // Added last, so after the reversal it is bound after any other global.
        addToGlobalVars(THE_NULL_VALUE, nullValueThunk);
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
          // Each thunk is applied exactly once here, and its value, not the thunk, is stored.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
          varValPairs = varValPair.getCdr();
        }
        Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
        while (thunks != LList.Empty) {
          Pair thunkPair;
          try {
            thunkPair = (Pair) thunks;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, thunks);
          }
          // misc.force evaluates a Promise such as the one wrapping formPropsThunk, which is how
          // the form-level properties get applied on the queued path.
          misc.force(thunkPair.getCar());
          thunks = thunkPair.getCdr();
        }
        // First pass creates every component before any property thunk runs. A thunk that refers
        // to another component can therefore find it bound.
        Object descriptors = lists.reverse(this.components$Mnto$Mncreate);
        while (descriptors != LList.Empty) {
          Pair descriptorPair;
          try {
            descriptorPair = (Pair) descriptors;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, descriptors);
          }
          Object componentInfo = descriptorPair.getCar();
          // Descriptor layout is (container type name thunk), read here with car, cadr and caddr.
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
          // Constructs the component from its class name with the container object as the
          // argument, so the container must already be bound.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the new object in the field whose name matches the component symbol, such as
          // this.MenuBtn.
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
        // Second pass runs property thunks in registration order. Components registered with
        // Boolean.FALSE (Spacer1, WebViewer2, Spacer2, TaifunTools1) are skipped.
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
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
          descriptors = descriptorPair.getCdr();
        }
        // Third pass calls callInitialize on each component field only after all properties have
        // been set.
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
    // Runnable entry point that wraps run(CallContext) with Kawa's consumer handling.
    CallContext instance = CallContext.getInstance();
    Consumer savedConsumer = instance.consumer;
    // VoidConsumer discards whatever the REPL branches write through Values.writeValues.
    // runCleanup restores the saved consumer and rethrows any captured throwable.
    instance.consumer = VoidConsumer.instance;
    Throwable throwable = null;
    try {
      run(instance);
    } catch (Throwable thrown) {
      throwable = thrown;
    }
    ModuleBody.runCleanup(instance, throwable, savedConsumer);
  }

  public final void run(CallContext $ctx) throws Throwable {
    // Captured once, so every writeValues call below goes to the consumer installed by run().
    Consumer consumer = $ctx.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Creates fresh environments named "MoreApp" and "MoreApp-global-vars", discarding any earlier
    // bindings.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(FORM_NAME));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(FORM_NAME), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ?
        null : globalVarsName.toString());
    // Cleared here and set again only at the end of a successful $define.
    MoreApp = null;
    this.form$Mnname$Mnsymbol = FORM_NAME;
    // All four queues restart empty, so calling run() again does not duplicate registrations from
    // a previous run.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // The same REPL test guards every registration below. When it is true, work is applied to the
    // runtime immediately. When it is false, work is queued for $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(FORM_NAME, ABOUT_SCREEN, "Easy Arrhythmias", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "Easy_Arrhythmias", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, APPLICATION_PACKAGE, "Easy Arrhythmias", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, BACKGROUND_COLOR, SCREEN_BACKGROUND_COLOR, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, CLOSE_SCREEN_ANIMATION, "slidehorizontal", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, OPEN_SCREEN_ANIMATION, "slidehorizontal", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, SCREEN_ORIENTATION, "portrait", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, SIZING, "Responsive", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "More Apps", TEXT_TYPE);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE), consumer);
    } else {
      // The Promise delays formPropsInit until $define forces it, after globals are bound.
      addToFormDoAfterCreation(new Promise(formPropsThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // On the REPL path the handler goes into the runtime's current form environment, and the
      // event is registered against the runtime's current form rather than this object.
      runtime.addToCurrentFormEnvironment(INITIALIZE_HANDLER, this.MoreApp$Initialize);
    } else {
      addToFormEnvironment(INITIALIZE_HANDLER, this.MoreApp$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "MoreApp", "Initialize");
    } else {
      addToEvents(FORM_NAME, INITIALIZE_EVENT);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(BACK_PRESSED_HANDLER, this.MoreApp$BackPressed);
    } else {
      addToFormEnvironment(BACK_PRESSED_HANDLER, this.MoreApp$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "MoreApp", "BackPressed");
    } else {
      addToEvents(FORM_NAME, BACK_PRESSED_EVENT);
    }
    // Each component field is cleared before its registration. On the queued path it is filled
    // later by $define through SlotSet.
    this.HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, HORIZONTAL_ARRANGEMENT_TYPE_REPL, HORIZONTAL_ARRANGEMENT1, horizArrInit1Thunk), consumer);
    } else {
      // Top-level component, held directly by the form named FORM_NAME.
      addToComponents(FORM_NAME, HORIZONTAL_ARRANGEMENT_TYPE, HORIZONTAL_ARRANGEMENT1, horizArrInit2Thunk);
    }
    this.MenuBtn = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // MenuBtn's container is HorizontalArrangement1, so it must be registered after that
      // arrangement.
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, BUTTON_TYPE_REPL, MENU_BTN, menuBtnInit1Thunk), consumer);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT1, BUTTON_TYPE, MENU_BTN, menuBtnInit2Thunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(MENU_BTN_CLICK_HANDLER, this.MenuBtn$Click);
    } else {
      addToFormEnvironment(MENU_BTN_CLICK_HANDLER, this.MenuBtn$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "MenuBtn", "Click");
    } else {
      addToEvents(MENU_BTN, CLICK_EVENT);
    }
    this.WebViewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, WEB_VIEWER_TYPE_REPL, WEB_VIEWER1, webViewer1Init1Thunk), consumer);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT1, WEB_VIEWER_TYPE, WEB_VIEWER1, webViewer1Init2Thunk);
    }
    this.VerticalScrollArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, VERTICAL_SCROLL_ARRANGEMENT_TYPE_REPL, VERTICAL_SCROLL_ARRANGEMENT1, vertScrollInit1Thunk), consumer);
    } else {
      addToComponents(FORM_NAME, VERTICAL_SCROLL_ARRANGEMENT_TYPE, VERTICAL_SCROLL_ARRANGEMENT1, vertScrollInit2Thunk);
    }
    this.Spacer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Boolean.FALSE in the thunk slot means no property thunk, and $define's second pass skips
      // it.
      Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_SCROLL_ARRANGEMENT1, SPACER1_TYPE_REPL, SPACER1, Boolean.FALSE), consumer);
    } else {
      addToComponents(VERTICAL_SCROLL_ARRANGEMENT1, SPACER1_TYPE, SPACER1, Boolean.FALSE);
    }
    this.WebViewer2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_SCROLL_ARRANGEMENT1, WEB_VIEWER2_TYPE_REPL, WEB_VIEWER2, Boolean.FALSE), consumer);
    } else {
      addToComponents(VERTICAL_SCROLL_ARRANGEMENT1, WEB_VIEWER2_TYPE, WEB_VIEWER2, Boolean.FALSE);
    }
    this.Spacer2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_SCROLL_ARRANGEMENT1, SPACER2_TYPE_REPL, SPACER2, Boolean.FALSE), consumer);
    } else {
      addToComponents(VERTICAL_SCROLL_ARRANGEMENT1, SPACER2_TYPE, SPACER2, Boolean.FALSE);
    }
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_SCROLL_ARRANGEMENT1, LABEL_TYPE_REPL, LABEL1, label1Init1Thunk), consumer);
    } else {
      addToComponents(VERTICAL_SCROLL_ARRANGEMENT1, LABEL_TYPE, LABEL1, label1Init2Thunk);
    }
    this.AdMob1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, AD_MOB_TYPE_REPL, AD_MOB1, adMob1Init1Thunk), consumer);
    } else {
      addToComponents(FORM_NAME, AD_MOB_TYPE, AD_MOB1, adMob1Init2Thunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(AD_LOADED_HANDLER, this.AdMob1$AdLoaded);
    } else {
      addToFormEnvironment(AD_LOADED_HANDLER, this.AdMob1$AdLoaded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "AdMob1", "AdLoaded");
    } else {
      addToEvents(AD_MOB1, AD_LOADED_EVENT);
    }
    this.TaifunTools1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, TAIFUN_TOOLS_TYPE_REPL, TAIFUN_TOOLS1, Boolean.FALSE), consumer);
    } else {
      addToComponents(FORM_NAME, TAIFUN_TOOLS_TYPE, TAIFUN_TOOLS1, Boolean.FALSE);
    }
    // Called after every registration, on both the REPL and the queued path.
    runtime.initRuntime();
  }

  // Concatenates the names of the given symbols into a single symbol.
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    // Names accumulate in reverse as they are consed. reverseInPlace restores argument order
    // before string-append, so symbols a and bc give the symbol abc.
    LList names = LList.Empty;
    Object rest = LList.makeList(argsArray, 0);
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) rest;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol) car;
      } catch (ClassCastException e) {
        // Every argument must be a symbol, and any other value raises WrongType naming
        // symbol->string.
        throw new WrongType(e, "symbol->string", 1, car);
      }
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence sequence;
    try {
      sequence = (CharSequence) joined;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, joined);
    }
    return misc.string$To$Symbol(sequence);
  }

  /**
   * Backs the *the-null-value* global registered in $define.
   */
  static Object nullValue() {
    return null;
  }

  /**
   * Registers the module and links a fresh frame back to this instance. It then creates every
   * ModuleMethod with a selector that MoreAppFrame's switches must handle. Changing a selector
   * here without changing it there breaks dispatch.
   */
  public MoreApp() {
    ModuleInfo.register(this);
    MoreAppFrame moreAppFrame = new MoreAppFrame();
    moreAppFrame.moreApp = this;
    // The last argument packs the maximum argument count above the low 12 bits and the minimum
    // count in them. For example, 8193 = 2*4096 + 1 allows one or two arguments, matching selector
    // 3's cases in both match1 and match2.
    this.android$Mnlog$Mnform = new ModuleMethod(moreAppFrame, 1, ANDROID_LOG_FORM_NAME, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(moreAppFrame, 2, ADD_TO_FORM_ENVIRONMENT_NAME, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(moreAppFrame, 3, LOOKUP_IN_FORM_ENVIRONMENT_NAME, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(moreAppFrame, 5, IS_BOUND_IN_FORM_ENVIRONMENT_NAME, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(moreAppFrame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT_NAME, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(moreAppFrame, 7, ADD_TO_EVENTS_NAME, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(moreAppFrame, 8, ADD_TO_COMPONENTS_NAME, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(moreAppFrame, 9, ADD_TO_GLOBAL_VARS_NAME, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(moreAppFrame, 10, ADD_TO_FORM_DO_AFTER_CREATION_NAME, 4097);
    this.send$Mnerror = new ModuleMethod(moreAppFrame, 11, SEND_ERROR_NAME, 4097);
    this.process$Mnexception = new ModuleMethod(moreAppFrame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(moreAppFrame, 13, DISPATCH_EVENT_NAME, 16388);
    this.lookup$Mnhandler = new ModuleMethod(moreAppFrame, 14, LOOKUP_HANDLER_NAME, 8194);
    // Unnamed thunk. The source-location property only labels it for diagnostics.
    nullValueThunk = new ModuleMethod(moreAppFrame, 15, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime1103083252673688868.scm:552");
    this.$define = new ModuleMethod(moreAppFrame, 16, "$define", 0);
    formPropsThunk = new ModuleMethod(moreAppFrame, 17, null, 0);
    this.MoreApp$Initialize = new ModuleMethod(moreAppFrame, 18, INITIALIZE_HANDLER, 0);
    this.MoreApp$BackPressed = new ModuleMethod(moreAppFrame, 19, BACK_PRESSED_HANDLER, 0);
    horizArrInit1Thunk = new ModuleMethod(moreAppFrame, 20, null, 0);
    horizArrInit2Thunk = new ModuleMethod(moreAppFrame, 21, null, 0);
    menuBtnInit1Thunk = new ModuleMethod(moreAppFrame, 22, null, 0);
    menuBtnInit2Thunk = new ModuleMethod(moreAppFrame, 23, null, 0);
    this.MenuBtn$Click = new ModuleMethod(moreAppFrame, 24, MENU_BTN_CLICK_HANDLER, 0);
    webViewer1Init1Thunk = new ModuleMethod(moreAppFrame, 25, null, 0);
    webViewer1Init2Thunk = new ModuleMethod(moreAppFrame, 26, null, 0);
    vertScrollInit1Thunk = new ModuleMethod(moreAppFrame, 27, null, 0);
    vertScrollInit2Thunk = new ModuleMethod(moreAppFrame, 28, null, 0);
    label1Init1Thunk = new ModuleMethod(moreAppFrame, 29, null, 0);
    label1Init2Thunk = new ModuleMethod(moreAppFrame, 30, null, 0);
    adMob1Init1Thunk = new ModuleMethod(moreAppFrame, 31, null, 0);
    adMob1Init2Thunk = new ModuleMethod(moreAppFrame, 32, null, 0);
    this.AdMob1$AdLoaded = new ModuleMethod(moreAppFrame, 33, AD_LOADED_HANDLER, 0);
  }

  /**
   * The cast to the type variable T is erased, so any throwable, checked or not, is thrown
   * unchanged without being declared. The RuntimeException return type lets callers write throw
   * rethrowUnchecked(...) so that the compiler sees the branch end.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
