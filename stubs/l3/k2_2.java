// Ad SDK stand-in: request builder.
package l3;

import java.util.ArrayList;

public class k2_2 {
    public final ArrayList<String> d = new ArrayList<>();
}
