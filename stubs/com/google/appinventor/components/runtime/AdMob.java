package com.google.appinventor.components.runtime;

import android.view.View;

// Stands in for App Inventor's AdMob banner: no ad network here, a blank placeholder view whose
// every request loads at once.
public class AdMob extends ViewComponent<View> {
  private String adUnitId;

  public AdMob(Container container) {
    super(container, new View(container.layout().getContext()));
  }

  public void AdUnitID(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void Visible(boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public void LoadAd() {
    EventDispatcher.dispatchEvent(this, "AdLoaded");
  }
}
