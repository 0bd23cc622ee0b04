/*
 * Builds a tabbed pager of LiveViewPageFragment pages whose tabs come from a server call. initView
 * colors the header, creates empty title and page lists, and asks LiveController for
 * classification tags. On success it adds two fixed titles plus one title per tag. Then, on the UI
 * thread, it builds one page per title and wires the ViewPager to the TabFlowLayout. Tab clicks
 * and page swipes pass the key of the selected position to the static
 * LiveViewPageFragment.setClassfy.
 */
package com.quaviren.dldp.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.adapter.base.TabViewpagerAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.entity.Classify;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.zhengsr.tablib.view.adapter.TabFlowAdapter;
import com.zhengsr.tablib.view.flow.TabFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class NewLiveListFragment extends BaseFragment2 {

    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;
    @BindView(R.id.tabflow)
    TabFlowLayout tabFlowLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.linear_layout)
    LinearLayout linearLayout;
    private LiveController controller;
    /**
     * Static, so a single reference is shared by every instance of this fragment. initView sets it
     * from mainView each time.
     */
    public static EditText et_search;
    @BindView(R.id.tab_view)
    View view;

    @Override
    public int getMianLayout() {
        // This layout must contain every id bound by the @BindView fields, or binding throws.
        return R.layout.activity_new_live_manager;
    }

    @Override
    public void initView() {
        webviewTitleText.setText("直播列表");
        linearLayout.setBackgroundColor(Constant.getMaincolor());
        tabFlowLayout.setBackgroundColor(Constant.getMaincolor());
        view.setBackgroundColor(Constant.getMaincolor());
        controller = new LiveController();
        // Both lists must exist before getLiveList runs, because the callback appends to them
        // without null checks.
        mtitle = new ArrayList<>();
        fragments = new ArrayList<>();
        et_search = mainView.findViewById(R.id.et_search);
        getLiveList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * mtitle holds the tab titles and fragments holds the pages, kept index-aligned: entry i of
     * each belongs to the same tab.
     */
    List<String> mtitle;
    List<Fragment> fragments;

    private void getLiveList() {
        controller.getLiveClassify(new IServiece.IClassify() {
            @Override
            public void onSuccess(Classify classify) {
                // Titles are appended on the callback's thread before the activity check, so they
                // are added even when the pages are not built.
                mtitle.add("关注");
                mtitle.add("精选");
                for (int i = 0; i < classify.getErr_msg().getLivetags().size(); i++) {
                    mtitle.add(classify.getErr_msg().getLivetags().get(i).getTagname());
                }
                // getActivity returns null once the fragment is detached. Returning here skips
                // building the pages and leaves no way to reach the UI thread.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // The two fixed tabs get keys "00" and "0", and title i from index 2 on
                        // maps to tag i - 2. For example, with tags [A, B] mtitle has size 4, and
                        // the loop builds pages for A's id at i=2 and B's id at i=3.
                        fragments.add(LiveViewPageFragment.newInstance("00"));
                        fragments.add(LiveViewPageFragment.newInstance("0"));
                        for (int i = 2; i < mtitle.size(); i++) {
                            fragments.add(LiveViewPageFragment.newInstance(classify.getErr_msg().getLivetags().get(i - 2).getId()));
                        }
                        // Pages go to the child fragment manager, so they are nested under this
                        // fragment.
                        vp.setAdapter(new TabViewpagerAdapter(getChildFragmentManager(), fragments, mtitle));
                        //关联 TabFlowLayout 和 ViewPager
                        tabFlowLayout.setViewPager(vp).setTextId(R.id.item_text);
                        //动态的标签
                        tabFlowLayout.setAdapter(new TabFlowAdapter<String>(R.layout.item_tab, mtitle) {
                            @Override
                            public void bindView(View view, String title, int position) {
                                setText(view, R.id.item_text, title);
                            }

                            @Override
                            public void onItemClick(View view, String title, int position) {
                                super.onItemClick(view, title, position);
                                vp.setCurrentItem(position);
                                // The key list is rebuilt on each click in the same "00", "0",
                                // tag-id order as the pages. So llist.get(position) is that page's
                                // key: position 1 gives "0", and position 3 gives the second tag's
                                // id.
                                List<String> llist = new ArrayList<>();
                                llist.add("00");
                                llist.add("0");
                                for (int i = 0; i < classify.getErr_msg().getLivetags().size(); i++) {
                                    llist.add(classify.getErr_msg().getLivetags().get(i).getId());
                                }
                                LiveViewPageFragment.setClassfy(llist.get(position));
                            }
                        });

                        // Swipes do not go through onItemClick, so this listener repeats the key
                        // lookup whenever a page is selected. A click that calls setCurrentItem
                        // can reach both paths with the same key.
                        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int i, float v, int i1) {

                            }

                            @Override
                            public void onPageSelected(int i) {
                                List<String> ll = new ArrayList<>();
                                ll.add("00");
                                ll.add("0");
                                for (int j = 0; j < classify.getErr_msg().getLivetags().size(); j++) {
                                    ll.add(classify.getErr_msg().getLivetags().get(j).getId());
                                }
                                LiveViewPageFragment.setClassfy(ll.get(i));
                            }

                            @Override
                            public void onPageScrollStateChanged(int i) {
                            }
                        });
                    }
                });

            }

            // Failure does nothing: no titles are added and the pager gets no adapter.
            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

}
