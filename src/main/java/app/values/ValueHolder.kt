/*
 * A single immutable slot that holds any value, null included, as a plain JVM field.
 */
package app.values

class ValueHolder internal constructor(@JvmField val value: Any?)
