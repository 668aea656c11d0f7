package com.zalderel.base.utils.json.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标识一个列表，表示{"json":[{"key0":"value0",}, {"key1":"value1"}, {}, {}]}中的"json"表示的键值对.
 * <p/>
 * <p/>
 * Java层实体的属性值字段名。字段类型仅为Java基本类型或是String
 * <p/>
 * <p/>
 * 使用实例：
 * <pre>
 * <code>
 * public class JsonTest{
 *     ...
 *     public static void main(String[] args){
 *         Test test = JSONUtils.parseJson(Test.class, jsonStr);
 *     }
 *
 *     public class Test{
 *         &#064;JSON(name = "password")
 *         public String pwd;
 *     }
 * }
 * </code>
 * </pre>
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JSON {
    /**
     * JSON key read into the annotated field in place of the field's own name; the field type is a
     * Java primitive or String.
     */
    String name();
}
