// Ad SDK stand-in: native ad options.
package m4;

public class du {
    public du(int a, boolean b, int c, boolean d, int e, Object f, boolean g, int h, int i, boolean j) {
    }
}
