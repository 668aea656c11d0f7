/*
 * load(Class, String) parses the text and passes the object to load(Class, JSONObject), which
 * walks the fields. Each value goes through convert, which handles scalars itself. For nested
 * objects it calls back into load, and for lists it uses the array overload, with the element
 * class taken from elementType.
 */
package com.zalderel.base.utils.json;

import com.zalderel.base.utils.json.annotation.Ignore;
import com.zalderel.base.utils.json.annotation.JSON;
import com.zalderel.base.utils.json.annotation.JSONCollection;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Reflection JSON reader: an entity is made with its no-arg constructor (private allowed) and
 * its fields, private ones too, along the class chain are filled from the keys of the same name
 * ({@link JSON} renames a key, {@link Ignore} skips a field). Numbers become text for String
 * fields; a list takes its element class from {@link JSONCollection} or its generic type.
 * Missing or null keys leave the field as it is. A value that cannot be read gives null.
 */
public class JSONUtil {

    public static <T> T load(Class<T> clazz, String json) {
        // Null or blank text gives null without attempting a parse.
        if (json == null || json.trim().isEmpty()) return null;
        try {
            return load(clazz, new JSONObject(json));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> T load(Class<T> clazz, JSONObject json) {
        if (clazz == null || json == null) return null;
        try {
            // A class without a no-arg constructor throws here; the exception is caught below and
            // the whole load returns null.
            Constructor<T> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            T entity = constructor.newInstance();
            // Fields of the subclass are set before those of its superclasses; if both declare a
            // field with the same name, each reads the same key.
            for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int mod = field.getModifiers();
                    // Synthetic fields, such as an inner class's reference to its outer object,
                    // are never read from JSON.
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                            || field.isAnnotationPresent(Ignore.class)) continue;
                    JSON name = field.getAnnotation(JSON.class);
                    String key = name != null ? name.name() : field.getName();
                    // A missing or JSON-null key keeps whatever the field was initialised to, e.g.
                    // a default empty list or object.
                    if (!json.has(key) || json.isNull(key)) continue;
                    Object value = convert(field.getType(), elementType(field), json.get(key));
                    // A primitive cannot take null, so a failed conversion such as "abc" for an
                    // int leaves the default instead of making field.set throw.
                    if (value == null && field.getType().isPrimitive()) continue;
                    field.setAccessible(true);
                    field.set(entity, value);
                }
            }
            return entity;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> List<T> load(Class<T> clazz, JSONArray array) {
        if (clazz == null || array == null) return null;
        List<T> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // Each element is converted on its own; an element that cannot be converted adds null
            // rather than failing the list.
            list.add((T) convert(clazz, null, array.opt(i)));
        }
        return list;
    }

    public static <T> List<T> loadList(Class<T> clazz, JSONArray array) {
        return load(clazz, array);
    }

    /**
     * The annotation wins; otherwise a single plain class argument is used, e.g. List<String>
     * gives String. Wildcards and nested generics fall back to Object.
     */
    private static Class<?> elementType(Field field) {
        JSONCollection collection = field.getAnnotation(JSONCollection.class);
        if (collection != null) return collection.type();
        Type type = field.getGenericType();
        if (type instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            if (args.length == 1 && args[0] instanceof Class) return (Class<?>) args[0];
        }
        return Object.class;
    }

    private static Object convert(Class<?> type, Class<?> elementType, Object value) {
        // Both a Java null and JSONObject.NULL count as no value.
        if (value == null || value == JSONObject.NULL) return null;
        String text = value.toString();
        try {
            if (type == String.class || type == CharSequence.class) return text;
            // Text numbers go through double, so "12.7" becomes 12 by truncation.
            if (type == int.class || type == Integer.class) return value instanceof Number ? ((Number) value).intValue() : (int) Double.parseDouble(text);
            if (type == long.class || type == Long.class) return value instanceof Number ? ((Number) value).longValue() : (long) Double.parseDouble(text);
            if (type == double.class || type == Double.class) return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(text);
            if (type == float.class || type == Float.class) return value instanceof Number ? ((Number) value).floatValue() : Float.parseFloat(text);
            if (type == short.class || type == Short.class) return value instanceof Number ? ((Number) value).shortValue() : (short) Double.parseDouble(text);
            // A text boolean is true only for "true" in any case or "1"; anything else is false,
            // never null.
            if (type == boolean.class || type == Boolean.class) return value instanceof Boolean ? value : "true".equalsIgnoreCase(text) || "1".equals(text);
        } catch (NumberFormatException e) {
            return null;
        }
        // An Object field keeps the raw parsed value, such as a JSONObject or JSONArray.
        if (type == Object.class) return value;
        if (Collection.class.isAssignableFrom(type)) {
            Class<?> element = elementType == null ? Object.class : elementType;
            // The result is always an ArrayList, so the field's declared type must accept one; a
            // non-array value gives null.
            return value instanceof JSONArray ? load(element, (JSONArray) value) : null;
        }
        // Any other type needs a JSON object; a string or number for such a field gives null.
        if (value instanceof JSONObject) return load(type, (JSONObject) value);
        return null;
    }
}
