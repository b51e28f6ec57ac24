package kawa.lang;

import gnu.mapping.Procedure;

// Stands in for Kawa's Promise: a delayed value, computed the first time it is forced.
public class Promise {
  private Procedure thunk;

  private Object value;

  public Promise(Procedure thunk) {
    this.thunk = thunk;
  }

  public Object force() throws Throwable {
    if (thunk != null) {
      value = thunk.apply0();
      thunk = null;
    }
    return value;
  }
}
