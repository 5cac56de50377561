// Stand-in for Kawa's 1.x API, written from this app's callers: gnu.expr.ModuleMethod.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

/** A procedure of a module, called by its selector through the module's matchK and applyK. */
public class ModuleMethod extends Procedure {
  /** What a match gives when no procedure of the module takes the call. */
  static final int NO_MATCH = -1;
  /** A match gives this plus the position of the first bad argument (1 for the first). */
  private static final int BAD_ARGUMENT = -786432;

  public final int selector;
  private final ModuleBody module;
  private final Object name;
  /** The number of arguments, packed as max * 4096 + min; a max of -1 takes any number. */
  private final int numArgs;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    int min = numArgs & 4095;
    int max = numArgs >> 12;
    if (args.length < min || (max >= 0 && args.length > max)) {
      throw new IllegalArgumentException(this + " takes " + min + " to " + max + " arguments, not " + args.length);
    }
    CallContext ctx = CallContext.getInstance();
    int code;
    switch (args.length) {
      case 0: code = module.match0(this, ctx); break;
      case 1: code = module.match1(this, args[0], ctx); break;
      case 2: code = module.match2(this, args[0], args[1], ctx); break;
      case 4: code = module.match4(this, args[0], args[1], args[2], args[3], ctx); break;
      default: code = module.matchN(this, args, ctx);
    }
    if (code != 0) {
      int argument = code - BAD_ARGUMENT;
      if (argument >= 1 && argument <= args.length) {
        Object value = args[argument - 1];
        throw new WrongType(new ClassCastException(String.valueOf(value)), toString(), argument, value);
      }
      throw new IllegalArgumentException(this + " does not take these arguments");
    }
    switch (args.length) {
      case 0: return module.apply0(this);
      case 1: return module.apply1(this, args[0]);
      case 2: return module.apply2(this, args[0], args[1]);
      case 4: return module.apply4(this, args[0], args[1], args[2], args[3]);
      default: return module.applyN(this, args);
    }
  }

  @Override
  public String toString() {
    return name == null ? "lambda#" + selector : name.toString();
  }
}
