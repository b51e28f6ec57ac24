package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

// Stands in for App Inventor's HorizontalArrangement: a row of components.
public class HorizontalArrangement extends ViewComponent<LinearLayout> implements Container {
  public HorizontalArrangement(Container container) {
    super(container, new LinearLayout(container.layout().getContext()));
  }

  @Override
  public LinearLayout layout() {
    return view;
  }
}
