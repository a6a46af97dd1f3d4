/*
 * Stand-in for Realm's object schema: keeps a class's fields and their types; like Realm, it
 * refuses a field that is already there.
 */
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmObjectSchema {
    private final Map<String, Class<?>> fields = new LinkedHashMap<>();

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        if (fields.putIfAbsent(fieldName, fieldType) != null) {
            throw new IllegalArgumentException("Field already exists: " + fieldName);
        }
        return this;
    }

    public Class<?> getFieldType(String fieldName) {
        return fields.get(fieldName);
    }
}
