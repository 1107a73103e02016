/*
 * Converts between JSON arrays and Kotlin collections, handing each element to the adapter it was
 * given and creating the target collection from the declared type token at read time.
 */
package com.pellefen.core.net.gsonfatcory.gsontypeadapter

import com.google.gson.InstanceCreator
import com.google.gson.TypeAdapter
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.lang.reflect.Type
import java.util.HashMap

class CollectionTypeAdapter<T, E>(
    private val elementTypeAdapter: TypeAdapter<T>,
    private val typeToken: TypeToken<E>
) : TypeAdapter<Collection<T>>() {

    override fun write(out: JsonWriter, value: Collection<T>?) {
        if (value == null) {
            out.nullValue()
            return
        }
        out.beginArray()
        for (element in value) {
            elementTypeAdapter.write(out, element)
        }
        out.endArray()
    }

    override fun read(jsonReader: JsonReader): Collection<T> {
        // A fresh ConstructorConstructor with no custom instance creators is built on every read
        // and asked for a constructor matching the declared collection type.
        val construtor = ConstructorConstructor(HashMap<Type, InstanceCreator<*>>()).get<E>(typeToken) as ObjectConstructor<out Collection<T>>
        // A JSON null becomes an empty collection
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull()
            return construtor.construct()
        }
        val collection = construtor.construct() as MutableCollection<T>
        // Each element is read by the element adapter and appended, so [1,2] adds two items in
        // array order.
        jsonReader.beginArray()
        while (jsonReader.hasNext()) {
            collection.add(elementTypeAdapter.read(jsonReader))
        }
        jsonReader.endArray()
        return collection
    }

}
