package ads;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class TimeoutThread
  extends Thread
{
  private final WeakReference<AdWebView> object;
  private final long timeoutMillis;
  final CountDownLatch latch;
  boolean timedOut;
  
  public TimeoutThread(AdWebView paramAdWebView, long paramLong)
  {
    // Weak, so a pending timeout does not keep the view alive.
    this.object = new WeakReference(paramAdWebView);
    this.timeoutMillis = paramLong;
    this.latch = new CountDownLatch(1);
    this.timedOut = false;
    // Starts itself, so the countdown begins at construction.
    start();
  }
  
  private final void notifyCanceled()
  {
    AdWebView localAdWebView = (AdWebView)this.object.get();
    if (localAdWebView != null)
    {
      localAdWebView.notifyTimeout();
      // Set only if the view still existed to be notified.
      this.timedOut = true;
    }
  }
  
  @Override
  public final void run()
  {
    try
    {
      // await returns false only on timeout. Counting down the latch first suppresses the
      // notification.
      if (!this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
        notifyCanceled();
      }
      return;
    }
    catch (InterruptedException localInterruptedException)
    {
      // Interruption is treated the same as a timeout.
      notifyCanceled();
    }
  }
}
