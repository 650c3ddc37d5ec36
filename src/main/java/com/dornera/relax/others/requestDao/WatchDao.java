/*
 * Holds sex and age as primitive ints plus user and detail id strings, with hand-written
 * accessors.
 */
package com.dornera.relax.others.requestDao;

public class WatchDao {
   /**
    * Primitive ints default to 0, so an unset sex or age reads as 0 rather than null, unlike
    * ToTopDao.
    */
   private int sex;
   private int age;
   private String userId;
   private String detailId;

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
