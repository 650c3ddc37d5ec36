/*
 * Pairs remark text with an int field remarked, which reads 0 when unset.
 */
package com.dornera.relax.others.requestDao;

import lombok.Data;

@Data
public class RemarkDao {
    private String remark;
    private int remarked;
}
