/*
 * Stateless static helpers, exposed to Java through JvmStatic, that build strings, log messages,
 * wrap exceptions and pass small lookups on to other objects. Most string helpers return a new
 * string or builder. p, q and r instead append into a builder the caller passes in, copy its text
 * into a second buffer, and return a fresh StringBuilder seeded with their last argument, ready
 * for the next step in a chain.
 */
package com.mbridge.msdk.c

import android.widget.RelativeLayout
import com.inmobi.media.z1_2
import com.inmobi.media.z2_2
import com.mbridge.msdk.foundation.same.report.s_2
import com.mbridge.msdk.foundation.tools.ae_2
import com.mbridge.msdk.foundation.tools.z_2
import com.my.target.j9_2
import com.yandex.div.json.ParsingException
import java.util.Date
import app.model.oh_2
import org.json.JSONException
import org.json.JSONObject
import ue.TypeHelper

object g_2 {

    /**
     * Mutates the caller's builder, and a throwable with a null message appends the text null.
     */
    @JvmStatic fun A(throwable: Throwable, message : StringBuilder, tag : String ) {
        message.append(throwable.message)
        z_2.a(tag, message.toString())
    }

    @JvmStatic fun B(jsonException: JSONException, publicJsonErrorReporter: z2_2) {
        publicJsonErrorReporter.a(z1_2(jsonException))
    }

    @JvmStatic fun C(json: ii.c_2, key: Int, logger: String): Boolean {
        return json.c(key)
    }

    @JvmStatic fun a(thisRef : jf.TemplateProvider, key : String, json : JSONObject) : hf.JsonTemplate {
        // When get returns null this throws ParsingException with reason MISSING_TEMPLATE, so key
        // flag yields Template 'flag' is missing! along with the raw JSON text.
        return thisRef.get(key) ?: throw ParsingException(parsing.ParsingExceptionReason.MISSING_TEMPLATE, m("Template '", key, "' is missing!"), null, xe.JsonObjectSource(json), json.toString())
    }

    /**
     * Passes dp to ae_2.b together with a context obtained through a_2.d().f(), and the conversion
     * happens there.
     */
    @JvmStatic fun c(dp: Float): Int {
        val context = com.mbridge.msdk.foundation.controller.a_2.d().f()
        return ae_2.b(context, dp)
    }

    /**
     * Current wall-clock time in milliseconds since the epoch.
     */
    @JvmStatic fun e(): Long {
        return Date().getTime()
    }

    @JvmStatic fun f(drawableLoader : d_2) : c_2 {
        return drawableLoader.b(com.mbridge.msdk.foundation.controller.a_2.d().g())
    }

    @JvmStatic fun g(id : String) : s_2 {
        return s_2.a_2(id).a()
    }

    @JvmStatic fun h(builder : hf.ParsingEnvironment, h : String, d : JSONObject, tag : String): hf.ParsingErrorLogger {
        return builder.a()
    }

    @JvmStatic fun i(d : Double, factory : if_.ExpressionCompanion) : app.expressions.Expression<Double> {
        return factory.a(d)
    }

    /**
     * initialCapacity only presizes the buffer and does not limit the result, so j(1, "ab", "c",
     * "d", "e") still returns abcde.
     */
    @JvmStatic fun j(initialCapacity : Int, a : String, b : String, c : String, d : String) : String {
        return StringBuilder(initialCapacity)
            .append(a)
            .append(b)
            .append(c)
            .append(d)
            .toString()
    }

    /**
     * For example, k("w=", 12, "px") returns w=12px.
     */
    @JvmStatic fun k(a: String, b: Int, c: String): String {
        return StringBuilder(a)
            .append(b)
            .append(c)
            .toString()
    }

    @JvmStatic fun l(a: String, b: String): String {
        return a + b
    }

    @JvmStatic fun m(a: String, b: String, c: String): String {
        return a + b + c
    }

    /**
     * Mutates message, and a null val2 appends the text null.
     */
    @JvmStatic fun n(message : StringBuilder, val2 : Any?, val3 : String ) : String {
        return message.append(val2).append(val3).toString()
    }

    @JvmStatic fun o(a: String, value: Long, b: String): StringBuilder {
        return StringBuilder(a).append(value).append(b)
    }

    /**
     * For example, a builder holding x with val1 3 and name y leaves x3y in stringBuffer and
     * appends it to s, then returns a new builder holding cacheSize.
     */
    @JvmStatic fun p(stringBuffer: StringBuilder, val1: Int, name: String, s: StringBuffer, cacheSize: String): StringBuilder {
        stringBuffer.append(val1)
        stringBuffer.append(name)
        s.append(stringBuffer.toString())
        return StringBuilder(cacheSize)
    }

    @JvmStatic fun q(builder: StringBuilder, value: Int, format: StringBuilder, separator: String): StringBuilder {
        builder.append(value)
        format.append(builder.toString())
        return StringBuilder(separator)
    }

    @JvmStatic fun r(builder: StringBuilder, infix: String, value: String, stringBuffer: StringBuffer, prefix: String): StringBuilder {
        builder.append(infix)
        builder.append(value)
        stringBuffer.append(builder.toString())
        return StringBuilder(prefix)
    }

    @JvmStatic fun s(key: String, value: Int): JSONObject {
        var general = JSONObject()
        general.put(key, value)
        return general
    }

    @JvmStatic fun t(first: Any, firstClass: String, firstersion: oh_2, secondClass: String, second: Any, secondVersion: oh_2): TypeHelper {
        return TypeHelper(second, secondVersion)
    }

    /**
     * The anchor id is the hash of url from index from onward, so from 0 hashes the whole url, and
     * substring throws StringIndexOutOfBoundsException if from exceeds the length.
     */
    @JvmStatic fun v(url: String, from: Int, layout: RelativeLayout.LayoutParams, rule: Int) {
        return layout.addRule(rule, url.substring(from).hashCode())
    }

    @JvmStatic fun w(string: String, value: Int, tag: String) {
        z_2.a(tag, StringBuilder(string).append(value).toString())
    }

    @JvmStatic fun x(string: String,  value: String, tag: String) {
        z_2.a(tag, StringBuilder(string).append(value).toString())
    }

    /**
     * Appends the throwable's toString, which is its class name plus any message, and logs through
     * z_2.d rather than z_2.a.
     */
    @JvmStatic fun y(string: String, throwable: Throwable, tag: String) {
        z_2.d(tag, StringBuilder(string).append(throwable).toString())
    }

    @JvmStatic fun z(throwable: Throwable, message : StringBuilder) {
        message.append(throwable.message)
        j9_2.a(message.toString())
    }

    /**
     * Linear remap, so fraction 0.75, start 0.5, length 200 and delta 10 give 0.25 times 200 plus
     * 10, which is 60.
     */
    @JvmStatic fun b(fraction: Float, start: Float, length: Float, delta: Float): Float {
        return (fraction - start) * length + delta
    }

    /**
     * Int arithmetic wraps silently on overflow, and for example a of "a", whose hash is 97, with
     * seed 3 and p 31 gives 100 times 31, which is 3100.
     */
    @JvmStatic fun d(a: String, seed: Int, p: Int): Int {
        return (a.hashCode() + seed) * p
    }

    @JvmStatic fun u() {}
}
