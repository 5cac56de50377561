/*
 * Calls the screens' Procedure fields through Scheme.apply with a Scheme argument list, as Scheme
 * code would, to check how each screen's procedures take and check their arguments. first1, Page3
 * and Page4 hold the same procedures under different field names. The tests also check each
 * screen's static symbolAppend, which must give the interned symbol and raises a different
 * exception per screen for a non-symbol part.
 */
package com.calsanix.mmrahman6746.MATH;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import co.enhance.EnhanceConnector;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import kawa.lib.misc;
import kawa.standard.Scheme;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The screens' procedures called through Kawa's apply, and symbolAppend. */
@RunWith(RobolectricTestRunner.class)
public class SchemeTest {
  @Test
  public void lookupProcedureChecksItsArgumentBeforeTheFrameCastsIt() throws Throwable {
    Page3 screen = Robolectric.buildActivity(Page3.class).setup().get();
    // makeList(array, 0) turns the whole array into the list that apply spreads as arguments; the
    // form environment is keyed by symbols, hence string$To$Symbol.
    Object bound = Scheme.apply.apply2(screen.lookupInFormEnvironmentMethod, LList.makeList(new Object[] {misc.string$To$Symbol("EnhanceConnector1")}, 0));
    assertSame(screen.EnhanceConnector1, bound);
    // A String is refused with WrongType from the procedure's argument match, before its body
    // would cast it to a symbol.
    assertThrows(WrongType.class, () -> Scheme.apply.apply2(screen.lookupInFormEnvironmentMethod, LList.makeList(new Object[] {"EnhanceConnector1"}, 0)));
  }

  @Test
  public void eachScreensDispatchEventAndProcessExceptionTakeTheirOwnArguments() throws Throwable {
    first1 launcher = Robolectric.buildActivity(first1.class).setup().get();
    takeTheirOwnArguments(launcher, "first1", launcher.dispatchEvent, launcher.process$Mnexception, launcher.EnhanceConnector1);
    Page3 page3 = Robolectric.buildActivity(Page3.class).setup().get();
    takeTheirOwnArguments(page3, "Page3", page3.dispatchEventMethod, page3.processExceptionMethod, page3.EnhanceConnector1);
    Page4 page4 = Robolectric.buildActivity(Page4.class).setup().get();
    takeTheirOwnArguments(page4, "Page4", page4.dispatchEventProc, page4.processExceptionProc, page4.EnhanceConnector1);
  }

  /** The screen's Initialize event, dispatched again, runs its handler; an error opens the alert. */
  private static void takeTheirOwnArguments(Form screen, String name, Procedure dispatchEvent, Procedure processException, EnhanceConnector ad) throws Throwable {
    // The arguments are the form, its own name as component name, the event name and an empty
    // argument array; assertSame needs dispatch to give Boolean.TRUE itself.
    assertSame(Boolean.TRUE, Scheme.apply.apply2(dispatchEvent, LList.makeList(new Object[] {screen, name, "Initialize", new Object[0]}, 0)));
    // 2: the screen's start already showed one interstitial through Initialize, and this dispatch
    // shows another; this relies on interstitialReady being true.
    assertEquals(2, ad.interstitialsShown);
    Scheme.apply.apply2(processException, LList.makeList(new Object[] {new YailRuntimeError("lost", name + " error")}, 0));
    assertEquals(name + " error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
  }

  @Test
  public void symbolAppendJoinsIntoTheInternedSymbol() throws Throwable {
    Object[] parts = {misc.string$To$Symbol("foo"), misc.string$To$Symbol("bar")};
    // assertSame: the result must be the interned symbol itself, not just an equal one.
    assertSame(misc.string$To$Symbol("foobar"), first1.symbolAppend(parts));
    assertSame(misc.string$To$Symbol("foobar"), Page3.symbolAppend(parts));
    assertSame(misc.string$To$Symbol("foobar"), Page4.symbolAppend(parts));
  }

  @Test
  public void symbolAppendOfANonSymbolRaisesEachScreensError() {
    Object[] parts = {misc.string$To$Symbol("foo"), "bar"};
    assertThrows(WrongType.class, () -> first1.symbolAppend(parts));
    assertThrows(ClassCastException.class, () -> Page3.symbolAppend(parts));
    assertThrows(WrongType.class, () -> Page4.symbolAppend(parts));
  }
}
