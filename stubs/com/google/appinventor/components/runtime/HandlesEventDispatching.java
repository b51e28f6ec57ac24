package com.google.appinventor.components.runtime;

// Stands in for App Inventor's HandlesEventDispatching: a form that events are delegated to.
public interface HandlesEventDispatching {
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
