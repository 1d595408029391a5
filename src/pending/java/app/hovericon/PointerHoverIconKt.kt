/*
 * Adds a hover pointer icon to a composable: when a pointer icon service exists, a pointer-input
 * loop sets the icon on each event except exits and releases outside the element. With
 * overrideDescendants the Main pass is read, after children have handled the event, so this
 * element's icon is set last; otherwise the Initial pass lets descendants set theirs afterwards.
 * Without the service the modifier adds nothing.
 */
package app.hovericon

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.isOutOfBounds
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalPointerIconService
import androidx.compose.ui.platform.debugInspectorInfo

/**
 * Modifier that add [PointerIcon] to the element.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.pointerHoverIcon(
    icon: PointerIcon,
    overrideDescendants: Boolean = false
) = composed(
    inspectorInfo = debugInspectorInfo {
        name = "pointerHoverIcon"
        properties["icon"] = icon
        properties["overrideDescendants"] = overrideDescendants
    },
    factory = {
        val pointerIconService = LocalPointerIconService.current

        if (pointerIconService == null) Modifier
        else pointerInput(icon, overrideDescendants) {
            // The loop only ends when the pointerInput coroutine is cancelled, which happens when
            // the icon or overrideDescendants key changes or the element leaves composition.
            awaitPointerEventScope {
                while (true) {
                    val event = awaitPointerEvent(
                        if (overrideDescendants) PointerEventPass.Main
                        else PointerEventPass.Initial
                    )
                    // A release outside the element's bounds keeps the current icon
                    val isOutsideRelease = event.type == PointerEventType.Release &&
                        event.changes[0].isOutOfBounds(size, Size.Zero)
                    // Exit events never set the icon, so this element does not claim it as the
                    // pointer leaves.
                    if (event.type != PointerEventType.Exit && !isOutsideRelease) {
                        pointerIconService.setIcon(icon)
                    }
                }
            }
        }
    }
)
