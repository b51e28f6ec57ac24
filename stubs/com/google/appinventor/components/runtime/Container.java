package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

// Stands in for App Inventor's component container: the screen or an arrangement.
public interface Container {
  /**
   * The layout that takes the views of the components created in this container.
   */
  LinearLayout layout();
}
