package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

// Stands in for App Inventor's base of the components that show a view.
public abstract class ViewComponent<V extends View> implements Component {
  final V view;

  /**
   * Adds the view to the container's layout, sized automatically until Width or Height is set.
   */
  ViewComponent(Container container, V view) {
    this.view = view;
    view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    container.layout().addView(view);
  }

  public void Width(int width) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    params.width = size(width);
    view.setLayoutParams(params);
  }

  public void Height(int height) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    params.height = size(height);
    view.setLayoutParams(params);
  }

  public void BackgroundColor(int argb) {
    view.setBackgroundColor(argb);
  }

  /**
   * -1 is automatic, -2 fills the parent, and any other size is in pixels.
   */
  private static int size(int size) {
    // App Inventor reads sizes of -1000 and below as percentages; this stub passes them on as raw
    // values.
    return size == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT
        : size == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : size;
  }
}
