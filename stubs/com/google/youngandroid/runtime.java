// Stand-in for the component runtime's Scheme runtime module, written from this app's callers: it
// acts on the current screen by the names of its components, properties and methods.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleInfo;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import kawa.standard.Scheme;

public class runtime implements Runnable {
  public static final runtime $instance = new runtime();
  /** FALSE unless the live-development client sets it: then the screens act on the current form at once. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  /** The current form, whose environment names the components. */
  public static Object $Stthis$Mnform$St;
  private boolean setUp;

  /** Sets the module up, once: it registers, so that require finds this instance. */
  @Override
  public void run() {
    if (!setUp) {
      setUp = true;
      ModuleInfo.register(this);
    }
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  /** Sets the named component's property to the value coerced to the type ("text" or "boolean"). */
  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
    Object coerced = value;
    // Only text and boolean are handled here; any other type passes the value unchanged, unlike
    // the runtime, which coerces numbers, lists and other types too.
    if ("text".equals(type.toString())) {
      coerced = String.valueOf(value);
    } else if ("boolean".equals(type.toString()) && !(value instanceof Boolean)) {
      throw new YailRuntimeError("The value " + value + " of " + component + "." + property + " is not a boolean", "Invalid property value");
    }
    return method(lookupInCurrentForm(component), property).apply1(coerced);
  }

  /** Calls the named component's method with the arguments of the list args. */
  public static Object callComponentMethod(Object component, Object methodName, Object args, Object types) throws Throwable {
    // types is ignored in this stub; the runtime coerces each argument to its type before the
    // call.
    return Scheme.apply.apply2(method(lookupInCurrentForm(component), methodName), args);
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    method($Stthis$Mnform$St, "addToFormEnvironment").apply2(name, value);
  }

  /** Creates the component in its container on the current form, binds it and stores it in the form's field. */
  public static Object addComponentWithinRepl(Object container, Object type, Object name, Object initThunk) throws Throwable {
    Object component = Invoke.make.apply2(type, lookupInCurrentForm(container));
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
    addToCurrentFormEnvironment((Symbol) name, component);
    if (initThunk != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(initThunk);
    }
    return component;
  }

  private static Object lookupInCurrentForm(Object name) throws Throwable {
    return method($Stthis$Mnform$St, "lookupInFormEnvironment").apply1(name);
  }

  private static Procedure method(Object target, Object name) {
    return (Procedure) GetNamedPart.getNamedPart.applyN(new Object[] {target, name});
  }
}
