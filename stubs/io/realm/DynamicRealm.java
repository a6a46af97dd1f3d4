/*
 * Stand-in for Realm's dynamic Realm: holds the schema that a migration edits.
 */
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema = new RealmSchema();

    public RealmSchema getSchema() {
        return schema;
    }
}
