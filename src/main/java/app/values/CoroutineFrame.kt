/*
 * Abstract coroutine stack frame whose subclasses must supply the caller frame.
 */
package app.values

import kotlin.coroutines.jvm.internal.CoroutineStackFrame

abstract class CoroutineFrame : CoroutineStackFrame {
    abstract override val callerFrame: CoroutineStackFrame?
}
