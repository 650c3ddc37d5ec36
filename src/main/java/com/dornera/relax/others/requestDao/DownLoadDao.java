/*
 * Mutable holder for a user id and a detail id, both strings, using hand-written getters and
 * setters instead of Lombok.
 */
package com.dornera.relax.others.requestDao;

public class DownLoadDao {
    private String userId;
    private String detailId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getDetailId() {
        return detailId;
    }
}
