/*
 * Carries a software record's descriptive data for transfer: id, type, protocol, name, developer,
 * language, application type, code and network location. It holds only plain fields and accessors.
 * Unlike the persisted software record, it has no account, password or authentication fields and
 * no APK list, so those never travel through this type.
 */
package com.ai.bss.software.dto;

import com.ai.abc.core.model.AbstractModel;

/**
 * SOFTWARE DTO
 */
public class IotSoftwareDto extends AbstractModel {
    private Long softwareId;
    /**
     * The persisted record keeps this value in a field named type, mapped to the SOFTWARE_TYPE
     * column, so copying between the two must map the names by hand.
     */
    private String softwareType;
    private String commProtocolType;
    private String name;
    private String developer;
    /**
     * No field of the persisted software record matches developmentLanguage or cpu, so both stay
     * null unless they are set from elsewhere.
     */
    private String developmentLanguage;
    private String applicationType;
    private String code;
    private String ipAddress;
    private String url;
    private String cpu;

    public Long getSoftwareId() {
        return softwareId;
    }

    public String getSoftwareType() {
        return softwareType;
    }

    public String getCommProtocolType() {
        return commProtocolType;
    }

    public String getName() {
        return name;
    }

    public String getDeveloper() {
        return developer;
    }

    public String getDevelopmentLanguage() {
        return developmentLanguage;
    }

    public String getApplicationType() {
        return applicationType;
    }

    public String getCode() {
        return code;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getUrl() {
        return url;
    }

    public String getCpu() {
        return cpu;
    }

    public void setSoftwareId(Long softwareId) {
        this.softwareId = softwareId;
    }

    public void setSoftwareType(String softwareType) {
        this.softwareType = softwareType;
    }

    public void setCommProtocolType(String commProtocolType) {
        this.commProtocolType = commProtocolType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDeveloper(String developer) {
        this.developer = developer;
    }

    public void setDevelopmentLanguage(String developmentLanguage) {
        this.developmentLanguage = developmentLanguage;
    }

    public void setApplicationType(String applicationType) {
        this.applicationType = applicationType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setCpu(String cpu) {
        this.cpu = cpu;
    }
}
