package com.quaviren.dldp.activity;

import android.graphics.Color;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.DynamicBannersViewFlowAdapter;
import com.quaviren.dldp.entity.ContentGoodsGroup02Vo;
import com.quaviren.dldp.entity.ContentSubjectMenuVo;
import com.quaviren.dldp.entity.StoreNavApp0203;
import com.quaviren.dldp.entity.membercenter.ShopPersonalCenterVo;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;
import com.quaviren.dldp.utils.view.FragmentForShop;
import com.quaviren.dldp.utils.view.indicator.IndicatorViewPager;
import com.quaviren.dldp.utils.viewpage.CustomFieldSuperAwesomeCardFragment;
import com.quaviren.dldp.utils.viewpage.MyViewPager;
import java.util.List;
import java.util.Map;

public class ShopPersonalCenterActivity extends BABaseActivity implements View.OnClickListener,
		DynamicBannersViewFlowAdapter.JumpWebView {
    private int currentType = 1;// 当前状态 1=个人中心，2=店铺
    
	private TextView shopcenter_tgzx, shopcenter_xfzx;
	private int offset = 0;// 动画图片偏移量
	private int currIndex = 0;// 当前页卡编号
	private int bmpW;// 动画图片宽度
    private LinearLayout ll_bottom03;
	
	private ImageView iv_bottom03_center;
	private FrameLayout fl_bottom03_01,fl_bottom03_02,fl_bottom03_03,fl_bottom03_04,fl_bottom03;
	private ImageView iv_bottom03_01,iv_bottom03_02,iv_bottom03_03,iv_bottom03_04;
	
    /**
     * The click listeners below read bottomTab.getNavData() again at click time, not a copy. A
     * slot hidden with INVISIBLE still holds a listener for an index the list may not have.
     */
    protected void setTab03(final StoreNavApp0203 bottomTab){
    	//  设置背景
    	if(bottomTab.getNav()!=null && bottomTab.getNav().getBackground_color() !=null){
    		// Color.parseColor throws IllegalArgumentException on a string it cannot parse. Only
    		// null is screened here.
    		ll_bottom03.setBackgroundColor(Color.parseColor(bottomTab.getNav().getBackground_color()));
    	}
    	
    	// An empty or null nav list hides the whole bottom bar. If there are more than five
    	// entries, no branch below matches, so all four side slots stay visible with no images
    	// loaded.
    	if(bottomTab.getNavData()!=null && bottomTab.getNavData().size()>0){
			if(bottomTab.getNavData().get(0) != null && bottomTab.getNavData().get(0).getImage1() !=null){
				ImageLoader.getInstance().displayImage(bottomTab.getNavData().get(0).getImage1(), iv_bottom03_center);
			}
			// 根据导航项数量隐藏多余的按钮,并加载其余按钮的图片
			if(bottomTab.getNavData().size() == 1){
				// INVISIBLE, not GONE, keeps each hidden slot's space, so the center button stays
				// centered whatever the entry count.
				fl_bottom03_01.setVisibility(View.INVISIBLE);
				fl_bottom03_02.setVisibility(View.INVISIBLE);
				fl_bottom03_03.setVisibility(View.INVISIBLE);
				fl_bottom03_04.setVisibility(View.INVISIBLE);
			}else if(bottomTab.getNavData().size() == 2){
				fl_bottom03_02.setVisibility(View.INVISIBLE);
				fl_bottom03_03.setVisibility(View.INVISIBLE);
				fl_bottom03_04.setVisibility(View.INVISIBLE);
				// With two or more entries, entry 0 goes to the center button and entries 1..4
				// fill slots 01..04 in order. So a list of size n shows slots 01..n-1 and hides
				// the rest.
				if(bottomTab.getNavData().get(1) != null && bottomTab.getNavData().get(1).getImage1() !=null){
					ImageLoader.getInstance().displayImage(bottomTab.getNavData().get(1).getImage1(), iv_bottom03_01);
				}
			}else if(bottomTab.getNavData().size() == 3){
				fl_bottom03_03.setVisibility(View.INVISIBLE);
				fl_bottom03_04.setVisibility(View.INVISIBLE);
				if(bottomTab.getNavData().get(1) != null && bottomTab.getNavData().get(1).getImage1() !=null){
					ImageLoader.getInstance().displayImage(bottomTab.getNavData().get(1).getImage1(), iv_bottom03_01);
				}
				if(bottomTab.getNavData().get(2) != null && bottomTab.getNavData().get(2).getImage1() !=null){
					ImageLoader.getInstance().displayImage(bottomTab.getNavData().get(2).getImage1(), iv_bottom03_02);
				}
			}else if(bottomTab.getNavData().size() == 4){
				fl_bottom03_04.setVisibility(View.INVISIBLE);
				if(bottomTab.getNavData().get(1) != null && bottomTab.getNavData().get(1).getImage1() !=null){
					ImageLoader.getInstance().displayImage(bottomTab.getNavData().get(1).getImage1(), iv_bottom03_01);
				}
				if(bottomTab.getNavData().get(2) != null && bottomTab.getNavData().get(2).getImage1() !=null){
					ImageLoader.getInstance().displayImage(bottomTab.getNavData().get(2).getImage1(), iv_bottom03_02);
				}
				if(bottomTab.getNavData().get(3) != null && bottomTab.getNavData().get(3).getImage1() !=null){
					ImageLoader.getInstance().displayImage(bottomTab.getNavData().get(3).getImage1(), iv_bottom03_03);
				}
			}else if(bottomTab.getNavData().size() == 5){
				if(bottomTab.getNavData().get(1) != null && bottomTab.getNavData().get(1).getImage1() !=null){
					ImageLoader.getInstance().displayImage(bottomTab.getNavData().get(1).getImage1(), iv_bottom03_01);
				}
				if(bottomTab.getNavData().get(2) != null && bottomTab.getNavData().get(2).getImage1() !=null){
					ImageLoader.getInstance().displayImage(bottomTab.getNavData().get(2).getImage1(), iv_bottom03_02);
				}
				if(bottomTab.getNavData().get(3) != null && bottomTab.getNavData().get(3).getImage1() !=null){
					ImageLoader.getInstance().displayImage(bottomTab.getNavData().get(3).getImage1(), iv_bottom03_03);
				}
				if(bottomTab.getNavData().get(4) != null && bottomTab.getNavData().get(4).getImage1() !=null){
					ImageLoader.getInstance().displayImage(bottomTab.getNavData().get(4).getImage1(), iv_bottom03_04);
				}
			}
			
			//设置中间按钮的点击事件
			iv_bottom03_center.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A tap first swaps in image2 as the pressed image, and only then navigates.
					// Navigation needs both url and text; a url with no text only swaps the image.
					if(bottomTab.getNavData().get(0) != null && bottomTab.getNavData().get(0).getUrl() !=null){
						if(bottomTab.getNavData().get(0) != null && bottomTab.getNavData().get(0).getImage2() !=null){
							ImageLoader.getInstance().displayImage(bottomTab.getNavData().get(0).getImage2(), iv_bottom03_center);
						}
						String url = bottomTab.getNavData().get(0).getUrl();
						if(bottomTab.getNavData().get(0) != null && bottomTab.getNavData().get(0).getText() !=null){
							skipUrl(bottomTab.getNavData().get(0).getText(), url);
						}
					}
				}
			});
			//设置按钮01的点击事件
			fl_bottom03_01.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(bottomTab.getNavData().get(1) != null && bottomTab.getNavData().get(1).getUrl() !=null){
						if(bottomTab.getNavData().get(1) != null && bottomTab.getNavData().get(1).getImage2() !=null){
							ImageLoader.getInstance().displayImage(bottomTab.getNavData().get(1).getImage2(), iv_bottom03_01);
						}
						String url = bottomTab.getNavData().get(1).getUrl();
						if(bottomTab.getNavData().get(1) != null && bottomTab.getNavData().get(1).getText() !=null){
							skipUrl(bottomTab.getNavData().get(1).getText(), url);
						}
					}
				}
			});
			//设置按钮02的点击事件
			fl_bottom03_02.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(bottomTab.getNavData().get(2) != null && bottomTab.getNavData().get(2).getUrl() !=null){
						if(bottomTab.getNavData().get(2) != null && bottomTab.getNavData().get(2).getImage2() !=null){
							ImageLoader.getInstance().displayImage(bottomTab.getNavData().get(2).getImage2(), iv_bottom03_02);
						}
						String url = bottomTab.getNavData().get(2).getUrl();
						if(bottomTab.getNavData().get(2) != null && bottomTab.getNavData().get(2).getText() !=null){
							skipUrl(bottomTab.getNavData().get(2).getText(), url);
						}
					}
				}
			});
			//设置按钮03的点击事件
			fl_bottom03_03.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(bottomTab.getNavData().get(3) != null && bottomTab.getNavData().get(3).getUrl() !=null){
						if(bottomTab.getNavData().get(3) != null && bottomTab.getNavData().get(3).getImage2() !=null){
							ImageLoader.getInstance().displayImage(bottomTab.getNavData().get(3).getImage2(), iv_bottom03_03);
						}
						String url = bottomTab.getNavData().get(3).getUrl();
						if(bottomTab.getNavData().get(3) != null && bottomTab.getNavData().get(3).getText() !=null){
							skipUrl(bottomTab.getNavData().get(3).getText(), url);
						}
					}
				}
			});
			//设置按钮04的点击事件
			fl_bottom03_04.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(bottomTab.getNavData().get(4) != null && bottomTab.getNavData().get(4).getUrl() !=null){
						if(bottomTab.getNavData().get(4) != null && bottomTab.getNavData().get(4).getImage2() !=null){
							ImageLoader.getInstance().displayImage(bottomTab.getNavData().get(4).getImage2(), iv_bottom03_04);
						}
						String url = bottomTab.getNavData().get(4).getUrl();
						if(bottomTab.getNavData().get(4) != null && bottomTab.getNavData().get(4).getText() !=null){
							skipUrl(bottomTab.getNavData().get(4).getText(), url);
						}
					}
				}
			});
    	}else{
    		fl_bottom03.setVisibility(View.GONE);
    	}
    }

	/**
	 * 创建shop下自配PagerAdapter
	 */
    public class MyPagerAdapterForShop02 extends FragmentPagerAdapter {
		private ContentGoodsGroup02Vo contentGoodsGroup02Vo;

		public MyPagerAdapterForShop02(FragmentManager fm, ContentGoodsGroup02Vo contentGoodsGroup02Vo) {
			super(fm);
			this.contentGoodsGroup02Vo = contentGoodsGroup02Vo;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// The title and the count both come from the same goods group list. Page positions
			// index it directly, so the list must not shrink while the adapter is attached.
			return contentGoodsGroup02Vo.getGoods_group_list().get(position).getTitle();
		}

		@Override
		public int getCount() {
			return contentGoodsGroup02Vo.getGoods_group_list().size();
		}

		@Override
		public Fragment getItem(int position) {
			// A new fragment is built for each position asked for. FragmentPagerAdapter reuses
			// existing fragments by position and calls this only when none exists.
			return new CustomFieldSuperAwesomeCardFragment(activity, contentGoodsGroup02Vo, position);
		}

	}
    
	/**
	 * ViewPager适配器
	 */
	public class MyPagerAdapter extends PagerAdapter {
		public List<View> mListViews;

		public MyPagerAdapter(List<View> mListViews) {
			this.mListViews = mListViews;
		}

		/**
		 * The same list index removes the view that instantiateItem added, so mListViews must keep
		 * its order while the pager is showing.
		 */
		@Override
		public void destroyItem(View arg0, int arg1, Object arg2) {
			((MyViewPager) arg0).removeView(mListViews.get(arg1));
		}

		@Override
		public void finishUpdate(View arg0) {
		}

		@Override
		public int getCount() {
			return mListViews.size();
		}

		@Override
		public Object instantiateItem(View arg0, int arg1) {
			((MyViewPager) arg0).addView(mListViews.get(arg1), 0);
			return mListViews.get(arg1);
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		@Override
		public void restoreState(Parcelable arg0, ClassLoader arg1) {
		}

		@Override
		public Parcelable saveState() {
			// Returning null means no adapter state is saved or restored across recreation.
			return null;
		}

		@Override
		public void startUpdate(View arg0) {
		}
	}


	/**
	 * 页卡切换监听
	 */
	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
		/**
		 * This is computed once, when the listener is constructed. It uses offset and bmpW as they
		 * are at that moment, so both must be set before the listener is created. Example: offset
		 * 20 and bmpW 100 give 140.
		 */
		int one = offset * 2 + bmpW;// 页卡1 -> 页卡2 偏移量

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}
		
		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageSelected(int selPage) {
			Animation animation = null;
			switch (selPage) {
			case 0:
				shopcenter_xfzx.setTextColor(getResources().getColor(R.color.main_buttom_textColor_down));
				shopcenter_tgzx.setTextColor(getResources().getColor(R.color.white));
				// The slide back runs only when the previous page was 1. Reselecting the same page
				// leaves animation null, and the cursor does not move.
				if (currIndex == 1) {
					animation = new TranslateAnimation(one, 0, 0, 0);
				}
				// 个人中心切换，更新内容
				updateUserUiInfo();

				break;
			case 1:
				shopcenter_xfzx.setTextColor(getResources().getColor(R.color.white));
				shopcenter_tgzx.setTextColor(getResources().getColor( R.color.main_buttom_textColor_down));
				if (currIndex == 0) {
					// This starts from offset, not 0, while the reverse slide ends at 0. The
					// cursor's start position is therefore assumed to already include offset.
					animation = new TranslateAnimation(offset, one, 0, 0);
				}
				// 店铺切换，更新内容
				updateStoreUiInfo();
				break;
			}
			// This maps page index 0/1 to currentType 1 (personal center) or 2 (shop). Only two
			// pages are handled; any other index still sets currentType and currIndex, with no
			// color change or animation.
			currentType = selPage+1;
			currIndex = selPage;
			if(animation!=null){
				// Without fill-after, the cursor would jump back to its layout position when the
				// 300 ms animation ends.
				animation.setFillAfter(true);// 当前View动画完成后保持最后一帧的状态
				animation.setDuration(300);
				viewPage_cursor.startAnimation(animation);
			
			}
		}

	}

	private ImageView viewPage_cursor;//动画图片

	private List<ContentSubjectMenuVo> contentSubjectMenuVoList;//内容专题菜单项
	private ShopPersonalCenterVo shopPersonalCenterVo;
	
	/**
	 * 专题菜单分页适配器
	 */
	private class MypageAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
		private List<ContentSubjectMenuVo> contentSubjectMenuVoList;
		private List<String> topNameList;

		/**
		 * mCacheAdapterFragments is accepted but not stored. Tab titles come from topNameList and
		 * pages from contentSubjectMenuVoList, so both lists must match in length and order.
		 */
		public MypageAdapter(FragmentManager fragmentManager, List<String> topNameList,
                             Map<Integer, Fragment> mCacheAdapterFragments, List<ContentSubjectMenuVo> contentSubjectMenuVoList) {
			super(fragmentManager);
			this.contentSubjectMenuVoList = contentSubjectMenuVoList;
			this.topNameList = topNameList;
		}

		@Override
		public int getCount() {
			return topNameList.size();
		}

		@Override
		public View getViewForTab(int position, View convertView, ViewGroup container) {
			if (convertView == null) {
				convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.tab_top, container,false);
			}
			TextView textView = (TextView) convertView;
			textView.setText(topNameList.get(position));
			// The padding values are raw pixels, not dp.
			textView.setPadding(30, 0, 30, 0);
			return convertView;
		}

		@Override
		public Fragment getFragmentForPage(int position) {
			// This dereferences shopPersonalCenterVo.getStore() whenever a page is built, so the
			// center data must already be loaded before any page is created.
			return new FragmentForShop(shopPersonalCenterVo.getStore().getStore_id(), contentSubjectMenuVoList.get(position).getSid(),activity);
		}

	}

	public class DepthPageTransformer implements ViewPager.PageTransformer {  		  
	    private static final float MIN_SCALE = 0.75f;  
	  
	    @Override  
	    public void transformPage(View view, float position) {  
	        int pageWidth = view.getWidth();  	  
	        // Position is the page offset relative to the current page: 0 means centered, -1 means
	        // one page to the left, and 1 means one page to the right.
	        if (position < -1) { // [-Infinity,-1)  
	           // This page is way off-screen to the left.  
	            view.setAlpha(0);  	  
	       } else if (position <= 0) { // [-1,0]  
	           // Use the default slide transition when moving to the left page  
	            view.setAlpha(1);  	  
	           // These values are reset explicitly because page views are reused, so scale and
	           // translation left over from an earlier swipe would otherwise stay.
	           view.setTranslationX(0);  
	           view.setScaleX(1);  
	           view.setScaleY(1);  	  
	       } else if (position <= 1) { // (0,1]  	  
	           // Fade the page out.  
	            view.setAlpha(1 - position);  	  
	           // Counteract the default slide transition  
	            view.setTranslationX(pageWidth * -position);  	  
	           // Scale the page down (between MIN_SCALE and 1)  
	            float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));  
	            view.setScaleX(scaleFactor);  
	            view.setScaleY(scaleFactor);  	  
	       } else { // (1,+Infinity]
	   // This page is way off-screen to the right.  
	           view.setAlpha(0);  
	       }  
	   }  
	}
}
