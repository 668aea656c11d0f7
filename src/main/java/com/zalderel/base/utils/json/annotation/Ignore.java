package com.zalderel.base.utils.json.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标识字段是否被忽略
 * <p/>
 * <p/>
 * 如果应用某个字段，该字段在解析中将被忽略
 * <p/>
 * <p/>
 * 使用实例:
 * <pre>
 * public class JsonTest{
 *     ...
 *     public static void main(String[] args){
 *         Test test = JSONUtils.parseJson(Test.class, jsonStr);
 *     }
 *
 *     public class Test{
 *         public String name;
 *         &#064;Ignore
 *         public String class;
 *     }
 * }
 * </pre>
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Ignore {
}
