/*
 * Captures List<CategoryModel> as a runtime type for Gson deserialization.
 */
package com.jalmero.flags_country.data

import com.google.gson.reflect.TypeToken
import com.jalmero.flags_country.data.models.CategoryModel

class CategoryListTypeToken : TypeToken<List<CategoryModel>>()
