/*
 * Robolectric tests for the MoreApp screen, along with the helpers that AFlutterTest imports. The
 * view helper walks child-index paths from the content layout, symbol interns Kawa symbols,
 * throwing makes a procedure that always fails, and color reads a solid background. The tests
 * cover the layout built at start and event routing through the EventDispatcher stub. They also
 * cover the form's environment procedures, errors reported through the alert and RetValManager,
 * and rebuilding the body in live-development mode. Each test opens a fresh activity in open.
 */
package com.calsanix.maxj965.Easy_Arrhythmias;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import kawa.lib.misc;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MoreAppTest {
  private MoreApp form;

  @Before
  public void open() {
    form = Robolectric.buildActivity(MoreApp.class).setup().get();
  }

  /**
   * The view at the given child indexes under the screen's own layout.
   */
  static View view(android.app.Activity form, int... path) {
    // Starts at the first child of android.R.id.content, the form's LinearLayout, then follows
    // each index in turn. For example, view(form, 1, 0, 3) goes to the ScrollView, then its
    // column, then that column's fourth child. Every step but the last must land on a ViewGroup,
    // or the cast throws ClassCastException. An index past the end gives null, so the next step
    // throws NullPointerException.
    View view = ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
    for (int index : path) {
      view = ((ViewGroup) view).getChildAt(index);
    }
    return view;
  }

  /**
   * string->symbol interns, so two calls with one name give the same Symbol;
   * symbolAppendJoinsSymbolNames relies on this with assertSame.
   */
  static Symbol symbol(String name) {
    return misc.string$To$Symbol(name);
  }

  /**
   * Only applyN is overridden, so every call that reaches applyN rethrows the given throwable; the
   * tests bind it as a handler to drive the error paths.
   */
  static Procedure throwing(Throwable throwable) {
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) throws Throwable {
        throw throwable;
      }
    };
  }

  /**
   * Works only for backgrounds set with setBackgroundColor, which gives a ColorDrawable; any other
   * drawable throws ClassCastException, and no background throws NullPointerException.
   */
  static int color(View view) {
    return ((ColorDrawable) view.getBackground()).getColor();
  }

  @Test
  public void opensWithItsComponentsInTheirContainers() {
    assertEquals("More Apps", form.getTitle().toString());
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, form.getRequestedOrientation());
    // With no indexes the path stops at the form's root layout, which Form.BackgroundColor
    // colours.
    assertEquals(0xFF000000, color(view(form)));
    // The three top-level children are the header row, the ScrollView and the banner at index 2.
    assertEquals(3, ((ViewGroup) view(form)).getChildCount());
    assertEquals(0xFF000000, color(view(form, 0)));
    assertTrue(view(form, 1) instanceof ScrollView);
    assertEquals(4, ((ViewGroup) view(form, 1, 0)).getChildCount());

    Button menuBtn = (Button) view(form, 0, 0);
    // ViewComponent keeps positive sizes as pixels, so 50 reaches the layout params unchanged.
    assertEquals(50, menuBtn.getLayoutParams().width);
    assertEquals(50, menuBtn.getLayoutParams().height);
    assertEquals(0xFF000000, color(menuBtn));
    assertEquals(0xFFFFFF00, menuBtn.getCurrentTextColor());
    // In ViewComponent.size, MATCH_PARENT only comes from a Width of -2.
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, view(form, 0, 1).getLayoutParams().width);

    TextView label1 = (TextView) view(form, 1, 0, 3);
    assertEquals("Our Apps on the Google Play", label1.getText().toString());
    // The text is Spanned only because HTMLFormat was on when Text ran; Html.fromHtml turns the
    // link into a URLSpan, and links[0] would throw ArrayIndexOutOfBoundsException on text without
    // one.
    URLSpan[] links = ((Spanned) label1.getText()).getSpans(0, label1.length(), URLSpan.class);
    assertEquals("https://play.google.com/store/apps/developer?id=Sample+Developer&hl=en", links[0].getURL());
    assertEquals(0xFFFF0000, label1.getCurrentTextColor());
    // Label.FontBold calls setTypeface(null, BOLD), so the typeface reports style BOLD.
    assertEquals(Typeface.BOLD, label1.getTypeface().getStyle());
    // The mask drops the vertical bits that TextView adds to its gravity when only a horizontal
    // one is given.
    assertEquals(Gravity.CENTER_HORIZONTAL, label1.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, label1.getLayoutParams().width);
  }

  @Test
  public void initializeLoadsBothWebViewersFromTheAssets() {
    // Both loads must already have happened when setup() returns, because Form.onCreate dispatches
    // Initialize right after $define.
    assertEquals("file:///android_asset/ECG111.gif", shadowOf((WebView) view(form, 0, 1)).getLastLoadedUrl());
    assertEquals("file:///android_asset/GooglePlay.gif", shadowOf((WebView) view(form, 1, 0, 1)).getLastLoadedUrl());
  }

  @Test
  public void backClosesTheScreen() {
    // Under Robolectric, finish() only marks the activity, so isFinishing is what the test can
    // observe.
    form.onBackPressed();
    assertTrue(form.isFinishing());
    // The screen's own handler takes the event, not Android's default.
    assertTrue(EventDispatcher.dispatchEvent(form, "BackPressed"));
  }

  @Test
  public void menuButtonClickClosesTheScreen() {
    // performClick runs the stub Button's listener, which dispatches Click to every form
    // registered for it.
    view(form, 0, 0).performClick();
    assertTrue(form.isFinishing());
  }

  @Test
  public void adLoadedShowsTheBanner() {
    form.AdMob1.Visible(false);
    form.AdMob1.LoadAd();
    assertEquals(View.VISIBLE, view(form, 2).getVisibility());
  }

  @Test
  public void eventsReachOnlyTheComponentBoundUnderTheirName() {
    // The delegation under the name MenuBtn is offered a component that is not the one bound to
    // that name. The test expects the form to refuse it, return false and run nothing.
    assertFalse(form.dispatchEvent(form.WebViewer1, "MenuBtn", "Click", new Object[0]));
    assertFalse(form.isFinishing());
    assertTrue(form.dispatchEvent(form.MenuBtn, "MenuBtn", "Click", new Object[0]));
    assertTrue(form.isFinishing());
  }

  @Test
  public void anUnboundNameIsUnregistered() throws Throwable {
    // Ghost is not bound in the form, so the test expects the first LoadAd to drop this
    // delegation.
    EventDispatcher.registerEventForDelegation(form, "Ghost", "AdLoaded");
    form.AdMob1.LoadAd();
    // Were Ghost still registered, its handler would now close the screen.
    form.add$Mnto$Mnform$Mnenvironment.apply2(symbol("Ghost"), form.AdMob1);
    form.add$Mnto$Mnform$Mnenvironment.apply2(symbol("Ghost$AdLoaded"), form.MenuBtn$Click);
    // The handler is now bound, but the delegation is gone, so the screen stays open.
    form.AdMob1.LoadAd();
    assertFalse(form.isFinishing());
  }

  @Test
  public void aFailingHandlerEndsInTheRuntimeErrorAlert() throws Throwable {
    // The test expects dispatch to read the handler from the environment binding MenuBtn$Click, so
    // rebinding it swaps the handler without touching the MenuBtn field.
    form.add$Mnto$Mnform$Mnenvironment.apply2(symbol("MenuBtn$Click"),
        throwing(new YailRuntimeError("No such list item", "Bad Index")));
    // A throwing handler makes dispatchEvent return false. A YailRuntimeError shows its error type
    // as the title and its message as the text.
    assertFalse(form.dispatchEvent(form.MenuBtn, "MenuBtn", "Click", new Object[0]));
    ShadowAlertDialog alert = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
    assertEquals("Bad Index", alert.getTitle().toString());
    assertEquals("No such list item", alert.getMessage().toString());

    // Any other exception gets the generic alert, whose End Application button finishes the screen
    // only when pressed.
    form.add$Mnto$Mnform$Mnenvironment.apply2(symbol("MenuBtn$Click"), throwing(new IllegalStateException("broken")));
    view(form, 0, 0).performClick();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(dialog).getTitle().toString());
    assertEquals("End Application", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    assertFalse(form.isFinishing());
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // The dialog's button handling is posted to the main looper; idling it runs the listener
    // before isFinishing is checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(form.isFinishing());
  }

  @Test
  public void formProceduresAddLookUpAndCheckNames() throws Throwable {
    form.add$Mnto$Mnform$Mnenvironment.apply2(symbol("x"), 5);
    assertEquals(5, form.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("x")));
    assertEquals(Boolean.FALSE, form.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("unbound")));
    assertEquals("dflt", form.lookup$Mnin$Mnform$Mnenvironment.apply2(symbol("unbound"), "dflt"));
    // With a bound name the default is ignored.
    assertEquals(5, form.lookup$Mnin$Mnform$Mnenvironment.apply2(symbol("x"), "dflt"));
    assertEquals(Boolean.TRUE, form.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(symbol("x")));
    assertEquals(Boolean.FALSE, form.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(symbol("unbound")));
    assertSame(form.MenuBtn$Click, form.lookup$Mnhandler.apply2("MenuBtn", "Click"));
    try {
      // A String is not a Symbol, so the check throws WrongType even though the text matches the
      // bound name x.
      form.lookup$Mnin$Mnform$Mnenvironment.apply1("x");
      fail();
    } catch (WrongType e) {
      assertEquals("Argument 1 (x) to lookup-in-form-environment has the wrong type", e.getMessage());
    }
    try {
      form.add$Mnto$Mnform$Mnenvironment.apply2("x", 5);
      fail();
    } catch (WrongType e) {
      assertEquals("Argument 1 (x) to add-to-form-environment has the wrong type", e.getMessage());
    }
    form.process$Mnexception.apply1(new YailRuntimeError("No such list item", "Bad Index"));
    assertEquals("Bad Index", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    assertEquals(Boolean.TRUE, form.dispatchEvent.apply4(form.MenuBtn, "MenuBtn", "Click", new Object[0]));
    assertTrue(form.isFinishing());
  }

  @Test
  public void sendErrorHandsTheTextToRetValManager() throws Throwable {
    // The test expects send-error to hand its argument's text to RetValManager.sendError, which
    // this build logs; null passes through as a null message.
    form.send$Mnerror.apply1(new StringBuilder("lost connection"));
    form.send$Mnerror.apply1(null);
    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("RetValManager");
    // The two newest entries under the tag are the two calls, in order.
    assertEquals("lost connection", logs.get(logs.size() - 2).msg);
    assertNull(logs.get(logs.size() - 1).msg);
  }

  @Test
  public void replModeBuildsTheBodyIntoTheLiveForm() throws Throwable {
    // The original button is kept to show later that the live run builds new components and
    // rebinds MenuBtn to them.
    Button oldMenuBtn = (Button) view(form, 0, 0);
    form.setTitle("changed");
    // The flag is static, so the finally block resets it; without that, later tests would open
    // their screens in live-development mode.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    try {
      // Points the runtime at the active form, which Form.onCreate and onResume set, so the body's
      // property calls act on this form.
      runtime.setThisForm();
      form.run();
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
    assertEquals("More Apps", form.getTitle().toString());
    // The test expects the run to append a second set of three top-level views, which gives six,
    // and to set the title back.
    assertEquals(6, ((ViewGroup) view(form)).getChildCount());
    // Index 3 is the first view of the new set, the rebuilt header row.
    Button menuBtn = (Button) view(form, 3, 0);
    assertNotSame(oldMenuBtn, menuBtn);
    assertEquals(50, menuBtn.getLayoutParams().width);
    assertSame(form.MenuBtn, form.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("MenuBtn")));
    // The old button still dispatches Click, but MenuBtn now names the new one, so nothing runs.
    oldMenuBtn.performClick();
    assertFalse(form.isFinishing());
    menuBtn.performClick();
    assertTrue(form.isFinishing());
  }

  @Test
  public void symbolAppendJoinsSymbolNames() throws Throwable {
    // The names are joined and interned: ab and cd give the same Symbol as symbol("abcd").
    assertSame(symbol("abcd"), MoreApp.symbolAppend(new Object[] {symbol("ab"), symbol("cd")}));
    try {
      // A String element fails in symbol->string, which throws WrongType.
      MoreApp.symbolAppend(new Object[] {symbol("ab"), "cd"});
      fail();
    } catch (WrongType e) {
      assertTrue(e.getMessage().contains("symbol->string"));
    }
  }
}
