/*
 * Checks that the three API body classes bind JSON with a plain ObjectMapper. Each keeps every
 * field under its JSON name through a read and a write. createDate is read and written at UTC+8
 * while the JVM default zone is set elsewhere, and other date layouts fail. A missing
 * applicationType on an APK body reads as 0.
 */
package com.ai.bss.software;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ai.bss.software.dto.ApkPageRespDto;
import com.ai.bss.software.dto.IotSoftwareApkDto;
import com.ai.bss.software.dto.IotSoftwareDto;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.exc.InvalidFormatException;

import java.time.Instant;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

/**
 * The API bodies read from JSON and written back, as a web layer binds them.
 */
class DtoJsonTest {
    /**
     * Built with no modules or settings, so the date layout and zone checked below come from the
     * body classes themselves.
     */
    private final ObjectMapper mapper = new ObjectMapper();

    /**
     * Reads the body into the given class, writes it back and checks that it comes out as it went in.
     */
    private void roundTrip(String json, Class<?> type) throws Exception {
        // Comparing parsed trees ignores key order and spacing, but any field that is renamed,
        // dropped, retyped or added on writing makes the trees unequal.
        assertEquals(mapper.readTree(json), mapper.readTree(mapper.writeValueAsString(mapper.readValue(json, type))));
    }

    @Test
    void eachBodyKeepsItsFieldsUnderTheApiNames() throws Exception {
        roundTrip("{\"softwareId\":7,\"softwareType\":\"T\",\"commProtocolType\":\"MQTT\",\"name\":\"n\","
                + "\"developer\":\"d\",\"developmentLanguage\":\"java\",\"applicationType\":\"1\","
                + "\"code\":\"c\",\"ipAddress\":\"127.0.0.1\",\"url\":\"u\",\"cpu\":\"arm\"}", IotSoftwareDto.class);
        // Here applicationType is a JSON number and softwareApkId a string, so the round trip also
        // checks that each keeps its JSON type.
        roundTrip("{\"apkVersion\":\"1.0\",\"apkFileMd5\":\"m\",\"softwareApkName\":\"a\",\"softwareApkId\":\"3\","
                + "\"apkUrl\":\"u\",\"apkVersionDesc\":\"first\",\"fileSize\":\"10MB\","
                + "\"createDate\":\"2026-12-17 10:00:00\",\"softwareId\":7,\"apkStatus\":\"1\","
                + "\"applicationType\":2,\"dependency\":\"none\"}", IotSoftwareApkDto.class);
        roundTrip("{\"softwareApkId\":\"3\",\"softwareApkName\":\"a\",\"apkVersion\":\"1.0\","
                + "\"apkVersionDesc\":\"first\",\"createDate\":\"2026-12-17 10:00:00\","
                + "\"softwareStatus\":\"1\",\"softwareStatusDisplay\":\"on\"}", ApkPageRespDto.class);
    }

    @Test
    void createDateIsInGmtPlus8WhateverTheDefaultZone() throws Exception {
        TimeZone before = TimeZone.getDefault();
        // A default zone far from UTC+8 makes any use of the default zone show up as a shifted
        // instant.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            String json = "{\"createDate\":\"2026-12-17 10:00:00\"}";
            // 10:00:00 read at UTC+8 is 02:00:00 UTC.
            Instant expected = Instant.parse("2026-12-17T02:00:00Z");
            IotSoftwareApkDto apk = mapper.readValue(json, IotSoftwareApkDto.class);
            ApkPageRespDto row = mapper.readValue(json, ApkPageRespDto.class);
            assertEquals(expected, apk.getCreateDate().toInstant());
            assertEquals(expected, row.getCreateDate().toInstant());
            // Writing the value back gives the same text, so output uses UTC+8 too.
            assertEquals("2026-12-17 10:00:00", mapper.valueToTree(row).get("createDate").asText());
        } finally {
            // Restores the default so later tests in the same JVM don't run under the New York
            // zone.
            TimeZone.setDefault(before);
        }
    }

    @Test
    void createDateInAnotherLayoutFailsToParse() {
        // Both an ISO instant and a day-first layout are rejected, so only the layout of the
        // samples above binds.
        assertThrows(InvalidFormatException.class,
                () -> mapper.readValue("{\"createDate\":\"2026-12-17T10:00:00Z\"}", ApkPageRespDto.class));
        assertThrows(InvalidFormatException.class,
                () -> mapper.readValue("{\"createDate\":\"17/12/2026 10:00\"}", IotSoftwareApkDto.class));
    }

    @Test
    void apkBodyWithoutApplicationTypeAndSoftwareIdGivesZeroAndNull() throws Exception {
        // A missing applicationType reads as 0 rather than null, while a missing softwareId stays
        // null.
        IotSoftwareApkDto apk = mapper.readValue("{\"softwareApkName\":\"a\"}", IotSoftwareApkDto.class);
        assertEquals(0, apk.getApplicationType());
        assertNull(apk.getSoftwareId());
    }
}
