package com.google.appinventor.components.runtime;

// Stands in for App Inventor's Button: a click fires its Click event.
public class Button extends ViewComponent<android.widget.Button> {
  private String image;

  public Button(Container container) {
    super(container, new android.widget.Button(container.layout().getContext()));
    view.setOnClickListener(clicked -> EventDispatcher.dispatchEvent(this, "Click"));
  }

  public void FontSize(float size) {
    view.setTextSize(size);
  }

  public void TextColor(int argb) {
    view.setTextColor(argb);
  }

  /**
   * The asset is named, not decoded: this stand-in shows no images.
   */
  public void Image(String image) {
    this.image = image;
  }
}
