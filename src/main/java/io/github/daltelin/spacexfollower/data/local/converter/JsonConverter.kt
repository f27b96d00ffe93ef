/*
 * Turns a typed value into JSON text with one shared Gson instance and back again, using the
 * stored Type as the target; the two subclasses wrap this pair under type-specific method names.
 */
package io.github.daltelin.spacexfollower.data.local.converter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.github.daltelin.spacexfollower.data.local.model.LaunchPad
import java.lang.reflect.Type

/**
 * Stores an object or list column as one JSON text, and reads it back; null stays null.
 */
open class JsonConverter<T>(private val type: Type) {
    fun toJson(value: T?): String? = value?.let { gson.toJson(it, type) }

    fun fromJson(json: String?): T? = json?.let { gson.fromJson<T>(it, type) }

    private companion object {
        val gson = Gson()
    }
}

class LocationConverter : JsonConverter<LaunchPad.Location>(LaunchPad.Location::class.java) {
    fun fromLocation(location: LaunchPad.Location?): String? = toJson(location)

    fun toLocation(json: String?): LaunchPad.Location? = fromJson(json)
}

/**
 * The TypeToken subclass keeps String as the element type, which a plain List class would lose; a
 * list of a and b is stored as the text ["a","b"].
 */
class StringListConverter : JsonConverter<List<String>>(object : TypeToken<List<String>>() {}.type) {
    fun fromList(list: List<String>?): String? = toJson(list)

    fun toList(json: String?): List<String>? = fromJson(json)
}
