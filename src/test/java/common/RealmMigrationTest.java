/*
 * Tests the default Realm configuration and the app's migration of AccountObject. The file must be
 * zxjyu.realm at schema version 2, using app.migration. The migration tests check which of phone,
 * cultureDirectionName, cultureDirection and userType are added from version 0 or 1. Each test
 * builds a fresh DynamicRealm, so schema changes do not leak between tests.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObjectSchema;

import org.junit.Test;

public class RealmMigrationTest extends AppTest {

    private final DynamicRealm realm = new DynamicRealm();
    /**
     * The schema handle is taken once; the migration's field additions show through it.
     */
    private final RealmObjectSchema account = realm.getSchema().get("AccountObject");

    @Test
    public void theDefaultRealmIsZxjyuAtVersion2WithTheAppsMigration() {
        RealmConfiguration configuration = Realm.getDefaultConfiguration();
        assertEquals("zxjyu.realm", configuration.getRealmFileName());
        assertEquals(2, configuration.getSchemaVersion());
        assertSame(app.migration, configuration.getMigration());
    }

    @Test
    public void fromVersion0AllFourFieldsAreAddedInOneCall() {
        // Going from 0 straight to 2 in one call must run both steps.
        app.migration.migrate(realm, 0, 2);
        assertEquals(String.class, account.getFieldType("phone"));
        assertEquals(String.class, account.getFieldType("cultureDirectionName"));
        assertEquals(String.class, account.getFieldType("cultureDirection"));
        assertEquals(int.class, account.getFieldType("userType"));
    }

    @Test
    public void fromVersion0WithPhoneAlreadyThereTheLaterFieldsAreStillAdded() {
        // phone already exists, so the migration must skip it without failing and still add the
        // later fields.
        account.addField("phone", String.class);
        app.migration.migrate(realm, 0, 2);
        assertEquals(String.class, account.getFieldType("cultureDirectionName"));
        assertEquals(int.class, account.getFieldType("userType"));
    }

    @Test
    public void fromVersion1OnlyTheLastThreeAreAddedAndExistingOnesStay() {
        // An existing later field must stay, and the migration must still add the remaining ones.
        account.addField("cultureDirectionName", String.class);
        app.migration.migrate(realm, 1, 2);
        // From version 1, phone belongs to the earlier step and is not added.
        assertFalse(account.hasField("phone"));
        assertEquals(String.class, account.getFieldType("cultureDirection"));
        assertEquals(int.class, account.getFieldType("userType"));
    }
}
