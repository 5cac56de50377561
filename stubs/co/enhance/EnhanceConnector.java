// Stand-in for the ad network's extension: no network and no real ad. It tells whether an
// interstitial is ready and, when asked, logs that a placeholder interstitial was shown.
package co.enhance;

import android.util.Log;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

public class EnhanceConnector implements Component {
  /** Whether an interstitial is ready: true unless a test sets it false. */
  public static boolean interstitialReady = true;
  /** How many interstitials this connector has shown. */
  public int interstitialsShown;
  private final Form form;

  public EnhanceConnector(Form form) {
    this.form = form;
  }

  public boolean IsInterstitialReady() {
    return interstitialReady;
  }

  public void ShowInterstitialAd() {
    interstitialsShown++;
    Log.i("EnhanceConnector", "placeholder interstitial shown on " + form.getTitle());
  }
}
