/*
 * Supplies a pager with one page per entry of the goods group list. Each page is titled by its
 * entry and shown by a card fragment that receives the shared controller, the view callback, the
 * whole group data and its own index. The count and the titles are read from the group on every
 * call.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.ContentGoodsGroup02Vo;
import com.quaviren.dldp.entity.ContentGoodsGroupListVo02;
import com.quaviren.dldp.utils.viewpage.SuperAwesomeCard2Fragment;

public class MyPagerAdapterForGoodsGroup2 extends FragmentPagerAdapter {

    private PublicController controller;
    private Context context;
    private IServiece.IShowShoppingView iShowShoppingView;
    private ContentGoodsGroup02Vo contentGoodsGroup02Vo;

    public MyPagerAdapterForGoodsGroup2(Context context, PublicController controller, IServiece.IShowShoppingView iShowShoppingView, FragmentManager fm, ContentGoodsGroup02Vo contentGoodsGroup02Vo) {
        super(fm);
        this.context = context;
        this.controller = controller;
        this.iShowShoppingView = iShowShoppingView;
        this.contentGoodsGroup02Vo = contentGoodsGroup02Vo;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Each list element is cast to ContentGoodsGroupListVo02; an element of any other type
        // throws ClassCastException.
        return ((ContentGoodsGroupListVo02) contentGoodsGroup02Vo.getGoods_group_list().get(position)).getTitle();
    }

    @Override
    public int getCount() {
        return contentGoodsGroup02Vo.getGoods_group_list().size();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the manager holds no fragment yet for the
        // position, so a fragment is built then and reused afterwards.
        return new SuperAwesomeCard2Fragment(context, controller, iShowShoppingView, contentGoodsGroup02Vo, position);
    }
}
