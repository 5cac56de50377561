/*
 * Routes calls on Page4's ModuleMethod objects to the form's methods by selector number and
 * argument count. Each matchN checks the argument types, stores the arguments and method in the
 * CallContext and returns 0; the matching applyN then makes the call. Selectors are those that
 * Page4's constructor assigns; selector 3 (lookup) matches with either one or two arguments. Void
 * methods return Values.empty, boolean results are boxed, and unknown selectors fall through to
 * ModuleBody.
 */
package com.calsanix.mmrahman6746.MATH;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

public class Page4Frame extends ModuleBody {
  /**
   * Set by Page4's constructor right after the frame is created; every instance-method case calls
   * through it.
   */
  Page4 form;

  @Override
  public int match0(ModuleMethod moduleMethod, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 15:
      case 16:
      case 17:
      case 18:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      default:
        return super.match0(moduleMethod,callContext);
    }
  }

  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    // Cases 15 and 17 call static bodies and do not touch form, while 16 and 18 need form to be
    // set.
    switch (method.selector) {
      case 15:
        return Page4.nullValueThunkBody();
      case 16:
        form.$define();
        return Values.empty;
      case 17:
        return Page4.setPropertiesThunkBody();
      case 18:
        return form.Page4$Initialize();
      default:
        return super.apply0(method);
    }
  }

  @Override
  public int match2(ModuleMethod moduleMethod, Object obj, Object obj2,
      CallContext callContext) {
    // Lookup (3), add to form environment (2) and add to global-var environment (6) return a
    // negative code for a non-Symbol first argument before storing anything. Calls matched here
    // therefore reach the Symbol casts in apply2 with a Symbol.
    switch (moduleMethod.selector) {
      case 3:
        if (!(obj instanceof Symbol)) {
          return -786431;
        }
        callContext.value1 = obj;
        callContext.value2 = obj2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case 2:
        if (!(obj instanceof Symbol)) {
          return -786431;
        }
        callContext.value1 = obj;
        callContext.value2 = obj2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case 6:
        if (!(obj instanceof Symbol)) {
          return -786431;
        }
        callContext.value1 = obj;
        callContext.value2 = obj2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case 7:
        callContext.value1 = obj;
        callContext.value2 = obj2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case 9:
        callContext.value1 = obj;
        callContext.value2 = obj2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case 14:
        callContext.value1 = obj;
        callContext.value2 = obj2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      default:
        return super.match2(moduleMethod,obj,obj2,callContext);
    }
  }

  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    // Selector 3 here is the two-argument lookup, which takes an explicit default value.
    switch (method.selector) {
      case 3:
        return form.lookupInFormEnvironment((Symbol) arg1, arg2);
      case 2:
        form.addToFormEnvironment((Symbol) arg1, arg2);
        return Values.empty;
      case 6:
        form.addToGlobalVarEnvironment((Symbol) arg1, arg2);
        return Values.empty;
      case 7:
        form.addToEvents(arg1, arg2);
        return Values.empty;
      case 9:
        form.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 14:
        return form.lookupHandler(arg1, arg2);
      default:
        return super.apply2(method, arg1, arg2);
    }
  }

  @Override
  public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3,
      Object obj4, CallContext callContext) {
    // For dispatchEvent (13), each argument is checked in order and a mismatch returns a distinct
    // code for its position. add-to-components (8) accepts any four values.
    switch (moduleMethod.selector) {
      case 13:
        if (!(obj instanceof Component)) {
          return -786431;
        }
        callContext.value1 = obj;
        if (!(obj2 instanceof String)) {
          return -786430;
        }
        callContext.value2 = obj2;
        if (!(obj3 instanceof String)) {
          return -786429;
        }
        callContext.value3 = obj3;
        if (!(obj4 instanceof Object[])) {
          return -786428;
        }
        callContext.value4 = obj4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      case 8:
        callContext.value1 = obj;
        callContext.value2 = obj2;
        callContext.value3 = obj3;
        callContext.value4 = obj4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      default:
        return super.match4(moduleMethod,obj,obj2,obj3,obj4,callContext);
    }
  }

  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    switch (method.selector) {
      case 13:
        // The boolean from dispatchEvent is boxed as Boolean.TRUE or Boolean.FALSE for the Scheme
        // side.
        return form.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object []) arg4) ? Boolean.TRUE : Boolean.FALSE;
      case 8:
        form.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      default:
        return super.apply4(method, arg1, arg2, arg3, arg4);
    }
  }

  @Override
  public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
    // Only lookup (3) and is-bound (5) require a Symbol; logging, queueing an after-creation
    // thunk, sending an error and processing an exception accept any value.
    switch (moduleMethod.selector) {
      case 3:
        if (!(obj instanceof Symbol)) {
          return -786431;
        }
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 1:
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 5:
        if (!(obj instanceof Symbol)) {
          return -786431;
        }
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 10:
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 11:
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 12:
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      default:
        return super.match1(moduleMethod,obj,callContext);
    }
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    switch (method.selector) {
      case 3:
        // The one-argument lookup falls back to Boolean.FALSE for an unbound name.
        return form.lookupInFormEnvironment((Symbol) arg1);
      case 1:
        form.androidLogForm(arg1);
        return Values.empty;
      case 5:
        return form.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
      case 10:
        form.addToFormDoAfterCreation(arg1);
        return Values.empty;
      case 11:
        form.sendError(arg1);
        return Values.empty;
      case 12:
        form.processException(arg1);
        return Values.empty;
      default:
        return super.apply1(method, arg1);
    }
  }
}
