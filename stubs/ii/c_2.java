// Stands in for a renderer-library type known only from com.mbridge.msdk.c.g_2.C: c(int) answers a yes/no question about an index.
package ii;

public interface c_2 {
    boolean c(int index);
}
