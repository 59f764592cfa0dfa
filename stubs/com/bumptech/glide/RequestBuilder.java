// Stand-in for Glide's RequestBuilder: gathers the options of one load; into(view) reads the model
// (an http(s) URL or a file path) off the main thread, decodes it, sets it on the view on the main
// thread and then tells the listener.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

public class RequestBuilder<T> {
    // the last request put into each view; an older one still running leaves the view alone
    private static final Map<ImageView, RequestBuilder<?>> CURRENT = new WeakHashMap<>();

    private final Context context;
    private final String model;
    private boolean centerCrop;
    private float thumbnail;
    private TransitionOptions transition;
    private RequestListener listener;
    private boolean thumbnailShown;

    RequestBuilder(Context context, String model) {
        this.context = context;
        this.model = model;
    }

    /** Center crop: the image fills the view and is cut to its shape. */
    public RequestBuilder<T> centerCrop() {
        centerCrop = true;
        return this;
    }

    /** Shows a copy decoded at this fraction of the size while the full image decodes. */
    public RequestBuilder<T> thumbnail(float sizeMultiplier) {
        thumbnail = sizeMultiplier;
        return this;
    }

    public RequestBuilder<T> transition(TransitionOptions options) {
        transition = options;
        return this;
    }

    public RequestBuilder<T> listener(RequestListener requestListener) {
        listener = requestListener;
        return this;
    }

    public void into(final ImageView view) {
        final Handler main = new Handler(Looper.getMainLooper());
        final Target target = resource -> {
            if (transition != null && transition.transitionFactory != null) {
                transition.transitionFactory.show(view, resource);
            } else {
                view.setImageDrawable(resource);
            }
        };
        CURRENT.put(view, this);
        view.setImageDrawable(null);
        if (centerCrop) {
            // Crops only by setting the view's scale type, unlike Glide, whose centerCrop
            // transforms the decoded bitmap itself.
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        Glide.EXECUTOR.execute(() -> {
            try {
                // Each load reads and decodes the whole model anew, with no memory or disk cache,
                // unlike Glide.
                byte[] bytes = read();
                if (thumbnail > 0 && thumbnail < 1) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = Math.round(1 / thumbnail);
                    Bitmap small = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                    if (small != null) {
                        main.post(() -> {
                            if (CURRENT.get(view) == this) {
                                view.setImageBitmap(small);
                                thumbnailShown = true;
                            }
                        });
                    }
                }
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (bitmap == null) {
                    throw new IOException("Cannot decode " + model);
                }
                Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                DataSource source = isUrl() ? DataSource.REMOTE : DataSource.LOCAL;
                main.post(() -> {
                    if (CURRENT.get(view) == this) {
                        CURRENT.remove(view);
                        // The target is set before the listener runs and the listener's return
                        // value is ignored, unlike Glide, where a listener returning true keeps
                        // the target from being set.
                        target.onResourceReady(drawable);
                        if (listener != null) {
                            listener.onResourceReady(drawable, model, target, source, !thumbnailShown);
                        }
                    }
                });
            } catch (IOException | RuntimeException e) {
                main.post(() -> {
                    if (CURRENT.get(view) == this) {
                        CURRENT.remove(view);
                        if (listener != null) {
                            listener.onLoadFailed(new GlideException("Failed to load " + model, e), model, target, !thumbnailShown);
                        }
                    }
                });
            }
        });
    }

    private boolean isUrl() {
        return model.startsWith("http://") || model.startsWith("https://");
    }

    private byte[] read() throws IOException {
        if (model == null) {
            throw new FileNotFoundException("No model to load");
        }
        try (InputStream in = isUrl() ? new URL(model).openStream() : new FileInputStream(model)) {
            return in.readAllBytes();
        }
    }
}
