// Ad SDK stand-in: loader service; M3 hands out blank ads.
package l3;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import m4.du;
import m4.u40;

public class d0_2 {
    private u40 loadedListener;

    public void J1(u40 listener) throws RemoteException {
        loadedListener = listener;
    }

    public void t4(u3_2 listener) throws RemoteException {
    }

    public void P2(du options) throws RemoteException {
    }

    /**
     * Posts count blank ads locally, ignoring the request, unlike a network-backed loader.
     */
    public void M3(c4_2 request, int count) throws RemoteException {
        for (int i = 0; i < count; i++) {
            new Handler(Looper.getMainLooper()).post(() -> loadedListener.listener.onNativeAdLoaded(new s3.b_2()));
        }
    }
}
