package com.puravidaapps;

import com.google.appinventor.components.runtime.Container;

// Stands in for the TaifunTools extension: the one block the screens use, the assets' path.
public class TaifunTools {
  public TaifunTools(Container container) {
  }

  /**
   * The URL the app's assets are read under.
   */
  public String PathToAssets() {
    return "file:///android_asset/";
  }
}
