// Ad SDK stand-in: native ad: a blank ad.
package s3;

public class b_2 {
}
