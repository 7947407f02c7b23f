/*
 * Maps one row of iot_software_apk, a package version that belongs to a software record through
 * the SOFTWARE_ID column. Most fields map straight to columns, but applicationType and
 * applicationTypeName are transient and are neither stored nor loaded, so they are null after
 * every read until calling code fills them. Loading an APK also loads its software record eagerly,
 * and that record in turn eagerly loads its whole APK list.
 */
package com.ai.bss.software.model;

import com.ai.abc.jpa.model.AbstractEntity;
import com.fasterxml.jackson.annotation.JsonBackReference;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * APK
 */
@Entity
@Table(name = "iot_software_apk")
public class IotSoftwareApk extends AbstractEntity {
    /**
     * Assigned by the database on insert, so it is null on a new APK until then.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "SOFTWARE_APK_ID")
    private Long softwareApkId;
    /**
     * Only refresh cascades to the parent, so saving or deleting an APK never saves or deletes its
     * software record. Jackson leaves this back reference out when it writes an APK, and fills it
     * in when the APK is read as part of its parent.
     */
    @ManyToOne(fetch = FetchType.EAGER,cascade = CascadeType.REFRESH)
    @JoinColumn(name = "SOFTWARE_ID")
    @JsonBackReference
    private IotSoftware iotSoftware;
    @Column(name = "SOFTWARE_APK_NAME")
    private String softwareApkName;
    /**
     * The field is named apkStatus while the column is SOFTWARE_STATUS, so queries on the entity
     * must use the field name.
     */
    @Column(name = "SOFTWARE_STATUS")
    private String apkStatus;
    /**
     * Stored on the APK row apart from the parent's own name, and nothing here keeps the two in
     * step after a rename.
     */
    @Column(name = "SOFTWARE_NAME")
    private String softwareName;
    @Column(name = "APK_VERSION")
    private String apkVersion;
    /**
     * Maps APK_VERSION_DESC under a different field name, which matters when copying to the DTOs
     * that call it apkVersionDesc.
     */
    @Column(name = "APK_VERSION_DESC")
    private String packageVersionDescription;
    @Column(name = "APK_FILE_NAME")
    private String packageFileName;
    @Column(name = "APK_FILE_MD5")
    private String apkFileMd5;
    @Column(name = "APK_URL")
    private String apkUrl;
    @Column(name = "SIGN")
    private String sign;
    /**
     * Kept as text in the column, matching the String size fields of the DTOs.
     */
    @Column(name = "APK_FILE_SIZE")
    private String fileSize;
    /**
     * This is an Integer that may be null, while the DTO's applicationType is a primitive int, so
     * copying a null value across throws NullPointerException on unboxing.
     */
    @Transient
    private Integer applicationType;
    @Transient
    private String applicationTypeName;
    @Column(name = "STARTUP_PARAM")
    private String startupParam;
    @Column(name = "DEPENDENCY")
    private String dependency;


    public Long getSoftwareApkId() {
        return softwareApkId;
    }

    public IotSoftware getIotSoftware() {
        return iotSoftware;
    }

    public String getSoftwareApkName() {
        return softwareApkName;
    }

    public String getApkStatus() {
        return apkStatus;
    }

    public String getSoftwareName() {
        return softwareName;
    }

    public String getApkVersion() {
        return apkVersion;
    }

    public String getPackageVersionDescription() {
        return packageVersionDescription;
    }

    public String getPackageFileName() {
        return packageFileName;
    }

    public String getApkFileMd5() {
        return apkFileMd5;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public String getSign() {
        return sign;
    }

    public String getFileSize() {
        return fileSize;
    }

    public Integer getApplicationType() {
        return applicationType;
    }

    public String getApplicationTypeName() {
        return applicationTypeName;
    }

    public String getStartupParam() {
        return startupParam;
    }

    public String getDependency() {
        return dependency;
    }

    public void setSoftwareApkId(Long softwareApkId) {
        this.softwareApkId = softwareApkId;
    }

    public void setIotSoftware(IotSoftware iotSoftware) {
        this.iotSoftware = iotSoftware;
    }

    public void setSoftwareApkName(String softwareApkName) {
        this.softwareApkName = softwareApkName;
    }

    public void setApkStatus(String apkStatus) {
        this.apkStatus = apkStatus;
    }

    public void setSoftwareName(String softwareName) {
        this.softwareName = softwareName;
    }

    public void setApkVersion(String apkVersion) {
        this.apkVersion = apkVersion;
    }

    public void setPackageVersionDescription(String packageVersionDescription) {
        this.packageVersionDescription = packageVersionDescription;
    }

    public void setPackageFileName(String packageFileName) {
        this.packageFileName = packageFileName;
    }

    public void setApkFileMd5(String apkFileMd5) {
        this.apkFileMd5 = apkFileMd5;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setApplicationType(Integer applicationType) {
        this.applicationType = applicationType;
    }

    public void setApplicationTypeName(String applicationTypeName) {
        this.applicationTypeName = applicationTypeName;
    }

    public void setStartupParam(String startupParam) {
        this.startupParam = startupParam;
    }

    public void setDependency(String dependency) {
        this.dependency = dependency;
    }
}
