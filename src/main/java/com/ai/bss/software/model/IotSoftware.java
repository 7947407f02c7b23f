/*
 * Maps one row of the iot_software table and owns the APK rows linked to it through the
 * SOFTWARE_ID column. The parent cascades every operation to its APKs and fetches them eagerly.
 * Saving, merging or deleting a software record does the same to its APK list, and loading a
 * record loads all its APKs. The APK side maps the same join column back to this record, so both
 * sides should agree: an APK added to the list should also point here through setIotSoftware.
 */
package com.ai.bss.software.model;

import com.ai.abc.jpa.model.AbstractEntity;
import com.fasterxml.jackson.annotation.JsonManagedReference;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * IOT SOFTWARE
 */
@Entity
@Table(name="iot_software")
public class  IotSoftware extends AbstractEntity {
    /**
     * The database assigns the key on insert, so it stays null on a new object until the insert
     * runs.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name="SOFTWARE_ID")
    private Long softwareId;

    /**
     * Several fields have names that differ from their columns, such as type for SOFTWARE_TYPE,
     * customerId for CUST_ID and specName for PRODUCT_NAME. Queries written against the entity
     * must use the field names.
     */
    @Column(name="SOFTWARE_TYPE")
    private String type;
    @Column(name="CUST_ID")
    private Long customerId;
    @Column(name="PRODUCT_ID")
    private Long productId;
    @Column(name="PRODUCT_NAME")
    private String specName;
    @Column(name="SOFTWARE_NAME")
    private String name;
    @Column(name="SOFTWARE_DEV_COMPANY")
    private String developer;
    @Column(name="SOFTWARE_CODE")
    private String code;
    @Column(name="SOFTWARE_IP_ADDRESS")
    private String ipAddress;
    @Column(name="SOFTWARE_URL")
    private String url;
    @Column(name="ACCOUNT")
    private String account;
    @Column(name="PASSWORD")
    private String password;
    @Column(name="AUTH_INFO")
    private String authInfo;
    @Column(name="COMM_PROTOCOL_TYPE")
    private String commProtocolType;
    /**
     * Orphan removal deletes an APK row once the APK leaves this list. Through the managed
     * reference, Jackson writes the APKs inside this record and, when reading, points each APK's
     * back reference at it, which stops the two sides from serializing each other endlessly.
     */
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.EAGER,orphanRemoval = true)
    @JoinColumn(name = "SOFTWARE_ID")
    @JsonManagedReference
    private List<IotSoftwareApk> iotSoftwareApks = new ArrayList<IotSoftwareApk>();

    @Column(name = "APPLICATION_TYPE")
    private String applicationType;

    public Long getSoftwareId() {
        return softwareId;
    }

    public String getType() {
        return type;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public Long getProductId() {
        return productId;
    }

    public String getSpecName() {
        return specName;
    }

    public String getName() {
        return name;
    }

    public String getDeveloper() {
        return developer;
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

    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }

    public String getAuthInfo() {
        return authInfo;
    }

    public String getCommProtocolType() {
        return commProtocolType;
    }

    /**
     * Returns the live list, so adding to it or removing from it changes what is saved at the next
     * flush.
     */
    public List<IotSoftwareApk> getIotSoftwareApks() {
        return iotSoftwareApks;
    }

    public String getApplicationType() {
        return applicationType;
    }

    public void setSoftwareId(Long softwareId) {
        this.softwareId = softwareId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDeveloper(String developer) {
        this.developer = developer;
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

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setAuthInfo(String authInfo) {
        this.authInfo = authInfo;
    }

    public void setCommProtocolType(String commProtocolType) {
        this.commProtocolType = commProtocolType;
    }

    /**
     * Copies the given APKs into the live list, so under orphanRemoval APKs in the old list that are
     * missing from the new one count as removed and are deleted on flush.
     */
    public void setIotSoftwareApks(List<IotSoftwareApk> iotSoftwareApks) {
        // Skipping same-list input matters: without this check, passing back getIotSoftwareApks()
        // would clear the argument itself before addAll, leaving the list empty and deleting every
        // APK.
        if (this.iotSoftwareApks != iotSoftwareApks) {
            this.iotSoftwareApks.clear();
            // A null argument just empties the list, which removes all APKs.
            if (iotSoftwareApks != null) {
                this.iotSoftwareApks.addAll(iotSoftwareApks);
            }
        }
    }

    public void setApplicationType(String applicationType) {
        this.applicationType = applicationType;
    }
}
