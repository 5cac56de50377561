package com.calsanix.mmrahman6746.MATH;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import gnu.lists.LList;
import gnu.mapping.WrongType;
import kawa.lib.misc;
import kawa.standard.Scheme;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J8 the screens' procedures called through Kawa's apply, J9 symbolAppend. */
@RunWith(RobolectricTestRunner.class)
public class SchemeTest {
  @Test
  public void lookupProcedureChecksItsArgumentBeforeTheFrameCastsIt() throws Throwable {
    Page3 screen = Robolectric.buildActivity(Page3.class).setup().get();
    Object bound = Scheme.apply.apply2(screen.lookupInFormEnvironmentMethod, LList.makeList(new Object[] {misc.string$To$Symbol("EnhanceConnector1")}, 0));
    assertSame(screen.EnhanceConnector1, bound);
    assertThrows(WrongType.class, () -> Scheme.apply.apply2(screen.lookupInFormEnvironmentMethod, LList.makeList(new Object[] {"EnhanceConnector1"}, 0)));
  }

  @Test
  public void symbolAppendJoinsIntoTheInternedSymbol() throws Throwable {
    Object[] parts = {misc.string$To$Symbol("foo"), misc.string$To$Symbol("bar")};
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
