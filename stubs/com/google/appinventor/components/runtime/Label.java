package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.widget.TextView;

// Stands in for App Inventor's Label: a text, plain or HTML.
public class Label extends ViewComponent<TextView> {
  private boolean htmlFormat;

  public Label(Container container) {
    super(container, new TextView(container.layout().getContext()));
  }

  public void FontBold(boolean bold) {
    view.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
  }

  public void FontSize(float size) {
    view.setTextSize(size);
  }

  /**
   * App Inventor's Label re-renders its current text when this changes; this stub applies the flag
   * only to later Text calls.
   */
  public void HTMLFormat(boolean htmlFormat) {
    this.htmlFormat = htmlFormat;
  }

  public void Hyperlinked(boolean hyperlinked) {
    view.setMovementMethod(hyperlinked ? LinkMovementMethod.getInstance() : null);
  }

  public void Text(String text) {
    view.setText(htmlFormat ? Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY) : text);
  }

  /**
   * 0 left, 1 centre, 2 right.
   */
  public void TextAlignment(int alignment) {
    view.setGravity(alignment == 1 ? Gravity.CENTER_HORIZONTAL
        : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
  }

  public void TextColor(int argb) {
    view.setTextColor(argb);
  }
}
