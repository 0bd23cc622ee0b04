/*
 * Serializable holder for one recording: its identifiers, status, file location, size and time
 * values, all kept as Strings. The only constructor sets recordid, record_taskid and status; every
 * other field stays null until its setter is called.
 */
package com.quaviren.dldp.entity;

/**
 * Implements java.io.Serializable so instances can be written with Java object serialization;
 * every field is a String, which is itself serializable.
 */
public class Recordvideo implements java.io.Serializable {
    private String recordTemplateId;//录制模板Id
    private String recordid;//录制ID
    private String record_taskid;//录制任务ID
    private String filesrc;//视频地址
    private String fileid;//文件ID
    private String status;//录制状态
    private String product_id;//产品id
    private String vsize;//视频大小
    private String vatime;//录制时间

    /**
     * There is no no-argument constructor, so any code that creates an instance must supply these
     * three values.
     */
    public Recordvideo(String recordid, String record_taskid, String status) {
        this.recordid = recordid;
        this.record_taskid = record_taskid;
        this.status = status;
    }

    public String getRecordTemplateId() {
        return recordTemplateId;
    }

    public void setRecordTemplateId(String recordTemplateId) {
        this.recordTemplateId = recordTemplateId;
    }

    public String getRecordid() {
        return recordid;
    }

    public void setRecordid(String recordid) {
        this.recordid = recordid;
    }

    public String getRecord_taskid() {
        return record_taskid;
    }

    public void setRecord_taskid(String record_taskid) {
        this.record_taskid = record_taskid;
    }

    public String getFilesrc() {
        return filesrc;
    }

    public void setFilesrc(String filesrc) {
        this.filesrc = filesrc;
    }

    public String getFileid() {
        return fileid;
    }

    public void setFileid(String fileid) {
        this.fileid = fileid;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getVsize() {
        return vsize;
    }

    public void setVsize(String vsize) {
        this.vsize = vsize;
    }

    public String getVatime() {
        return vatime;
    }

    public void setVatime(String vatime) {
        this.vatime = vatime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
