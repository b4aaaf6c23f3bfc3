/*
 * Sends a beacon on a background thread: run() appends every map entry as a query parameter to a
 * fixed ping URL and passes the result to UrlPinger.
 */
package ads;

import android.net.Uri;

import java.util.Map;

final class BeaconThread
  extends Thread
{
  final Map<String, String> params;
  
  BeaconThread(AdWebView view, Map<String, String> params)
  {
    super();
    this.params = params;
  }
  
  @Override
  public final void run()
  {
    Uri.Builder builder = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
    for (String key : this.params.keySet()) {
      builder.appendQueryParameter(key, this.params.get(key));
    }
    UrlPinger.ping(builder.build().toString());
  }
}
