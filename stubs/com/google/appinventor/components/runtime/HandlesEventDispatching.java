// Stand-in for the component runtime, written from this app's callers: what events are handed to.
package com.google.appinventor.components.runtime;

/**
 * Unlike the component runtime's interface, this one has no canDispatchEvent.
 */
public interface HandlesEventDispatching {
  /** Runs the handler of componentName's eventName for the component; true when one ran. */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
