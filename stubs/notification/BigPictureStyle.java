// Stand-in for the androidx notification library's BigPictureStyle: a picture and its summary line.
package notification;

import android.graphics.Bitmap;

public class BigPictureStyle {
    Bitmap picture;
    public CharSequence summaryText;
    public boolean summaryTextSet;

    public BigPictureStyle bigPicture(Bitmap bitmap) {
        picture = bitmap;
        return this;
    }
}
