/*
 * Builds one App Inventor screen as a Form that assembles itself at runtime through a Kawa Scheme
 * environment. run() first creates fresh environments and empty queues. In the REPL it then
 * applies screen properties, handlers, events and the EnhanceConnector1 component at once;
 * otherwise it queues them. $define() calls run() and then drains the queues: it registers events,
 * evaluates global-variable thunks, forces after-creation thunks, creates each component in its
 * container, runs init thunks and calls Initialize on each component. At event time dispatchEvent
 * finds the handler bound in the form environment, and Page3Frame routes Scheme calls on the
 * ModuleMethod fields back to these methods.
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

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

public class Page3 extends Form implements Runnable
{
    /**
     * Holds the current screen instance: run() sets it to null and $define() sets it to this once
     * run() has finished.
     */
    public static Page3 Page3;
    /**
     * Supplies the value of nullThunk, which $define() binds under *the-null-value*, so that
     * global variable starts as Java null.
     */
    static Object nullValue()
    {
        return null;
    }


    /**
     * Symbols naming the Scheme-visible procedures; the static initializer builds each through
     * readResolve so it maps to the shared interned symbol and environment lookups by symbol
     * match.
     */
    static final SimpleSymbol lookupHandlerName;
    static final SimpleSymbol dispatchEventName;
    static final SimpleSymbol sendErrorName;
    static final SimpleSymbol addToFormDoAfterCreationName;
    static final SimpleSymbol addToGlobalVarsName;
    static final SimpleSymbol addToComponentsName;
    static final SimpleSymbol addToEventsName;
    static final SimpleSymbol addToGlobalVarEnvironmentName;
    static final SimpleSymbol isBoundInFormEnvironmentName;
    static final SimpleSymbol lookupInFormEnvironmentName;
    static final SimpleSymbol addToFormEnvironmentName;
    static final SimpleSymbol androidLogFormName;


    /**
     * Fully qualified class name used as the component type; $define() passes the queued type to
     * Invoke.make to construct the component reflectively.
     */
    static final FString enhanceConnectorType;
    static final FString replConnectorType;


    static final SimpleSymbol initializeEventName;
    static final SimpleSymbol initializeScreenName;
    static final SimpleSymbol showInterstitialAdName;
    static final SimpleSymbol isInterstitialReadyName;
    static final SimpleSymbol enhanceConnector1Name;
    /**
     * Assigned in the constructor with selector 15, so it stays null until a Page3 has been
     * constructed.
     */
    static ModuleMethod nullThunk = null;
    /**
     * Property-name and coercion-type symbols consumed by runtime.setAndCoerceProperty$Ex.
     */
    static final SimpleSymbol booleanType;
    static final SimpleSymbol titleVisibleProperty;
    static final SimpleSymbol titleProperty;
    static final SimpleSymbol sizingProperty;
    static final SimpleSymbol backgroundImageProperty;
    static final SimpleSymbol textType;
    static final SimpleSymbol appNameProperty;
    /**
     * Selector 17; outside the REPL, run() wraps it in a Promise and $define() forces it to apply
     * the screen properties.
     */
    static ModuleMethod setupThunk = null;

    /**
     * Applies the designer properties to the form and returns the result of the last property set;
     * these are the same values the REPL branch of run() sets directly.
     */
    static Object setupProperties() throws Throwable
    {
        runtime.setAndCoerceProperty$Ex(formName,appNameProperty,"MATH",textType);
        runtime.setAndCoerceProperty$Ex(formName,backgroundImageProperty,"1timestable.jpg",textType);
        runtime.setAndCoerceProperty$Ex(formName,sizingProperty,"Responsive",textType);
        runtime.setAndCoerceProperty$Ex(formName,titleProperty,"Page3",textType);
        return runtime.setAndCoerceProperty$Ex(formName,titleVisibleProperty,Boolean.FALSE,booleanType);
    }
    /**
     * Bound under the symbol Page3$Initialize, which is where the form environment keeps the
     * Initialize handler.
     */
    public final ModuleMethod initializeScreenMethod;

    /**
     * Makes this the current form, then asks EnhanceConnector1 whether an interstitial ad is
     * ready; any answer other than Boolean.FALSE counts as ready and shows the ad, returning its
     * result, otherwise Values.empty is returned.
     */
    public Object initializeScreen() throws Throwable
    {
        runtime.setThisForm();
        return runtime.callComponentMethod(enhanceConnector1Name,isInterstitialReadyName,LList.Empty,LList.Empty)!=Boolean.FALSE?runtime.callComponentMethod(enhanceConnector1Name,showInterstitialAdName,LList.Empty,LList.Empty):Values.empty;
    }

    public void androidLogForm(Object message)
    {
    }
    public final ModuleMethod androidLogFormMethod;

    /**
     * Binds a symbol in the component/handler environment; the log message is built before the
     * binding is stored.
     */
    public void addToFormEnvironment(Symbol symbol, Object value)
    {
        androidLogForm(Format.formatToString(0,"Adding ~A to env ~A with value ~A",symbol,this.formEnvironment,value));
        this.formEnvironment.put(symbol, value);
    }
    public final ModuleMethod addToFormEnvironmentMethod;

    /**
     * Falls back to defaultValue both when run() has not yet created the environment and when the
     * symbol is unbound.
     */
    public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue)
    {
        return (formEnvironment != null && formEnvironment.isBound(symbol))?formEnvironment.get(symbol):defaultValue;
    }
    public final ModuleMethod lookupInFormEnvironmentMethod;

    /**
     * With this overload a symbol bound to Boolean.FALSE looks the same as an unbound one.
     */
    public Object lookupInFormEnvironment(Symbol symbol)
    {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Unlike the lookup, this has no null check, so it needs run() to have created formEnvironment
     * first.
     */
    public boolean isBoundInFormEnvironment(Symbol symbol)
    {
        return this.formEnvironment.isBound(symbol);
    }
    public final ModuleMethod isBoundInFormEnvironmentMethod;

    /**
     * Global variables live in their own environment, named after the form plus "-global-vars",
     * apart from components and handlers.
     */
    public void addToGlobalVarEnvironment(Symbol symbol, Object value)
    {
        androidLogForm(Format.formatToString(0,"Adding ~A to env ~A with value ~A",symbol,this.globalVarEnvironment,value));
        this.globalVarEnvironment.put(symbol, value);
    }
    public final ModuleMethod addToGlobalVarEnvironmentMethod;
    public Environment formEnvironment;
    public Environment globalVarEnvironment;
    public Boolean debugForm;
    /**
     * These queues are built by consing onto the front, newest first; $define() reverses the
     * component, global-variable and after-creation lists so they run in queued order, but walks
     * eventsToRegister as stored.
     */
    public LList componentsToCreate;
    public LList eventsToRegister;
    public LList globalVarsToCreate;
    static final SimpleSymbol formName;

    /**
     * Queues a (component . event) pair, which $define() later registers for delegation.
     */
    public void addToEvents(Object componentName, Object eventName)
    {
        this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), eventsToRegister);
    }
    public final ModuleMethod addToEventsMethod;

    /**
     * Queues a four-element descriptor (container, type, name, init thunk); Boolean.FALSE as the
     * thunk means no init step.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
    {
        this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), componentsToCreate);
    }
    public final ModuleMethod addToComponentsMethod;

    /**
     * Queues the variable with a thunk; $define() applies the thunk and binds its result in the
     * global environment.
     */
    public void addToGlobalVars(Object var, Object valueThunk)
    {
        this.globalVarsToCreate = lists.cons(LList.list2(var, valueThunk), globalVarsToCreate);
    }
    public final ModuleMethod addToGlobalVarsMethod;
    public LList formDoAfterCreation;

    /**
     * The thunk may be a Promise, as with the deferred property setup; $define() forces each entry
     * after the global variables are bound.
     */
    public void addToFormDoAfterCreation(Object thunk)
    {
        this.formDoAfterCreation = lists.cons(thunk, formDoAfterCreation);
    }
    public final ModuleMethod addToFormDoAfterCreationMethod;
    public Symbol formNameSymbol;

    /**
     * Sends the error's string form, or null when the error itself is null.
     */
    public void sendError(Object error)
    {
       RetValManager.sendError(error == null ? null : error.toString());

    }
    public final ModuleMethod sendErrorMethod;

    /**
     * Calls getMessage on the exception through a Scheme named-part lookup and shows an alert. The
     * alert title is the YailRuntimeError's error type, or "Runtime Error" for any other
     * exception; its button reads "End Application".
     */
    public void processException(Object ex)
    {
        try
            {
                Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageName));
                RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? (((YailRuntimeError) ex).getErrorType()) : "Runtime Error", "End Application");
            }
        catch (Throwable undeclared)
            {
                // Any failure while building the alert propagates unchecked.
                throw rethrow(undeclared);
            }

    }
    public final ModuleMethod processExceptionMethod;
    /**
     * run() sets this to null and $define() fills it reflectively by field name, so the field name
     * must equal the component-name symbol EnhanceConnector1.
     */
    public EnhanceConnector EnhanceConnector1;



    static final SimpleSymbol nullValueName;
    static final SimpleSymbol getMessageName;

    /**
     * Interns every symbol once per class load; any failure is rethrown unchecked.
     */
    static
    {
        try
            {
                lookupHandlerName = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
                dispatchEventName = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
                sendErrorName = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
                addToFormDoAfterCreationName = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
                addToGlobalVarsName = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
                addToComponentsName = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
                addToEventsName = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
                addToGlobalVarEnvironmentName = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
                isBoundInFormEnvironmentName = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
                lookupInFormEnvironmentName = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
                addToFormEnvironmentName = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
                androidLogFormName = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
                enhanceConnectorType = new FString("co.enhance.EnhanceConnector");
                replConnectorType = new FString("co.enhance.EnhanceConnector");
                initializeEventName = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
                initializeScreenName = (SimpleSymbol) new SimpleSymbol("Page3$Initialize").readResolve();
                showInterstitialAdName = (SimpleSymbol) new SimpleSymbol("ShowInterstitialAd").readResolve();
                isInterstitialReadyName = (SimpleSymbol) new SimpleSymbol("IsInterstitialReady").readResolve();
                enhanceConnector1Name = (SimpleSymbol) new SimpleSymbol("EnhanceConnector1").readResolve();
                booleanType = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
                titleVisibleProperty = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
                titleProperty = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
                sizingProperty = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
                backgroundImageProperty = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
                textType = (SimpleSymbol) new SimpleSymbol("text").readResolve();
                appNameProperty = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
                // Name of the global variable that $define() binds to the result of nullThunk.
                nullValueName = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
                getMessageName = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
                formName = (SimpleSymbol) new SimpleSymbol("Page3").readResolve();
            }
        catch (Throwable undeclared)
            {
                throw rethrow(undeclared);
            }
    }


    // Concatenates the names of the given symbols into a single symbol.
    public static SimpleSymbol symbolAppend(Object[] args) throws Throwable
    {
        // Collects each symbol's name in reverse, reverses the list back and string-appends it;
        // for example, symbols a and b become names (b a), then (a b), then "ab", and the result
        // is the symbol ab.
        LList symbols = LList.makeList(args, 0);
        LList names = LList.Empty;
        Object rest = symbols;
        while (rest != LList.Empty)
            {
                Pair pair = (Pair) rest;
                rest = pair.getCdr();
                names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
            }
        Object str = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        return misc.string$To$Symbol((CharSequence) str);

    }
    /**
     * Runs a handler only when the component name is bound in the form environment and is bound to
     * this very component object; a handler failure is reported through processException and the
     * method returns false.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
    {
        boolean handled = false;
        SimpleSymbol componentNameSymbol = misc.string$To$Symbol(componentName);
        if (isBoundInFormEnvironment(componentNameSymbol))
            {
                if (lookupInFormEnvironment(componentNameSymbol)==component)
                    {
                        Object handler = lookupHandler(componentName, eventName);
                        try
                            {
                                Scheme.apply.apply2(handler,LList.makeList(args,0));
                                handled = true;
                            }
                        catch (Throwable e)
                            {
                                androidLogForm(e.getMessage());
                                e.printStackTrace();
                                processException(e);
                            }
                    }
            }
        else
            {
                // A name that is no longer bound stops being delegated here, so later events for
                // it are not routed to this form.
                EventDispatcher.unregisterEventForDelegation(this,componentName,eventName);
            }
        return handled;
    }
    public final ModuleMethod dispatchEventMethod;

    /**
     * Builds the full event name with EventDispatcher.makeFullEventName and looks it up; an absent
     * handler yields Boolean.FALSE.
     */
    public Object lookupHandler(Object componentName, Object eventName)
    {
        String fullEventName = EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null);
        return lookupInFormEnvironment(misc.string$To$Symbol(fullEventName));

    }
    public final ModuleMethod lookupHandlerMethod;
    public final ModuleMethod defineMethod;

    // Registers events, creates global variables and components, then initializes the components.
    @Override
    public void $define()
    {
        try
            {
                // Scheme must be the default language before run() and the thunks are evaluated.
                Language.setDefaults(Scheme.getInstance());
                try
                    {
                        // Errors from run() are reported, but definition continues with whatever
                        // was queued.
                        run();
                    }
                catch (Exception exception)
                    {
                        androidLogForm(exception.getMessage());
                        processException(exception);
                    }
                // Binding the form's own name lets components whose container is the form resolve
                // to this instance in the creation pass.
                Page3 = this;
                addToFormEnvironment(formName, this);
                Object events = eventsToRegister;
                while (events != LList.Empty)
                    {
                        Pair pair = (Pair) events;
                        Object eventInfo = pair.getCar();
                        Object componentName = lists.car.apply1(eventInfo);
                        String componentNameString = componentName == null ? null : componentName.toString();
                        Object eventName = lists.cdr.apply1(eventInfo);
                        EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
                        events = pair.getCdr();
                    }
                try
                    {
                        // Consed last, so after the reverse this binding comes after every
                        // variable queued earlier.
                        addToGlobalVars(nullValueName, nullThunk);
                        Object varValuePairs = lists.reverse(globalVarsToCreate);
                        while (varValuePairs != LList.Empty)
                            {
                                Pair pair = (Pair) varValuePairs;
                                Object varValue = pair.getCar();
                                Object var = lists.car.apply1(varValue);
                                Object valueThunk = lists.cadr.apply1(varValue);
                                addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valueThunk));
                                varValuePairs = pair.getCdr();
                            }
                        Object thunks = lists.reverse(formDoAfterCreation);
                        while (thunks != LList.Empty)
                            {
                                Pair pair = (Pair) thunks;
                                // Forcing runs the deferred property setup, so screen properties
                                // are applied before any component is created.
                                misc.force(pair.getCar());
                                thunks = pair.getCdr();
                            }
                        // Separate passes ensure every component exists before any init thunk
                        // runs, and all init thunks finish before any Initialize call.
                        LList componentDescriptors = lists.reverse(componentsToCreate);
                        Object descriptors = componentDescriptors;
                        while (descriptors != LList.Empty)
                            {
                                Pair pair = (Pair) descriptors;
                                Object componentInfo = pair.getCar();
                                Object componentName = lists.caddr.apply1(componentInfo);
                                lists.cadddr.apply1(componentInfo);
                                Object componentType = lists.cadr.apply1(componentInfo);
                                // Looks up the container by its symbol; the form itself is found
                                // under formName.
                                Object componentContainer = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
                                // Constructs the component type with its container as the single
                                // argument.
                                Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                                // Stores the new component in the Java field with the component's
                                // name, such as EnhanceConnector1, and then binds it in the form
                                // environment.
                                SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                                addToFormEnvironment((Symbol) componentName, componentObject);
                                descriptors = pair.getCdr();
                            }
                        descriptors = componentDescriptors;
                        while (descriptors != LList.Empty)
                            {
                                Pair pair = (Pair) descriptors;
                                Object componentInfo = pair.getCar();
                                lists.caddr.apply1(componentInfo);
                                Object initThunk = lists.cadddr.apply1(componentInfo);
                                // Boolean.FALSE marks a descriptor with no init thunk.
                                if (initThunk != Boolean.FALSE)
                                    {
                                        Scheme.applyToArgs.apply1(initThunk);
                                    }
                                descriptors = pair.getCdr();
                            }
                        descriptors = componentDescriptors;
                        while (descriptors != LList.Empty)
                            {
                                Pair pair = (Pair) descriptors;
                                Object componentInfo = pair.getCar();
                                Object componentName = lists.caddr.apply1(componentInfo);
                                lists.cadddr.apply1(componentInfo);
                                // Reads the component back from its field to call Initialize on
                                // it.
                                callInitialize(SlotGet.field.apply2(this, componentName));
                                descriptors = pair.getCdr();
                            }
                    }
                catch (YailRuntimeError exception)
                    {
                        processException(exception);
                    }
            }
        catch (Throwable undeclared)
            {
                throw rethrow(undeclared);
            }
    }

    /**
     * Swaps in a VoidConsumer so output from the module body is discarded, then lets
     * ModuleBody.runCleanup deal with the saved consumer and any exception caught.
     */
    @Override
    public void run()
    {
        CallContext $ctx = CallContext.getInstance();
        Consumer $result = $ctx.consumer;
        $ctx.consumer = VoidConsumer.instance;
        Throwable $ex;
        try
            {
                run($ctx);
                $ex = null;
            }
        catch (Throwable throwable)
            {
                $ex = throwable;
            }
        ModuleBody.runCleanup($ctx, $ex, $result);

    }
    /**
     * Resets all state before queueing, so calling it again starts from empty environments and
     * queues.
     */
    public void run(CallContext $ctx) throws Throwable
    {
        Consumer $result = $ctx.consumer;

        runtime.$instance.run();
        this.debugForm = Boolean.FALSE;
        // The environments are named "Page3" and "Page3-global-vars", after formName.
        this.formEnvironment = Environment.make(misc.symbol$To$String(formName));
        FString globalEnvName = strings.stringAppend(misc.symbol$To$String(formName),"-global-vars");
        this.globalVarEnvironment = Environment.make(globalEnvName == null ? null : globalEnvName.toString());
        Page3 = null;
        this.formNameSymbol = formName;
        this.eventsToRegister = LList.Empty;
        this.componentsToCreate = LList.Empty;
        this.globalVarsToCreate = LList.Empty;
        this.formDoAfterCreation = LList.Empty;
        runtime.$instance.run();
        // In the REPL the properties are applied at once and their result written to the consumer;
        // otherwise they are deferred as a Promise that $define() forces.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St!=Boolean.FALSE)
            {
                runtime.setAndCoerceProperty$Ex(formName,appNameProperty,"MATH",textType);
                runtime.setAndCoerceProperty$Ex(formName,backgroundImageProperty,"1timestable.jpg",textType);
                runtime.setAndCoerceProperty$Ex(formName,sizingProperty,"Responsive",textType);
                runtime.setAndCoerceProperty$Ex(formName,titleProperty,"Page3",textType);
                Values.writeValues(runtime.setAndCoerceProperty$Ex(formName,titleVisibleProperty,Boolean.FALSE,booleanType),$result);
            }
        else
            {
                addToFormDoAfterCreation(new Promise(setupThunk));
            }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St!=Boolean.FALSE)
            {
                // In the REPL the handler goes into the runtime's current form environment rather
                // than this form's own.
                runtime.addToCurrentFormEnvironment(initializeScreenName,initializeScreenMethod);
            }
        else
            {
                addToFormEnvironment(initializeScreenName,initializeScreenMethod);
            }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St!=Boolean.FALSE)
            {
                // In the REPL the event is registered with the runtime's current form at once
                // rather than queued for $define().
                EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,"Page3","Initialize");
            }
        else
            {
                addToEvents(formName,initializeEventName);
            }
        // In the REPL the component is added at once; otherwise it is queued with Boolean.FALSE,
        // meaning no init thunk.
        this.EnhanceConnector1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St!=Boolean.FALSE)
            {
                Values.writeValues(runtime.addComponentWithinRepl(formName,replConnectorType,enhanceConnector1Name,Boolean.FALSE),$result);
            }
        else
            {
                addToComponents(formName,enhanceConnectorType,enhanceConnector1Name,Boolean.FALSE);
            }
        runtime.initRuntime();


    }
    /**
     * Each ModuleMethod gets a selector number that Page3Frame switches on, so these numbers must
     * match the cases there, and the frame's form field must be set before any of them is called.
     */
    public Page3()
    {
        ModuleInfo.register(this);
        Page3Frame frame = new Page3Frame();
        frame.form = this;
        this.androidLogFormMethod = new ModuleMethod(frame, 1, androidLogFormName, 4097);
        this.addToFormEnvironmentMethod = new ModuleMethod(frame, 2, addToFormEnvironmentName, 8194);
        this.lookupInFormEnvironmentMethod = new ModuleMethod(frame, 3, lookupInFormEnvironmentName, 8193);
        this.isBoundInFormEnvironmentMethod = new ModuleMethod(frame, 5, isBoundInFormEnvironmentName, 4097);
        this.addToGlobalVarEnvironmentMethod = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentName, 8194);
        this.addToEventsMethod = new ModuleMethod(frame, 7, addToEventsName, 8194);
        this.addToComponentsMethod = new ModuleMethod(frame, 8, addToComponentsName, 16388);
        this.addToGlobalVarsMethod = new ModuleMethod(frame, 9, addToGlobalVarsName, 8194);
        this.addToFormDoAfterCreationMethod = new ModuleMethod(frame, 10, addToFormDoAfterCreationName, 4097);
        this.sendErrorMethod = new ModuleMethod(frame, 11, sendErrorName, 4097);
        this.processExceptionMethod = new ModuleMethod(frame, 12, "process-exception", 4097);
        this.dispatchEventMethod = new ModuleMethod(frame, 13, dispatchEventName, 16388);
        this.lookupHandlerMethod = new ModuleMethod(frame, 14, lookupHandlerName, 8194);
        ModuleMethod nullThunkMethod = new ModuleMethod(frame, 15, null, 0);
        nullThunkMethod.setProperty("source-location","/tmp/runtime8718861530244532610.scm:552");
        nullThunk = nullThunkMethod;
        this.defineMethod = new ModuleMethod(frame, 16, "$define", 0);
        setupThunk = new ModuleMethod(frame, 17, null, 0);
        this.initializeScreenMethod = new ModuleMethod(frame, 18, initializeScreenName, 0);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
