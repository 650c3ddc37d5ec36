/*
 * Holds sex, age and detailId as boxed Integers with hand-written accessors; each stays null until
 * set, so callers can tell a missing value from 0.
 */
package com.dornera.relax.others.requestDao;

public class ToTopDao {
    private Integer sex;
    private Integer age;
    private Integer detailId;

    public Integer getAge() {
        return age;
    }

    public Integer getDetailId() {
        return detailId;
    }

    public Integer getSex() {
        return sex;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setDetailId(Integer detailId) {
        this.detailId = detailId;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }
}
