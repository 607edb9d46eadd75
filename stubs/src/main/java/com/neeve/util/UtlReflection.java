// Stand-in for the platform's com.neeve.util.UtlReflection: resolves dotted getter paths (for
// "a.b": getA() or isA() or a(), then the same for b) by reflection.
package com.neeve.util;

import java.lang.invoke.MethodType;
import java.lang.reflect.Method;

public final class UtlReflection {
    private static Method getter(Class<?> type, String name) {
        String suffix = Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (String candidate : new String[] {"get" + suffix, "is" + suffix, name}) {
            try {
                return type.getMethod(candidate);
            }
            catch (NoSuchMethodException ex) {
            }
        }
        return null;
    }

    /**
     * True when every step of the path has a getter.
     */
    public static boolean hasPath(Object root, String path) {
        return root != null && getUnwrappedReturnType(root.getClass(), path) != null;
    }

    /**
     * The return type of the path's last getter, with wrapper types unwrapped to primitives; null
     * when the path does not resolve.
     */
    public static Class<?> getUnwrappedReturnType(Class<?> type, String path) {
        for (String name : path.split("\\.")) {
            Method method = getter(type, name);
            if (method == null) {
                return null;
            }
            type = method.getReturnType();
        }
        return MethodType.methodType(type).unwrap().returnType();
    }

    /**
     * The value at the path, from path[startIndex]; null when a step is null or has no getter.
     */
    public static Object getProperty(Object root, int startIndex, String[] path) {
        Object value = root;
        for (int i = startIndex; i < path.length && value != null; i++) {
            Method method = getter(value.getClass(), path[i]);
            if (method == null) {
                return null;
            }
            try {
                value = method.invoke(value);
            }
            catch (ReflectiveOperationException ex) {
                throw new RuntimeException(ex);
            }
        }
        return value;
    }
}
