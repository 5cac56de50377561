/*
 * Defines one App Inventor screen and its start-up sequence. run(CallContext) resets the form and
 * global-variable environments, then applies the screen properties, Initialize handler, event
 * registration and the EnhanceConnector1 component straight away when the runtime reports a REPL,
 * or otherwise records them on lists. $define calls run, registers the recorded events, evaluates
 * global variable thunks, forces deferred steps, then builds each component in its container and
 * initializes it. The Initialize handler shows an interstitial ad only when the connector reports
 * one ready, and dispatchEvent routes component events to handlers bound in the form environment.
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
import kawa.standard.require;

public class first1 extends Form implements Runnable {
  /**
   * Builds one ModuleMethod per Scheme-visible procedure, each bound to the shared frame with a
   * selector that first1$frame switches on, so a selector changed here must change in the frame
   * too.
   */
  public first1() {
    ModuleInfo.register(this);
    // Procedures exposed to the Scheme runtime are dispatched through the frame by selector.
    first1$frame frame = new first1$frame();
    frame.form = this;
    android$Mnlog$Mnform = new ModuleMethod(frame, 1, androidLogFormSymbol, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, addToFormEnvironmentSymbol, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, lookupInFormEnvironmentSymbol, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, isBoundInFormEnvironmentSymbol, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentSymbol, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 7, addToEventsSymbol, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 8, addToComponentsSymbol, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, addToGlobalVarsSymbol, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, addToFormDoAfterCreationSymbol, 4097);
    send$Mnerror = new ModuleMethod(frame, 11, sendErrorSymbol, 4097);
    process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 13, dispatchEventSymbol, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 14, lookupHandlerSymbol, 8194);
    // Selector 15 has no name; $define registers it as the value thunk for the *the-null-value*
    // global, so applying it yields theNullValue's null.
    ModuleMethod nullValueMethod = new ModuleMethod(frame, 15, null, 0);
    nullValueMethod.setProperty("source-location", "/tmp/runtime8718861530244532610.scm:552");
    nullValueThunk = nullValueMethod;
    $define = new ModuleMethod(frame, 16, "$define", 0);
    // Selector 17 wraps setFormProperties; outside the REPL, run wraps it in a Promise so the
    // properties are set only when $define forces the after-creation list.
    setPropertiesThunk = new ModuleMethod(frame, 17, null, 0);
    first1$Initialize = new ModuleMethod(frame, 18, initializeHandlerSymbol, 0);
  }

  /**
   * Cleared to null in run and set to the instance by $define once run returns, so it is null
   * while run executes.
   */
  public static first1 first1;
  /**
   * Static but assigned in each constructor, so the thunks of the most recently built instance are
   * the ones every instance uses.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod setPropertiesThunk = null;
  static final SimpleSymbol lookupHandlerSymbol;
  static final SimpleSymbol dispatchEventSymbol;
  static final SimpleSymbol sendErrorSymbol;
  static final SimpleSymbol addToFormDoAfterCreationSymbol;
  static final SimpleSymbol addToGlobalVarsSymbol;
  static final SimpleSymbol addToComponentsSymbol;
  static final SimpleSymbol addToEventsSymbol;
  static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
  static final SimpleSymbol isBoundInFormEnvironmentSymbol;
  static final SimpleSymbol lookupInFormEnvironmentSymbol;
  static final SimpleSymbol addToFormEnvironmentSymbol;
  static final SimpleSymbol androidLogFormSymbol;
  static final FString enhanceConnectorType;
  static final FString enhanceConnectorReplType;
  static final SimpleSymbol initializeEventSymbol;
  static final SimpleSymbol initializeHandlerSymbol;
  static final SimpleSymbol showInterstitialAdSymbol;
  static final SimpleSymbol isInterstitialReadySymbol;
  static final SimpleSymbol enhanceConnector1Symbol;
  static final SimpleSymbol titleVisibleSymbol;
  static final SimpleSymbol titleSymbol;
  static final SimpleSymbol sizingSymbol;
  static final SimpleSymbol booleanTypeSymbol;
  static final SimpleSymbol scrollableSymbol;
  static final SimpleSymbol backgroundImageSymbol;
  static final SimpleSymbol textTypeSymbol;
  static final SimpleSymbol appNameSymbol;
  static final SimpleSymbol theNullValueSymbol;
  static final SimpleSymbol getMessageSymbol;
  static final SimpleSymbol first1Symbol;
  public Boolean $Stdebug$Mnform$St;
  public EnhanceConnector EnhanceConnector1;
  /**
   * This and the other to-create and to-register lists are built by prepending, newest first;
   * $define reverses each one to process entries in the order they were added.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod first1$Initialize;

  static {
    try {
      lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      enhanceConnectorType = new FString("co.enhance.EnhanceConnector");
      enhanceConnectorReplType = new FString("co.enhance.EnhanceConnector");
      initializeEventSymbol = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      initializeHandlerSymbol = (SimpleSymbol) new SimpleSymbol("first1$Initialize").readResolve();
      showInterstitialAdSymbol = (SimpleSymbol) new SimpleSymbol("ShowInterstitialAd").readResolve();
      isInterstitialReadySymbol = (SimpleSymbol) new SimpleSymbol("IsInterstitialReady").readResolve();
      enhanceConnector1Symbol = (SimpleSymbol) new SimpleSymbol("EnhanceConnector1").readResolve();
      titleVisibleSymbol = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      sizingSymbol = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      booleanTypeSymbol = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      scrollableSymbol = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
      backgroundImageSymbol = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
      textTypeSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      appNameSymbol = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      theNullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      first1Symbol = (SimpleSymbol) new SimpleSymbol("first1").readResolve();
    } catch (Throwable error) {
      throw rethrow(error);
    }
  }

  static Object theNullValue() {
    return null;
  }

  /**
   * Runs the runtime module before any runtime static is read, then resets this form's state; the
   * lists start empty on every call, so a second run does not duplicate entries.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    ((Runnable) runtimeModule).run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // The form environment is named after the form symbol's text, first1, and the global one adds
    // a suffix, giving first1-global-vars.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(first1Symbol));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(first1Symbol), "-global-vars");
    global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    first1 = null;
    form$Mnname$Mnsymbol = first1Symbol;

    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    Object runtimeModuleAgain = require.find("com.google.youngandroid.runtime");
    ((Runnable) runtimeModuleAgain).run();
    // Compares against Boolean.FALSE by identity, so any other value, null included, takes the
    // REPL branch; the same test picks between acting now and recording for $define in the three
    // blocks below.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(first1Symbol,appNameSymbol,"MATH",textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(first1Symbol,backgroundImageSymbol,"page1.png",textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(first1Symbol,scrollableSymbol,Boolean.TRUE,booleanTypeSymbol);
      runtime.setAndCoerceProperty$Ex(first1Symbol,sizingSymbol,"Responsive",textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(first1Symbol,titleSymbol,"Page1",textTypeSymbol);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(first1Symbol,titleVisibleSymbol,Boolean.FALSE,booleanTypeSymbol), $result);
    }
    else {
      addToFormDoAfterCreation(new Promise(setPropertiesThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Binds the Initialize handler under first1$Initialize, the name lookupHandler must produce
      // for component first1 and event Initialize for dispatchEvent to reach it.
      runtime.addToCurrentFormEnvironment(initializeHandlerSymbol, first1$Initialize);
    } else {
      addToFormEnvironment(initializeHandlerSymbol, first1$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "first1", "Initialize");
    } else {
      // Recorded as the pair (first1 . Initialize); $define registers it for delegation after run
      // returns.
      addToEvents(first1Symbol, initializeEventSymbol);
    }
    EnhanceConnector1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(first1Symbol, enhanceConnectorReplType, enhanceConnector1Symbol, Boolean.FALSE), $result);
    } else {
      // Boolean.FALSE in the init-thunk slot makes $define's second component pass skip this
      // entry; the field cleared above is filled by $define's first pass.
      addToComponents(first1Symbol, enhanceConnectorType, enhanceConnector1Symbol, Boolean.FALSE);
    }
    runtime.initRuntime();
  }

  /**
   * Sets the same six screen properties as the REPL branch of run and returns the result of the
   * last setter, TitleVisible.
   */
  static Object setFormProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(first1Symbol,appNameSymbol,"MATH",textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(first1Symbol,backgroundImageSymbol,"page1.png",textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(first1Symbol,scrollableSymbol,Boolean.TRUE,booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(first1Symbol,sizingSymbol,"Responsive",textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(first1Symbol,titleSymbol,"Page1",textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(first1Symbol,titleVisibleSymbol,Boolean.FALSE,booleanTypeSymbol);
  }

  /**
   * Makes this the current form before calling component methods. Any IsInterstitialReady result
   * other than Boolean.FALSE counts as ready, and then the ShowInterstitialAd result is returned;
   * otherwise Values.empty is returned.
   */
  public Object first1$Initialize() throws Throwable {
    runtime.setThisForm();
    return (runtime.callComponentMethod(enhanceConnector1Symbol, isInterstitialReadySymbol, LList.Empty, LList.Empty) != Boolean.FALSE)
        ? runtime.callComponentMethod(enhanceConnector1Symbol, showInterstitialAdSymbol, LList.Empty, LList.Empty)
        : Values.empty;
  }

  public void androidLogForm(Object message) {
  }

  public void addToFormEnvironment(Symbol name, Object value) {
    // For a symbol x and value 5, the message reads Adding x to env, then the environment, then
    // with value 5; the binding then replaces any earlier value for that name.
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, value));
    form$Mnenvironment.put(name, value);
  }

  /**
   * Returns defaultValue both when the environment has not been created yet and when the name is
   * unbound, so callers cannot tell a missing binding from one that holds the default.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    boolean hasEnvironment = form$Mnenvironment != null;
    return (hasEnvironment && form$Mnenvironment.isBound(name))
      ? form$Mnenvironment.get(name)
      : defaultValue;
  }

  /**
   * Unlike the lookup, this reads form$Mnenvironment without a null check, so run must have
   * created the environment first.
   */
  public boolean isBoundInFormEnvironment(Symbol symbol) {
    return form$Mnenvironment.isBound(symbol);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, value));
    global$Mnvar$Mnenvironment.put(name, value);
  }

  public void addToEvents(Object componentName, Object eventName) {
    events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
  }

  /**
   * Stores the four values as a list in this order because $define reads them back by position:
   * car is the container, cadr the type, caddr the name and cadddr the init thunk.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), components$Mnto$Mncreate);
  }

  /**
   * Each entry is a two-element list of the variable symbol and a thunk that $define applies to
   * get its value.
   */
  public void addToGlobalVars(Object var, Object valueThunk) {
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Fetches the message by calling getMessage through named-part lookup. It then passes the
   * YailRuntimeError's error type, or Runtime Error for any other throwable, together with End
   * Application, to RuntimeErrorAlert.alert; any failure along the way is rethrown unchecked.
   */
  public void processException(Object exception) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, getMessageSymbol));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), exception instanceof YailRuntimeError ? ((YailRuntimeError) exception).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable error) {
      throw rethrow(error);
    }
  }

  /**
   * An event counts as handled only when the component's name is bound in the form environment to
   * this exact component object and its handler runs without throwing. For a name not bound at
   * all, the event is unregistered from delegation to this form; a bound name holding a different
   * object just returns false. Handler exceptions are logged and reported through
   * processException, and then false is returned.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    boolean handled = false;
    Symbol componentSymbol = misc.string$To$Symbol(componentName);

    if (this.isBoundInFormEnvironment(componentSymbol)) {
      Object componentObject = this.lookupInFormEnvironment(componentSymbol);
      if (componentObject == component) {
        Object handler = this.lookupHandler(componentName, eventName);
        try {
          // The event arguments become a Scheme list applied to the handler, so the handler
          // receives them as separate parameters.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          this.processException(exception);
        }
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
    }
    return handled;
  }

  /**
   * Builds the full event name from the two names, converts it to a symbol and returns its
   * binding, or Boolean.FALSE when nothing is bound.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  /**
   * Runs the creation sequence in an order later steps depend on. run fills the environments and
   * lists, the form binds itself, events are registered, global values are computed and deferred
   * steps run; then components are built, given their init thunks and initialized. An Exception
   * from run is reported but creation continues. A later YailRuntimeError is reported and stops
   * the remaining steps, and any other throwable is rethrown unchecked.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        this.run();
      }
      catch (Exception error) {
        this.androidLogForm(error.getMessage());
        this.processException(error);
      }
      first1 = this;
      // Components whose container is first1, such as EnhanceConnector1, find their container
      // through this binding in the component pass below.
      this.addToFormEnvironment(first1Symbol, this);
      for (Object eventList = this.events$Mnto$Mnregister; eventList != LList.Empty; eventList = ((Pair)eventList).getCdr()) {
        Pair pair = (Pair)eventList;
        Object eventPair = pair.getCar();
        Object component = lists.car.apply1(eventPair);
        String componentName = (component == null) ? null : component.toString();
        Object event = lists.cdr.apply1(eventPair);
        EventDispatcher.registerEventForDelegation(this, componentName, (event == null) ? null : event.toString());
      }
      try {
        // Added after run, so it sits at the head of the list and comes last after the reverse
        // below.
        this.addToGlobalVars(theNullValueSymbol, nullValueThunk);
        Object globalVarPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        for (Object varList = globalVarPairs; varList != LList.Empty; varList = ((Pair)varList).getCdr()) {
          Pair pair = (Pair)varList;
          Object globalVarPair = pair.getCar();
          Object globalVarName = lists.car.apply1(globalVarPair);
          Object valueThunk = lists.cadr.apply1(globalVarPair);
          // Each thunk is applied now, and its result, not the thunk, is bound under the
          // variable's symbol; for *the-null-value* that result is null.
          this.addToGlobalVarEnvironment(((Symbol)globalVarName), Scheme.applyToArgs.apply1(valueThunk));
        }
        Object reversedFormDoAfterCreation = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
        for (Object thunkList = reversedFormDoAfterCreation; thunkList != LList.Empty; thunkList = ((Pair)thunkList).getCdr()) {
          Pair thunkPair = (Pair)thunkList;
          // Forcing the Promise that run queued applies setPropertiesThunk, so outside the REPL
          // the screen properties are set here, after the global variables.
          misc.force(thunkPair.getCar());
        }
        // The reversed list is walked three times so that every component exists before any init
        // thunk runs, and every init thunk has run before any component is initialized.
        Object componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        for (Object descriptorList = componentDescriptors; descriptorList != LList.Empty; descriptorList = ((Pair)descriptorList).getCdr()) {
          Pair descriptorPair = (Pair)descriptorList;
          Object componentInfo = descriptorPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Object containerObject = this.lookupInFormEnvironment(((Symbol)containerName));
          // Instantiates the class named by componentType with the container object as constructor
          // argument, then stores the result both in the same-named field and in the form
          // environment.
          Object componentObject = Invoke.make.apply2(componentType, containerObject);
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          this.addToFormEnvironment(((Symbol)componentName), componentObject);
        }
        for (Object descriptorList = componentDescriptors; descriptorList != LList.Empty; descriptorList = ((Pair)descriptorList).getCdr()) {
          Pair descriptorPair = (Pair)descriptorList;
          Object componentInfo = descriptorPair.getCar();
          lists.caddr.apply1(componentInfo);
          Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        for (Object descriptorList = componentDescriptors; descriptorList != LList.Empty; descriptorList = ((Pair)descriptorList).getCdr()) {
          Pair descriptorPair = (Pair)descriptorList;
          Object componentInfo = descriptorPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          Object component = SlotGet.field.apply2(this, componentName);
          // Reads the component back from its field before handing it to the Form's
          // callInitialize.
          this.callInitialize(component);
        }
      } catch (YailRuntimeError error) {
        this.processException(error);
      }
    } catch (Throwable error) {
      throw rethrow(error);
    }
  }

  /**
   * Concatenates the names of the given symbols into one new symbol, so symbols a and bc give abc.
   * Names are collected onto a list in reverse, put back in order with reverseInPlace, then joined
   * by string-append; a non-Symbol argument raises WrongType.
   */
  public static SimpleSymbol symbolAppend(Object[] args) throws Throwable {
    LList argList = LList.makeList(args, 0);
    LList stringList = LList.Empty;
    Object rest = argList;
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair)rest;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object car = pair.getCar();
      String str;
      try {
        Symbol symbol = (Symbol)car;
        str = misc.symbol$To$String(symbol);
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, car);
      }
      stringList = Pair.make(str, stringList);
    }
    Object res = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(stringList));
    CharSequence string;
    try {
      string = (CharSequence) res;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, res);
    }
    return misc.string$To$Symbol(string);
  }

  public Object lookupInFormEnvironment(Symbol name) {
    return this.lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Swaps the context's consumer for a VoidConsumer so the values run(CallContext) writes are
   * discarded, then hands the saved consumer and any throwable caught from run to runCleanup.
   */
  @Override
  public void run() {
    CallContext $ctx = CallContext.getInstance();
    Consumer consumer = $ctx.consumer;
    $ctx.consumer = VoidConsumer.instance;
    Throwable exception;
    try {
      this.run($ctx);
      exception = null;
    }
    catch (Throwable ex) {
      exception = ex;
    }
    ModuleBody.runCleanup($ctx, exception, consumer);
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast lets a checked throwable leave methods that don't declare it; the
    // RuntimeException return type lets callers write throw rethrow(e), so their catch blocks end
    // in a throw.
    throw (T) thrown;
  }
}
