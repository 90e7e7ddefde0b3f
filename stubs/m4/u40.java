// Ad SDK stand-in: loaded-ads listener wrapper.
package m4;

import m6.AdLoadedListener;

public class u40 {
    public final AdLoadedListener listener;

    public u40(AdLoadedListener listener) {
        this.listener = listener;
    }
}
