// Stand-in for Glide's RequestListener: a = the load failed, b = the resource is ready.
package p3;

import com.bumptech.glide.load.DataSource;

import q3.h_2;
import z2.r_2;

public interface e_2 {
    boolean a(r_2 exception, Object model, h_2 target, boolean isFirstResource);

    boolean b(Object resource, Object model, h_2 target, DataSource dataSource, boolean isFirstResource);
}
