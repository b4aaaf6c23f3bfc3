package ads;

import android.util.Log;

/**
 * The ad view that a TimeoutThread watches. The thread holds it weakly and calls notifyTimeout
 * from its own thread when the load did not finish in time.
 */
public class AdWebView
{
  public void notifyTimeout()
  {
    Log.w("AdWebView", "ad load timed out");
  }
}
