/*
 * Deserializes a JSON tree into a value, using the default's runtime type to pick the JsonElement
 * accessor and returning the default when no element is passed.
 */
package com.pellefen.core.net.gsonfatcory.gsontypeadapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class NullToDefaultAdapter<T>(private val defaultValue: T) : JsonDeserializer<T> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): T {
        // Types outside the listed scalars are handed back to the context as plain Any.
        return when (defaultValue) {
            is String -> json?.asString ?: defaultValue
            is Int -> json?.asInt ?: defaultValue
            is Long -> json?.asLong ?: defaultValue
            is Double -> json?.asDouble ?: defaultValue
            is Float -> json?.asFloat ?: defaultValue
            is Boolean -> json?.asBoolean ?: defaultValue
            else -> json?.let { context?.deserialize<Any>(it, Any::class.java) } ?: defaultValue
        } as T
    }

}
