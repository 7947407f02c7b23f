/*
 * Stores a software and its APKs through the iot-software unit on an in-memory H2 database, then
 * checks the rows with native SQL and with fresh loads. The factory is opened once for the class
 * and shared by all tests. Each test stores its own software and every query filters by id, so
 * tests don't see each other's rows. Each helper opens and closes its own EntityManager, so a load
 * never returns the instance that was stored. The tests cover cascade on persist, deleting APKs
 * dropped from the list, deleting through the software, the JSON form and merging a JSON body.
 */
package com.ai.bss.software;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.ai.bss.software.model.IotSoftware;
import com.ai.bss.software.model.IotSoftwareApk;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Storing, loading and removing a software with its APKs through the persistence unit on H2.
 */
class IotSoftwareStoreTest {
    /**
     * Set in open before any test and closed in close after all of them.
     */
    private static EntityManagerFactory factory;

    @BeforeAll
    static void open() {
        // The store-test database is kept apart from the example's, and its tables are created
        // from the entities when the factory opens.
        factory = Example.createFactory("store-test");
    }

    @AfterAll
    static void close() {
        factory.close();
    }

    /**
     * Runs the work in one transaction of a new EntityManager.
     */
    private static void inTransaction(Consumer<EntityManager> work) {
        EntityManager em = factory.createEntityManager();
        em.getTransaction().begin();
        work.accept(em);
        // Commit flushes the work, so its rows are in the database once this returns and any later
        // helper sees them.
        em.getTransaction().commit();
        em.close();
    }

    /**
     * Persists a software with APKs of these names, added through the live list alone.
     */
    private static IotSoftware store(String... apkNames) {
        IotSoftware software = new IotSoftware();
        software.setType("gateway");
        for (String name : apkNames) {
            IotSoftwareApk apk = new IotSoftwareApk();
            apk.setSoftwareApkName(name);
            apk.setApkStatus("1");
            apk.setPackageVersionDescription(name + " notes");
            // Set to 5, but it comes back null on load below.
            apk.setApplicationType(5);
            // Only the list is filled and the APK's software is never set here, so the tests check
            // that SOFTWARE_ID is written from the list alone.
            software.getIotSoftwareApks().add(apk);
        }
        // Persisting only the software gives every APK an id, as the asserts below show, so the
        // persist reaches the APKs.
        inTransaction(em -> em.persist(software));
        return software;
    }

    private static IotSoftware load(Long softwareId) {
        EntityManager em = factory.createEntityManager();
        IotSoftware loaded = em.find(IotSoftware.class, softwareId);
        em.close();
        return loaded;
    }

    /**
     * Counts the APK rows of this id, through native SQL.
     */
    private static long apkRows(Long softwareApkId) {
        EntityManager em = factory.createEntityManager();
        // Counts rows in the table itself, apart from what any entity list shows, so a delete is
        // checked in the database.
        Number count = (Number) em.createNativeQuery("SELECT COUNT(*) FROM iot_software_apk WHERE SOFTWARE_APK_ID = ?")
                .setParameter(1, softwareApkId).getSingleResult();
        em.close();
        return count.longValue();
    }

    @Test
    void storedSoftwareLoadsBackWithItsApks() {
        IotSoftware software = store("a", "b");
        IotSoftwareApk first = software.getIotSoftwareApks().get(0);
        assertNotNull(software.getSoftwareId());
        assertNotNull(first.getSoftwareApkId());
        assertNotNull(software.getIotSoftwareApks().get(1).getSoftwareApkId());

        EntityManager em = factory.createEntityManager();
        assertEquals("gateway", em.createNativeQuery("SELECT SOFTWARE_TYPE FROM iot_software WHERE SOFTWARE_ID = ?")
                .setParameter(1, software.getSoftwareId()).getSingleResult());
        // apkStatus lands in SOFTWARE_STATUS and packageVersionDescription in APK_VERSION_DESC, as
        // the asserts below show.
        Object[] row = (Object[]) em.createNativeQuery(
                "SELECT SOFTWARE_STATUS, APK_VERSION_DESC, SOFTWARE_ID FROM iot_software_apk WHERE SOFTWARE_APK_ID = ?")
                .setParameter(1, first.getSoftwareApkId()).getSingleResult();
        em.close();
        assertEquals("1", row[0]);
        assertEquals("a notes", row[1]);
        // Compared as a long, whatever Number type the driver returns.
        assertEquals(software.getSoftwareId(), ((Number) row[2]).longValue());

        IotSoftware loaded = load(software.getSoftwareId());
        assertEquals(2, loaded.getIotSoftwareApks().size());
        for (IotSoftwareApk apk : loaded.getIotSoftwareApks()) {
            // Each loaded APK points back to the very software instance that loaded it.
            assertSame(loaded, apk.getIotSoftware());
            assertNull(apk.getApplicationType());
        }
    }

    @Test
    void removedApksAreDeleted() {
        IotSoftware software = store("a", "b", "c");
        Long removedId = software.getIotSoftwareApks().get(0).getSoftwareApkId();
        Long keptId = software.getIotSoftwareApks().get(1).getSoftwareApkId();
        Long replacedId = software.getIotSoftwareApks().get(2).getSoftwareApkId();
        // Removing "a" from the managed list is enough for its row to be deleted at commit.
        inTransaction(em -> em.find(IotSoftware.class, software.getSoftwareId()).getIotSoftwareApks()
                .removeIf(apk -> apk.getSoftwareApkId().equals(removedId)));
        assertEquals(0, apkRows(removedId));
        assertEquals(2, load(software.getSoftwareId()).getIotSoftwareApks().size());

        inTransaction(em -> {
            IotSoftware loaded = em.find(IotSoftware.class, software.getSoftwareId());
            // Replacing the whole list with a new one that holds only "b" deletes "c", which is no
            // longer in it.
            loaded.setIotSoftwareApks(loaded.getIotSoftwareApks().stream()
                    .filter(apk -> apk.getSoftwareApkId().equals(keptId)).collect(Collectors.toList()));
        });
        assertEquals(0, apkRows(replacedId));
        assertEquals(1, load(software.getSoftwareId()).getIotSoftwareApks().size());

        // Removing the software also deletes its last APK row.
        inTransaction(em -> em.remove(em.find(IotSoftware.class, software.getSoftwareId())));
        assertEquals(0, apkRows(keptId));
    }

    @Test
    void loadedSoftwareAsJsonListsItsApksWithoutBackReference() {
        IotSoftware software = store("a", "b");
        JsonNode json = new ObjectMapper().valueToTree(load(software.getSoftwareId()));
        JsonNode apks = json.get("iotSoftwareApks");
        assertEquals(2, apks.size());
        for (JsonNode apk : apks) {
            assertNotNull(apk.get("softwareApkId"));
            // The APKs are written without the iotSoftware back reference, so the JSON has no path
            // from an APK back to the software.
            assertFalse(apk.has("iotSoftware"));
        }
    }

    @Test
    void mergedJsonBodyDeletesTheLeftOutApkAndKeepsTheOthersLinked() throws Exception {
        IotSoftware software = store("a", "b", "c");
        ObjectMapper mapper = new ObjectMapper();
        // The stored software, now detached, turned into JSON as a client would send it back; "b"
        // at index 1 is then removed.
        JsonNode body = mapper.valueToTree(software);
        ((ArrayNode) body.get("iotSoftwareApks")).remove(1);
        // A fresh graph built from the JSON, carrying the ids of "a" and "c" but no back
        // references; merge copies it onto the stored software.
        IotSoftware update = mapper.treeToValue(body, IotSoftware.class);
        inTransaction(em -> em.merge(update));

        // software still lists "b" at index 1, because only the JSON lost it.
        Long leftOutId = software.getIotSoftwareApks().get(1).getSoftwareApkId();
        assertEquals(0, apkRows(leftOutId));
        EntityManager em = factory.createEntityManager();
        for (IotSoftwareApk apk : update.getIotSoftwareApks()) {
            Object softwareId = em.createNativeQuery("SELECT SOFTWARE_ID FROM iot_software_apk WHERE SOFTWARE_APK_ID = ?")
                    .setParameter(1, apk.getSoftwareApkId()).getSingleResult();
            // The merged APKs keep their SOFTWARE_ID even though the JSON carried no link to the
            // software.
            assertEquals(software.getSoftwareId(), ((Number) softwareId).longValue());
        }
        em.close();
        // Sorted because the test does not rely on the load order of the list.
        assertEquals(List.of("a", "c"), load(software.getSoftwareId()).getIotSoftwareApks().stream()
                .map(IotSoftwareApk::getSoftwareApkName).sorted().collect(Collectors.toList()));
    }
}
