// Ad SDK stand-in: ad events listener wrapper.
package l3;

public class u3_2 {
    public u3_2(m6.AdClosedListener listener) {
    }
}
