/*
 * Every call opens the same private preferences file through the application context. get chooses
 * the typed getter from the default's runtime type, and put chooses the typed putter from the
 * value's runtime type.
 */
package utils

import android.content.Context
import android.content.SharedPreferences
import com.tordatec.baselibrary.applications.BaseApplication

/** The app's one SharedPreferences file; a read takes its type from the default given. */
object SpUtils {

    const val FILE_NAME = "sp_tordatec"

    private val sp: SharedPreferences
        get() = BaseApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /**
     * A null default, or one of another type, returns the raw stored value, or the default when
     * the key is absent. If the stored value's type differs from the default's, the typed getter
     * throws ClassCastException.
     */
    @JvmStatic
    operator fun get(key: String, default: Any?): Any? = when (default) {
        is String -> sp.getString(key, default)
        is Int -> sp.getInt(key, default)
        is Boolean -> sp.getBoolean(key, default)
        is Long -> sp.getLong(key, default)
        is Float -> sp.getFloat(key, default)
        else -> sp.all[key] ?: default
    }

    @JvmStatic
    fun put(key: String, value: Any?) {
        val editor = sp.edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            // null removes the key. Other types are stored as their toString text and read back as
            // a String.
            null -> editor.remove(key)
            else -> editor.putString(key, value.toString())
        }
        // apply makes the change visible to reads at once but writes it to disk asynchronously.
        editor.apply()
    }
}
