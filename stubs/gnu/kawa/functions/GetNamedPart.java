package gnu.kawa.functions;

import gnu.mapping.Procedure;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// Stands in for Kawa's GetNamedPart: object:name, an object's public method as a procedure.
public class GetNamedPart {
  public static final Procedure getNamedPart = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      Object object = args[0];
      String name = args[1].toString();
      return new Procedure() {
        /**
         * Calls the method of that name that takes this many arguments; a Number given for an
         * int or float parameter is converted to it.
         */
        @Override
        public Object applyN(Object[] methodArgs) throws Throwable {
          // The first public method with that name and argument count is taken, whatever its other
          // parameter types; Kawa picks the most specific applicable method and also finds fields.
          for (Method method : object.getClass().getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            if (!method.getName().equals(name) || types.length != methodArgs.length) {
              continue;
            }
            for (int i = 0; i < types.length; i++) {
              if (types[i] == int.class) {
                methodArgs[i] = ((Number) methodArgs[i]).intValue();
              } else if (types[i] == float.class) {
                methodArgs[i] = ((Number) methodArgs[i]).floatValue();
              }
            }
            try {
              return method.invoke(object, methodArgs);
            } catch (InvocationTargetException e) {
              throw e.getCause();
            }
          }
          throw new NoSuchMethodException(object.getClass().getName() + "." + name);
        }
      };
    }
  };
}
