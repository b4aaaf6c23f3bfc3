package ads;

import android.net.Uri;

import java.util.Map;

final class BeaconThread
  extends Thread
{
  final Map<String, String> params;
  
  /**
   * The AdWebView argument is not kept.
   */
  BeaconThread(AdWebView paramAdWebView, Map<String, String> paramMap)
  {
    super();
    this.params = paramMap;
  }
  
  @Override
  public final void run()
  {
    Map<String, String> localMap = this.params;
    Uri.Builder localBuilder = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
    // Each map entry becomes a query parameter after id. The ping runs on this thread, not the
    // caller's.
    for (String str : localMap.keySet()) {
      localBuilder.appendQueryParameter(str, (String)localMap.get(str));
    }
    UrlPinger.ping(localBuilder.build().toString());
  }
}
