/*
 * Opens one screen of the app in Robolectric through its whole start and prints what it shows, so
 * a screen can be looked at without a device. The activity class comes from the launch intent or
 * from the screen system property. Once the screen is set up, the Form is read for its title and
 * title bar, its decoded background and its top content view. It then reads the public component
 * fields with any interstitial count, and the last alert dialog, where an error raised during
 * start would appear.
 */
package com.calsanix.mmrahman6746.MATH;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ScrollView;
import co.enhance.EnhanceConnector;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start (README): opens a screen of the app under Robolectric as Android would and prints what
 * it shows. With no -Dscreen it opens the launcher activity; -Dscreen=Page3 opens that screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  @Test
  public void start() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    String screen = System.getProperty("screen", "");
    // A named screen must be a class directly in the app's package, since only the package name
    // and a dot are put in front of it.
    Intent intent = screen.isEmpty()
        ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
        : new Intent().setClassName(app, app.getPackageName() + "." + screen);
    // Throws ClassNotFoundException for an unknown screen name, and ClassCastException from
    // asSubclass if the class is not an Activity.
    Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    // setup runs create, start and resume, so the screen's $define and its Initialize event have
    // run before anything is read; the cast fails if the activity is not a Form.
    Form form = (Form) Robolectric.buildActivity(type, intent).setup().get();

    System.out.println("screen:      " + type.getSimpleName());
    System.out.println("title:       " + form.getTitle() + (form.getActionBar().isShowing() ? " (title bar shown)" : " (title bar hidden)"));
    Drawable background = form.getWindow().getDecorView().getBackground();
    if (background instanceof BitmapDrawable) {
      BitmapDrawable image = (BitmapDrawable) background;
      System.out.println("background:  " + form.BackgroundImage() + ", " + image.getBitmap().getWidth() + " x " + image.getBitmap().getHeight());
    }
    ViewGroup content = form.findViewById(android.R.id.content);
    System.out.println("scrolls:     " + (content.getChildAt(0) instanceof ScrollView ? "yes" : "no"));
    // getFields sees public fields only, so a component kept in a non-public field is not printed.
    for (Field field : type.getFields()) {
      Object value = field.get(form);
      if (value instanceof Component && value != form) {
        System.out.println("component:   " + field.getName() + " (" + value.getClass().getName() + ")");
      }
      if (value instanceof EnhanceConnector) {
        System.out.println("interstitial shown: " + ((EnhanceConnector) value).interstitialsShown + " time(s)");
      }
    }
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    if (alert != null) {
      System.out.println("error alert: " + shadowOf(alert).getTitle() + ": " + shadowOf(alert).getMessage());
    }
  }
}
