package com.google.appinventor.components.runtime;

import android.webkit.WebView;

// Stands in for App Inventor's WebViewer: a web page in the screen.
public class WebViewer extends ViewComponent<WebView> {
  public WebViewer(Container container) {
    super(container, new WebView(container.layout().getContext()));
  }

  public void GoToUrl(String url) {
    view.loadUrl(url);
  }
}
