/*
 * Only writes a debug log line when an ad closes.
 */
package m6;

import android.util.Log;

public class AdClosedListener {
    public void onAdClosed() {
        Log.d("tagtag", "ad closed");
    }
}
