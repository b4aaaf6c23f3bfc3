/*
 * A watchdog that starts itself when constructed and waits up to timeoutMillis for its one-count
 * latch to be released. If the time runs out or the wait is interrupted, it notifies the view and
 * sets timedOut, unless the weakly held view has already been collected.
 */
package ads;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class TimeoutThread
  extends Thread
{
  private final WeakReference<AdWebView> viewRef;
  private final long timeoutMillis;
  final CountDownLatch latch;
  boolean timedOut;
  
  public TimeoutThread(AdWebView view, long timeoutMillis)
  {
    this.viewRef = new WeakReference<>(view);
    this.timeoutMillis = timeoutMillis;
    this.latch = new CountDownLatch(1);
    this.timedOut = false;
    start();
  }
  
  private final void notifyTimedOut()
  {
    AdWebView view = this.viewRef.get();
    if (view != null)
    {
      view.notifyTimeout();
      this.timedOut = true;
    }
  }
  
  @Override
  public final void run()
  {
    try
    {
      if (!this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
        notifyTimedOut();
      }
      return;
    }
    catch (InterruptedException e)
    {
      notifyTimedOut();
    }
  }
}
