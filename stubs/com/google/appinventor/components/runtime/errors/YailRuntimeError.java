package com.google.appinventor.components.runtime.errors;

// Stands in for App Inventor's YailRuntimeError: a run-time error of a screen's blocks.
public class YailRuntimeError extends RuntimeException {
  private final String errorType;

  public YailRuntimeError(String message, String errorType) {
    super(message);
    this.errorType = errorType;
  }

  public String getErrorType() {
    return errorType;
  }
}
