/*
 * Creates a Handler on the main looper when the object initializes and wraps it in
 * CustomParamsProvider, keeping null if that throws. On API 28 and above, createHandler calls
 * Handler.createAsync by reflection. Below that, it tries the hidden three-argument constructor
 * and falls back to a plain Handler.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainHandlerFactory {

    /**
     * runCatching catches every Throwable, so a reflection failure leaves this field null.
     */
    private val handlerDispatcher: HandlerDispatcher? = runCatching {
        CustomParamsProvider(createHandler(Looper.getMainLooper()))
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    @JvmStatic
    fun createHandler(looper: Looper): Handler =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val createMethod =
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            createMethod.invoke(null, looper) as Handler
        } else {
            try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                ).newInstance(looper, null, true)
            } catch (ignored: NoSuchMethodException) {
                // Hidden constructor absent, fall back to a regular Handler
                Handler(looper)
            }
        }
}
