/*
 * Static WebView helpers: one reads the loaded WebView package through reflection on the
 * platform's WebViewFactory class, the other registers a JavaScript message listener through the
 * androidx.webkit glue layer after checking feature support.
 */
package web.compat;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import androidx.webkit.internal.WebMessageListenerAdapter;
import androidx.webkit.internal.WebViewFeatureInternal;
import androidx.webkit.internal.WebViewGlueCommunicator;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;
import java.util.Set;

public abstract class WebViewCompat {

    public static final int DEFAULT_FLAGS = 0;

    static {
        // Parsed when the class loads; the results are not kept.
        Uri.parse("*");
        Uri.parse("");
    }

    public static PackageInfo getWebViewPackageInfo() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The method is static, so invoke takes null as receiver; lookup failures surface as the
        // declared checked exceptions, and anything the method itself throws arrives wrapped in
        // InvocationTargetException.
        return (PackageInfo) Class.forName("android.webkit.WebViewFactory").getMethod("getLoadedPackageInfo").invoke(null);
    }

    public static void addWebMessageListener(WebView webView, String jsObjectName, Set<String> allowedOriginRules, androidx.webkit.WebViewCompat.WebMessageListener listener2) {
        if (!WebViewFeatureInternal.WEB_MESSAGE_LISTENER.isSupported()) {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
        // Origin rules become a String array and the listener is wrapped in an adapter proxied
        // through an invocation handler, the form the WebView-provided glue object accepts.
        WebViewGlueCommunicator.getFactory().createWebView(webView).addWebMessageListener(jsObjectName, (String[]) allowedOriginRules.toArray(new String[0]), BoundaryInterfaceReflectionUtil.createInvocationHandlerFor(new WebMessageListenerAdapter(listener2)));
    }
}
