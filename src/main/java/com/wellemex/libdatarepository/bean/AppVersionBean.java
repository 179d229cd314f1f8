/*
 * Holds one parsed app version record as public fields with no logic of their own. It is the
 * result type of UserRepository.getAppVersion. It nests an UpdateVBean for the update details and
 * a list of RecAccountListBean entries. toString renders every field, nested ones included, into
 * one string.
 */
package com.wellemex.libdatarepository.bean;

import java.util.List;

public class AppVersionBean {

    public String adversionCode;
    public String appConfig;
    public String appId;
    public String detail;
    public String huawei;
    public String id;
    /**
     * A Java int field, so it reads 0 when no value is assigned, unlike the String fields, which
     * stay null.
     */
    public int ifPay;
    public String meizu;
    public String millet;
    public String name;
    public String oppo;
    public String platform;
    public String samsung;
    public int size;
    public String startAdFlag;
    public String status;
    public String tencent;
    public String updateContent;
    /**
     * Can be null; toString then prints null for it rather than calling into the nested bean.
     */
    public UpdateVBean updateV;
    public String url;
    public String vRemark;
    public String vType;
    public String version;
    public String versionId;
    public String vivo;
    public List<RecAccountListBean> recAccountList;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and int fields are not, so a null name prints
        // as name='null' and size prints bare, as in size=0. updateV prints with Object's default
        // class-and-hash form, because UpdateVBean defines no toString.
        return "AppVersionBean{" +
                "adversionCode='" + adversionCode + '\'' +
                ", appConfig='" + appConfig + '\'' +
                ", appId='" + appId + '\'' +
                ", detail='" + detail + '\'' +
                ", huawei='" + huawei + '\'' +
                ", id='" + id + '\'' +
                ", ifPay=" + ifPay +
                ", meizu='" + meizu + '\'' +
                ", millet='" + millet + '\'' +
                ", name='" + name + '\'' +
                ", oppo='" + oppo + '\'' +
                ", platform='" + platform + '\'' +
                ", samsung='" + samsung + '\'' +
                ", size=" + size +
                ", startAdFlag='" + startAdFlag + '\'' +
                ", status='" + status + '\'' +
                ", tencent='" + tencent + '\'' +
                ", updateContent='" + updateContent + '\'' +
                ", updateV=" + updateV +
                ", url='" + url + '\'' +
                ", vRemark='" + vRemark + '\'' +
                ", vType='" + vType + '\'' +
                ", version='" + version + '\'' +
                ", versionId='" + versionId + '\'' +
                ", vivo='" + vivo + '\'' +
                ", recAccountList=" + recAccountList +
                '}';
    }

    /**
     * Plain holder for the nested update record, with no methods of its own.
     */
    public static class UpdateVBean {
        public String appId;
        public String auditRemark;
        public String channel;
        public String id;
        public String onlineTime;
        public String platform;
        public String remark;
        public int size;
        public String status;
        public String updateContent;
        public String updateType;
        public String url;
        public String version;
    }

    /**
     * One element of recAccountList; like the other nested class, it has only public fields.
     */
    public static class RecAccountListBean {
        public String id;
        public int ifSandbox;
        public String name;
        public String payerType;
    }
}
