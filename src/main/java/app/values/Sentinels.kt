/*
 * Holds a shared rehash marker and preallocated value holders for null and true.
 */
package app.values

import symbols.Sentinel

object Sentinels {
    val rehashMarker: Sentinel = Sentinel("REHASH")

    val nullValue: ValueHolder = ValueHolder(null)

    val trueValue: ValueHolder = ValueHolder(true)

    // Reuses the shared holders for null and true.
    fun wrap(value: Any?): ValueHolder {
        return when (value) {
            null -> nullValue
            // False and every other value get a new holder on each call.
            true -> this.trueValue
            else -> ValueHolder(value)
        }
    }

    /**
     * Always throws; the Nothing return type lets it stand in any expression.
     */
    fun fail(): Nothing = throw UnsupportedOperationException("not implemented")
}
