/*
 * Declares no members of its own; all behavior comes from MotionEventUtils.
 */
package app.text;

import common.MotionEventUtils;

public class TextBase extends MotionEventUtils {
    
}
