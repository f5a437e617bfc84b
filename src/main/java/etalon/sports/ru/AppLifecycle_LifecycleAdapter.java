/*
 * Forwards lifecycle events to AppLifecycle: ON_START calls onMoveToForeground and ON_STOP calls
 * onMoveToBackground. Every other event is ignored.
 */
package etalon.sports.ru;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppLifecycle_LifecycleAdapter implements GeneratedAdapter {
  final AppLifecycle appLifecycle;

  AppLifecycle_LifecycleAdapter(AppLifecycle appLifecycle) {
    this.appLifecycle = appLifecycle;
  }

  @Override
  public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // No ON_ANY handlers exist here, so a catch-all call returns at once. When a logger is
    // present, it must approve each call, so a handler does not run twice for one event.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("onMoveToBackground", 1)) {
        appLifecycle.onMoveToBackground();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
        appLifecycle.onMoveToForeground();
      }
    }
  }
}
