/*
 * Hosts four bottom tabs in one container, built from HomePageFragment, ClassifyFragment,
 * ShopStoreFragment and PersonalCenterFragment02, and switches between them with hide/show
 * fragment transactions while reshaping the title bar for each tab. The fragments are created once
 * in initData and kept in a list whose order defines tab indices 0 to 3. currBigPosition holds the
 * visible index and steers search, back handling and the title buttons. Two broadcast actions and
 * the static preIndex let other screens pick a tab. A LoadUrlService stays bound while the
 * activity lives, and a confirmed exit posts a logout request, closing the screen only if that
 * request succeeds.
 */
package com.quaviren.dldp.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import androidx.fragment.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.DynamicBannersViewFlowAdapter;
import com.quaviren.dldp.constants.BRDConstant;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.MyCookieStore;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.fragment.ClassifyFragment;
import com.quaviren.dldp.fragment.HomePageFragment;
import com.quaviren.dldp.fragment.PersonalCenterFragment02;
import com.quaviren.dldp.fragment.ShopStoreFragment;
import com.quaviren.dldp.fragment.base.BackHandledInterface;
import com.quaviren.dldp.fragment.base.BaseFragment;
import com.quaviren.dldp.fragment.base.FragmentListener;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.UtilsMethod;
import com.quaviren.dldp.utils.alert.MyDialog;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.LoadUrlService;
import com.quaviren.dldp.webview.BankWebViewClient;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * One object serves as click listener for its own tabs and title buttons, as the fragments'
 * FragmentListener and back-handling host, and as the callback for web-view back visibility and
 * banner jumps; the suppression covers the touch listener it implements.
 */
@SuppressLint("ClickableViewAccessibility")
public class MainActivity extends BABaseActivity implements View.OnClickListener, FragmentListener,
		BackHandledInterface, View.OnTouchListener, BankWebViewClient.ShowBack, DynamicBannersViewFlowAdapter.JumpWebView {
	private ImageView title_left_LeftLin_icon;
	// 标题栏
	private LinearLayout title_left_LeftLin, title_left_location, title_lin;
	private ImageView title_left_location_img_up, title_left_location_img_down, title_right_icon, title_right_share_icon,
			title_left_left_back;
	private TextView title_left_LeftLin_text, title_left_location_text, title_text;
	// 中间内容
	private FrameLayout mContains;
	public LoadUrlService loadUrlService;
	// 底部 tabs
	private LinearLayout activity_main_bottom_01, activity_main_bottom_02, activity_main_bottom_03, activity_main_bottom_04;
	private ImageView activity_main_bottom_01_image, activity_main_bottom_02_image, activity_main_bottom_03_image,
			activity_main_bottom_04_image;
	private TextView activity_main_bottom_01_text, activity_main_bottom_02_text, activity_main_bottom_03_text,
			activity_main_bottom_04_text;

	private LinearLayout activity_main_bottom;

	// 搜索栏编辑框
	private EditText title_main_editText;
	// 搜索栏
	private ImageView title_main_search;
	// fragments
	private HomePageFragment homePageFragment;
	private ClassifyFragment classifyFragment;
	private ShopStoreFragment shopStoreFragment;
	private PersonalCenterFragment02 personalCenterFragment;
	/**
	 * Indexed by tab position: 0 home, 1 classify, 2 shop store, 3 personal centre. changeFragment
	 * and getCurrentShowFragment look fragments up by this index, so the add order in initData
	 * must match the bottom tabs.
	 */
	private List<BaseFragment> List;

	/**
	 * Asked first on back press for tabs 0 to 2; null until some fragment calls
	 * setSelectedFragment.
	 */
	private BaseFragment mBackHandedFragment;

	private int up_down_tag = 0;
	// 当前身处在哪个大的fragment
	private int currBigPosition = 0;
	/** 返回本页时要切到的标签（其他页面设置，-1 为不切换） */
	public static int preIndex = -1;

	// 标题 头部 距离 top距离
	private View title_left_topView;

	// 是否与服务绑定成功
	private boolean flag = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The receiver is registered and the service bound after the base onCreate; onDestroy
		// undoes both.
		registerBoradcastReceiver();

		bindService();
	}

	@Override
	protected int getContentLayout() {
		return R.layout.activity_main;
	}

	@Override
	protected void initGui() {
		title_left_topView = (View) findViewById(R.id.title_left_topView);
		setTransparent(title_left_topView);

		title_left_LeftLin = (LinearLayout) findViewById(R.id.title_left_LeftLin);
		title_left_LeftLin_icon = (ImageView) findViewById(R.id.title_left_LeftLin_icon);
		title_left_left_back = (ImageView) findViewById(R.id.title_left_left_back);
		title_left_location = (LinearLayout) findViewById(R.id.title_left_location);
		title_left_location_text = (TextView) findViewById(R.id.title_left_location_text);
		title_left_location_img_down = (ImageView) findViewById(R.id.title_left_location_img_down);
		title_left_location_img_up = (ImageView) findViewById(R.id.title_left_location_img_up);
		title_right_icon = (ImageView) findViewById(R.id.title_right_icon);
		title_right_share_icon = (ImageView) findViewById(R.id.title_right_share_icon);

		title_left_LeftLin_text = (TextView) findViewById(R.id.title_left_LeftLin_text);
		title_lin = (LinearLayout) findViewById(R.id.title_lin);
		title_text = (TextView) findViewById(R.id.title_text);
		title_main_search = (ImageView) findViewById(R.id.title_main_search);
		title_main_editText = (EditText) findViewById(R.id.title_main_editText);

		mContains = (FrameLayout) findViewById(R.id.mContains);

		activity_main_bottom_01 = (LinearLayout) findViewById(R.id.activity_main_bottom_01);
		activity_main_bottom_02 = (LinearLayout) findViewById(R.id.activity_main_bottom_02);
		activity_main_bottom_03 = (LinearLayout) findViewById(R.id.activity_main_bottom_03);
		activity_main_bottom_04 = (LinearLayout) findViewById(R.id.activity_main_bottom_04);
		activity_main_bottom_01_image = (ImageView) findViewById(R.id.activity_main_bottom_01_image);
		activity_main_bottom_02_image = (ImageView) findViewById(R.id.activity_main_bottom_02_image);
		activity_main_bottom_03_image = (ImageView) findViewById(R.id.activity_main_bottom_03_image);
		activity_main_bottom_04_image = (ImageView) findViewById(R.id.activity_main_bottom_04_image);
		activity_main_bottom_01_text = (TextView) findViewById(R.id.activity_main_bottom_01_text);
		activity_main_bottom_02_text = (TextView) findViewById(R.id.activity_main_bottom_02_text);
		activity_main_bottom_03_text = (TextView) findViewById(R.id.activity_main_bottom_03_text);
		activity_main_bottom_04_text = (TextView) findViewById(R.id.activity_main_bottom_04_text);

		activity_main_bottom = (LinearLayout) findViewById(R.id.activity_main_bottom);

	}

	@Override
	protected void initAction() {
		activity_main_bottom_01.setOnClickListener(this);
		activity_main_bottom_02.setOnClickListener(this);
		activity_main_bottom_03.setOnClickListener(this);
		activity_main_bottom_04.setOnClickListener(this);
		title_right_icon.setOnClickListener(this);
		title_left_location.setOnClickListener(this);
		title_main_search.setOnClickListener(this);
		title_left_LeftLin.setOnClickListener(this);
		title_right_share_icon.setOnClickListener(this);
		// Searching from the keyboard follows the same routing as the search icon in onClick, but
		// shows a resource string on empty input instead of shaking the field.
		title_main_editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean result = false;
				// 软键盘动作键或回车键触发搜索
				if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
					// The text is trimmed first, so input made only of spaces counts as empty and
					// nothing is launched.
					if ("".equals(title_main_editText.getText().toString().trim())) {
						ToastTools.showShort(getResString(R.string.alert_qingshurusousuoneirong));
					} else if (currBigPosition == 2) {
						// On the shop tab (index 2) the keyword goes to the shop search screen;
						// from any other tab it goes to the classify details screen. Both paths
						// set the home fragment's isOnHomePressed flag before leaving.
						homePageFragment.isOnHomePressed = true;
						Intent intent = new Intent(activity, SearchShopActivity.class);
						intent.putExtra("KEY_WORD", title_main_editText.getText().toString().trim());
						intent.putExtra("HAS_ID", false);
						startActivity(intent);
					} else {
						homePageFragment.isOnHomePressed = true;
						Intent intent = new Intent(activity, ClassifyDetailsActivity.class);
						intent.putExtra("KEY_WORD", title_main_editText.getText().toString().trim());
						intent.putExtra("HAS_ID", false);
						startActivity(intent);
					}
					// Returning true consumes the send or Enter action; any other action returns
					// false and is left to the default editor handling.
					result = true;
				}
				return result;
			}
		});
	}

	@Override
	protected void initData() {
		// The home and shop fragments receive this activity as listener; the order of the add
		// calls below fixes the tab indices.
		homePageFragment = new HomePageFragment(this, this);
		classifyFragment = new ClassifyFragment();
		shopStoreFragment = new ShopStoreFragment(this);
		personalCenterFragment = new PersonalCenterFragment02();
		List = new ArrayList<BaseFragment>();
		List.add(homePageFragment);
		List.add(classifyFragment);
		List.add(shopStoreFragment);
		List.add(personalCenterFragment);
		// Only the home fragment is placed now, with replace, matching the initial currBigPosition
		// of 0; the others are added the first time changeFragment shows them.
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.replace(R.id.mContains, homePageFragment);
		transaction.commit();
		// Shows the area from the shared Constant value as it is at this moment; the text is not
		// refreshed later in this class.
		title_left_location_text.setText(Constant.area);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Clears the search box on every resume, so a keyword typed before leaving is gone on
		// return.
		if (title_main_editText != null) {
			title_main_editText.setText("");
		}
		// preIndex is set by other screens; it is consumed once and reset to -1, so a later resume
		// does not switch tabs again.
		if (preIndex >= 0) {
			bottomSelect(preIndex);
			preIndex = -1;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Matches the registration made in onCreate, and unBind only unbinds if the connection was
		// established.
		unregisterReceiver(mBroadcastReceiver);
		unBind();
		// The session values are cleared whenever the activity is destroyed, not only on a
		// confirmed exit.
		Constant.openid = "";
		MyCookieStore.callBackUrl = "";
	}

	@Override
	public void onClick(View v) {
		// The four bottom tabs map to indices 0 to 3 in the fragment list.
		if (v.getId() == R.id.activity_main_bottom_01) {
			bottomSelect(0);
		} else if (v.getId() == R.id.activity_main_bottom_02) {
			bottomSelect(1);
		} else if (v.getId() == R.id.activity_main_bottom_03) {
			bottomSelect(2);
		} else if (v.getId() == R.id.activity_main_bottom_04) {
			bottomSelect(3);
		} else if (v.getId() == R.id.title_right_icon) {
			// The right title icon is a shortcut to the personal centre tab.
			bottomSelect(3);
		} else if (v.getId() == R.id.title_main_search) {

			// Routing matches the keyboard search: the shop tab opens the shop search and every
			// other tab opens the classify details. Empty or blank input shakes the field and
			// shows a toast instead.
			if (currBigPosition == 2) {
				if ("".equals(title_main_editText.getText().toString().trim())) {
					UtilsMethod.shakeView(title_main_editText).start();
					ToastTools.showShort("请输入搜索内容");
				} else {
					homePageFragment.isOnHomePressed = true;
					Intent intent = new Intent(activity, SearchShopActivity.class);
					intent.putExtra("KEY_WORD", title_main_editText.getText().toString().trim());
					intent.putExtra("HAS_ID", false);
					startActivity(intent);
				}
			} else {
				if ("".equals(title_main_editText.getText().toString().trim())) {
					UtilsMethod.shakeView(title_main_editText).start();
					ToastTools.showShort("请输入搜索内容");
				} else {
					homePageFragment.isOnHomePressed = true;
					Intent intent = new Intent(activity, ClassifyDetailsActivity.class);
					intent.putExtra("KEY_WORD", title_main_editText.getText().toString().trim());
					intent.putExtra("HAS_ID", false);
					startActivity(intent);
				}
			}
		} else if (v.getId() == R.id.title_left_LeftLin) {
			// The left title block acts as a back button only on the personal centre tab, where it
			// forwards to that fragment's own back handling.
			if (currBigPosition == 3) {
				personalCenterFragment.onBackPressed();
			}
		} else if (v.getId() == R.id.title_right_share_icon) {

		} else if (v.getId() == R.id.title_left_location) {
			// Opens the area picker; title_left_location is hidden by every tab in bottomSelect,
			// so only a visible instance can receive this click.
			Intent intent = new Intent(MainActivity.this, LBSAreaActivity.class);
			startActivity(intent);
		}
	}

	@Override
	public void bottomSelect(int postion) {
		// Each case swaps the fragment, then sets title-bar visibility, the container margin, the
		// tab icons and colours, and the search hint. Reselecting the current tab leaves the
		// fragment alone, because changeFragment returns early, but still reapplies the title
		// state.
		switch (postion) {
		case 0:
			// The old index is passed before the field is overwritten, because changeFragment
			// needs it to choose the slide direction and the fragment to hide.
			changeFragment(currBigPosition, 0);
			currBigPosition = 0;

			title_left_location.setVisibility(View.GONE);
			title_left_LeftLin.setVisibility(View.VISIBLE);
			title_left_LeftLin_text.setVisibility(View.GONE);
			title_left_LeftLin_icon.setVisibility(View.VISIBLE);
			title_left_left_back.setVisibility(View.GONE);
			title_right_icon.setVisibility(View.VISIBLE);
			title_right_share_icon.setVisibility(View.GONE);
			title_lin.setVisibility(View.VISIBLE);
			title_text.setVisibility(View.GONE);
			// Tabs 0 to 2 reset the bottom margin to 0, which undoes the negative margin applied
			// by tab 3.
			setMargins(mContains, 0, 0, 0, 0);

			activity_main_bottom_01_image.setImageResource(R.drawable.icon_bottom_01_d);
			activity_main_bottom_02_image.setImageResource(R.drawable.icon_bottom_02_u);
			activity_main_bottom_03_image.setImageResource(R.drawable.icon_bottom_03_u);
			activity_main_bottom_04_image.setImageResource(R.drawable.icon_bottom_04_u);

			activity_main_bottom_01_text.setTextColor(getResources().getColor(R.color.main_buttom_textColor_down));
			activity_main_bottom_02_text.setTextColor(getResources().getColor(R.color.main_buttom_textColor_up));
			activity_main_bottom_03_text.setTextColor(getResources().getColor(R.color.main_buttom_textColor_up));
			activity_main_bottom_04_text.setTextColor(getResources().getColor(R.color.main_buttom_textColor_up));

			// Tabs 0 and 1 show the product-name hint and tab 2 shows the shop-name hint, matching
			// where the search routes on each tab; tab 3 hides the search bar and sets no hint.
			title_main_editText.setHint("输入商品名");
			break;
		case 1:
			changeFragment(currBigPosition, 1);
			currBigPosition = 1;

			title_left_location.setVisibility(View.GONE);
			title_left_LeftLin.setVisibility(View.VISIBLE);
			title_left_LeftLin_text.setVisibility(View.GONE);
			title_left_LeftLin_icon.setVisibility(View.VISIBLE);
			title_left_left_back.setVisibility(View.GONE);
			title_right_icon.setVisibility(View.VISIBLE);
			title_right_share_icon.setVisibility(View.GONE);
			title_lin.setVisibility(View.VISIBLE);
			title_text.setVisibility(View.GONE);
			setMargins(mContains, 0, 0, 0, 0);

			activity_main_bottom_01_image.setImageResource(R.drawable.icon_bottom_01_u);
			activity_main_bottom_02_image.setImageResource(R.drawable.icon_bottom_02_d);
			activity_main_bottom_03_image.setImageResource(R.drawable.icon_bottom_03_u);
			activity_main_bottom_04_image.setImageResource(R.drawable.icon_bottom_04_u);

			activity_main_bottom_01_text.setTextColor(getResources().getColor(R.color.main_buttom_textColor_up));
			activity_main_bottom_02_text.setTextColor(getResources().getColor(R.color.main_buttom_textColor_down));
			activity_main_bottom_03_text.setTextColor(getResources().getColor(R.color.main_buttom_textColor_up));
			activity_main_bottom_04_text.setTextColor(getResources().getColor(R.color.main_buttom_textColor_up));

			title_main_editText.setHint("输入商品名");
			break;
		case 2:
			changeFragment(currBigPosition, 2);
			currBigPosition = 2;

			title_left_location.setVisibility(View.GONE);
			title_left_LeftLin.setVisibility(View.VISIBLE);
			title_left_LeftLin_text.setVisibility(View.GONE);
			title_left_LeftLin_icon.setVisibility(View.VISIBLE);
			title_left_left_back.setVisibility(View.GONE);
			title_right_icon.setVisibility(View.VISIBLE);
			title_right_share_icon.setVisibility(View.GONE);
			title_lin.setVisibility(View.VISIBLE);
			title_text.setVisibility(View.GONE);
			setMargins(mContains, 0, 0, 0, 0);

			activity_main_bottom_01_image.setImageResource(R.drawable.icon_bottom_01_u);
			activity_main_bottom_02_image.setImageResource(R.drawable.icon_bottom_02_u);
			activity_main_bottom_03_image.setImageResource(R.drawable.icon_bottom_03_d);
			activity_main_bottom_04_image.setImageResource(R.drawable.icon_bottom_04_u);

			activity_main_bottom_01_text.setTextColor(getResources().getColor(R.color.main_buttom_textColor_up));
			activity_main_bottom_02_text.setTextColor(getResources().getColor(R.color.main_buttom_textColor_up));
			activity_main_bottom_03_text.setTextColor(getResources().getColor(R.color.main_buttom_textColor_down));
			activity_main_bottom_04_text.setTextColor(getResources().getColor(R.color.main_buttom_textColor_up));

			title_main_editText.setHint("输入店铺名");
			break;
		case 3:
			changeFragment(currBigPosition, 3);
			currBigPosition = 3;

			title_left_location.setVisibility(View.GONE);
			// INVISIBLE rather than GONE keeps the left block's space in the title bar, so the
			// centred title text does not shift.
			title_left_LeftLin.setVisibility(View.INVISIBLE);
			title_left_LeftLin_text.setVisibility(View.VISIBLE);
			title_left_LeftLin_icon.setVisibility(View.GONE);
			title_left_left_back.setVisibility(View.VISIBLE);
			title_right_icon.setVisibility(View.GONE);
			title_right_share_icon.setVisibility(View.GONE);
			title_lin.setVisibility(View.GONE);
			title_text.setVisibility(View.VISIBLE);
			// A negative bottom margin equal to the bar's height lets the personal centre content
			// extend under the bottom bar. For example, a 120 px bar gives a margin of -120, while
			// a bar not yet laid out reports 0 and gives no overlap.
			setMargins(mContains, 0, 0, 0, -activity_main_bottom.getHeight());

			activity_main_bottom_01_image.setImageResource(R.drawable.icon_bottom_01_u);
			activity_main_bottom_02_image.setImageResource(R.drawable.icon_bottom_02_u);
			activity_main_bottom_03_image.setImageResource(R.drawable.icon_bottom_03_u);
			activity_main_bottom_04_image.setImageResource(R.drawable.icon_bottom_04_d);

			activity_main_bottom_01_text.setTextColor(getResources().getColor(R.color.main_buttom_textColor_up));
			activity_main_bottom_02_text.setTextColor(getResources().getColor(R.color.main_buttom_textColor_up));
			activity_main_bottom_03_text.setTextColor(getResources().getColor(R.color.main_buttom_textColor_up));
			activity_main_bottom_04_text.setTextColor(getResources().getColor(R.color.main_buttom_textColor_down));
			break;

		// Indices outside 0 to 3 change nothing.
		default:
			break;
		}
	}

	@Override
	public void fragmentOnclick(int id) {

	}

	@Override
	public void fragmentOnclick(String menuId) {

	}

	/**
	 * Hides the outgoing fragment instead of replacing it, so every visited tab keeps its fragment
	 * instance and view state. It also writes currBigPosition itself, so callers may rely on the
	 * field being updated here.
	 */
	public void changeFragment(int fromPosition, int toPosition) {
		/**
		 * 如果当前点击与fragment要显示的一致直接不做处理
		 */
		if (currBigPosition == toPosition) {
			return;
		}
		currBigPosition = toPosition;
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

		// The slide direction follows tab order: moving from 0 to 2 slides the new page in from
		// the right, and moving from 3 to 1 slides it in from the left.
		if (fromPosition < toPosition) { // 由左向右移动
			transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
		} else { // 由右向左移动
			transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
		}
		// A fragment is added to the container on its first visit and only shown on later visits,
		// which avoids adding the same fragment twice.
		if (!List.get(toPosition).isAdded()) {
			transaction.hide(List.get(fromPosition)).add(R.id.mContains, List.get(toPosition)).commit();
		} else {
			transaction.hide(List.get(fromPosition)).show(List.get(toPosition)).commit();
		}
	}

	/** 当前显示的标签页 */
	private BaseFragment getCurrentShowFragment() {
		return List.get(currBigPosition);
	}

	@Override
	public void setSelectedFragment(BaseFragment selectedFragment) {
		// The fragment passed in is not stored; the field takes the fragment of the tab visible at
		// the time of the call.
		mBackHandedFragment = getCurrentShowFragment();
	}

	@Override
	public void onBackPressed() {
		// Back is checked in order: the personal centre tab delegates to its fragment; otherwise
		// the recorded fragment may consume it; otherwise, with no back-stack entries, an exit
		// confirmation dialog is shown.
		if (currBigPosition == 3) {
			personalCenterFragment.onBackPressed();
		} else {
			if (mBackHandedFragment != null && mBackHandedFragment.onBackPressed()) {
				return;
			} else {
				// When the fragment back stack has entries, this branch does nothing, so neither
				// the dialog nor a pop happens.
				if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
				} else {

					// The dialog text joins a prompt resource with the app name and a full-width
					// question mark.
					final MyDialog mDialog = new MyDialog(activity, R.style.MyDialog);
					mDialog.setTextTitle(getResString(R.string.dialog_wenxintishi));
					mDialog.setTextContent(getResString(R.string.dialog_ninquedingyaotuichu) + getResources().getString(R.string.app_name) + "？");
					mDialog.setOnResultListener(new MyDialog.OnResultListener() {
						@Override
						public void Ok() {
							if (mDialog != null && mDialog.isShowing()) {
								mDialog.dismiss();
							}
							// The logout request is built first, so it posts the current openid;
							// the session values are cleared right after. The screen closes only
							// when that request succeeds; on failure it stays open.
							getGrzxTCMsg();
							Constant.openid = "";
							MyCookieStore.callBackUrl = "";
						}

						@Override
						public void Cancel() {
							mDialog.dismiss();
						}
					});
					mDialog.show();

				}
			}
		}
	}

	/**
	 * 绑定 LoadUrlService
	 */
	private void bindService() {
		Log.e(TAG, "绑定服务");
		Intent intent = new Intent(this, LoadUrlService.class);
		// BIND_AUTO_CREATE starts the service for this binding if it is not already running.
		bindService(intent, conn, BIND_AUTO_CREATE);

	}

	private ServiceConnection conn = new ServiceConnection() {

		/**
		 * 与服务连接断开时调用
		 */
		@Override
		public void onServiceDisconnected(ComponentName name) {

		}

		/**
		 * 与服务连接成功时调用
		 */
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			/**
			 * 由于传入的服务是我们自己写的，所以这里可以强制类型
			 */
			LoadUrlService.MyBinder myBinder = (LoadUrlService.MyBinder) service;

			/**
			 * 获取服务对象
			 */
			LoadUrlService boundService = myBinder.getService();

			// flag is set only here, after the service method has run, so unBind skips
			// unbindService if the connection never came up.
			boundService.MyMethod();
			flag = true;
		}
	};

	private void unBind() {
		// The guard keeps unbindService from running twice. The success callback and onDestroy
		// both call this method, and Android throws IllegalArgumentException when unbinding a
		// connection that is not bound.
		if (flag) {
			unbindService(conn);
			flag = false;
		}
	}

	private static final String TAG = "MainActivity";

	/**
	 * 注册广播
	 */
	public void registerBoradcastReceiver() {
		Log.e(TAG, "注册广播");
		IntentFilter myIntentFilter = new IntentFilter();
		myIntentFilter.addAction(BRDConstant.JUMP_MAIN);
		myIntentFilter.addAction(BRDConstant.JUMP_CAT);
		// Only the two tab-jump actions are registered; this receiver is unregistered in
		// onDestroy.
		registerReceiver(mBroadcastReceiver, myIntentFilter);
	}

	/**
	 * 广播接收者
	 */
	private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// JUMP_MAIN maps to message 0 (home tab) and JUMP_CAT to message 1 (classify tab); any
			// other action is ignored.
			if (action.equals(BRDConstant.JUMP_MAIN)) {
				mHandler.sendEmptyMessage(0);
			} else if (action.equals(BRDConstant.JUMP_CAT)) {
				mHandler.sendEmptyMessage(1);
			}
		}
	};

	/**
	 * Tab switches requested by broadcast go through this handler, so bottomSelect runs as a
	 * message on the thread whose looper the handler was created on.
	 */
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 0:
				bottomSelect(0);
				break;
			case 1:
				bottomSelect(1);
				break;
			default:
				break;

			}
		}
	};

	public void getGrzxTCMsg() {
		// Posts the current openid; callers must invoke this before clearing Constant.openid,
		// otherwise the request carries the cleared value.
		RequestParams reParams = APPRestClient.getRequestParams();
		reParams.addBodyParameter("openid", Constant.openid);
		new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.PERSONAL_CENTER_GRZX_TC, reParams,
				new RequestCallBack<String>() {
					@Override
					public void onStart() {
						// The progress dialog shown here is hidden in both the success and failure
						// callbacks.
						showProgressDialog();
					}

					@Override
					public void onLoading(long total, long current, boolean isUploading) {

					}

					@Override
					public void onSuccess(ResponseInfo<String> response) {
						// On success the session values are cleared again, the service is unbound
						// and the analytics agent is told the process is ending, before the
						// progress dialog closes and the activity finishes.
						Constant.openid = "";
						MyCookieStore.callBackUrl = "";
						unBind();
						MobclickAgent.onKillProcess(activity);
						hideProgressDialog();
						MainActivity.this.finish();
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						// On failure only the progress dialog is closed, so the user stays on this
						// screen and can try to exit again.
						hideProgressDialog();
					}
				});
	}

	public void setMargins(View view, int left, int top, int right, int bottom) {
		// Only views whose layout params support margins are changed; for any other params type
		// the call does nothing. requestLayout makes the new margins take effect.
		if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
			p.setMargins(left, top, right, bottom);
			view.requestLayout();
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning false never consumes the event, so touches still reach the view's own
		// handlers.
		return false;
	}

	@Override
	public void jump(String title, String url, Boolean needRemoveTitle, Boolean needRemoveTail) {
		// Opens the web view screen with the URL, the title and the two removal flags passed on as
		// extras.
		Intent intent = new Intent(activity, WebViewActivity.class);
		intent.putExtra("NEED_REMOVE_TITLE", needRemoveTitle);
		intent.putExtra("NEED_REMOVE_TAIL", needRemoveTail);
		intent.putExtra("URL", url);
		intent.putExtra("TITLE", title);
		startActivity(intent);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// On each ACTION_DOWN, a tap outside a focused EditText hides the soft keyboard. The event
		// is then always passed to the normal dispatch, so the tap still reaches its target.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isShouldHideKeyboard(v, ev) && v.getWindowToken() != null) {
				InputMethodManager im = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
				// The flag value 2 is InputMethodManager.HIDE_NOT_ALWAYS.
				im.hideSoftInputFromWindow(v.getWindowToken(), 2);
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	private boolean isShouldHideKeyboard(View v, MotionEvent event) {
		boolean shouldHide = false;
		// Only a focused EditText can trigger hiding; a null focus or any other focused view
		// returns false.
		if (v != null && (v instanceof EditText)) {
			int[] location = { 0, 0 };
			v.getLocationInWindow(location);
			int left = location[0], top = location[1], bottom = top + v.getHeight(), right = left + v.getWidth();
			// The comparisons are strict, so a touch exactly on an edge counts as outside.
			// Example: a field at (40, 100) sized 200 by 50 spans x 40 to 240 and y 100 to 150; a
			// tap at (250, 120) fails x < 240 and hides the keyboard.
			if (!(event.getX() > left) || !(event.getX() < right) || !(event.getY() > top) || !(event.getY() < bottom)) {
				shouldHide = true;
			}
		}
		return shouldHide;
	}

	@Override
	public void showTitleBack(boolean isShow) {
		// Shows or hides the left title block and the share icon together; hiding uses INVISIBLE,
		// so the title bar keeps its layout.
		if (isShow) {
			title_left_LeftLin.setVisibility(View.VISIBLE);
			title_right_share_icon.setVisibility(View.VISIBLE);
		} else {
			title_left_LeftLin.setVisibility(View.INVISIBLE);
			title_right_share_icon.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void jump(String title, String url) {

	}

}
