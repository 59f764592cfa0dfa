// Stands in for androidx.core's ContextCompat: permission checks and drawables from a context.
package a0;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Process;

public class a_2 {
    /** The grant state of the permission for this process: PERMISSION_GRANTED or _DENIED. */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static class c_2 {
        /** The drawable with this id, styled by the context's theme. */
        public static Drawable b(Context context, int id) {
            return context.getDrawable(id);
        }
    }
}
