/*
 * Collects every list one screen needs, covering ads, slider entries, articles, categories,
 * activities, stores and products, plus a my_url string. Each getter returns its list as stored,
 * or null when absent, and the class has no setters. activity_list and activity_recommend_list
 * share the ActivityRecommendListVo type but are kept separate.
 */
package com.quaviren.dldp.entity.home;

import com.quaviren.dldp.entity.base.BABaseVo;
import java.util.List;

/**
 * 首页信息
 */
public class MainMsgVo extends BABaseVo {
    private List<AdverList> adver_list;
    private List<SliderNavListVo> slider_nav_list;
    private List<SliderActList> slider_act_list;
    /**
     * ArticleList declares no fields, so its elements carry no data and only the list's size tells
     * anything.
     */
    private List<ArticleList> article_list;
    private List<ProductCategoryList> product_category_list;
    private String my_url;
    private List<ActivityRecommendListVo> activity_list;
    private List<StoreListVo> store_list;
    private List<ActivityRecommendListVo> activity_recommend_list;
    private List<ProductList> product_list;

    public List<AdverList> getAdver_list() {
        return adver_list;
    }

    public List<SliderNavListVo> getSlider_nav_list() {
        return slider_nav_list;
    }

    public List<SliderActList> getSlider_act_list() {
        return slider_act_list;
    }

    public List<ArticleList> getArticle_list() {
        return article_list;
    }

    public List<ProductCategoryList> getProduct_category_list() {
        return product_category_list;
    }

    public String getMy_url() {
        return my_url;
    }

    public List<ActivityRecommendListVo> getActivity_list() {
        return activity_list;
    }

    public List<StoreListVo> getStore_list() {
        return store_list;
    }

    public List<ActivityRecommendListVo> getActivity_recommend_list() {
        return activity_recommend_list;
    }

    public List<ProductList> getProduct_list() {
        return product_list;
    }
}
