/*
 * Pages through the comments of one item ten at a time, lets the user post a comment and toggles
 * likes on single comments. The item id and the starting count come from string extras.
 * Pull-to-refresh resets page to 1 and reloads, while load-more advances page only while the last
 * reply reported a next page. listComment is the adapter's backing list, so every change to it is
 * followed by a notify call.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.ZcCommentAdapter;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.ProductController;
import com.quaviren.dldp.entity.AddCommentBean;
import com.quaviren.dldp.entity.CommentLikeBean;
import com.quaviren.dldp.entity.society.SocietyCommentBean;
import com.quaviren.dldp.utils.ToastTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部评论（/app/commentactivity，短视频评论面板的"查看更多"打开）：extra society_id 为内容 id，comment_total 为评论数；
 * 评论分页、发表评论、评论点赞
 */
public class CommentActivity extends BABaseActivity implements OnRefreshListener, OnLoadMoreListener {
    private SmartRefreshLayout refreshLayout;
    private EditText etComment;
    private ZcCommentAdapter commentAdapter;
    private List<SocietyCommentBean.ListBean> listComment = new ArrayList<>();
    private ProductController controller;
    private String societyId;
    /**
     * This count is shown in the title. It starts from the comment_total extra and is raised only
     * by successful posts, never reloaded.
     */
    private int total;
    private int page = 1;
    /**
     * This holds the next-page flag from the last reply that carried a list. It is false until the
     * first page arrives, so an early load-more only closes the footer.
     */
    private boolean hasNext;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_comment;
    }

    @Override
    protected void initGui() {
        societyId = getIntent().getStringExtra("society_id");
        // comment_total arrives as a string, and a missing or non-numeric value gives 0. For
        // example, "12" shows 12条评论, and null throws NumberFormatException and shows 0条评论.
        try {
            total = Integer.parseInt(getIntent().getStringExtra("comment_total"));
        } catch (NumberFormatException e) {
            total = 0;
        }
        webview_title_text.setText(total + "条评论");
        refreshLayout = findViewById(R.id.smartrefreshlayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        etComment = findViewById(R.id.et_detail_comment);
        RecyclerView rcvComment = findViewById(R.id.rcv_comment);
        // The adapter holds listComment itself, so the list is always changed in place and never
        // replaced.
        commentAdapter = new ZcCommentAdapter(R.layout.item_post_comment, listComment);
        rcvComment.setLayoutManager(new LinearLayoutManager(this));
        rcvComment.setAdapter(commentAdapter);
    }

    @Override
    protected void initAction() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        Button btSend = findViewById(R.id.bt_pinglun);
        btSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addComment();
            }
        });
        // Only the like icon is registered for child clicks, so every child click is a like toggle
        // on that row.
        commentAdapter.addChildClickViewIds(R.id.iv_zc_item_like);
        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                commentLike(listComment.get(position), position);
            }
        });
    }

    @Override
    protected void initData() {
        // The controller is created before the first request, and all later loads, posts and likes
        // reuse it.
        controller = new ProductController();
        getCommentList();
    }

    /** 第 page 页评论，第 1 页替换列表 */
    private void getCommentList() {
        // The page size is fixed at 10. Both the refresh and the load-more animations are finished
        // on every reply, whichever one started the request.
        controller.getCommentList(societyId, page, 10, new IServiece.ISocietyComment() {
            @Override
            public void onSuccess(SocietyCommentBean bean) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // On page 1 the old comments are dropped only when the reply arrives, so they stay
                // visible while the refresh runs.
                if (page == 1) {
                    listComment.clear();
                }
                // A null bean or a null list adds nothing and leaves hasNext at its previous
                // value.
                if (bean != null && bean.getList() != null) {
                    listComment.addAll(bean.getList());
                    hasNext = bean.isNext_page();
                }
                // The empty view is set only when nothing at all is loaded.
                if (listComment.isEmpty()) {
                    commentAdapter.setEmptyView(R.layout.empty_view_comment);
                }
                commentAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                ToastTools.showShort(msg);
            }
        });
    }

    /** 发表评论：成功后放在列表最前，评论数加一 */
    private void addComment() {
        showProgressDialog();
        controller.add_comment(societyId, etComment.getText().toString(), new IServiece.IAddComment() {
            @Override
            public void onSuccess(AddCommentBean bean) {
                hideProgressDialog();
                // The first element of err_msg becomes the new comment. Its nickname, content,
                // time and like count fill a fresh list item, which goes to index 0. Because every
                // row shifts, the whole list is redrawn.
                AddCommentBean.ErrMsgBean errMsg = bean.getErr_msg().get(0);
                SocietyCommentBean.ListBean item = new SocietyCommentBean.ListBean();
                item.setNickname(errMsg.getNickname());
                item.setContent(errMsg.getContent());
                item.setAddtime(errMsg.getAddtime());
                item.setLikenum(errMsg.getLikenum());
                listComment.add(0, item);
                commentAdapter.notifyDataSetChanged();
                // The input is cleared only after a successful post, so a failed post keeps the
                // typed text.
                etComment.setText("");
                total++;
                webview_title_text.setText(total + "条评论");
            }

            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }
        });
    }

    /** 评论点赞/取消点赞，点赞状态与数量以服务器返回为准 */
    private void commentLike(SocietyCommentBean.ListBean comment, int position) {
        controller.commentLike(comment.getSociety_id(), comment.getId(), new IServiece.ICommentLike() {
            @Override
            public void onSuccess(CommentLikeBean bean) {
                // The comment object in listComment is updated in place and only its row is
                // redrawn. The like count is stored as text, so 5 becomes "5".
                comment.setIsmylike(bean.getErr_msg().getIslike());
                comment.setLikenum(bean.getErr_msg().getLikenum() + "");
                commentAdapter.notifyItemChanged(position);
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Only the page is reset here; hasNext keeps its old value until the reply arrives.
        page = 1;
        getCommentList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Without a next page the footer is simply closed and page stays unchanged.
        if (hasNext) {
            page++;
            getCommentList();
        } else {
            refreshLayout.finishLoadMore();
        }
    }
}
