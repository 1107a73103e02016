/*
 * Supplies Gson with the adapters in this package. For each requested type, create maps a few
 * scalar raw types to a CustomTypeAdapter that holds a fallback value. Any Collection type gets a
 * CollectionTypeAdapter built around the element adapter Gson already has.
 */
package com.pellefen.core.net.gsonfatcory

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.`$Gson$Types`
import com.google.gson.reflect.TypeToken
import com.pellefen.core.net.gsonfatcory.gsontypeadapter.CollectionTypeAdapter
import com.pellefen.core.net.gsonfatcory.gsontypeadapter.CustomTypeAdapter

class CustomTypeAdapterFactory : TypeAdapterFactory {

    override fun <T : Any?> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>? {
        // The fallbacks chosen here, such as "" for String and -1 for Int, are what
        // CustomTypeAdapter returns for JSON null or unparsable text; a null result leaves the
        // type to Gson's other factories.
        return when {
            type?.rawType == String::class.java -> CustomTypeAdapter("") as TypeAdapter<T>
            type?.rawType == Int::class.java -> CustomTypeAdapter(-1) as TypeAdapter<T>
            type?.rawType == Float::class.java -> CustomTypeAdapter(0.0) as TypeAdapter<T>
            type?.rawType == Double::class.java -> CustomTypeAdapter(0.0) as TypeAdapter<T>
            type?.rawType == Boolean::class.java -> CustomTypeAdapter(false) as TypeAdapter<T>
            Collection::class.java.isAssignableFrom(type?.rawType) -> {
                CollectionTypeAdapter(gson!!.getAdapter(TypeToken.get(`$Gson$Types`.getCollectionElementType(type!!.type, type.rawType))), type) as TypeAdapter<T>
            }
            else -> null
        }
    }
}
