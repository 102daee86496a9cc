/*
 * Stores and reads values by key in the default MMKV instance. Strings, Ints, Booleans, Floats and
 * Longs use MMKV's own encoders, and Doubles are saved as text. Anything else is saved as Gson
 * JSON and parsed back through a reified TypeToken, so a value should be read with the same type
 * it was written with.
 */
package com.talmelix.tiku.weight

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

object MMKVUtils {

    /**
     * The instance opens on first use, so MMKV must be initialized before any call here.
     */
    val mmkv by lazy { MMKV.defaultMMKV() }
    val gson = Gson()

    // 通用存储函数，支持多种类型
    fun <T> put(key: String, value: T) {
        when (value) {
            is String -> mmkv.encode(key, value)
            is Int -> mmkv.encode(key, value)
            is Boolean -> mmkv.encode(key, value)
            is Float -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
            is Double -> mmkv.encode(key, value.toString())
            else -> {
                val json = gson.toJson(value)
                mmkv.encode(key, json)
            }
        }
    }

    // 通用获取函数，支持多种类型
    inline fun <reified T> get(key: String, defaultValue: T? = null): T? {
        // A missing primitive key gives that type's zero or empty value, never null: get<Int>("k")
        // with nothing stored returns 0, while get<Int>("k", 5) returns 5.
        return when (T::class) {
            String::class -> mmkv.decodeString(key, defaultValue as? String ?: "") as T?
            Int::class -> mmkv.decodeInt(key, defaultValue as? Int ?: 0) as T?
            Boolean::class -> mmkv.decodeBool(key, defaultValue as? Boolean ?: false) as T?
            Float::class -> mmkv.decodeFloat(key, defaultValue as? Float ?: 0f) as T?
            Long::class -> mmkv.decodeLong(key, defaultValue as? Long ?: 0L) as T?
            else -> {
                // For object types, a missing key returns defaultValue as given, which may be
                // null.
                val jsonString = mmkv.decodeString(key, null) ?: return defaultValue
                val type = object : TypeToken<T>() {}.type
                gson.fromJson(jsonString, type)
            }
        }
    }

    /**
     * Performs the same lookups as get but has a non-null return type, using each primitive's zero
     * or the empty string as its default.
     */
    inline fun <reified T> getOrZero(key: String): T {
        val defaultValue: T? = when (T::class) {
            Int::class -> 0 as T
            Float::class -> 0f as T
            Long::class -> 0L as T
            Boolean::class -> false as T
            String::class -> "" as T
            else -> null
        }

        return when (T::class) {
            String::class -> mmkv.decodeString(key, defaultValue as? String ?: "") as T
            Int::class -> mmkv.decodeInt(key, defaultValue as? Int ?: 0) as T
            Boolean::class -> mmkv.decodeBool(key, defaultValue as? Boolean ?: false) as T
            Float::class -> mmkv.decodeFloat(key, defaultValue as? Float ?: 0f) as T
            Long::class -> mmkv.decodeLong(key, defaultValue as? Long ?: 0L) as T
            else -> {
                val jsonString = mmkv.decodeString(key, null)
                if (jsonString != null) {
                    val type = object : TypeToken<T>() {}.type
                    gson.fromJson(jsonString, type)
                }else{
                    return defaultValue!!
                }
            }
        }
    }

    // 移除存储的值
    fun remove(key: String) {
        mmkv.removeValueForKey(key)
    }

    // 清除所有存储的数据
    fun clear() {
        // Wipes every key in the default instance, not only the keys written through this object.
        mmkv.clearAll()
    }
}
