/*
 * A weak reference that keeps its referent's hash code as a field, so the hash stays readable
 * after the referent has been collected.
 */
package app.values

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

class HashedWeakRef<T : Any> internal constructor(referent: T?, queue: ReferenceQueue<T>?) : WeakReference<T>(referent, queue) {
    /**
     * A null referent gives hash 0.
     */
    @JvmField
    val hash: Int = referent?.hashCode() ?: 0
}
