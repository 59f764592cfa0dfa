/*
 * Checks whether an event's source bits include every bit of the given source mask.
 */
package common;

import android.view.MotionEvent;

public class MotionEventUtils {
    public static boolean isFromSource(MotionEvent event, int source) {
        return (event.getSource() & source) == source;
    }
}
