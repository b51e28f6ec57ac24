package gnu.mapping;

// Stands in for Kawa's WrongType: an argument of the wrong type given to a procedure.
public class WrongType extends RuntimeException {
  public WrongType(ClassCastException cause, String procedure, int argNo, Object arg) {
    super("Argument " + argNo + " (" + arg + ") to " + procedure + " has the wrong type", cause);
  }
}
