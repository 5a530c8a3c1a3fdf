/*
 * Gson TypeToken subclass whose captured type is Any.
 */
package com.jalmero.flags_country.base

import com.google.gson.reflect.TypeToken

class FromJsonTypeToken : TypeToken<Any>() {
}
