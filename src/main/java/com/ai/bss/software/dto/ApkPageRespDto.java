/*
 * Carries one row of a paged APK listing as a flat bean. Each row holds an APK's id, name, version
 * and version text, creation time and status, and every field is read and written through plain
 * accessors with no logic between them. The id is a String here, so a caller copying from a
 * numeric APK key must convert it.
 */
package com.ai.bss.software.dto;

import com.ai.abc.core.model.AbstractModel;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;

public class ApkPageRespDto extends AbstractModel {
    private String softwareApkId;

    private String softwareApkName;

    private String apkVersion;

    private String apkVersionDesc;

    /**
     * Jackson writes and reads this date in GMT+8 with this pattern, so an instant at 16:30 UTC
     * comes out as 00:30 of the following day.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
    private Date createDate;

    private String softwareStatus;

    /**
     * Set separately from softwareStatus, and nothing here keeps the two in agreement.
     */
    private String softwareStatusDisplay;

    public String getSoftwareApkId() {
        return softwareApkId;
    }
    public String getSoftwareApkName() {
        return softwareApkName;
    }
    public String getApkVersion() {
        return apkVersion;
    }
    public String getApkVersionDesc() {
        return apkVersionDesc;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public String getSoftwareStatus() {
        return softwareStatus;
    }
    public String getSoftwareStatusDisplay() {
        return softwareStatusDisplay;
    }
    public void setSoftwareApkId(String softwareApkId) {
        this.softwareApkId = softwareApkId;
    }

    public void setSoftwareApkName(String softwareApkName) {
        this.softwareApkName = softwareApkName;
    }

    public void setApkVersion(String apkVersion) {
        this.apkVersion = apkVersion;
    }

    public void setApkVersionDesc(String apkVersionDesc) {
        this.apkVersionDesc = apkVersionDesc;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setSoftwareStatus(String softwareStatus) {
        this.softwareStatus = softwareStatus;
    }
    public void setSoftwareStatusDisplay(String softwareStatusDisplay) {
        this.softwareStatusDisplay = softwareStatusDisplay;
    }
}
