// Stands in for the data-binding runtime library (androidx.databinding): @Bindable marks an
// observable getter (or field) whose changes are sent through notifyPropertyChanged(BR.x).
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Bindable {
    String[] value() default {};
}
