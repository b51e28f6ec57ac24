package com.google.appinventor.components.runtime;

import android.view.View;

// Stands in for App Inventor's Spacer: empty room between components.
public class Spacer extends ViewComponent<View> {
  public Spacer(Container container) {
    super(container, new View(container.layout().getContext()));
  }
}
