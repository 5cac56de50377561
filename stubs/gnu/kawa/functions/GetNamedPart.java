// Stand-in for Kawa's 1.x API, written from this app's callers: gnu.kawa.functions.GetNamedPart.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * (object:name): gives a procedure that calls the public method of that name on the object. A
 * boolean result is Boolean.TRUE or Boolean.FALSE, the objects that Scheme code compares with.
 */
public class GetNamedPart extends Procedure {
  public static final GetNamedPart getNamedPart = new GetNamedPart();

  @Override
  public Object applyN(Object[] args) {
    Object target = args[0];
    String name = args[1].toString();
    return new Procedure() {
      @Override
      public Object applyN(Object[] methodArgs) throws Throwable {
        for (Method method : target.getClass().getMethods()) {
          // Takes the first public method with this name and argument count, ignoring argument
          // types, unlike Kawa, which picks among overloads by type.
          if (method.getName().equals(name) && method.getParameterCount() == methodArgs.length) {
            try {
              Object result = method.invoke(target, methodArgs);
              return result instanceof Boolean ? Boolean.valueOf((Boolean) result) : result;
            } catch (InvocationTargetException thrown) {
              throw thrown.getCause();
            }
          }
        }
        throw new NoSuchMethodException(target.getClass().getName() + "." + name + " with " + methodArgs.length + " arguments");
      }
    };
  }
}
