/*
 * Lombok-generated holder that pairs the first-level parallax type beans with the second-level
 * live-wallpaper category entries.
 */
package com.dornera.relax.bean.wallpaper;

import com.dornera.relax.bean.category.CategoryParallaxBean;

import java.util.List;

import lombok.Data;

/**
 * 二级分类的视差动态的类型
 */
@Data
public class WallPaperTypeParallaxWithSecondBean {


    private List<WallPaperTypeParallaxBean> wallPaperTypeHdList;

    /**
     * 二级主题的HD壁纸分类列表
     */
    private List<CategoryParallaxBean.WallPaperTypeLiveSecond> wallPaperSecondTypeHdList;

}
