// Ad SDK stand-in: ad request.
package l3;

public class l2_2 {
    public l2_2(k2_2 builder) {
    }
}
