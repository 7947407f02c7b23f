package com.ai.bss.software;

import com.ai.bss.software.model.IotSoftware;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.HashMap;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

/**
 * The library's example: reads a software as JSON from standard input, stores it with its APKs
 * through the persistence unit, loads it back by id in a new EntityManager and prints it as JSON.
 * H2 in memory stands in for the service's database.
 */
public class Example {
    /**
     * Creates the unit iot-software on the H2 database in memory of this name, its schema
     * generated from the entities.
     */
    static EntityManagerFactory createFactory(String database) {
        Map<String, String> settings = new HashMap<>();
        settings.put("javax.persistence.jdbc.url", "jdbc:h2:mem:" + database + ";DB_CLOSE_DELAY=-1");
        settings.put("javax.persistence.schema-generation.database.action", "create");
        return Persistence.createEntityManagerFactory("iot-software", settings);
    }

    public static void main(String[] args) throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        IotSoftware software = mapper.readValue(System.in, IotSoftware.class);
        EntityManagerFactory factory = createFactory("example");
        try {
            EntityManager writer = factory.createEntityManager();
            writer.getTransaction().begin();
            writer.persist(software);
            writer.getTransaction().commit();
            writer.close();

            EntityManager reader = factory.createEntityManager();
            IotSoftware loaded = reader.find(IotSoftware.class, software.getSoftwareId());
            System.out.println(mapper.writerWithDefaultPrettyPrinter().writeValueAsString(loaded));
            reader.close();
        } finally {
            factory.close();
        }
    }
}
