package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for Firebase Realtime Database: maps beans to and from the tree the way Firebase does,
 * by property names taken from getters and setters ("getKeyFireBase", "isOpen" and "setOpen"
 * give "keyFireBase" and "open") or public fields.
 */
class CustomClassMapper {

    /** The value as it is stored in the tree: whole numbers as Long, beans as TreeMaps. */
    static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Number) {
            double number = ((Number) value).doubleValue();
            return number == Math.rint(number) ? (Object) (long) number : (Object) number;
        }
        // Maps, lists and enums are read through their getters here; Firebase stores their entries
        // or enum names.
        Map<String, Object> map = new TreeMap<>();
        try {
            for (Method method : value.getClass().getMethods()) {
                String name = method.getName();
                int prefix = name.startsWith("get") ? 3 : name.startsWith("is") ? 2 : 0;
                if (prefix > 0 && name.length() > prefix && method.getParameterTypes().length == 0
                        && !Modifier.isStatic(method.getModifiers()) && method.getDeclaringClass() != Object.class) {
                    putTree(map, propertyName(name.substring(prefix)), method.invoke(value));
                }
            }
            for (Field field : value.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    putTree(map, field.getName(), field.get(value));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot serialize " + value.getClass(), e);
        }
        return map.isEmpty() ? null : map;
    }

    /**
     * The tree value as the given type: numbers are coerced to the number type, a map fills a new
     * bean through its setters or public fields, and unknown keys are ignored.
     */
    static Object convert(Object value, Class<?> type) {
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == int.class || type == Integer.class) {
                // Truncates a fraction or wraps a large value; Firebase throws for both instead.
                return number.intValue();
            } else if (type == long.class || type == Long.class) {
                return number.longValue();
            } else if (type == float.class || type == Float.class) {
                return number.floatValue();
            } else if (type == double.class || type == Double.class) {
                return number.doubleValue();
            }
        }
        if (!(value instanceof Map) || type == Object.class || Map.class.isAssignableFrom(type)) {
            return value;
        }
        try {
            Object bean = type.getDeclaredConstructor().newInstance();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                Method setter = findSetter(type, entry.getKey());
                if (setter != null) {
                    Class<?> propertyType = setter.getParameterTypes()[0];
                    setter.invoke(bean, convert(entry.getValue(), propertyType));
                    continue;
                }
                for (Field field : type.getFields()) {
                    if (field.getName().equals(entry.getKey()) && !Modifier.isStatic(field.getModifiers())) {
                        field.set(bean, convert(entry.getValue(), field.getType()));
                    }
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot deserialize " + type, e);
        }
    }

    private static Method findSetter(Class<?> type, String property) {
        for (Method method : type.getMethods()) {
            String name = method.getName();
            if (name.startsWith("set") && method.getParameterTypes().length == 1
                    && !Modifier.isStatic(method.getModifiers()) && propertyName(name.substring(3)).equals(property)) {
                return method;
            }
        }
        return null;
    }

    /** "KeyFireBase" gives "keyFireBase" and "URL" gives "url": the leading capitals are lowered. */
    private static String propertyName(String name) {
        char[] chars = name.toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }

    private static void putTree(Map<String, Object> map, String key, Object value) {
        Object tree = toTree(value);
        if (tree != null) {
            map.put(key, tree);
        }
    }
}
