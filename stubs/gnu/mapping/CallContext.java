// Stand-in for Kawa's 1.x API, written from this app's callers: gnu.mapping.CallContext.
package gnu.mapping;

import gnu.lists.Consumer;

/** One a thread: where results go, and the procedure and arguments that a match accepted. */
public class CallContext {
  private static final ThreadLocal<CallContext> current = ThreadLocal.withInitial(CallContext::new);

  public Consumer consumer;
  public Procedure proc;
  public int pc;
  public Object value1;
  public Object value2;
  public Object value3;
  public Object value4;

  public static CallContext getInstance() {
    return current.get();
  }
}
