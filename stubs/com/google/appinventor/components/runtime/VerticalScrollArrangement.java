package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;

// Stands in for App Inventor's VerticalScrollArrangement: a scrolling column of components.
public class VerticalScrollArrangement extends ViewComponent<ScrollView> implements Container {
  private final LinearLayout column;

  public VerticalScrollArrangement(Container container) {
    super(container, new ScrollView(container.layout().getContext()));
    column = new LinearLayout(view.getContext());
    column.setOrientation(LinearLayout.VERTICAL);
    view.addView(column);
  }

  /**
   * 1 left, 2 right, 3 centre.
   */
  public void AlignHorizontal(int alignment) {
    // Any other value falls to left here; App Inventor instead reports a bad-alignment error.
    column.setHorizontalGravity(alignment == 3 ? Gravity.CENTER_HORIZONTAL
        : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
  }

  @Override
  public LinearLayout layout() {
    return column;
  }
}
