/*
 * Converts a Bundle into a JSONObject or a map by reading every key with getString, so only String
 * values carry through.
 */
package com.fenvario.wooppayapplication.refactoring.mobservices.analytics

import android.os.Bundle

import org.json.JSONObject

fun Bundle.toJson(): JSONObject {
    if (isEmpty)
        return JSONObject()
    val result = JSONObject()
    for (key in keySet()) {
        // A non-String value reads as null, and putting null into a JSONObject removes the key, so
        // {a="x", n=5} becomes {"a":"x"}.
        val json = getString(key)
        result.put(key, json)
    }
    return result
}

fun Bundle.toMap(): Map<String, Any?> {
    if (isEmpty)
        return emptyMap()
    val result = mutableMapOf<String, Any?>()
    for (key in keySet()) {
        val json = getString(key)
        // Unlike toJson, a null stays as an entry, so {a="x", n=5} gives {a=x, n=null}.
        result[key] = json
    }
    return result
}
