/*
 * Builds each screen through Robolectric's create, start and resume and checks, with assertShows,
 * what it presents. That covers its title, a hidden title bar, its background asset decoded into
 * the window, whether the content sits in a ScrollView, and one interstitial shown at start. The
 * launcher test also checks the connector's binding and the global variable environment. The last
 * test shows that no interstitial appears when none is ready.
 */
package com.calsanix.mmrahman6746.MATH;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ScrollView;
import co.enhance.EnhanceConnector;
import com.google.appinventor.components.runtime.Form;
import gnu.mapping.Environment;
import kawa.lib.misc;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each screen opens as Android opens it, and shows the interstitial when it is ready. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
  @After
  public void adReady() {
    // interstitialReady is static and shared by every test in the JVM, so it is set back to true
    // after each one.
    EnhanceConnector.interstitialReady = true;
  }

  @Test
  public void launcherOpensFirst1() {
    Context app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    first1 screen = Robolectric.buildActivity(first1.class, launch).setup().get();
    assertShows(screen, "Page1", "page1.png", true, screen.EnhanceConnector1);
    assertSame(screen.EnhanceConnector1, screen.lookupInFormEnvironment(misc.string$To$Symbol("EnhanceConnector1")));
    Environment globals = screen.global$Mnvar$Mnenvironment;
    assertEquals("first1-global-vars", globals.toString());
    // Scheme code's null value must already be bound in the globals once the screen has started.
    assertTrue(globals.isBound(misc.string$To$Symbol("*the-null-value*")));
  }

  @Test
  public void page3Opens() {
    Page3 screen = Robolectric.buildActivity(Page3.class).setup().get();
    assertShows(screen, "Page3", "1timestable.jpg", false, screen.EnhanceConnector1);
  }

  @Test
  public void page4Opens() {
    Page4 screen = Robolectric.buildActivity(Page4.class).setup().get();
    assertShows(screen, "Page4", "basiccounting.jpg", false, screen.EnhanceConnector1);
  }

  @Test
  public void noInterstitialWhenNotReady() {
    EnhanceConnector.interstitialReady = false;
    Page4 screen = Robolectric.buildActivity(Page4.class).setup().get();
    assertEquals(0, screen.EnhanceConnector1.interstitialsShown);
  }

  private static void assertShows(Form screen, String title, String background, boolean scrolls, EnhanceConnector ad) {
    assertEquals(title, screen.getTitle().toString());
    assertFalse(screen.getActionBar().isShowing());
    assertEquals(background, screen.BackgroundImage());
    BitmapDrawable drawn = (BitmapDrawable) screen.getWindow().getDecorView().getBackground();
    // Each of the three background assets must decode to a bitmap 48 pixels wide.
    assertEquals(48, drawn.getBitmap().getWidth());
    ViewGroup content = screen.findViewById(android.R.id.content);
    // Only first1 passes true: its content view is a ScrollView, the others a plain layout.
    assertEquals(scrolls, content.getChildAt(0) instanceof ScrollView);
    assertEquals(1, ad.interstitialsShown);
  }
}
