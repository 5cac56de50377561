/*
 * Opens first1 before each test and drives event dispatch by hand. handle binds a Procedure in the
 * form environment and registers the same component and event with EventDispatcher, and counting
 * records each run in calls. The tests cover dispatch to the bound component only, a registration
 * whose name is not bound, and a throwing handler whose alert closes the screen. They also cover
 * error titles, the RetValManager log, and the screen's setup run again with
 * runtime.$Stthis$Mnis$Mnthe$Mnrepl$St set.
 */
package com.calsanix.mmrahman6746.MATH;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import co.enhance.EnhanceConnector;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import gnu.mapping.Procedure;
import kawa.lib.misc;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Event dispatch, error reporting and live setup, on an opened first1. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {
  private first1 screen;
  private int calls;
  private final Procedure counting = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      return ++calls;
    }
  };

  @Before
  public void open() {
    screen = Robolectric.buildActivity(first1.class).setup().get();
  }

  private void handle(String componentName, String eventName, Procedure handler) {
    // The symbol is componentName$eventName, the same form that makeFullEventName builds.
    screen.addToFormEnvironment(misc.string$To$Symbol(componentName + "$" + eventName), handler);
    EventDispatcher.registerEventForDelegation(screen, componentName, eventName);
  }

  @Test
  public void eventRunsTheHandlerOfTheBoundComponentOnly() {
    handle("EnhanceConnector1", "Ping", counting);
    assertTrue(EventDispatcher.dispatchEvent(screen.EnhanceConnector1, "Ping"));
    assertEquals(1, calls);
    // A new connector is bound under no name in the screen, so the registered handler is not
    // offered it and calls stays 1.
    assertFalse(EventDispatcher.dispatchEvent(new EnhanceConnector(screen), "Ping"));
    assertEquals(1, calls);
  }

  @Test
  public void eventForAnUnknownNameDropsItsDelegation() {
    handle("Ghost", "Ping", counting);
    assertFalse(EventDispatcher.dispatchEvent(screen.EnhanceConnector1, "Ping"));
    // Even once Ghost is bound, dispatch stays false and the handler never runs, which the test
    // takes as the delegation having been dropped by the first dispatch.
    screen.addToFormEnvironment(misc.string$To$Symbol("Ghost"), screen.EnhanceConnector1);
    assertFalse(EventDispatcher.dispatchEvent(screen.EnhanceConnector1, "Ping"));
    assertEquals(0, calls);
  }

  @Test
  public void throwingHandlerOpensTheAlertThatEndsTheScreen() {
    handle("EnhanceConnector1", "Boom", new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        throw new IllegalStateException("boom");
      }
    });
    // The handler's exception is reported as an alert rather than thrown, so dispatch returns
    // false.
    assertFalse(EventDispatcher.dispatchEvent(screen.EnhanceConnector1, "Boom"));
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    assertEquals("boom", shadowOf(alert).getMessage().toString());
    alert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
    // The button's listener runs from a message on the main looper, so the looper is idled before
    // isFinishing is checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void yailErrorIsTitledWithItsTypeAndSendErrorIsLogged() {
    screen.processException(new YailRuntimeError("no such asset", "Invalid asset"));
    assertEquals("Invalid asset", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    screen.sendError("lost");
    assertEquals("lost", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
  }

  @Test
  public void replSetupActsOnTheCurrentFormAtOnce() {
    EnhanceConnector before = screen.EnhanceConnector1;
    screen.Title("changed");
    // The flag is static, so finally resets it even if run throws; otherwise later tests in the
    // same JVM would run with it set.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    try {
      new first1().run();
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
    // The second run acted on the opened screen, not on the unstarted new first1: its title is
    // back to Page1 and it holds a new connector, bound under its name.
    assertEquals("Page1", screen.getTitle().toString());
    assertNotNull(screen.EnhanceConnector1);
    assertNotSame(before, screen.EnhanceConnector1);
    assertSame(screen.EnhanceConnector1, screen.lookupInFormEnvironment(misc.string$To$Symbol("EnhanceConnector1")));
  }
}
