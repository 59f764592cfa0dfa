// Stands in for androidx.core's ContextCompat: permission checks and drawables from a context.
package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Process;

public class ContextCompat {
    /** The grant state of the permission for this process: PERMISSION_GRANTED or _DENIED. */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static class Api21Impl {
        /** The drawable with this id, styled by the context's theme. */
        public static Drawable getDrawable(Context context, int id) {
            return context.getDrawable(id);
        }
    }
}
