/*
 * Reads and writes a single scalar value as JSON text, falling back to a fixed default whose
 * runtime type also picks how incoming text is parsed.
 */
package com.pellefen.core.net.gsonfatcory.gsontypeadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class CustomTypeAdapter<T>(private val defaultValue: T) : TypeAdapter<T>() {

    override fun write(out: JsonWriter?, value: T?) {
        if (value == null) {
            out?.nullValue()
            return
        }
        // Every non-null value is written as a JSON string, so 5 becomes "5".
        out?.value(value.toString())
    }

    override fun read(jsonReader: JsonReader?): T? {
        if (jsonReader?.peek() == JsonToken.NULL) {
            jsonReader.nextNull()
            return defaultValue
        }
        val string = jsonReader?.nextString()
        // Parsing errors fall back to the default: with -1 as the default, "abc" fails toInt and
        // -1 is returned; for Boolean, only "true" in any letter case gives true.
        return try {
            when (defaultValue) {
                is String -> string
                is Int -> string?.toInt() ?: defaultValue
                is Long -> string?.toLong() ?: defaultValue
                is Double -> string?.toDouble() ?: defaultValue
                is Float -> string?.toFloat() ?: defaultValue
                is Boolean -> string?.toBoolean() ?: defaultValue
                else -> defaultValue
            }
        } catch (e: Exception) {
            defaultValue
        } as T?
    }
}
