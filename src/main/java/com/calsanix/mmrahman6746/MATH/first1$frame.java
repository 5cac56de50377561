/*
 * Routes calls made through the form's ModuleMethod objects back to the form. Each ModuleMethod
 * carries a selector number set in the first1 constructor. A matchN method checks the arguments
 * for that selector and stores them in the CallContext, and the applyN method with the same
 * argument count switches on the selector again to call the first1 method. Unknown selectors fall
 * through to ModuleBody; void form methods answer Values.empty and boolean ones Boolean.TRUE or
 * Boolean.FALSE.
 */
package com.calsanix.mmrahman6746.MATH;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

public class first1$frame extends ModuleBody {
  /**
   * Owning form, assigned by the first1 constructor right after this frame is built; the
   * instance-method cases need it, while selectors 15 and 17 call statics.
   */
  first1 form;

  /**
   * Handles the four zero-argument selectors: 15 backs the thunk that yields null for
   * *the-null-value*, and 17 backs the deferred property setter.
   */
  public Object apply0(ModuleMethod method) throws Throwable {
    switch (method.selector) {
      case 15:
        return first1.theNullValue();

      case 16:
        this.form.$define();
        return Values.empty;

      case 17:
        return first1.setFormProperties();

      case 18:
        return this.form.first1$Initialize();

      default:
        return super.apply0(method);

    }
  }

  /**
   * The Symbol casts depend on match1 having rejected other types for selectors 3 and 5; calling
   * apply1 directly with another type raises ClassCastException.
   */
  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    switch (method.selector) {
      case 1:
        this.form.androidLogForm(arg1);
        return Values.empty;

      case 3:
        // Selector 3 is also handled by apply2: this one-argument form returns Boolean.FALSE for
        // an unbound name, while the two-argument form returns the given default.
        return this.form.lookupInFormEnvironment(((Symbol) arg1));

      case 5:
        return this.form.isBoundInFormEnvironment(((Symbol) arg1)) ? Boolean.TRUE : Boolean.FALSE;

      case 10:
        this.form.addToFormDoAfterCreation(arg1);
        return Values.empty;

      case 11:
        this.form.sendError(arg1);
        return Values.empty;

      case 12:
        this.form.processException(arg1);
        return Values.empty;

      default:
        return super.apply1(method, arg1);

    }
  }

  /**
   * Accepts every zero-argument selector without checks; pc records the argument count, here 0.
   */
  public int match0(ModuleMethod method, CallContext ctx) {
    switch (method.selector) {
      case 15:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;

      case 16:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;

      case 17:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;

      case 18:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;

      default:
        return super.match0(method, ctx);

    }
  }

  /**
   * Returns 0 to accept the call after saving the argument; a negative code rejects it, and for
   * selectors 3 and 5 that happens before ctx is touched.
   */
  public int match1(ModuleMethod method, Object arg1, CallContext ctx) {
    switch (method.selector) {
      case 1:
        ctx.value1 = arg1;
        ctx.proc = method;
        ctx.pc = 1;
        return 0;

      case 3:
        if (!(arg1 instanceof Symbol))
          return -786431;
        ctx.value1 = arg1;
        ctx.proc = method;
        ctx.pc = 1;
        return 0;

      case 5:
        if (!(arg1 instanceof Symbol))
          return -786431;
        ctx.value1 = arg1;
        ctx.proc = method;
        ctx.pc = 1;
        return 0;

      case 10:
        ctx.value1 = arg1;
        ctx.proc = method;
        ctx.pc = 1;
        return 0;

      case 11:
        ctx.value1 = arg1;
        ctx.proc = method;
        ctx.pc = 1;
        return 0;

      case 12:
        ctx.value1 = arg1;
        ctx.proc = method;
        ctx.pc = 1;
        return 0;

      default:
        return super.match1(method, arg1, ctx);

    }
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    switch (method.selector) {
      case 2:
        this.form.addToFormEnvironment(((Symbol) arg1), arg2);
        return Values.empty;

      case 3:
        return this.form.lookupInFormEnvironment(((Symbol) arg1), arg2);

      case 6:
        this.form.addToGlobalVarEnvironment(((Symbol) arg1), arg2);
        return Values.empty;

      case 7:
        this.form.addToEvents(arg1, arg2);
        return Values.empty;

      case 9:
        this.form.addToGlobalVars(arg1, arg2);
        return Values.empty;

      case 14:
        return this.form.lookupHandler(arg1, arg2);

      default:
        return super.apply2(method, arg1, arg2);

    }
  }

  /**
   * Only the first argument is type-checked, and only for the Symbol-taking selectors 2, 3 and 6;
   * the second argument may be any value.
   */
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext ctx) {
    switch (method.selector) {
      case 2:
        if (!(arg1 instanceof Symbol))
          return -786431;
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = method;
        ctx.pc = 2;
        return 0;

      case 3:
        if (!(arg1 instanceof Symbol))
          return -786431;
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = method;
        ctx.pc = 2;
        return 0;

      case 6:
        if (!(arg1 instanceof Symbol))
          return -786431;
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = method;
        ctx.pc = 2;
        return 0;

      case 7:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = method;
        ctx.pc = 2;
        return 0;

      case 9:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = method;
        ctx.pc = 2;
        return 0;

      case 14:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = method;
        ctx.pc = 2;
        return 0;

      default:
        return super.match2(method, arg1, arg2, ctx);

    }
  }

  /**
   * Selector 8 queues a component descriptor; selector 13 forwards an event and boxes its boolean
   * result.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    switch (method.selector) {
      case 8:
        this.form.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;

      case 13:
        return this.form.dispatchEvent(((Component) arg1), ((String) arg2), ((String) arg3), ((Object[]) arg4)) ? Boolean.TRUE : Boolean.FALSE;

      default:
        return super.apply4(method, arg1, arg2, arg3, arg4);

    }
  }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
    switch (method.selector) {
      case 8:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.value3 = arg3;
        ctx.value4 = arg4;
        ctx.proc = method;
        ctx.pc = 4;
        return 0;

      // Checks the four arguments in order and returns a different negative code for each
      // position, so the first mismatch is the one reported; arguments before it are already
      // stored in ctx when that happens.
      case 13:
        if (!(arg1 instanceof Component))
          return -786431;
        ctx.value1 = arg1;
        if (!(arg2 instanceof String))
          return -786430;
        ctx.value2 = arg2;
        if (!(arg3 instanceof String))
          return -786429;
        ctx.value3 = arg3;
        if (!(arg4 instanceof Object[]))
          return -786428;
        ctx.value4 = arg4;
        ctx.proc = method;
        ctx.pc = 4;
        return 0;

      default:
        return super.match4(method, arg1, arg2, arg3, arg4, ctx);

    }
  }
}
