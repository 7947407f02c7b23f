/*
 * Holds the full description of one APK for transfer: version, checksum, download location, size,
 * creation time, owning software id, status, application type and dependency text. Every member is
 * a plain field with a getter and setter, so any conversion from the entity happens in calling
 * code.
 */
package com.ai.bss.software.dto;

import com.ai.abc.core.model.AbstractModel;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;

/**
 * Software APK DTO
 */
public class IotSoftwareApkDto extends AbstractModel {
    private String apkVersion;
    private String apkFileMd5;
    private String softwareApkName;
    private String softwareApkId;
    private String apkUrl;
    private String apkVersionDesc;
    /**
     * The size is kept as text, so callers must parse it before doing any arithmetic.
     */
    private String fileSize;
    /**
     * Serialized with this pattern in GMT+8, so a time of 16:30 UTC is shown as 00:30 on the next
     * day.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
    private Date createDate;
    /**
     * Holds the owning software's numeric key, while softwareApkId above is kept as a String.
     */
    private Long softwareId;
    private String apkStatus;
    /**
     * This is a primitive int, so it reads 0 when never set, and assigning a null Integer to it
     * throws NullPointerException on unboxing.
     */
    private int applicationType;
    private String dependency;

    public String getApkVersion() {
        return apkVersion;
    }

    public String getApkFileMd5() {
        return apkFileMd5;
    }

    public String getSoftwareApkName() {
        return softwareApkName;
    }

    public String getSoftwareApkId() {
        return softwareApkId;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public String getApkVersionDesc() {
        return apkVersionDesc;
    }

    public String getFileSize() {
        return fileSize;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public Long getSoftwareId() {
        return softwareId;
    }

    public String getApkStatus() {
        return apkStatus;
    }

    public int getApplicationType() {
        return applicationType;
    }

    public String getDependency() {
        return dependency;
    }

    public void setApkVersion(String apkVersion) {
        this.apkVersion = apkVersion;
    }

    public void setApkFileMd5(String apkFileMd5) {
        this.apkFileMd5 = apkFileMd5;
    }

    public void setSoftwareApkName(String softwareApkName) {
        this.softwareApkName = softwareApkName;
    }

    public void setSoftwareApkId(String softwareApkId) {
        this.softwareApkId = softwareApkId;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public void setApkVersionDesc(String apkVersionDesc) {
        this.apkVersionDesc = apkVersionDesc;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setSoftwareId(Long softwareId) {
        this.softwareId = softwareId;
    }

    public void setApkStatus(String apkStatus) {
        this.apkStatus = apkStatus;
    }

    public void setApplicationType(int applicationType) {
        this.applicationType = applicationType;
    }

    public void setDependency(String dependency) {
        this.dependency = dependency;
    }
}
