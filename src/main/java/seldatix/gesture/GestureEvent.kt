/*
 * Closed set of gesture events: the Idle singleton carries nothing, while each other subclass
 * carries one numeric value.
 */
package seldatix.gesture

sealed class GestureEvent {
    object Idle : GestureEvent()
    class DragDelta(val delta: Float) : GestureEvent()
    class PressTimeout(val timeMillis: Long) : GestureEvent()
    class FlingStart(val velocity: Float) : GestureEvent()
}
