/*
 * Groups three lists in one object: wallpaper types, banners and the second-level types from
 * CategoryVideoBean's nested class; Lombok's @Data generates its accessors.
 */
package com.dornera.relax.bean.type;

import com.dornera.relax.bean.banner.BannerBean;
import com.dornera.relax.bean.category.CategoryVideoBean;
import com.dornera.relax.bean.wallpaper.WallPaperTypeBean;

import java.util.List;

import lombok.Data;

@Data
public class WallTypeWithBanner {
    private List<WallPaperTypeBean> wallPaperTypes;
    private List<BannerBean> banners;
    private List<CategoryVideoBean.WallPaperTypeSecond> wallPaperTypeSecondList;
}
