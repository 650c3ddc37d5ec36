/*
 * Plain value holder for status, detail id, user id, sex and age, which can be built empty or with
 * all five values.
 */
package com.dornera.relax.bean;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class LikeBean {

    private int status;
    private int detailId;
    private int userId;
    private int sex;
    private int age;

    /**
     * Parameters follow field order, with status first and age last.
     */
    public LikeBean(int status, int detailId, int userId, int sex, int age) {
        this.status = status;
        this.detailId = detailId;
        this.userId = userId;
        this.sex = sex;
        this.age = age;
    }
}
