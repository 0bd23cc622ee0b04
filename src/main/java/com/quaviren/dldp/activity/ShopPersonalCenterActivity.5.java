package com.quaviren.dldp.activity;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import com.baidu.mapapi.map.MapView;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.DynamicBannersViewFlowAdapter;
import com.quaviren.dldp.adapter.ShopPersonalCenterAdapter;
import com.quaviren.dldp.adapter.ShopPersonalCenterDzdwzAdapter;
import com.quaviren.dldp.adapter.ShopPersonalCenterXhdspAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.membercenter.ShopPersonalCenterStoreDataListVo;
import com.quaviren.dldp.entity.membercenter.ShopPersonalCenterVo;
import com.quaviren.dldp.utils.ListviewHelper;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;
import com.quaviren.dldp.utils.viewpage.MyViewPager;
import java.util.List;

/**
 * 店铺个人中心
 */
public class ShopPersonalCenterActivity extends BABaseActivity implements View.OnClickListener, DynamicBannersViewFlowAdapter.JumpWebView{

	private TextView shopcenter_grzx, shopcenter_xfzx, shopcenter_tgzx, tv_user_xfmx, tv_user_hydj, tv_nickname, tv_dwqd, tv_user_jfmx, lin_tv_dfh, lin_tv_dfk, lin_tv_yfh, lin_tv_ywc, lin_tv_thh, tv_xhdsp, tv_dzdwz;
	private ListView activity_shop_personal_center_menu_lv_user, activity_shop_personal_center_menu_lv_store, activity_shop_personal_center_xhdsp_lv, activity_shop_personal_center_dzdwz_lv;
	private ImageView shopcenter_gradient_ly_img, img_avatar;
	private MyViewPager shopcenter_viewpager; // 切换页
	private ShopPersonalCenterAdapter shopPersonalCenterAdapter;
	private ShopPersonalCenterVo shopPersonalCenterVo;
	private MapView mMapView;
	private String storeId = "";

	/**
	 * Set once the map has been loaded, and checked before each MapView lifecycle call.
	 */
	private boolean loadMap = false;
	
	private ImageView viewPage_cursor;
	private int offset = 0;// 动画图片偏移量
	/**
	 * Decides whether initView fills the header texts; 0 is the first page.
	 */
	private int currIndex = 0;// 当前页卡编号
	private int bmpW;// 动画图片宽度


	
    /**
     * Fills the header, order counters, tab titles and the menu lists from two responses. The
     * first argument supplies the background, avatar, tab names and liked lists, and the second
     * supplies the menu rows. Menu rows whose name contains "top_" are removed from the lists,
     * because those entries only feed the header views.
     */
    protected void initView(ShopPersonalCenterVo shopPersonalCenterVoTemp,
                            final ShopPersonalCenterVo shopPersonalCenterVoDetailTemp) {

        // 设置背景
        if (shopPersonalCenterVoTemp.getUcenter().getBg_pic() != null) {
            shopcenter_gradient_ly_img
                    .setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoader.getInstance().displayImage(
                    shopPersonalCenterVoTemp.getUcenter().getBg_pic(),
                    shopcenter_gradient_ly_img);
        }
        // 设置头像
        if (shopPersonalCenterVoTemp.getUser() != null) {
            ImageLoader.getInstance().displayImage(
                    shopPersonalCenterVoTemp.getUser().getAvatar(), img_avatar);
            // The flag is true only for the exact string "true"; a null or any other value sets it
            // to false.
            Constant.hasUserSecurity = "true".equals(shopPersonalCenterVoTemp.getUser().getHas_user_security());
        }
        if (shopPersonalCenterVoTemp.getStore_user_data() != null) {
            lin_tv_dfk.setText(shopPersonalCenterVoTemp.getStore_user_data()
                    .getOrder_unpay());
            lin_tv_dfh.setText(shopPersonalCenterVoTemp.getStore_user_data()
                    .getOrder_unsend());
            lin_tv_yfh.setText(shopPersonalCenterVoTemp.getStore_user_data()
                    .getOrder_send());
            lin_tv_ywc.setText(shopPersonalCenterVoTemp.getStore_user_data()
                    .getOrder_complete());
            lin_tv_thh.setText(shopPersonalCenterVoTemp.getStore_user_data()
                    .getReturn_count());
        }
        // The header texts are filled here only while the first page is current.
        if (shopPersonalCenterVoTemp.getUser_data() != null
                && currIndex == 0) {
            for (int i = 0; i < shopPersonalCenterVoTemp.getUser_data().size(); i++) {
                if (shopPersonalCenterVoTemp.getUser_data().get(i).getName()
                        .equals("top_nickname")) {
                    // 用户昵称
                    tv_nickname.setText(((ShopPersonalCenterStoreDataListVo) shopPersonalCenterVo
                            .getUser_data().get(i)).getValue());
                }
                if (shopPersonalCenterVoTemp.getUser_data().get(i).getName()
                        .equals("top_degree")) {
                    // 会员级别
                    tv_user_hydj.setText(((ShopPersonalCenterStoreDataListVo) shopPersonalCenterVo
                            .getUser_data().get(i)).getValue());
                }
                if (shopPersonalCenterVoTemp.getUser_data().get(i).getName()
                        .equals("top_point")) {
                    // 会员积分
                    tv_user_jfmx.setText("会员积分:" +
                            ((ShopPersonalCenterStoreDataListVo) shopPersonalCenterVo
                                    .getUser_data().get(i)).getValue());
                }
                // A missing value and the literal string "null" both show as ¥0.00.
                if (shopPersonalCenterVoTemp.getUser_data().get(i).getName()
                        .equals("top_consume")) {
                    // 消费明细
                    if (((ShopPersonalCenterStoreDataListVo) shopPersonalCenterVo
                            .getUser_data().get(i)).getValue() != null && !((ShopPersonalCenterStoreDataListVo) shopPersonalCenterVo
                            .getUser_data().get(i)).getValue().equals("null")) {
                        tv_user_xfmx.setText("消费:¥" +
                                ((ShopPersonalCenterStoreDataListVo) shopPersonalCenterVo
                                        .getUser_data().get(i)).getValue());
                    } else {
                        tv_user_xfmx.setText("消费:¥0.00");
                    }
                }
                if (shopPersonalCenterVoTemp.getUser_data().get(i).getName()
                        .equals("top_sign")) {
                    // 位置签到
                    tv_dwqd.setText(((ShopPersonalCenterStoreDataListVo) shopPersonalCenterVo
                            .getUser_data().get(i)).getValue());
                }
            }
        }



        // 设置TAB名称
        if (shopPersonalCenterVoTemp.getUcenter().getTab_name() != null) {
            // Index 1 is read, so a non-null tab_name list must hold at least two entries.
            shopcenter_xfzx.setText(shopPersonalCenterVoTemp.getUcenter()
                    .getTab_name().get(0));
            shopcenter_tgzx.setText(shopPersonalCenterVoTemp.getUcenter()
                    .getTab_name().get(1));
        }
        if (shopPersonalCenterVoDetailTemp != null
                && shopPersonalCenterVoDetailTemp.getStore_data() != null) {
            List<ShopPersonalCenterStoreDataListVo> listTemp = shopPersonalCenterVoDetailTemp
                    .getStore_data();
            int len = listTemp.size();
            for (int i = 0; i < len; i++) {
                // 值自动获取
                if(listTemp.get(i).getValue() != null){
                    if(listTemp.get(i).getValue().length() > 0) {
                        // Spaces are stripped before matching, so a label such as "推广 订单" still
                        // gets its auto value filled from drp_data.
                        if (listTemp.get(i).getValue().replace(" ", "")
                                .equals("推广订单")) {
                            listTemp.get(i).setAutoText(
                                    shopPersonalCenterVoDetailTemp.getDrp_data()
                                            .getFx_order_count());
                        }
                        if (listTemp.get(i).getValue().replace(" ", "")
                                .equals("推广奖金")) {
                            listTemp.get(i).setAutoText(
                                    shopPersonalCenterVoDetailTemp.getDrp_data()
                                            .getDrp_balance());
                        }

                        if (listTemp.get(i).getValue().replace(" ", "")
                                .equals("我的团队")) {
                            listTemp.get(i).setAutoText(
                                    shopPersonalCenterVoDetailTemp.getDrp_data()
                                            .getDrp_team_name());
                        }
                        if (listTemp.get(i).getValue().replace(" ", "")
                                .equals("团队排名")) {
                            listTemp.get(i).setAutoText(
                                    shopPersonalCenterVoDetailTemp.getDrp_data()
                                            .getTeam_num());
                        }

                        if (listTemp.get(i).getValue().replace(" ", "")
                                .equals("等级积分")) {
                            listTemp.get(i)
                                    .setAutoText(shopPersonalCenterVoDetailTemp
                                            .getStore_user_data()
                                            .getStore_point_count());
                        }
                    }
                }
                // The index is stepped back and the length shrunk after a removal because the next
                // row slides into slot i. For example, with 5 rows and a removal at i = 2, len
                // becomes 4 and i becomes 1, so the loop's i++ checks the new row at index 2 and
                // no row is skipped.
                if (listTemp.get(i).getName().contains("top_")) {
                    listTemp.remove(i);
                    len--;
                    i--;
                }
            }

            // Only is_fx "1" builds the store menu. The adapter gets the distribution store id and
            // name and mode 1, while the user menu below uses mode 0 with null for both.
            if (shopPersonalCenterVoDetailTemp.getIs_fx().replace(" ", "").equals("1")) {// 是分销
                shopPersonalCenterAdapter = new ShopPersonalCenterAdapter(
                        activity, listTemp, storeId, shopPersonalCenterVoDetailTemp
                        .getStore_fx().getStore_id(), shopPersonalCenterVoTemp
                        .getStore_fx().getName(), 1);
                activity_shop_personal_center_menu_lv_store
                        .setAdapter(shopPersonalCenterAdapter);
                ListviewHelper
                        .getTotalHeightofListView(activity_shop_personal_center_menu_lv_store);
            }
        }
        // An is_fx value of "-1" leaves a single personal tab: both tab titles and the cursor are
        // hidden, and paging is switched off so the pager stays on its first page.
        if ( shopPersonalCenterVoDetailTemp.getIs_fx()!= null&&  shopPersonalCenterVoDetailTemp.getIs_fx().replace(" ", "").equals("-1")) {
            shopcenter_tgzx.setVisibility(View.GONE);
            shopcenter_xfzx.setVisibility(View.GONE);
            shopcenter_grzx.setVisibility(View.VISIBLE);
            shopcenter_grzx.setText(shopPersonalCenterVoTemp.getUcenter()
                    .getTab_name().get(0));
            viewPage_cursor.setVisibility(View.GONE);
            shopcenter_viewpager.setScanScroll(false);
        } else {
            viewPage_cursor.setVisibility(View.VISIBLE);
        }
        if (shopPersonalCenterVoDetailTemp != null
                && shopPersonalCenterVoDetailTemp.getUser_data() != null) {
            List<ShopPersonalCenterStoreDataListVo> listTemp = shopPersonalCenterVoDetailTemp
                    .getUser_data();
            int len = listTemp.size();
            for (int i = 0; i < len; i++) {
                // 值自动获取
                if(listTemp.get(i).getValue() != null){
                    if(listTemp.get(i).getValue().length() > 0) {

                        // The degree name and point only replace the row text when they are
                        // non-empty, so a blank value leaves the row's own text unchanged.
                        if (listTemp.get(i).getValue().replace(" ", "")
                                .equals("会员等级")
                                && shopPersonalCenterVoDetailTemp
                                .getStore_user_data() != null
                                && shopPersonalCenterVoDetailTemp
                                .getStore_user_data().getDegree_name().length() > 0) {
                            listTemp.get(i).setAutoText(
                                    shopPersonalCenterVoDetailTemp
                                            .getStore_user_data().getDegree_name());
                        }
                        if (listTemp.get(i).getValue().replace(" ", "")
                                .equals("积分明细")
                                && shopPersonalCenterVoDetailTemp
                                .getStore_user_data() != null
                                && shopPersonalCenterVoDetailTemp
                                .getStore_user_data().getPoint().length() > 0) {
                            listTemp.get(i).setAutoText(
                                    shopPersonalCenterVoDetailTemp
                                            .getStore_user_data().getPoint());
                        }

                        if (listTemp.get(i).getValue().replace(" ", "")
                                .equals("我的订单")) {
                            listTemp.get(i).setAutoText(
                                    shopPersonalCenterVoDetailTemp
                                            .getStore_user_data()
                                            .getOrder_count());
                        }
                        // Rows whose display flag is exactly "false" are dropped from the user
                        // menu. Any other value, including "true", keeps the row.
                        if (listTemp.get(i).getDisplay().equals("false")) {
                            listTemp.remove(i);
                            len--;
                            i--;
                            // 已移除的项不再检查
                            continue;
                        }
                    }
                }
                // The same removal is done here for header-only rows that reached this point
                // without being dropped above.
                if (listTemp.get(i).getName().contains("top_")) {
                    listTemp.remove(i);
                    len--;
                    i--;
                }
            }
            shopPersonalCenterAdapter = new ShopPersonalCenterAdapter(
                    activity, listTemp, storeId, null, null, 0);
            activity_shop_personal_center_menu_lv_user
                    .setAdapter(shopPersonalCenterAdapter);
            ListviewHelper
                    .getTotalHeightofListView(activity_shop_personal_center_menu_lv_user);
        }

        // The two section titles are set only when at least one of the liked lists has items, so
        // with both lists empty the headings keep their layout text.
        if (shopPersonalCenterVoTemp.getProduct_list() != null
                && shopPersonalCenterVoTemp.getProduct_list().size() > 0) {
            tv_xhdsp.setText("喜欢的商品");
            tv_dzdwz.setText("点赞的文章");
            ShopPersonalCenterXhdspAdapter shopPersonalCenterXhdspAdapter = new ShopPersonalCenterXhdspAdapter(
                    activity, shopPersonalCenterVoTemp.getProduct_list());
            activity_shop_personal_center_xhdsp_lv
                    .setAdapter(shopPersonalCenterXhdspAdapter);
            ListviewHelper
                    .getTotalHeightofListView(activity_shop_personal_center_xhdsp_lv);
        }
        if (shopPersonalCenterVoTemp.getSubject_list() != null
                && shopPersonalCenterVoTemp.getSubject_list().size() > 0) {
            tv_xhdsp.setText("喜欢的商品");
            tv_dzdwz.setText("点赞的文章");
            ShopPersonalCenterDzdwzAdapter shopPersonalCenterDzdwzAdapter = new ShopPersonalCenterDzdwzAdapter(
                    activity, shopPersonalCenterVoTemp.getSubject_list(), storeId);
            activity_shop_personal_center_dzdwz_lv
                    .setAdapter(shopPersonalCenterDzdwzAdapter);
            ListviewHelper
                    .getTotalHeightofListView(activity_shop_personal_center_dzdwz_lv);
        }
    }

	@Override
	protected void onResume() {
		super.onResume();
		// The map view receives lifecycle calls only after the map has been loaded. Otherwise
		// mMapView may never have been set up.
		if(loadMap){
			mMapView.onResume();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if(loadMap){
			mMapView.onPause();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(loadMap){
			mMapView.onDestroy();
		}
	}
	
	 /**
     * 初始化动画
     */
	private void InitImageView() {
		bmpW = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.icon_cursor).getWidth();// 获取图片宽度
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenW = dm.widthPixels;// 获取分辨率宽度
		// Centres the cursor under the first of two equal tabs. For example, with a 1080 px wide
		// screen and a 60 px cursor image, the offset is (540 - 60) / 2 = 240 px from the left
		// edge.
		offset = (screenW / 2 - bmpW) / 2;// 计算偏移量
		Matrix matrix = new Matrix();
		// The translation is applied through the image matrix, so it only takes effect if the
		// view's scale type honours a matrix.
		matrix.postTranslate(offset, 0);
		viewPage_cursor.setImageMatrix(matrix);// 设置动画初始位置
	}

	/**
	 * Rewrites the header from the user rows of shopPersonalCenterVo for the personal view. The
	 * sign-in label becomes blue and clickable here and is reset to white and not clickable by
	 * updateStoreUiInfo, so the two methods must stay paired.
	 */
	public void updateUserUiInfo(){
		if(shopPersonalCenterVo != null && shopPersonalCenterVo.getUser_data() != null){
			for (int i = 0; i < shopPersonalCenterVo.getUser_data().size(); i++) {
				if (shopPersonalCenterVo.getUser_data().get(i).getName()
						.equals("top_nickname")) {
					// 用户昵称
					tv_nickname.setText(
							((ShopPersonalCenterStoreDataListVo) shopPersonalCenterVo
									.getUser_data().get(i)).getValue());
				}
				if (shopPersonalCenterVo.getUser_data().get(i).getName()
						.equals("top_degree")) {
					// 会员级别
					tv_user_hydj
							.setText(((ShopPersonalCenterStoreDataListVo) shopPersonalCenterVo
									.getUser_data().get(i)).getValue());
				}
				if (shopPersonalCenterVo.getUser_data().get(i).getName()
						.equals("top_point")) {
					// 会员积分
					tv_user_jfmx.setText("会员积分:" +
							((ShopPersonalCenterStoreDataListVo) shopPersonalCenterVo
									.getUser_data().get(i)).getValue());
				}
				if (shopPersonalCenterVo.getUser_data().get(i).getName()
						.equals("top_consume")) {
					// 消费明细
					if (((ShopPersonalCenterStoreDataListVo) shopPersonalCenterVo
							.getUser_data().get(i)).getValue() != null && !((ShopPersonalCenterStoreDataListVo) shopPersonalCenterVo
							.getUser_data().get(i)).getValue().equals("null")) {
						tv_user_xfmx.setText("消费:¥" +
								((ShopPersonalCenterStoreDataListVo) shopPersonalCenterVo
										.getUser_data().get(i)).getValue());
					} else {
						tv_user_xfmx.setText("消费:¥0.00");
					}
				}
				if (shopPersonalCenterVo.getUser_data().get(i).getName()
						.equals("top_sign")) {
					// 位置签到
					tv_dwqd.setText(((ShopPersonalCenterStoreDataListVo) shopPersonalCenterVo
							.getUser_data().get(i)).getValue());
					tv_dwqd.setTextColor(getResources().getColor(R.color.blue));
					tv_dwqd.setClickable(true);
				}
			}
		}
	}
	
	/**
	 * Rewrites the header from the store rows of shopPersonalCenterVo. It then acts on the
	 * distribution status: "0" (not applied) loads the application page, while "2" (under review)
	 * and "3" (rejected) show the warning message with its nickname span tags stripped.
	 */
	public void updateStoreUiInfo() {
		if (shopPersonalCenterVo != null) {
			if (shopPersonalCenterVo.getStore_data() != null) {
				for (int i = 0; i < shopPersonalCenterVo.getStore_data().size(); i++) {
					if (shopPersonalCenterVo.getStore_data().get(i).getName().equals("top_store_name")) {
						// 昵称
						tv_nickname.setText(((ShopPersonalCenterStoreDataListVo) shopPersonalCenterVo.getStore_data().get(i))
								.getValue());
					}
					if (shopPersonalCenterVo.getStore_data().get(i).getName().equals("top_degree")) {
						// 会员级别
						tv_user_hydj.setText(((ShopPersonalCenterStoreDataListVo) shopPersonalCenterVo.getStore_data().get(i))
								.getValue());
					}
					if (shopPersonalCenterVo.getStore_data().get(i).getName().equals("top_point")) {
						// 店铺积分
						tv_user_jfmx.setText("店铺积分:" + ((ShopPersonalCenterStoreDataListVo) shopPersonalCenterVo.getStore_data().get(i)).getValue());
					}
					if (shopPersonalCenterVo.getStore_data().get(i).getName().equals("top_balance")) {
						// 收入
						tv_user_xfmx.setText("收入:¥" + ((ShopPersonalCenterStoreDataListVo) shopPersonalCenterVo.getStore_data().get(i)).getValue());
					}
					if (shopPersonalCenterVo.getStore_data().get(i).getName().equals("top_sales")) {
						// 营业额
						if (((ShopPersonalCenterStoreDataListVo) shopPersonalCenterVo.getStore_data().get(i)).getValue() != null) {
							tv_dwqd.setText("营业额:¥" + ((ShopPersonalCenterStoreDataListVo) shopPersonalCenterVo.getStore_data().get(i)).getValue());
						} else {
							tv_dwqd.setText("");
						}
						tv_dwqd.setTextColor(getResources().getColor(R.color.white));
						tv_dwqd.setClickable(false);
					}
				}
			}
			if (shopPersonalCenterVo.getIs_fx() != null
					&& shopPersonalCenterVo.getIs_fx().replace(" ", "")
					.equals("0")) {// 未申请
				getSqfxIndexMsg(storeId);
			} else if (shopPersonalCenterVo.getIs_fx() != null
					&& shopPersonalCenterVo.getIs_fx().replace(" ", "")
					.equals("2")) {// 审核中
				ToastTools.showShort(shopPersonalCenterVo.getWarning_msg()
						.replace("<span class=\"nickname\">", "")
						.replace("</span>", ""));
			} else if (shopPersonalCenterVo.getIs_fx() != null
					&& shopPersonalCenterVo.getIs_fx().replace(" ", "")
					.equals("3")) {// 未通过
				ToastTools.showShort(shopPersonalCenterVo.getWarning_msg()
						.replace("<span class=\"nickname\">", "")
						.replace("</span>", ""));
			}
		}
	}
}
