/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package fit.quavevo.ssiapppro;

public class DataBindingTriggerClass {

}
