// Stands in for ButterKnife's Unbinder: releases what a binding set; bindings that hold nothing
// keep the default.
package butterknife;

public interface Unbinder {
    default void unbind() {
    }
}
