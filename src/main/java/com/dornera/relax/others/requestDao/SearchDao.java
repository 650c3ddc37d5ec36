/*
 * Search text plus paging values; the Integer fields stay null when not supplied.
 */
package com.dornera.relax.others.requestDao;

import lombok.Data;

@Data
public class SearchDao {
    private String name;        //搜索内容
    private Integer page;       //显示页数
    private Integer offset;     //没页显示数量
}
