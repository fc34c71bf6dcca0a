/*
 * One row of the analysed sheet: the application it came from, the raw log line, and five
 * sensitive values that are each looked up inside that raw line. The test sheets use header cells
 * spelled exactly like these fields, and ExcelFileReader fills them by those names. An empty cell
 * comes back as an empty string rather than null, so a search on such a value finds nothing.
 */
package com.github.houbb.sensitive.log.analysis.dto;

/**
 * 敏感日志信息，对应 Excel 的一行
 */
public class SensitiveLogDto {

    /**
     * 应用名称
     */
    private String applicationName;

    /**
     * 原始日志
     */
    private String rawLog;

    /**
     * 手机号
     */
    private String mobileNo;

    /**
     * 身份证号
     */
    private String idNo;

    /**
     * 邮箱
     */
    private String email;

    /**
     * 地址
     */
    private String address;

    /**
     * 银行卡号
     */
    private String bankCard;

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public String getRawLog() {
        return rawLog;
    }

    public void setRawLog(String rawLog) {
        this.rawLog = rawLog;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

}
