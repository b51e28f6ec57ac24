/*
 * Robolectric tests for the AFlutter screen. Each test builds a fresh activity through create,
 * start and resume, then checks one part of it: the title and labels, the assets the two web
 * viewers load, the back, menu and AdLoaded handlers, and the procedures the form keeps for its
 * environment. Views are reached by child-index paths through MoreAppTest.view, so moving a
 * component in the screen breaks these paths.
 */
package com.calsanix.maxj965.Easy_Arrhythmias;

import static com.calsanix.maxj965.Easy_Arrhythmias.MoreAppTest.symbol;
import static com.calsanix.maxj965.Easy_Arrhythmias.MoreAppTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.mapping.WrongType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AFlutterTest {
  /**
   * Replaced before every test, so no state carries over through this field.
   */
  private AFlutter form;

  @Before
  public void open() {
    form = Robolectric.buildActivity(AFlutter.class).setup().get();
  }

  /**
   * The labels sit in the scroll arrangement's column, path 1, 0; its child 1 is the strip's web
   * viewer, so the labels are at indexes 0, 2, 3 and 4.
   */
  private String text(int index) {
    return ((TextView) view(form, 1, 0, index)).getText().toString();
  }

  @Test
  public void opensWithItsLabelsAndLoadsItsStrip() {
    assertEquals("Atrial Flutter", form.getTitle().toString());
    assertEquals("Atrial Flutter", text(0));
    assertEquals("Atrial rate 250 to 350 per minute, with regular saw-tooth flutter waves, best seen in leads II, III and aVF.", text(2));
    assertEquals("Ventricular rate depends on the AV block, often 2:1, about 150 per minute; QRS complexes are usually narrow.", text(3));
    assertEquals("Rhythm usually regular; the PR interval cannot be measured.", text(4));
    // Path 0, 1 is the header row's web viewer; getLastLoadedUrl reports only the newest load, so
    // a later GoToUrl on the same viewer would change what this sees.
    assertEquals("file:///android_asset/ECG111.gif", shadowOf((WebView) view(form, 0, 1)).getLastLoadedUrl());
    assertEquals("file:///android_asset/AFlutter.gif", shadowOf((WebView) view(form, 1, 0, 1)).getLastLoadedUrl());
  }

  @Test
  public void backClosesTheScreen() {
    form.onBackPressed();
    assertTrue(form.isFinishing());
    // The screen's own handler takes the event, not Android's default.
    assertTrue(EventDispatcher.dispatchEvent(form, "BackPressed"));
  }

  @Test
  public void menuButtonClickClosesTheScreen() {
    view(form, 0, 0).performClick();
    assertTrue(form.isFinishing());
  }

  @Test
  public void adLoadedShowsTheBanner() {
    // Hiding the banner first means only the AdLoaded handler can make it visible again; the AdMob
    // stub fires AdLoaded inside LoadAd, so nothing has to wait.
    form.AdMob1.Visible(false);
    form.AdMob1.LoadAd();
    assertEquals(View.VISIBLE, view(form, 2).getVisibility());
  }

  @Test
  public void formProceduresGoThroughTheFrame() throws Throwable {
    // The environment maps Kawa symbols to values: with one argument an unbound name looks up as
    // false, with two it gives the default.
    form.add$Mnto$Mnform$Mnenvironment.apply2(symbol("x"), 5);
    assertEquals(5, form.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("x")));
    assertEquals(Boolean.FALSE, form.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("unbound")));
    assertEquals("dflt", form.lookup$Mnin$Mnform$Mnenvironment.apply2(symbol("unbound"), "dflt"));
    assertEquals(Boolean.TRUE, form.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(symbol("x")));
    // The test expects lookup-handler to return the very procedure object held in the form's
    // AFlutter$Initialize field.
    assertSame(form.AFlutter$Initialize, form.lookup$Mnhandler.apply2("AFlutter", "Initialize"));
    try {
      // A number is not a Symbol, so the type check throws WrongType naming argument 1 and the
      // procedure.
      form.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(5);
      fail();
    } catch (WrongType e) {
      assertEquals("Argument 1 (5) to is-bound-in-form-environment has the wrong type", e.getMessage());
    }
    form.process$Mnexception.apply1(new YailRuntimeError("No such list item", "Bad Index"));
    assertEquals("Bad Index", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    // As a procedure, dispatchEvent takes the Java method's four arguments and gives Boolean.TRUE
    // when the Click handler ran.
    assertEquals(Boolean.TRUE, form.dispatchEvent.apply4(form.MenuBtn, "MenuBtn", "Click", new Object[0]));
    assertTrue(form.isFinishing());
  }
}
