/*
 * Runs as a JUnit test so that Robolectric supplies Android. It loads the screen class from this
 * package and builds it through create, start and resume. It then prints one line per view,
 * indented two spaces per level, giving the class, any text, visibility, layout size, a solid
 * background colour and the last URL a web view loaded.
 */
package com.calsanix.maxj965.Easy_Arrhythmias;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: opens the screen named by the system property screen (MoreApp by default) as Android
 * does, and prints its title and view tree.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenLauncher {
  @Test
  public void launch() throws Exception {
    // Another screen is chosen with -Dscreen=AFlutter. A name with no class in this package throws
    // ClassNotFoundException, and a class that is not an Activity fails in asSubclass with
    // ClassCastException.
    Class<?> screen = Class.forName(getClass().getPackage().getName() + "."
        + System.getProperty("screen", "MoreApp"));
    Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
    System.out.println("Title: " + activity.getTitle());
    // Printing starts at the system content frame, so the form's own layout is the first indented
    // line.
    print(activity.findViewById(android.R.id.content), "");
  }

  private static void print(View view, String indent) {
    StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
    if (view instanceof TextView) {
      line.append(" \"").append(((TextView) view).getText()).append('"');
    }
    // INVISIBLE and GONE both print as hidden.
    line.append(view.getVisibility() == View.VISIBLE ? " visible" : " hidden");
    ViewGroup.LayoutParams params = view.getLayoutParams();
    // A view with no layout params gets no size part.
    if (params != null) {
      line.append(" width=").append(size(params.width)).append(" height=").append(size(params.height));
    }
    if (view.getBackground() instanceof ColorDrawable) {
      // %08X prints all eight hex digits, alpha first, so 0xFF000000 prints as #FF000000.
      line.append(String.format(" background=#%08X", ((ColorDrawable) view.getBackground()).getColor()));
    }
    if (view instanceof WebView) {
      line.append(" url=").append(shadowOf((WebView) view).getLastLoadedUrl());
    }
    System.out.println(line);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i), indent + "  ");
      }
    }
  }

  /**
   * Android's MATCH_PARENT is -1 and WRAP_CONTENT is -2, the reverse of the designer codes that
   * ViewComponent.size maps, so these are sizes after that mapping; 0 prints as 0px.
   */
  private static String size(int size) {
    return size == ViewGroup.LayoutParams.MATCH_PARENT ? "fill"
        : size == ViewGroup.LayoutParams.WRAP_CONTENT ? "auto" : size + "px";
  }
}
