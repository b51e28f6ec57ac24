package com.google.appinventor.components.runtime;

// Stands in for App Inventor's Component: anything a screen declares, the screen itself too.
public interface Component {
}
