// Stands in for ButterKnife's BindView: marks a field its _ViewBinding fills, optionally with the id.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface BindView {
    /** The view id; -1 when the _ViewBinding names it instead. */
    int value() default -1;
}
