package com.zalderel.base.utils.json.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标识一个列表，表示{"json":[{}, {}, {}, {}]}中的"json"表示的键值对为一个列表.
 * <p/>
 * <p/>
 * 其中type表示该列表内实体的类型，非基本类型必须传入实体类：类名.class
 * <p/>
 * <p/>
 * 使用实例:
 * <pre>
 * <code>
 * public class JsonTest{
 *     ...
 *     public static void main(String[] args){
 *         Test test = JSONUtils.parseJson(Test.class, jsonStr);
 *     }
 *
 *     public class Test{
 *         &#064;JSONCollection(type = Test.class)
 *         public ArrayList<Test> tests;
 *     }
 * }
 * </code>
 * </pre>
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JSONCollection {
    /**
     * Element class of the list. Each array element is read as this type, so entity elements need
     * their class literal here.
     */
    Class<?> type();
}
