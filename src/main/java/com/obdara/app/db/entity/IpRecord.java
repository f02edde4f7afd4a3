/*
 * Plain holder filled by IpDao.queryAll, one object per table row.
 */
package com.obdara.app.db.entity;

/**
 * ip_record 表的一行
 */
public class IpRecord {
    public long id;
    public String ip;
}
