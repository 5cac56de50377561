/*
 * Routes Scheme calls on Page3's ModuleMethods to Page3 instance and static methods by selector
 * number. Each matchN method checks arity and argument types, stores the arguments in the
 * CallContext and returns 0 when it accepts them, or a nonzero code when it refuses. The matching
 * applyN method makes the call, turning void results into Values.empty and Java booleans into
 * Boolean objects. Selectors not listed fall through to ModuleBody.
 */
package com.calsanix.mmrahman6746.MATH;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

public class Page3Frame extends ModuleBody
{
    /**
     * Set by the Page3 constructor right after the frame is created; every instance-method case
     * dereferences it.
     */
    Page3 form;

    @Override
    public int match0(ModuleMethod proc, CallContext ctx)
    {
    // Selectors 15 to 18 take no arguments and need no type checks.
    switch (proc.selector)
    {
    case 15:
    ctx.proc = proc;
    ctx.pc = 0;
    return 0;
    case 16:
    ctx.proc = proc;
    ctx.pc = 0;
    return 0;
    case 17:
    ctx.proc = proc;
    ctx.pc = 0;
    return 0;
    case 18:
    ctx.proc = proc;
    ctx.pc = 0;
    return 0;
    default:
    return super.match0(proc, ctx);
    }
    }

    @Override
    public int match1(ModuleMethod proc, Object arg1, CallContext ctx)
    {
    switch (proc.selector)
    {
    case 1:
    ctx.value1 = arg1;
    ctx.proc = proc;
    ctx.pc = 1;
    return 0;
    // Selector 3 also appears in match2, because lookupInFormEnvironment accepts one or two
    // arguments.
    case 3:
    if (arg1 instanceof Symbol)
    {
    ctx.value1 = arg1;
    ctx.proc = proc;
    ctx.pc = 1;
    return 0;
    }
    // A non-Symbol argument is refused here, before the cast to Symbol in apply1 could fail.
    return -786431;
    case 5:
    if (arg1 instanceof Symbol)
    {
    ctx.value1 = arg1;
    ctx.proc = proc;
    ctx.pc = 1;
    return 0;
    }
    return -786431;
    case 10:
    ctx.value1 = arg1;
    ctx.proc = proc;
    ctx.pc = 1;
    return 0;
    case 11:
    ctx.value1 = arg1;
    ctx.proc = proc;
    ctx.pc = 1;
    return 0;
    case 12:
    ctx.value1 = arg1;
    ctx.proc = proc;
    ctx.pc = 1;
    return 0;
    default:
    return super.match1(proc, arg1, ctx);
    }
    }

    @Override
    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx)
    {
    switch (proc.selector)
    {
    case 2:
    // Selectors 2, 3 and 6 require a Symbol first argument; the second argument is accepted as any
    // object.
    if (!(arg1 instanceof Symbol))
    return -786431;
    ctx.value1 = arg1;
    ctx.value2 = arg2;
    ctx.proc = proc;
    ctx.pc = 2;
    return 0;
    case 3:
    if (!(arg1 instanceof Symbol))
    return -786431;
    ctx.value1 = arg1;
    ctx.value2 = arg2;
    ctx.proc = proc;
    ctx.pc = 2;
    return 0;
    case 6:
    if (!(arg1 instanceof Symbol))
    return -786431;
    ctx.value1 = arg1;
    ctx.value2 = arg2;
    ctx.proc = proc;
    ctx.pc = 2;
    return 0;
    case 7:
    ctx.value1 = arg1;
    ctx.value2 = arg2;
    ctx.proc = proc;
    ctx.pc = 2;
    return 0;
    case 9:
    ctx.value1 = arg1;
    ctx.value2 = arg2;
    ctx.proc = proc;
    ctx.pc = 2;
    return 0;
    case 14:
    ctx.value1 = arg1;
    ctx.value2 = arg2;
    ctx.proc = proc;
    ctx.pc = 2;
    return 0;
    default:
    return super.match2(proc, arg1, arg2, ctx);
    }
    }

    @Override
    public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx)
    {
    switch (proc.selector)
    {
    // The four descriptor parts are accepted as any objects, matching addToComponents' untyped
    // parameters.
    case 8:
    ctx.value1 = arg1;
    ctx.value2 = arg2;
    ctx.value3 = arg3;
    ctx.value4 = arg4;
    ctx.proc = proc;
    ctx.pc = 4;
    return 0;
    // Each dispatchEvent argument is checked in turn, and the first that fails decides which code
    // is returned.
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
    ctx.proc = proc;
    ctx.pc = 4;
    return 0;
    default:
    return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
    }
    }

    @Override
    public Object apply0(ModuleMethod proc) throws Throwable
    {
    switch (proc.selector)
    {
    // Selector 17 calls static setupProperties, so it needs no form, while selectors 16 and 18 act
    // on the bound form.
    case 15:
    return Page3.nullValue();
    case 16:
    this.form.$define();
    return Values.empty;
    case 17:
    return Page3.setupProperties();
    case 18:
    return this.form.initializeScreen();
    }
    return super.apply0(proc);
    }

    @Override
    public Object apply1(ModuleMethod proc, Object arg1) throws Throwable
    {
    switch (proc.selector)
    {
    case 1:
    this.form.androidLogForm(arg1);
    return Values.empty;
    case 3:
    return this.form.lookupInFormEnvironment((Symbol)arg1);
    case 5:
    // Converts the Java boolean into a Boolean so Scheme receives an object.
    return this.form.isBoundInFormEnvironment((Symbol)arg1) ? Boolean.TRUE : Boolean.FALSE;
    case 10:
    this.form.addToFormDoAfterCreation(arg1);
    return Values.empty;
    case 11:
    this.form.sendError(arg1);
    return Values.empty;
    case 12:
    this.form.processException(arg1);
    return Values.empty;
    }
    return super.apply1(proc, arg1);
    }

    @Override
    public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable
    {
    switch (proc.selector)
    {
    case 2:
    this.form.addToFormEnvironment((Symbol)arg1, arg2);
    return Values.empty;
    case 3:
    return this.form.lookupInFormEnvironment((Symbol)arg1, arg2);
    case 6:
    this.form.addToGlobalVarEnvironment((Symbol)arg1, arg2);
    return Values.empty;
    case 7:
    this.form.addToEvents(arg1, arg2);
    return Values.empty;
    case 9:
    this.form.addToGlobalVars(arg1, arg2);
    return Values.empty;
    case 14:
    return this.form.lookupHandler(arg1, arg2);
    }
    return super.apply2(proc, arg1, arg2);
    }

    @Override
    public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
    {
    switch (proc.selector)
    {
    case 8:
    this.form.addToComponents(arg1, arg2, arg3, arg4);
    return Values.empty;
    case 13:
    // Returns Boolean.TRUE only when the handler ran without throwing.
    return this.form.dispatchEvent((Component)arg1, (String)arg2, (String)arg3, (Object[])arg4) ? Boolean.TRUE : Boolean.FALSE;
    }
    return super.apply4(proc, arg1, arg2, arg3, arg4);
    }
}
