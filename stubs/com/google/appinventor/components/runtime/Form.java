package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.LinearLayout;

import java.lang.reflect.Method;

// Stands in for App Inventor's Form: a screen, the Activity that holds its components.
public abstract class Form extends Activity implements Component, HandlesEventDispatching, Container {
  private static Form activeForm;

  private LinearLayout layout;

  private String aboutScreen;

  private String appName;

  private String applicationPackage;

  private String closeScreenAnimation;

  private String openScreenAnimation;

  private String sizing;

  private boolean titleVisible;

  /**
   * The form the user sees, for the runtime.
   */
  public static Form getActiveForm() {
    return activeForm;
  }

  /**
   * Builds the screen with $define, then fires its Initialize event.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    activeForm = this;
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  @Override
  protected void onResume() {
    super.onResume();
    activeForm = this;
  }

  /**
   * Android's default, closing the screen, only when no BackPressed handler took the event.
   */
  @Override
  public void onBackPressed() {
    if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
      super.onBackPressed();
    }
  }

  public abstract void $define();

  /**
   * Calls the component's public Initialize method, if it has one.
   */
  public void callInitialize(Object component) throws Throwable {
    for (Method method : component.getClass().getMethods()) {
      if (method.getName().equals("Initialize") && method.getParameterCount() == 0) {
        method.invoke(component);
      }
    }
  }

  @Override
  public LinearLayout layout() {
    return layout;
  }

  public void AboutScreen(String aboutScreen) {
    this.aboutScreen = aboutScreen;
  }

  public void AppName(String appName) {
    this.appName = appName;
  }

  public void ApplicationPackage(String applicationPackage) {
    this.applicationPackage = applicationPackage;
  }

  public void BackgroundColor(int argb) {
    layout.setBackgroundColor(argb);
  }

  public void CloseScreenAnimation(String animation) {
    this.closeScreenAnimation = animation;
  }

  public void OpenScreenAnimation(String animation) {
    this.openScreenAnimation = animation;
  }

  /**
   * App Inventor also accepts orientations such as sensor and user; here anything but portrait or
   * landscape becomes unspecified.
   */
  public void ScreenOrientation(String orientation) {
    setRequestedOrientation(orientation.equals("portrait") ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        : orientation.equals("landscape") ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
  }

  public void Sizing(String sizing) {
    this.sizing = sizing;
  }

  public void Title(String title) {
    setTitle(title);
  }

  /**
   * App Inventor's TitleVisible shows or hides the title bar; this stub only stores the flag.
   */
  public void TitleVisible(boolean titleVisible) {
    this.titleVisible = titleVisible;
  }
}
