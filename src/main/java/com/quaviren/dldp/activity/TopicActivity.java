/*
 * Offers a searchable list of topics and returns the one the user picks. initGui wires the cancel
 * button, adapter, item click and search box, then fetches one page of topics through
 * ProductController into listTalk. Searching filters listTalk locally into listTalk_search; when
 * nothing matches, the list is hidden and linear_ shows a prompt built from the keyword. Tapping a
 * row posts a Send event carrying that row's name on the default EventBus and closes the activity,
 * so a subscriber elsewhere receives the choice.
 */
package com.quaviren.dldp.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.TitleTalkAdapter;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.ProductController;
import com.quaviren.dldp.entity.society.TalkListBean;
import com.quaviren.dldp.event.Send;
import com.quaviren.dldp.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TopicActivity extends BABaseActivity {
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_search_key)
    EditText etSearchKey;
    @BindView(R.id.cl_search)
    ConstraintLayout clSearch;
    @BindView(R.id.tv_tag_sel_cancel)
    TextView tvTagSelCancel;
    @BindView(R.id.rcv_tag_talk)
    RecyclerView rcvTagTalk;
    @BindView(R.id.talk_)
    TextView talk;
    @BindView(R.id.linear_)
    LinearLayout linear_;
    private TitleTalkAdapter mAdapter;
    /**
     * Nothing in this class changes page, so only page 1 is ever requested.
     */
    private int page = 1;
    private ProductController controller;
    /**
     * Starts empty and is replaced by the fetched list on success, so a search or cancel made
     * before the fetch returns works on an empty list.
     */
    private List<TalkListBean.ListBean> listTalk = new ArrayList<>();
    String keyword = "";
    /**
     * Reused for every search and cleared first, so matches from an earlier keyword never carry
     * over.
     */
    private List<TalkListBean.ListBean> listTalk_search = new ArrayList<>();

    @Override
    protected int getContentLayout() {
        return R.layout.activity_topic;
    }

    @Override
    protected void initGui() {
        // Must exist before getTalkTag runs below, since that call uses it.
        controller = new ProductController();
        // The listener reads mAdapter only when clicked, which is after it is assigned below.
        // Cancel drops the search text and goes back to the full list.
        tvTagSelCancel.setOnClickListener(v -> {
            etSearchKey.setText(null);
            mAdapter.refreshTalk(listTalk, 1);
            rcvTagTalk.setVisibility(View.VISIBLE);
            linear_.setVisibility(View.GONE);
        });
        // The adapter is attached before getTalkTag so that onSuccess can refresh it.
        mAdapter = new TitleTalkAdapter(this, 1);
        rcvTagTalk.setLayoutManager(new LinearLayoutManager(this));
        rcvTagTalk.setAdapter(mAdapter);
        getTalkTag();

        mAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            }

            @Override
            public void onItemClick(View view, int position) {
                // The posted event carries the clicked topic's name, as its row shows it.
                EventBus.getDefault().post(new Send(((TextView) view.findViewById(R.id.tv_item_name)).getText().toString()));
                finish();
            }
        });
        etSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts either the keyboard's send action or an Enter key event; event is null
                // for pure IME actions, hence the check before reading its key code.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    keyword = v.getText().toString();
                    // An empty keyword restores the full list and shows rcvTagTalk again.
                    if (TextUtils.isEmpty(keyword)) {
                        mAdapter.refreshTalk(listTalk, 1);
                        rcvTagTalk.setVisibility(View.VISIBLE);
                        linear_.setVisibility(View.GONE);
                    } else {
                        listTalk_search.clear();
                        for (int i = 0; i < listTalk.size(); i++) {
                            // contains is a case-sensitive substring test: with keyword "ab",
                            // "cab" matches but "AB" does not.
                            if (listTalk.get(i).getTalkname().contains(keyword)) {
                                listTalk_search.add(listTalk.get(i));
                            }
                        }
                        // Show matches if any, otherwise offer to create a new topic
                        if (!listTalk_search.isEmpty()) {
                            mAdapter.refreshTalk(listTalk_search, 1);
                            rcvTagTalk.setVisibility(View.VISIBLE);
                            linear_.setVisibility(View.GONE);
                        } else {
                            rcvTagTalk.setVisibility(View.GONE);
                            linear_.setVisibility(View.VISIBLE);
                            // The prompt text is followed by the raw keyword, so the user sees
                            // exactly what was typed.
                            talk.setText("创建新话题:" + keyword);
                        }
                    }
                    // Returning true consumes the handled action; any other key or action returns
                    // false and keeps its default handling.
                    return true;
                }
                return false;
            }
        });


    }

    private void getTalkTag() {
        showProgressDialog();
        // Requests page page with a page size of 10; the result arrives on one of the two
        // callbacks below.
        controller.getTalkTagList("", page, 10, new IServiece.iGetTalkTag() {
            @Override
            public void onSuccess(TalkListBean list) {
                // Both callbacks hide the dialog shown above, so it never stays up after the
                // request ends.
                hideProgressDialog();
                // The fetched list becomes the source that later searches and cancels read from.
                listTalk = list.getList();
                mAdapter.refreshTalk(listTalk, 1);


            }

            @Override
            public void onFailure(String msg) {
                // On failure listTalk keeps its previous contents and no message is shown.
                hideProgressDialog();

            }
        });
    }

    @Override
    protected void initAction() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind creates TopicActivity_ViewBinding, which looks views up from the window's decor
        // view, so the content layout must already be in place at this point.
        ButterKnife.bind(this);
    }
}
