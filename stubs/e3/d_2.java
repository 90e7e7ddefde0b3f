// Ad SDK stand-in: ad loader and its builder.
package e3;

import android.content.Context;

import l3.d0_2;

public class d_2 {
    public Context b;
    public d0_2 c;

    public static class a_2 {
        public final d0_2 b = new d0_2();
        private final d_2 loader = new d_2();

        /**
         * This stub ignores adUnitId, which real ad loader builders keep.
         */
        public a_2(Context context, String adUnitId) {
            loader.b = context;
        }

        public d_2 a() {
            loader.c = b;
            return loader;
        }
    }
}
