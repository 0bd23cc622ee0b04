/*
 * Shows the signed-in user's team screen, with a header of team statistics and a paged, searchable
 * and sortable list of team members. The header comes from getTeamInfo, and the list comes from
 * getTeamList through initTeamList. The list request uses the shared fields page, keyWords and
 * orderby_type, so every search, sort or refresh changes those fields and then calls autoRefresh
 * to reload from page 1. Tapping a member's info child loads that member's details into the
 * cl_dialog_info panel. initData calls publicController, which is created in initAction, so
 * initAction has to run before initData.
 */
package com.quaviren.dldp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.TeamListInfoAdapter;
import com.quaviren.dldp.banner.TeamInfoBean;
import com.quaviren.dldp.bean.TeamListInfoBean;
import com.quaviren.dldp.bean.TeamUserInfoBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.utils.ToastTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Both pull-down and pull-up on smartRefresh come back to this activity, through onRefresh and
 * onLoadMore.
 */
public class MyGroupActivity extends BABaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.cimg_user)
    CircleImageView mCimg_user;
    @BindView(R.id.tv_username)
    TextView mTv_username;
    @BindView(R.id.ll1)
    View ll1;
    @BindView(R.id.ll2)
    View ll2;
    @BindView(R.id.ll3)
    View ll3;
    @BindView(R.id.ll4)
    View ll4;
    @BindView(R.id.tv_now_day_income)
    TextView mNow_day_income;
    @BindView(R.id.tv_income)
    TextView mIncome;
    @BindView(R.id.tv_month_user_num)
    TextView mMonth_user_num;
    @BindView(R.id.tv_team_user_num)
    TextView mTeam_user_num;
    @BindView(R.id.tv_level_name)
    TextView tv_level_name;
    @BindView(R.id.iv_zblogo)
    ImageView iv_zblogo;
    @BindView(R.id.cl_zb_logo)
    ConstraintLayout cl_zb_logo;
    @BindView(R.id.cl_team_list)
    ConstraintLayout cl_team_list;
    @BindView(R.id.tv_total_people)
    TextView mTv_total_people;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.ll_myinfo)
    LinearLayout ll_myinfo;
    @BindView(R.id.tv_shouqi)
    TextView tv_shouqi;
    /**
     * This panel shows one member's details. It appears after a successful get_team_user_detail
     * call and hides again when it is tapped.
     */
    @BindView(R.id.cl_dialog_info)
    View cl_dialog_info;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_user_phone)
    TextView tv_user_phone;
    @BindView(R.id.tv_ndi)
    TextView tv_ndi;
    @BindView(R.id.tv_income_user)
    TextView tv_income_user;
    @BindView(R.id.tv_order_total)
    TextView tv_order_total;
    @BindView(R.id.tv_last_month_order_total)
    TextView tv_last_month_order_total;
    /**
     * This view is coloured with Constant.getMaincolor() in initAction.
     */
    @BindView(R.id.view_top)
    View view_top;
    private PublicController publicController;
    /**
     * This is the 1-based list page to request. onRefresh resets it to 1, onLoadMore raises it,
     * and a failed load-more steps it back.
     */
    private int page = 1;
    /**
     * This is the sort mode passed to getTeamList. The picker sets it to the chosen index from 0
     * to 3, which follows the order of pickerList.
     */
    private int orderby_type = 1;
    private TeamListInfoAdapter teamListInfoAdapter;
    private OptionsPickerView pvOptions;
    /**
     * This list is the data the adapter was built with. Item positions from the adapter are used
     * as indexes into this list.
     */
    private List<TeamListInfoBean.TeamListBean> mTeam_list = new ArrayList<>();
    /**
     * This search text is sent with every list request. It changes only when the search icon is
     * tapped.
     */
    private String keyWords = "";
    /**
     * The position of each label here is the value stored in orderby_type when that label is
     * picked.
     */
    private List<String> pickerList = new ArrayList<>();
    /**
     * This is true while the ll_myinfo header section is collapsed. It is flipped on each
     * tv_shouqi tap.
     */
    private boolean isHide=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initGui() {
        smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        smartRefresh.setRefreshFooter(new ClassicsFooter(this));
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        teamListInfoAdapter = new TeamListInfoAdapter(R.layout.item_team_list, mTeam_list);
        // Only the tv_info child of a row is registered, so tapping anywhere else on the row does
        // nothing.
        teamListInfoAdapter.addChildClickViewIds(R.id.tv_info);
        teamListInfoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The progress dialog is hidden again either in the finally block of onSuccess or
                // in onFailure.
                showProgressDialog();
                // The adapter position indexes mTeam_list directly, which relies on the adapter
                // showing this same list in the same order.
                TeamListInfoBean.TeamListBean teamListBean = mTeam_list.get(position);

                publicController.get_team_user_detail(teamListBean.getUid(), new IServiece.ITeamUser() {
                    @Override
                    public void onSuccess(TeamUserInfoBean userInfoBean) {
                        try {
                            tv_user_name.setText("" + userInfoBean.getNickname());
                            String phone = userInfoBean.getPhone();
                            // The phone is masked only when it has more than 7 characters: keep
                            // the first 3, put "****" in place of characters 3 to 6, then keep the
                            // rest. For example, 13812345678 becomes 138****5678. A shorter or
                            // null phone clears the field.
                            if (phone!=null&&phone.length()>7){
                                String s1 = phone.substring(0, 3);
                                String s2 = "****";
                                String s3 = phone.substring(7);
                                String all = s1+s2+s3;
                                tv_user_phone.setText("手机号"+all);
                            } else {
                                tv_user_phone.setText("");
                            }

                            // The month income and the total income are both shown with a yuan
                            // sign in front.
                            tv_ndi.setText("¥" + userInfoBean.getMonth_income());
                            tv_income_user.setText("¥" + userInfoBean.getIncome());
                            tv_order_total.setText("" + userInfoBean.getOrder_total());
                            tv_last_month_order_total.setText("" + userInfoBean.getLast_month_order_total());
                            // The panel becomes visible only if every setText above ran without
                            // throwing. If any of them throws, the catch skips the rest.
                            cl_dialog_info.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                        } finally {
                            // Running this in finally hides the progress dialog even when filling
                            // the panel fails.
                            hideProgressDialog();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastTools.showShort(msg);
                        hideProgressDialog();
                    }
                });
            }
        });
        recyclerview.setAdapter(teamListInfoAdapter);
    }

    @Override
    protected void initAction() {
        webview_title_text.setText("我的团队");
        // The controller is created here because both the header request and the list request
        // depend on it.
        publicController = new PublicController();
        pickerList.add("添加时间顺序排列");
        pickerList.add("添加时间倒序排列");
        pickerList.add("累计收益正序排列");
        pickerList.add("累计收益倒序排列");
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                orderby_type = options1;
                // autoRefresh starts a pull-down refresh, which reaches onRefresh. The list is
                // then reloaded from page 1 with the new order.
                smartRefresh.autoRefresh();
                // Storing the choice makes the picker open on the last selected entry next time.
                pvOptions.setSelectOptions(options1);
            }
        }).build();
        // pickerList is a single level, so only options1 is ever used in the listener.
        pvOptions.setPicker(pickerList);
        view_top.setBackgroundColor(Constant.getMaincolor());
    }

    @Override
    protected void initData() {
        // The header and the list are requested independently, and either one can arrive first.
        initTeamLeader();
        smartRefresh.autoRefresh();
    }

    private void initTeamLeader() {
        publicController.getTeamInfo(new IServiece.ITeamInfo() {
            @Override
            public void onSuccess(TeamInfoBean teamInfoBean) {
                try {
                    mTv_username.setText("" + teamInfoBean.getName());
                    Glide.with(MyGroupActivity.this)
                            .load(teamInfoBean.getAvatar())
                            .error(R.drawable.icon_defult)
                            .into(mCimg_user);

                    mNow_day_income.setText("" + teamInfoBean.getNow_day_income());
                    mIncome.setText("" + teamInfoBean.getIncome());
                    mMonth_user_num.setText("" + teamInfoBean.getMonth_user_num());
                    mTeam_user_num.setText("" + teamInfoBean.getTeam_user_num());
                    tv_level_name.setText("" + teamInfoBean.getLevel_name());

                    // Level "1" hides the ll3 and ll4 blocks. A null level throws here, the catch
                    // below handles it, and every step after this one is skipped.
                    if (teamInfoBean.getTeam_level().equals("1")){
                        ll3.setVisibility(View.GONE);
                        ll4.setVisibility(View.GONE);
                    }
                    // A non-numeric level makes parseInt throw, which leaves the logo styling and
                    // the list visibility as they were. For example, "3" leads to the visible list
                    // and the i>2 styling, while "0" shows the list with no styling change.
                    int i = Integer.parseInt(teamInfoBean.getTeam_level());
                    if (i==1){
                        cl_zb_logo.setBackground(getDrawable(R.drawable.circle10_zhubo_bg_chuji));
                        tv_level_name.setTextColor(getResources().getColor(R.color.zb_chuji));
                        iv_zblogo.setImageDrawable(getDrawable(R.drawable.icon_zhubochuji));
                        cl_team_list.setVisibility(View.GONE);
                    }else{
                        // The member list is shown for every level except 1, including levels of 0
                        // or below.
                        cl_team_list.setVisibility(View.VISIBLE);
                    }
                    if (i==2){
                        cl_zb_logo.setBackground(getDrawable(R.drawable.circle10_zhubo_bg_zhongji));
                        tv_level_name.setTextColor(getResources().getColor(R.color.zb_zhongji));
                        iv_zblogo.setImageDrawable(getDrawable(R.drawable.icon_zhubozhong));
                    }
                    if (i>2){
                        cl_zb_logo.setBackground(getDrawable(R.drawable.circle10_zhubo_bg));
                        tv_level_name.setTextColor(getResources().getColor(R.color.zb_gaoji));
                        iv_zblogo.setImageDrawable(getDrawable(R.drawable.icon_zhubogao));
                    }
                } catch (Exception e) {
                    // Any failure while filling the header is only printed, so the header stays
                    // partly filled.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    private void initTeamList() {
        // The request takes the current page, a fixed 0, the search text and the sort mode, all
        // read when the call is made.
        publicController.getTeamList(page, 0, keyWords, orderby_type, new IServiece.ITeamList() {
            @Override
            public void onSuccess(TeamListInfoBean teamListBean) {
                try {
                    // Load-more is turned off when the server reports that there is no next page,
                    // so the last page ends paging.
                    smartRefresh.setEnableLoadMore(teamListBean.isNext_page());
                    mTv_total_people.setText("全部共" + teamListBean.getTotal() + "人");
                    List<TeamListInfoBean.TeamListBean> teamlist = teamListBean.getTeam_list();
                    // Page 1 replaces the whole list, so refreshes and new searches start clean.
                    // Later pages are appended through the adapter.
                    if (page == 1) {
                        mTeam_list.clear();
                        mTeam_list.addAll(teamlist);
                    } else {
                        teamListInfoAdapter.addData(teamlist);
                    }
                    // The whole list is redrawn after both a replace and an append.
                    teamListInfoAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                } finally {
                    // Both the refresh and the load-more are finished, because this callback does
                    // not know which one started the request.
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                }
            }

            @Override
            public void onFailure(String msg) {
                // The page is never stepped below 1, so a failed refresh keeps page at 1.
                if (page > 1) {
                    page--;
                }
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always restarts from the first page with the current search text and sort
        // mode.
        page = 1;
        initTeamList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page goes up before the request and is stepped back if the request fails, so the next
        // load-more asks for the same page again.
        page++;
        initTeamList();
    }

    /**
     * The cl_dialog_info case lets a tap anywhere on the detail panel close it.
     */
    @OnClick({R.id.iv_search, R.id.tv_paixu,R.id.tv_shouqi,R.id.cl_dialog_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_dialog_info:
                cl_dialog_info.setVisibility(View.GONE);
                break;
            case R.id.iv_search:
                // The text is read only when the icon is tapped. Typing alone does not trigger a
                // search.
                keyWords = et_search.getText().toString();
                smartRefresh.autoRefresh();
                break;
            case R.id.tv_paixu:
                paixu();
                break;
            case R.id.tv_shouqi:
                // Each tap flips the header between hidden and shown and swaps the label to match.
                isHide=!isHide;
                if (isHide){
                    ll_myinfo.setVisibility(View.GONE);
                    tv_shouqi.setText("展开");
                }else{
                    ll_myinfo.setVisibility(View.VISIBLE);
                    tv_shouqi.setText("收起");
                }
                break;
        }
    }

    private void paixu() {
        // The reload happens only once an option is chosen in the picker.
        pvOptions.show();
    }

    @Override
    protected int getContentLayout() {
        // This layout has to contain every view id that MyGroupActivity_ViewBinding looks up, or
        // binding fails.
        return R.layout.activity_my_group;
    }
}
