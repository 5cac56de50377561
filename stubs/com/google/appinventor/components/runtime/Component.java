// Stand-in for the component runtime, written from this app's callers: a component of a screen.
package com.google.appinventor.components.runtime;

public interface Component {
}
