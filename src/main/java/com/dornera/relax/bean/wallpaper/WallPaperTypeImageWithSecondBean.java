/*
 * Lombok-generated data holder that pairs the first-level wallpaper type beans with the
 * second-level HD category entries.
 */
package com.dornera.relax.bean.wallpaper;

import com.dornera.relax.bean.category.CategoryImageBean;

import java.util.List;

import lombok.Data;

@Data
public class WallPaperTypeImageWithSecondBean {

    private List<WallPaperTypeImageBean> wallPaperTypeHdList;

    /**
     * 二级主题的HD壁纸分类列表
     */
    private List<CategoryImageBean.WallPaperTypeHdSecond> wallPaperSecondTypeHdList;

}
