package symbols

/**
 * A named marker value, told apart by identity; prints as <name>.
 */
class Sentinel(@JvmField val symbol: String) {
    /**
     * Equality is identity, so two sentinels with the same name are different values.
     */
    override fun toString(): String = "<$symbol>"
}
