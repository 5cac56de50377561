// Stand-in for the component runtime, written from this app's callers: Form, the Activity that
// each screen is.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;

public abstract class Form extends Activity implements Component, HandlesEventDispatching {
  private static Form activeForm;
  private String appName;
  private String backgroundImage;
  private String sizing;

  /** The screen that was opened last. */
  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Scrollable(false);
    activeForm = this;
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  /** Sets the screen up: its properties, handlers, events and components. */
  public abstract void $define();

  /** Calls the component's Initialize method, if it has one. */
  public void callInitialize(Object component) throws Throwable {
    try {
      component.getClass().getMethod("Initialize").invoke(component);
    } catch (NoSuchMethodException absent) {
      // nothing to initialize
    } catch (InvocationTargetException thrown) {
      throw thrown.getCause();
    }
  }

  public void AppName(String name) {
    appName = name;
  }

  public String BackgroundImage() {
    return backgroundImage;
  }

  /** Decodes the image asset of that name into the screen's background. */
  public void BackgroundImage(String path) {
    try (InputStream image = getAssets().open(path)) {
      getWindow().setBackgroundDrawable(new BitmapDrawable(getResources(), BitmapFactory.decodeStream(image)));
      backgroundImage = path;
    } catch (IOException missing) {
      throw new YailRuntimeError("Unable to load " + path, "Invalid asset");
    }
  }

  /** Puts the screen in a scrolling view, or a plain one. */
  public void Scrollable(boolean scrollable) {
    setContentView(scrollable ? new ScrollView(this) : new FrameLayout(this));
  }

  public void Sizing(String sizing) {
    // The sizing is only stored here and never read, unlike the component runtime's Form, which
    // uses it to scale the screen.
    this.sizing = sizing;
  }

  public void Title(String title) {
    setTitle(title);
  }

  public void TitleVisible(boolean visible) {
    if (visible) {
      getActionBar().show();
    } else {
      getActionBar().hide();
    }
  }
}
