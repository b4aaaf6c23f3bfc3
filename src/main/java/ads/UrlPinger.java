package ads;

import java.net.HttpURLConnection;
import java.net.URL;

final class UrlPinger
{
  /**
   * Sends a GET to url and drops the answer; a failure is ignored.
   */
  static void ping(String url)
  {
    try
    {
      HttpURLConnection connection = (HttpURLConnection)new URL(url).openConnection();
      connection.getResponseCode();
      connection.disconnect();
    }
    catch (Exception ignored)
    {
    }
  }
}
