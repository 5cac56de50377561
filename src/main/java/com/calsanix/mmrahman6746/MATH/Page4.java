/*
 * Defines an App Inventor screen whose setup runs as a Kawa Scheme module. run(CallContext) resets
 * the form state and then either applies each setup step at once (REPL mode) or queues it: the
 * property settings, the Initialize handler, the Initialize event and one EnhanceConnector
 * component. $define later replays the queues in a fixed order to build the screen. Names resolve
 * through two Environments, one for form entries such as components and handlers and one for
 * global variables. dispatchEvent finds the handler bound under the full event name and applies it
 * to the event arguments.
 */
package com.calsanix.mmrahman6746.MATH;

import co.enhance.EnhanceConnector;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Screen form that is also a Runnable module body; Scheme code reaches its methods through the
 * ModuleMethod fields wired to Page4Frame.
 */
public class Page4 extends Form implements Runnable {
  /**
   * run(CallContext) sets this to null, and $define sets it to this instance right after the
   * module body returns.
   */
  public static Page4 Page4;

  /**
   * Module body. It rebuilds both environments from the form symbol and empties the four queues
   * before any addTo* call below, because each of those calls conses onto a queue. It then picks
   * the REPL or queued path for every setup step.
   */
  public final void run(CallContext $ctx) throws Throwable {
    // Results from the REPL branch are written to this consumer; run() swaps in a VoidConsumer
    // first, so on that path they are dropped.
    Consumer $result = $ctx.consumer;
    runtime.$instance.run();
    debugForm = Boolean.FALSE;
    formEnvironment = Environment.make(misc.symbol$To$String(formSym));
    // The global-vars environment is named after the form symbol plus a suffix, giving
    // "Page4-global-vars", so it stays apart from the form environment named "Page4".
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formSym), "-global-vars");
    globalVarEnvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    Page4 = null;
    formNameSymbol = formSym;
    eventsToRegister = LList.Empty;
    componentsToCreate = LList.Empty;
    globalVarsToCreate = LList.Empty;
    formDoAfterCreation = LList.Empty;
    runtime.$instance.run();
    // Any value other than Boolean.FALSE means REPL mode, where properties are set immediately and
    // the last result is echoed.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(formSym, appNameSym, "MATH", textSym);
      runtime.setAndCoerceProperty$Ex(formSym, backgroundImageSym, "basiccounting.jpg", textSym);
      runtime.setAndCoerceProperty$Ex(formSym, sizingSym, "Responsive", textSym);
      runtime.setAndCoerceProperty$Ex(formSym, titleSym, "Page4", textSym);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(formSym, titleVisibleSym, Boolean.FALSE, booleanSym), $result);
    } else {
      // Outside the REPL, the settings are wrapped in a Promise over setPropertiesThunk, and
      // $define forces it after the globals are created.
      addToFormDoAfterCreation(new Promise(setPropertiesThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Binds the handler procedure under Page4$Initialize in the form environment, which is where
      // lookupHandler searches for handlers.
      runtime.addToCurrentFormEnvironment(page4InitializeSym, page4InitializeProc);
    } else {
      addToFormEnvironment(page4InitializeSym, page4InitializeProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Page4", "Initialize");
    } else {
      // Queued as a (Page4 . Initialize) pair that $define registers for delegation.
      addToEvents(formSym, initializeSym);
    }
    // The field stays null until $define creates the component and stores it here by field name.
    EnhanceConnector1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSym, replTypeName, enhanceConnector1Sym, Boolean.FALSE), $result);
    } else {
      // The queued entry is (Page4 type EnhanceConnector1 #f); the #f init makes $define skip the
      // init-thunk call for this component.
      addToComponents(formSym, componentTypeName, enhanceConnector1Sym, Boolean.FALSE);
    }
    runtime.initRuntime();
  }

  /**
   * Applies the same five settings as the REPL branch of run and returns the result of the last
   * setter; it is reached through setPropertiesThunk, selector 17.
   */
  static Object setPropertiesThunkBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(formSym, appNameSym, "MATH", textSym);
    runtime.setAndCoerceProperty$Ex(formSym, backgroundImageSym, "basiccounting.jpg", textSym);
    runtime.setAndCoerceProperty$Ex(formSym, sizingSym, "Responsive", textSym);
    runtime.setAndCoerceProperty$Ex(formSym, titleSym, "Page4", textSym);
    return runtime.setAndCoerceProperty$Ex(formSym, titleVisibleSym, Boolean.FALSE, booleanSym);
  }

  public final ModuleMethod lookupHandlerProc;

  static final SimpleSymbol lookupHandlerSym;

  /**
   * Joins the names of the given symbols into one symbol, for example symbols a and bc give abc.
   * Names are consed in reverse and then reversed in place before string-append, which keeps the
   * argument order. A non-symbol argument raises WrongType.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    LList args = LList.makeList(argsArray, 0);
    LList names = LList.Empty;
    for (Object rest = args; rest != LList.Empty; ) {
      Symbol arg;
      Pair pair;
      Object head;
      try {
        pair = (Pair) rest;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      head = pair.getCar();
      try {
        arg = (Symbol) head;
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, head);
      }
      names = Pair.make(misc.symbol$To$String(arg), names);
    }
    Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence joined;
    try {
      joined = (CharSequence) appended;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, appended);
    }
    return misc.string$To$Symbol(joined);
  }

  public final ModuleMethod androidLogFormProc;

  static final SimpleSymbol androidLogFormSym;

  /**
   * The body is empty, so the messages that the environment methods format for it have no effect.
   */
  public void androidLogForm(Object message) {
  }

  public final ModuleMethod addToFormEnvironmentProc;

  static final SimpleSymbol addToFormEnvironmentSym;

  /**
   * Binding a name that already exists replaces its value; $define uses this to bind the form and
   * then each component.
   */
  public void addToFormEnvironment(Symbol name, Object value)  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, formEnvironment, value));
    formEnvironment.put(name, value);
  }

  public final ModuleMethod lookupInFormEnvironmentProc;

  static final SimpleSymbol lookupInFormEnvironmentSym;

  /**
   * Returns defaultValue when formEnvironment is still null or the name is unbound. The
   * one-argument overload passes Boolean.FALSE, and dispatchEvent compares the result against the
   * event's component.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)  {
    if (formEnvironment != null && formEnvironment.isBound(name)) {
      return formEnvironment.get(name);
    }
    return defaultValue;
  }

  public Object lookupInFormEnvironment(Symbol symbol)  {
  return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  public final ModuleMethod isBoundInFormEnvironmentProc;

  static final SimpleSymbol isBoundInFormEnvironmentSym;

  /**
   * Unlike lookupInFormEnvironment, this does not test for a null environment, so run must have
   * created formEnvironment first.
   */
  public boolean isBoundInFormEnvironment(Symbol name)  {
  return formEnvironment.isBound(name);
  }

  public final ModuleMethod addToGlobalVarEnvironmentProc;

  static final SimpleSymbol addToGlobalVarEnvironmentSym;

  public void addToGlobalVarEnvironment(Symbol name, Object value)  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, globalVarEnvironment, value));
    globalVarEnvironment.put(name, value);
  }

  public final ModuleMethod addToEventsProc;

  static final SimpleSymbol addToEventsSym;

  public void addToEvents(Object componentName, Object eventName)  {
    // Every queue conses onto its front and so holds entries newest first. $define walks this
    // events queue as it stands, but it reverses the other three queues.
    eventsToRegister = lists.cons(lists.cons(componentName, eventName), eventsToRegister);
  }

  public final ModuleMethod addToComponentsProc;

  static final SimpleSymbol addToComponentsSym;

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)  {
    // Each entry is the four-element list (container type name init) that $define takes apart with
    // car, cadr, caddr and cadddr.
    componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), componentsToCreate);
  }

  public final ModuleMethod addToGlobalVarsProc;

  static final SimpleSymbol addToGlobalVarsSym;

  /**
   * Each entry is (var init); $define calls init with no arguments and binds the result under var.
   */
  public void addToGlobalVars(Object var, Object valThunk)  {
    globalVarsToCreate = lists.cons(LList.list2(var, valThunk), globalVarsToCreate);
  }

  public final ModuleMethod addToFormDoAfterCreationProc;

  static final SimpleSymbol addToFormDoAfterCreationSym;

  /**
   * Takes Promises or thunks, which $define forces oldest first through misc.force.
   */
  public void addToFormDoAfterCreation(Object thunk)  {
    formDoAfterCreation = lists.cons(thunk, formDoAfterCreation);
  }

  public final ModuleMethod sendErrorProc;

  static final SimpleSymbol sendErrorSym;

  public void sendError(Object message)  {
    // A null message is passed on as null, and any other message is sent as its toString form.
    RetValManager.sendError((message == null ? null : message.toString()));
  }

  public final ModuleMethod processExceptionProc;

  /**
   * Gets the message by looking up the named part getMessage on ex and calling it. It then raises
   * an alert showing that message, the YailRuntimeError error type or "Runtime Error" as the
   * title, and "End Application" as the button. Any failure inside is rethrown unchecked.
   */
  public void processException(Object ex)  {
  try {
    Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSym));
    RuntimeErrorAlert.alert(this, (message == null ? null : message.toString()), (ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error"), "End Application");
  } catch (Throwable ex2) {
    throw rethrow(ex2);
  }

}

  public final ModuleMethod dispatchEventProc;

  /**
   * Handles an event only when the component name is bound in the form environment to this very
   * component, compared by identity. In that case it applies the handler to the args and returns
   * true. If the handler throws, the error is logged, printed and passed to processException, and
   * the method returns false. An unbound name unregisters delegation for that event and returns
   * false; a name bound to some other object just returns false.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)  {
    boolean result = false;
    SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
    if (isBoundInFormEnvironment(componentSymbol)) {
      if (lookupInFormEnvironment(componentSymbol) == component) {
        Object handler = lookupHandler(componentName, eventName);
        try {
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          result = true;
        } catch (Throwable e) {
          androidLogForm(e.getMessage());
          e.printStackTrace();
          processException(e);
        }
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
    }
    return result;
  }

  public Object lookupHandler(Object componentName, Object eventName)  {
  // Builds the full event name through EventDispatcher, converts it to a symbol and looks it up;
  // an unbound name gives Boolean.FALSE.
  return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName((componentName == null ? null : componentName.toString()), (eventName == null ? null : eventName.toString()))));
  }

  /**
   * $define passes this class name to Invoke.make to construct the queued component.
   */
  static final FString componentTypeName = new FString("co.enhance.EnhanceConnector");

  static final FString replTypeName = new FString("co.enhance.EnhanceConnector");

  static final SimpleSymbol initializeSym;

  /**
   * Init thunk for the *the-null-value* global that $define adds on every run; it evaluates to
   * Java null.
   */
  static Object nullValueThunkBody()  {
  return null;

}

  /**
   * Runs the module body, publishes the form, then builds the screen in order: register events,
   * create globals, force the after-creation thunks, create components, run their init thunks, and
   * call Initialize on each. All components are created in one pass before any init thunk runs, so
   * an init thunk can reach any component. A YailRuntimeError in the build steps goes to
   * processException, and other throwables are rethrown unchecked.
   */
  @Override
  public void $define()  {
  try {
    Language.setDefaults(Scheme.getInstance());
    try {
      run();
    } catch (Exception ex) {
      androidLogForm(ex.getMessage());
      processException(ex);
    }
    Page4 = this;
    // Binding formSym to this form lets components whose container name is Page4 find it as their
    // container.
    addToFormEnvironment(formSym, this);
    Object events = eventsToRegister;
    while (events != LList.Empty) {
      Pair eventPair;
      try {
        eventPair = (Pair) events;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, events);
      }
      Object eventInfo = eventPair.getCar();
      Object componentName = lists.car.apply1(eventInfo);
      String componentNameString = (componentName == null ? null : componentName.toString());
      Object eventName = lists.cdr.apply1(eventInfo);
      EventDispatcher.registerEventForDelegation(this, componentNameString, (eventName == null ? null : eventName.toString()));
      events = eventPair.getCdr();
    }
    try {
      // This is added last, so after the reverse it is created after every queued global.
      addToGlobalVars(nullValueSym, nullValueThunk);
      Object globals = lists.reverse(globalVarsToCreate);
      while (globals != LList.Empty) {
        Pair globalPair;
        try {
          globalPair = (Pair) globals;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, globals);
        }
        Object varVal = globalPair.getCar();
        Object global = lists.car.apply1(varVal);
        Object init = lists.cadr.apply1(varVal);
        Symbol globalSymbol;
        try {
          globalSymbol = (Symbol) global;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-global-var-environment", 0, global);
        }
        addToGlobalVarEnvironment(globalSymbol, Scheme.applyToArgs.apply1(init));
        globals = globalPair.getCdr();
      }
      Object thunks = lists.reverse(formDoAfterCreation);
      while (thunks != LList.Empty) {
        Pair thunkPair;
        try {
          thunkPair = (Pair) thunks;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, thunks);
        }
        // The queued property Promise is forced here, after the globals exist and before any
        // component is created.
        misc.force(thunkPair.getCar());
        thunks = thunkPair.getCdr();
      }
      LList componentInfoList = lists.reverse(componentsToCreate);
      // Create every component and bind it to its field and to the form environment
      Object components = componentInfoList;
      while (components != LList.Empty) {
        Pair componentPair;
        try {
          componentPair = (Pair) components;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, components);
        }
        Object componentInfo = componentPair.getCar();
        Object componentName = lists.caddr.apply1(componentInfo);
        lists.cadddr.apply1(componentInfo);
        Object componentType = lists.cadr.apply1(componentInfo);
        Object containerName = lists.car.apply1(componentInfo);
        Symbol containerSymbol;
        try {
          containerSymbol = (Symbol) containerName;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
        }
        // The container must already be bound, either as the form or as a component earlier in the
        // list. Otherwise the lookup yields Boolean.FALSE and that value is passed to the
        // constructor.
        Object container = lookupInFormEnvironment(containerSymbol);
        // For the EnhanceConnector1 entry, Page4 resolves to this form, so this builds new
        // EnhanceConnector(this). The next line stores it in the EnhanceConnector1 field by name.
        Object componentObject = Invoke.make.apply2(componentType, container);
        SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
        Symbol componentSymbol;
        try {
          componentSymbol = (Symbol) componentName;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-form-environment", 0, componentName);
        }
        addToFormEnvironment(componentSymbol, componentObject);
        components = componentPair.getCdr();
      }
      // Run the init thunks of the components
      components = componentInfoList;
      while (components != LList.Empty) {
        Pair componentPair;
        try {
          componentPair = (Pair) components;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, components);
        }
        Object componentInfo = componentPair.getCar();
        lists.caddr.apply1(componentInfo);
        Object initThunk = lists.cadddr.apply1(componentInfo);
        // Entries queued with Boolean.FALSE as their init, such as EnhanceConnector1, skip this
        // call.
        if (initThunk != Boolean.FALSE) {
          Scheme.applyToArgs.apply1(initThunk);
        }
        components = componentPair.getCdr();
      }
      // Call Initialize on every component
      components = componentInfoList;
      while (components != LList.Empty) {
        Pair componentPair;
        try {
          componentPair = (Pair) components;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, components);
        }
        Object componentInfo = componentPair.getCar();
        Object componentName = lists.caddr.apply1(componentInfo);
        lists.cadddr.apply1(componentInfo);
        // Reads the component back from its field by name and passes it to the Form's
        // callInitialize.
        callInitialize(SlotGet.field.apply2(this, componentName));
        components = componentPair.getCdr();
      }
    } catch (YailRuntimeError ex) {
      processException(ex);
    }
  } catch (Throwable ex2) {
    throw rethrow(ex2);
  }

}

  public final ModuleMethod defineProc;

  public final ModuleMethod page4InitializeProc;

  static final SimpleSymbol page4InitializeSym;

  /**
   * Handler for the form's Initialize event. It makes this form current and asks EnhanceConnector1
   * IsInterstitialReady with no arguments. Only on a non-false answer does it call
   * ShowInterstitialAd and return that result; otherwise it returns Values.empty.
   */
  public Object Page4$Initialize() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(enhanceConnector1Sym, isInterstitialReadySym, LList.Empty, LList.Empty) != Boolean.FALSE? runtime.callComponentMethod(enhanceConnector1Sym, showInterstitialAdSym, LList.Empty, LList.Empty) : Values.empty;
  }

  static final SimpleSymbol showInterstitialAdSym;

  static final SimpleSymbol isInterstitialReadySym;

  static final SimpleSymbol enhanceConnector1Sym;

  static final SimpleSymbol booleanSym;

  static final SimpleSymbol titleVisibleSym;

  static final SimpleSymbol titleSym;

  static final SimpleSymbol sizingSym;

  static final SimpleSymbol backgroundImageSym;

  static final SimpleSymbol textSym;

  static final SimpleSymbol appNameSym;

  static final SimpleSymbol nullValueSym;

  static final SimpleSymbol getMessageSym;

  public Boolean debugForm;

  public EnhanceConnector EnhanceConnector1;

  public LList componentsToCreate;

  public LList eventsToRegister;

  public LList formDoAfterCreation;

  public Environment formEnvironment;

  public Symbol formNameSymbol;

  public Environment globalVarEnvironment;

  public LList globalVarsToCreate;

  static final SimpleSymbol dispatchEventSym;

  static final SimpleSymbol formSym;

  /**
   * Creates one Page4Frame bound to this form and wraps each Scheme-callable method in a
   * ModuleMethod. Each selector number is the case label Page4Frame switches on, for example 3 for
   * lookup-in-form-environment. Each construction reassigns the two static thunks.
   */
  public Page4()  {
  ModuleInfo.register(this);
  Page4Frame frame = new Page4Frame();
  frame.form = this;
  this.androidLogFormProc = new ModuleMethod(frame, 1, androidLogFormSym, 4097);
  this.addToFormEnvironmentProc = new ModuleMethod(frame, 2, addToFormEnvironmentSym, 8194);
  this.lookupInFormEnvironmentProc = new ModuleMethod(frame, 3, lookupInFormEnvironmentSym, 8193);
  this.isBoundInFormEnvironmentProc = new ModuleMethod(frame, 5, isBoundInFormEnvironmentSym, 4097);
  this.addToGlobalVarEnvironmentProc = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentSym, 8194);
  this.addToEventsProc = new ModuleMethod(frame, 7, addToEventsSym, 8194);
  this.addToComponentsProc = new ModuleMethod(frame, 8, addToComponentsSym, 16388);
  this.addToGlobalVarsProc = new ModuleMethod(frame, 9, addToGlobalVarsSym, 8194);
  this.addToFormDoAfterCreationProc = new ModuleMethod(frame, 10, addToFormDoAfterCreationSym, 4097);
  this.sendErrorProc = new ModuleMethod(frame, 11, sendErrorSym, 4097);
  this.processExceptionProc = new ModuleMethod(frame, 12, "process-exception", 4097);
  this.dispatchEventProc = new ModuleMethod(frame, 13, dispatchEventSym, 16388);
  this.lookupHandlerProc = new ModuleMethod(frame, 14, lookupHandlerSym, 8194);
  ModuleMethod nullValueMethod = new ModuleMethod(frame, 15, null, 0);
  nullValueMethod.setProperty("source-location", "/tmp/runtime8718861530244532610.scm:552");
  nullValueThunk = nullValueMethod;
  this.defineProc = new ModuleMethod(frame, 16, "$define", 0);
  setPropertiesThunk = new ModuleMethod(frame, 17, null, 0);
  this.page4InitializeProc = new ModuleMethod(frame, 18, page4InitializeSym, 0);
  }

  static {
    // readResolve returns the canonical symbol for each name, so these symbols match the ones used
    // in environment lookups and property calls elsewhere.
    try {
      lookupHandlerSym = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      dispatchEventSym = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorSym = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationSym = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsSym = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsSym = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      addToEventsSym = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentSym = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormSym = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      initializeSym = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      page4InitializeSym = (SimpleSymbol) new SimpleSymbol("Page4$Initialize").readResolve();
      showInterstitialAdSym = (SimpleSymbol) new SimpleSymbol("ShowInterstitialAd").readResolve();
      isInterstitialReadySym = (SimpleSymbol) new SimpleSymbol("IsInterstitialReady").readResolve();
      enhanceConnector1Sym = (SimpleSymbol) new SimpleSymbol("EnhanceConnector1").readResolve();
      booleanSym = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      titleVisibleSym = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      titleSym = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      sizingSym = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      backgroundImageSym = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
      textSym = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      appNameSym = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      nullValueSym = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSym = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      formSym = (SimpleSymbol) new SimpleSymbol("Page4").readResolve();
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  static ModuleMethod nullValueThunk;

  static ModuleMethod setPropertiesThunk;

  @Override
  public void run() {
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    instance.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(instance);
      failure = null;
    } catch (Throwable ex) {
      failure = ex;
    }
    ModuleBody.runCleanup(instance, failure, consumer);
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // After erasure the cast to T is unchecked, so a checked throwable leaves unchanged; the
    // RuntimeException return type lets callers write throw rethrow(e).
    throw (T) thrown;
  }

}
