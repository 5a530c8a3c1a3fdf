// Stands in for a DivKit value check handed to ue.TypeHelper (known only from com.mbridge.msdk.c.g_2.t); DivKit is not bundled.
package app.model;

public interface oh_2 {
}
