// Ad SDK stand-in: logger.
package m4;

import android.util.Log;

public class ib0 {
    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
