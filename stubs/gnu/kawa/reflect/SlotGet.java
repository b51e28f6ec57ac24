package gnu.kawa.reflect;

import gnu.mapping.Procedure;

// Stands in for Kawa's SlotGet: (field object name), an object's public field.
public class SlotGet {
  public static final Procedure field = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      // Only a public field is read; Kawa also falls back to a getter method.
      return args[0].getClass().getField(args[1].toString()).get(args[0]);
    }
  };
}
