/*
 * Builds and sends a post made of picked media, up to three tags, up to three topics and optional
 * products. Images or one video come from PictureSelector into a grid. Tags and topics are loaded
 * from the server into one shared panel, and tagType chooses which list it shows and which click
 * branch runs. On publish, each file is uploaded first. The returned URLs are gathered into lists
 * of maps, turned into JSON with Gson and passed to controller.pushZc. initData uses the
 * controller that initGui creates, so initGui must run before initData.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.ScreenUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.CollectAdapter;
import com.quaviren.dldp.adapter.GridImageAdapter;
import com.quaviren.dldp.adapter.TagSelectedAdapter;
import com.quaviren.dldp.adapter.TitleTalkAdapter;
import com.quaviren.dldp.bean.CollectBean;
import com.quaviren.dldp.bean.FileUploadBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.ProductController;
import com.quaviren.dldp.entity.society.TalkListBean;
import com.quaviren.dldp.entity.society.TitleTagBean;
import com.quaviren.dldp.event.DeleteSuccessful;
import com.quaviren.dldp.listener.OnItemClickListener;
import com.quaviren.dldp.selpic.GlideEngine;
import com.quaviren.dldp.selpic.PicItemSelectedDialog;
import com.quaviren.dldp.selpic.PicSelectUtil;
import com.quaviren.dldp.utils.DrawableTintUtil;
import com.quaviren.dldp.utils.ThreadPoolUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.xrecyclerview.FullyGridLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.view.flowlayout.FlowLayout;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublishZcPostActivity extends BABaseActivity implements OnLoadMoreListener , OnRefreshListener {
    /**
     * The most recent picker result, replaced in MyResultCallback.onResult. onProSelectSuccessful
     * reads the mime type of its first entry to choose between image and video mode.
     */
    List<LocalMedia> list = new ArrayList<>();
    @BindView(R.id.rcv_sel_img)
    RecyclerView rcvImg;
    @BindView(R.id.btn_publish)
    Button btn_publish;

    private PictureParameterStyle mPictureParameterStyle;
    private PictureCropParameterStyle mCropParameterStyle;
    private PictureWindowAnimationStyle mWindowAnimationStyle;


    private GridImageAdapter mAdapter;
    /**
     * Upper limit handed to both the picker and the grid adapter: 9 in image mode, 2 in video
     * mode.
     */
    private int maxSelectNum = 9;
    /**
     * Media mode handed to openGallery. The photo/video dialog sets it, and onAddPicClick widens
     * it to ofAll in video mode.
     */
    private int chooseMode = PictureMimeType.ofImage();
    /**
     * Passed to withAspectRatio. The picker call also sets isEnableCrop(false).
     */
    private int aspect_ratio_x = 16, aspect_ratio_y = 9;
    /**
     * Passed to setRecyclerAnimationMode in the picker call.
     */
    private int animationMode = -1;
    /**
     * Set by pushVedioImg when the first selected item's mime type contains "mp4". While it is
     * true, an uploaded image is stored as the video's thumbnail instead of as a photo entry.
     */
    private boolean isVedio;


    @Override
    protected int getContentLayout() {
        return R.layout.activity_publish_zc_post;
    }

    @Override
    protected void initAction() {

    }

    /**
     * Tag used when logging a cancelled picker.
     */
    private static String TAG = "PublishZcPostActivity";

    @BindView(R.id.webview_title_text)
    TextView tvTitle;
    /**
     * Created in initGui and used for every network call: tag list, topic list, topic creation,
     * file uploads and the final post.
     */
    private ProductController controller;
    private TitleTalkAdapter tagAdapter;
    private TagSelectedAdapter selectedAdapter;

    @BindView(R.id.fl_title_list)
    FlowLayout fl_title_list;
    @BindView(R.id.fl_talk_list)
    FlowLayout fl_talk_list;

    @BindView(R.id.et_publish_content)
    EditText et_publish_content;
    @BindView(R.id.et_publish_title)
    EditText et_publish_title;
    @BindView(R.id.cl_publish_tag)
    ConstraintLayout clTag;
    @BindView(R.id.cl_publish_talk)
    ConstraintLayout clTalk;
    @BindView(R.id.tv_publish_tag)
    TextView tvTagTitle;
    @BindView(R.id.tv_publish_talk)
    TextView tvTagTalk;
    @BindView(R.id.lay_publish_tag)
    ConstraintLayout layTag;
    @BindView(R.id.rcv_talk_title)
    RecyclerView rcvTag;
    @BindView(R.id.rcv_title_selected)
    RecyclerView rcvTitleSel;
    @BindView(R.id.rcv_talk_selected)
    RecyclerView rcvTalkSel;
    @BindView(R.id.et_search_key)
    EditText etKeyword;
    @BindView(R.id.tv_tag_sel_cancel)
    TextView tvSelCancel;

    @BindView(R.id.cl_publish_goods)
    ConstraintLayout clGoods;

    @BindView(R.id.linear_)
    LinearLayout linear_;
    @BindView(R.id.talk_)
    TextView talk_;

    /**
     * Full tag list from getTitleList. Tag clicks index into it while keyword is empty.
     */
    private List<TitleTagBean.ListBean> listTitle = new ArrayList<>();//默认
    /**
     * Tags whose title contains the submitted keyword. Tag clicks index into it while keyword is
     * non-empty.
     */
    private List<TitleTagBean.ListBean> listTitle_search = new ArrayList<>();
    /**
     * Chosen tags, at most three with no duplicate ids. It feeds the chip row and the
     * comma-separated titles sent by push.
     */
    private List<TitleTagBean.ListBean> listTitleSel = new ArrayList<>();
    /**
     * Topic pages appended by getTalkList, unless status is 1, in which case it is cleared first.
     */
    private List<TalkListBean.ListBean> listTalk= new ArrayList<>();
    /**
     * Topic search results. getTalkList also overwrites it with the items of the last page it
     * received.
     */
    private List<TalkListBean.ListBean> listTalk_search= new ArrayList<>();
    /**
     * Chosen topics, at most three with no duplicate tid, sent as the talks string.
     */
    private List<TalkListBean.ListBean> listTalkSel= new ArrayList<>();


    /**
     * Last submitted search text. An empty value makes clicks in the shared panel use the full
     * lists instead of the search lists.
     */
    private String keyword = "";
    /**
     * 1-based page for the topic request. Load-more raises it, and refresh or topic creation
     * resets it to 1.
     */
    private int page = 1;
    private int pageSize = 15;
    /**
     * 0 shows tags in the shared panel and 1 shows topics. It chooses the search branch, the click
     * branch and whether load-more fetches.
     */
    private int tagType = 0;//选择标签
    /**
     * When 1, the next getTalkList success clears listTalk before adding, so the list is replaced
     * rather than extended. A topic search sets it to 1 and load-more sets it to 0.
     */
    int status;

    /**
     * Temporary flag for one topic search: 1 if at least one topic matched. It is reset to 0 after
     * each submitted search.
     */
    int type;

    @Override
    protected void initGui() {
        // Sets the screen title, creates the controller, registers for EventBus (undone in
        // onDestroy) and wires the search box, refresh layout, product grid and publish button.
        tvTitle.setText("发布动态");
        controller = new ProductController();
        EventBus.getDefault().register(this);
        etKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on the IME send action or on an Enter key event; event is null for pure
                // IME actions, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    keyword = v.getText().toString();

                    // Tags are filtered locally by substring on the loaded listTitle. For example,
                    // keyword "ab" keeps "abc" and "xab" but drops "ba". An empty keyword restores
                    // the full list.
                    if(tagType==0){
                        if (TextUtils.isEmpty(keyword)) {
                            tagAdapter.refreshTag(listTitle, tagType);
                            return true;
                        }
                        listTitle_search.clear();
                        for (TitleTagBean.ListBean item : listTitle) {
                            if (item.getTagtitle().contains(keyword)) {
                                listTitle_search.add(item);
                            }
                        }
                        tagAdapter.refreshTag(listTitle_search, tagType);
                    }else{
                        // Topics are also filtered locally, over the pages loaded so far.
                        if (TextUtils.isEmpty(keyword)) {
                            tagAdapter.refreshTalk(listTalk, tagType);
                            return true;
                        }
                        // Setting status here affects the next topic reload, such as the one after
                        // addTopic: listTalk is replaced instead of having the fresh page appended
                        // to it.
                        status=1;
                        listTalk_search.clear();
                        for (TalkListBean.ListBean item : listTalk) {
                            if (item.getTalkname().contains(keyword)) {
                                type=1;
                                listTalk_search.add(item);
                                // Called once per match, so the adapter ends up showing the whole
                                // filtered list after the last match.
                                tagAdapter.refreshTalk(listTalk_search,tagType);
                            }
                        }
                        // With no match, the list is hidden and a "create" row showing the keyword
                        // appears. Tapping it (linear_) sends addTopic with the same keyword.
                        if(type==1){
                            rcvTag.setVisibility(View.VISIBLE);
                            linear_.setVisibility(View.GONE);
                        }else{
                            rcvTag.setVisibility(View.GONE);
                            linear_.setVisibility(View.VISIBLE);
                            talk_.setText("创建新话题:"+keyword);
                        }
                    }
                    type=0;
                    return true;
                }
                return false;
            }
        });

        // Caps the search text at 8 characters.
        etKeyword.addTextChangedListener(new TextWatcher() {
            CharSequence tv;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s,int start, int before,int count) {
                // Logs start, before and count joined as one string on each change.
                Log.e("输入过程中执行该方法","文字变化"+start+before+count);
                // Kept so afterTextChanged can check the new length; onTextChanged runs before
                // afterTextChanged, so tv is set by then.
                tv=s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Deleting from selectionStart - 1 removes the character just left of the cursor.
                // For example, typing a ninth character at the end puts the cursor at 9, and
                // delete(8, 9) drops that character.
                selectionStart = etKeyword.getSelectionStart();
                selectionEnd = etKeyword.getSelectionEnd();
                if (tv.length() > 8) {
                    //删除多余输入的字（不会显示出来）
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    // setText calls this watcher again, but the text is now 8 characters long, so
                    // the length check fails and there is no loop.
                    etKeyword.setText(s);
                    etKeyword.setSelection(tempSelection);//设置光标在最后
                }
            }
        });

        initSmartRefresh();
        initRcv();
        // Tints the publish button's selector drawable with the app's main color.
        btn_publish.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.selector_bt), Constant.getMaincolor()));
    }

    /**
     * Re-derives the media mode from the first item of list after a DeleteSuccessful event. An mp4
     * keeps the 2-item video limit; anything else returns to image mode with 9 items. Both
     * branches refresh the grid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProSelectSuccessful(DeleteSuccessful successful) {
        if (list != null && list.get(0).getMimeType().equals("video/mp4")) {
            isVideo = 1;
            maxSelectNum = 2;
            mAdapter.setSelectMax(2);
        } else {
            isVideo = 0;
            maxSelectNum = 9;
            mAdapter.isVideo(0);
            mAdapter.setSelectMax(maxSelectNum);
        }
        mAdapter.notifyDataSetChanged();
    }

    @BindView(R.id.rcv)
    RecyclerView rcv;
    private CollectAdapter collectAdapter;
    private List<CollectBean.ProductListBean> mDatas = new ArrayList<>();
    /**
     * Three-column grid of attached products backed by mDatas. onActivityResult fills mDatas and
     * this grid shows it.
     */
    private void initRcv() {
        rcv.setLayoutManager(new GridLayoutManager(this, 3));
        collectAdapter = new CollectAdapter(R.layout.item_collect_show, mDatas, true);
        rcv.setAdapter(collectAdapter);
        collectAdapter.addChildClickViewIds(R.id.close);
        // The close button removes that product. The catch absorbs an out-of-range position so a
        // stale tap does nothing.
        collectAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    mDatas.remove(position);
                    collectAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Pairs with the register call in initGui. Without it the bus would keep a reference to the
     * finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Binds the activity itself as refresh and load-more listener. initData later passes other
     * listeners to the same setters.
     */
    private void initSmartRefresh() {
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(this));
        smartrefreshlayout.setRefreshFooter(new ClassicsFooter(this));
        smartrefreshlayout.setOnRefreshListener(this);
        smartrefreshlayout.setOnLoadMoreListener(this);
    }

    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    /**
     * Builds the picker styles (WeChat look, crop style, up/down window animation), sets up the
     * grids and adapters, disables pull-to-refresh and loads the first topic page and the tag
     * list.
     */
    @Override
    protected void initData() {

        animationMode = -1;
        mPictureParameterStyle = PicSelectUtil.getWeChatStyle(this);
        mCropParameterStyle = PicSelectUtil.getCropParameterStyle(this, mPictureParameterStyle.isChangeStatusBarFontColor);
        mWindowAnimationStyle = new PictureWindowAnimationStyle();
        mWindowAnimationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out);
        initImgRcv();
        smartrefreshlayout.setEnableRefresh(false);
        //初始化，默认加载标题
        getTalkList();
        getTitleList();

        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Only topics are paged; in tag mode load-more does nothing. status = 0 makes the
                // new page append. For example, with titalPage 3 and page at 3, the next pull
                // makes page 4, which is past the total, so only the footer is closed.
                if (tagType == 1) {
                    status=0;
                    page++;
                    if (page > titalPage) {
                        refreshLayout.finishLoadMore(500);
                    } else {
                        getTalkList();
                        refreshLayout.finishLoadMore(500);
                    }
                }
            }
        }).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets to the first topic page. Pull-to-refresh was disabled above via
                // setEnableRefresh(false).
                page = 1;
                if (tagType == 1) {
                    getTalkList();
                    refreshLayout.finishLoadMore(500);
                }
            }
        });
    }


    @OnClick({R.id.tv_tag_sel_cancel, R.id.cl_publish_tag, R.id.cl_publish_talk, R.id.linear_, R.id.cl_publish_goods, R.id.btn_publish})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_publish_tag:
                tagType = 0;
                // Clearing keyword makes a following tap index listTitle directly.
                keyword = "";
                etKeyword.setHint("搜索更多标签");
                layTag.setVisibility(View.VISIBLE);
                tagAdapter.refreshTag(listTitle, tagType);
                break;
            case R.id.cl_publish_talk:
                tagType = 1;
                keyword = "";
                // The topic branch also empties the search box and hides the create row, so the
                // panel starts on the full topic list.
                etKeyword.setText(null);
                etKeyword.setHint("搜索更多话题");
                layTag.setVisibility(View.VISIBLE);
                rcvTag.setVisibility(View.VISIBLE);
                linear_.setVisibility(View.GONE);
                tagAdapter.refreshTalk(listTalk, tagType);
                break;
            case R.id.tv_tag_sel_cancel:
                layTag.setVisibility(View.GONE);
                break;
            case R.id.cl_publish_goods:
                // Products chosen there are read in onActivityResult when the result code equals
                // CollectActivity.CODE.
                display.goCollect(true);//跳转到选品页面
                break;
            case R.id.btn_publish:
                push();
                break;
            case R.id.linear_:
                // Uses the keyword of the search that found no topic, the same text shown in the
                // create row.
                addTopic(keyword);
                break;
        }
    }

    /**
     * Asks the server to create a topic with the given name. On success it shows the returned
     * message, clears the search and reloads topic page 1. If status is still 1 from the search
     * that showed the create row, the reload replaces listTalk.
     */
    public void addTopic(String keyword){
        controller.addTopic(keyword, new IServiece.IPoc() {
            @Override
            public void onSuccess(String err_msg) {
                ToastTools.showShort(err_msg);
                type=0;
                PublishZcPostActivity.this.keyword="";
                page=1;
                pageSize = 15;
                getTalkList();
            }
            @Override
            public void onFailure(String msg) {
                // On failure it hides the dialog, shows the message and closes any refresh or load
                // indicator.
                hideProgressDialog();
                ToastTools.showShort(msg);
                finishReLoad();
            }
        });

    }

    /**
     * 确认上传
     */
    private void push() {
        // Validates, builds the id strings, then uploads media before posting. For images it goes
        // straight to pushVedioImg. For a video, a frame is first uploaded as the thumbnail, then
        // everything goes through pushVedioImg. pushVedioImg calls pushInfo once the uploads
        // finish.
        try {
            final List<LocalMedia> photoList = mAdapter.getData();
            final String title = et_publish_title.getText().toString();
            final String content = et_publish_content.getText().toString();
            // Publishing needs at least one picked item and a non-empty title. Otherwise a toast
            // explains and nothing is sent.
            if ((photoList == null ||photoList.size() == 0)) {
                ToastTools.showShort(getString(R.string.msg_tip_publish));
                return;
            }
            if (title.isEmpty()) {
                ToastTools.showShort(getString(R.string.msg_tianxiebiaoti));
                return;
            }
            // Joins ids with commas and no trailing comma. For example, product ids 5, 7 and 9
            // give "5,7,9", and an empty list gives "". Titles and talks below follow the same
            // pattern.
            final StringBuilder product = new StringBuilder();
            if (mDatas != null && mDatas.size() > 0) {
                for (int i = 0; i < mDatas.size(); i++) {
                    if (i == mDatas.size() - 1) {
                        product.append(mDatas.get(i).getProduct_id());
                    } else {
                        product.append(mDatas.get(i).getProduct_id() + ",");
                    }
                }
            }

            final StringBuilder titles = new StringBuilder();
            for (int i = 0; i < listTitleSel.size(); i++) {
                if (i == listTitleSel.size() - 1) {
                    titles.append(listTitleSel.get(i).getTitleid());
                } else {
                    titles.append(listTitleSel.get(i).getTitleid() + ",");
                }
            }

            final StringBuilder talks = new StringBuilder();
            for (int i = 0; i < listTalkSel.size(); i++) {
                if (i == listTalkSel.size() - 1) {
                    talks.append(listTalkSel.get(i).getTid());
                } else {
                    talks.append(listTalkSel.get(i).getTid() + ",");
                }
            }

            // Filled by the upload callbacks: photoF gets one map per image, and mp4F gets one map
            // for the video with its thumbnail.
            final List<HashMap> photoF = new ArrayList<>();
            final List<HashMap> mp4F = new ArrayList<>();

            //上传本地图片取得url在提交
            final List<LocalMedia> imgList = mAdapter.getData();

            showProgressDialog();
            // Reset before any upload because pushVedioImg counts successful callbacks in this
            // field and posts when the count reaches the list size.
            index = 0;
            if (imgList != null && imgList.size() > 0) {
                LocalMedia media = imgList.get(0);
                // Only the first item is checked. The picker limits in video mode mean a video
                // post starts with the video.
                if (media.getMimeType().contains("image")) {
                    pushVedioImg(title, content, product, titles, talks, photoF, mp4F, imgList);
                } else {
                    //视频时，截取关键帧
                    showProgressDialog();
                    // Frame extraction and file writing run on a worker thread so the UI thread is
                    // not blocked by the decoder or disk.
                    ThreadPoolUtil.execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // On API 29 and above the picker's sandbox copy is read instead of
                                // the raw path.
                                File file = new File(Build.VERSION.SDK_INT >= 29 ? media.getAndroidQToPath() : media.getPath());
                                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                retriever.setDataSource(file.getPath());
                                // getFrameAtTime takes microseconds, so 1 asks for the sync frame
                                // nearest the very start of the clip.
                                Bitmap bitmap = retriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                                File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                                File fi = new File(dir.getPath() + System.currentTimeMillis() + ".png");
                                BufferedOutputStream bufferOutputStream = new BufferedOutputStream(new FileOutputStream(fi));
                                // Writes the frame at full JPEG quality, matching the "image/jpeg"
                                // type given to the upload below.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bufferOutputStream);
                                bufferOutputStream.flush();
                                bufferOutputStream.close();
                                controller.fileUpload(fi, "image/jpeg", new IServiece.IFlieUpload() {
                                    @Override
                                    public void onSuccess(FileUploadBean bean) {
                                        // Upload callbacks may arrive off the UI thread, so the
                                        // follow-up runs on the UI thread. mVedioF is set before
                                        // pushVedioImg starts, so the video's map can pick up the
                                        // thumbnail URL.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                mVedioF = bean.getErr_msg().getUrl();
                                                pushVedioImg(title, content, product, titles, talks, photoF, mp4F, imgList);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFailure(String msg) {
                                        hideProgressDialog();
                                    }
                                });

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            } else {
                pushInfo(title, content, product.toString(), titles.toString(), talks.toString(), photoF, mp4F);
            }
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }

    }

    private int index = 0;

    /**
     * Starts one upload per selected item at the same time, so callbacks may arrive in any order.
     * index counts successes, and pushInfo runs once every item has answered successfully, in
     * video mode as well. A failed upload only hides the dialog, so the post is never sent.
     */
    private void pushVedioImg(String title, String content, StringBuilder product, StringBuilder titles, StringBuilder talks, List<HashMap> photoF, List<HashMap> mp4F, List<LocalMedia> imgList) {
        // Recomputed on every call from the first item's mime type.
        isVedio = false;
        if (imgList != null && imgList.size() > 0 && imgList.get(0).getMimeType().contains("mp4")) {
            isVedio = true;
        }
        for (int i = 0; i < imgList.size(); i++) {
            LocalMedia media = imgList.get(i);
            // Same path choice as in push: the sandbox copy on API 29+, the original path below
            // that.
            File file = new File(Build.VERSION.SDK_INT >= 29 ? media.getAndroidQToPath() : media.getPath());
            // "" + turns the mime type into a String for the request; a null mime type would
            // become "null".
            controller.fileUpload(file, "" + media.getMimeType(), new IServiece.IFlieUpload() {
                @Override
                public void onSuccess(FileUploadBean bean) {
                    // Counted before parsing, so a success whose body fails to parse still counts
                    // toward the total.
                    index++;
                    try {
                        FileUploadBean.ErrMsgBean err_msg = bean.getErr_msg();
                        // In video mode an image is the thumbnail. If the video's map already
                        // exists, its vthumb is set directly. Otherwise the URL waits in mVedioF
                        // for the video map. This covers both orders in which the callbacks can
                        // arrive.
                        if (media.getMimeType().contains("image")) {
                            if (isVedio) {
                                if (mp4F.size() > 0) {
                                    mp4F.get(0).put("vthumb", err_msg.getUrl());
                                } else {
                                    mVedioF = err_msg.getUrl();
                                }
                            } else {
                                HashMap item = new HashMap();
                                item.put("furl", err_msg.getUrl());
                                item.put("sort", "0");
                                photoF.add(item);
                            }
                        } else {
                            // A video map carries furl, a sort of "0" and vthumb taken from
                            // mVedioF, which the frame upload in push sets before this upload
                            // starts.
                            HashMap item = new HashMap();
                            item.put("furl", err_msg.getUrl());
                            item.put("sort", "0");
                            if (item.get("vthumb") == null) {
                                item.put("vthumb", mVedioF);
                            }
                            mp4F.add(item);
                        }
                        // Example: with three images, pushInfo fires on the third success (index
                        // == 3). With a video, it likewise fires on the last callback to arrive.
                        if (index == imgList.size()) {
                            pushInfo(title, content, product.toString(), titles.toString(), talks.toString(), photoF, mp4F);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        hideProgressDialog();
                    }
                }

                @Override
                public void onFailure(String msg) {
                    // A failed upload only hides the dialog; the count never reaches the list
                    // size, so pushInfo is not called.
                    hideProgressDialog();
                }
            });
        }
    }

    /**
     * URL of an uploaded thumbnail, set by the frame upload in push or by an image callback in
     * video mode, and copied into the video map as vthumb.
     */
    private String mVedioF;

    /**
     * Sends the post. photoF and mp4F become JSON arrays of objects with furl and sort keys, plus
     * vthumb for video. pushZc receives talks before titles, in the opposite order to this
     * method's parameters. On success it closes the screen; on failure only the dialog is hidden,
     * so the user's input stays in place.
     */
    private void pushInfo(String title, String content, String product, String titles, String talks, List<HashMap> photoF, List<HashMap> mp4F) {
        controller.pushZc(title, content + "", product, talks, titles, new Gson().toJson(photoF), new Gson().toJson(mp4F), new IServiece.ISocietyPush() {
            @Override
            public void onSuccess() {
                hideProgressDialog();
                ToastTools.showShort(getString(R.string.msg_publish_success));
                finish();
            }

            @Override
            public void onFailure(String msg) {
                hideProgressDialog();


            }
        });
    }

    /**
     * Sets up the 4-column media grid with 8dp spacing, the shared tag/topic list and the two
     * horizontal selected-item rows. It also wires preview, media-type choice and tag/topic
     * selection.
     */
    private void initImgRcv() {
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        rcvImg.setLayoutManager(gridLayoutManager);
        rcvImg.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 8), false));
        mAdapter = new GridImageAdapter(this, onAddPicClickListener);
        mAdapter.setSelectMax(maxSelectNum);
        rcvImg.setAdapter(mAdapter);

        rcvTag.setLayoutManager(new LinearLayoutManager(this));
        // One adapter serves both tags and topics. refreshTag and refreshTalk swap its data
        // according to tagType.
        tagAdapter = new TitleTalkAdapter(this, 0);
        rcvTag.setAdapter(tagAdapter);

        // The same selectedAdapter instance is attached to both selected rows.
        selectedAdapter = new TagSelectedAdapter(this, tagType);
        LinearLayoutManager ma = new LinearLayoutManager(this);
        ma.setOrientation(LinearLayoutManager.HORIZONTAL);

        //rcvTitleSel
        rcvTitleSel.setLayoutManager(ma);
        rcvTitleSel.setAdapter(selectedAdapter);

        //talk
        LinearLayoutManager talkLayoutManager = new LinearLayoutManager(this);
        talkLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvTalkSel.setLayoutManager(talkLayoutManager);
        rcvTalkSel.setAdapter(selectedAdapter);

        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClicked() {
            @Override
            public void onItemClick(View v, int position) {
                // Opens a preview that fits the item's type: the external video player, the audio
                // player, or the image pager starting at the tapped position.
                List<LocalMedia> selectList = mAdapter.getData();
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getMimeType();
                    int mediaType = PictureMimeType.getMimeType(pictureType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_VIDEO:
                            PictureSelector.create(PublishZcPostActivity.this).themeStyle(R.style.picture_default_style).setPictureStyle(mPictureParameterStyle).externalPictureVideo(
                                    TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            PictureSelector.create(PublishZcPostActivity.this).externalPictureAudio(PictureMimeType.isContent(media.getPath()) ?
                                    media.getAndroidQToPath() : media.getPath());
                            break;
                        default:
                            PictureSelector.create(PublishZcPostActivity.this).themeStyle(R.style.picture_default_style) // xml设置主题
                                    .setPictureStyle(mPictureParameterStyle)
                                    .setRequestedOrientation(-1)
                                    .isNotPreviewDownload(true)
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(position, selectList);
                            break;
                    }
                }
            }

            @Override
            public void onImgClick() {
                new PicItemSelectedDialog();
                // Offers photo, video or cancel. Choosing photo or video sets chooseMode and opens
                // the picker through the same listener as the add tile.
                PicItemSelectedDialog picItemSelectedDialog = PicItemSelectedDialog.newInstance();
                picItemSelectedDialog.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                    }

                    @Override
                    public void onItemClick(View view, int layoutPosition) {

                        switch (view.getId()) {
                            case R.id.picture_tv_cancel:
                                picItemSelectedDialog.dismiss();
                                break;
                            case R.id.picture_tv_photo:
                                chooseMode = PictureMimeType.ofImage();
                                onAddPicClickListener.onAddPicClick();
                                break;
                            case R.id.picture_tv_video:
                                chooseMode = PictureMimeType.ofVideo();
                                onAddPicClickListener.onAddPicClick();
                                break;
                        }
                    }
                });
                picItemSelectedDialog.show(getSupportFragmentManager(), "PhotoItemSelectedDialog");
            }
        });


        tagAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            }

            @Override
            public void onItemClick(View view, int position) {
                try {
                    if (tagType == 0) {
                        TitleTagBean.ListBean item;
                        if (keyword.isEmpty()) {
                            item = listTitle.get(position);
                        } else {
                            item = listTitle_search.get(position);
                        }
                        if(listTitleSel!=null && listTitleSel.size()>0){
                            for (TitleTagBean.ListBean bean:listTitleSel){
                                if(bean.getTitleid()==item.getTitleid()){
                                    ToastTools.showShort(getString(R.string.msg_tip_titile2));
                                    return;
                                }
                            }
                        }
                        if (listTitleSel!=null && listTitleSel.size() >= 3) {
                            ToastTools.showShort(getString(R.string.msg_tip_title));
                            return;
                        }
                        listTitleSel.add(item);
                        // The flag is set on the shared bean, so the tagAdapter redraw can mark it
                        // as chosen.
                        item.setChoise(true);
                        tagAdapter.notifyDataSetChanged();
                        // Rebuilds the tag chip row from listTitleSel.
                        addViewFormTitle();

                    } else {
                        TalkListBean.ListBean item;
                        if (keyword.isEmpty()) {
                            item = listTalk.get(position);
                        } else {
                            item = listTalk_search.get(position);
                        }
                        if(listTalkSel!=null && listTalkSel.size()>0){
                            for (TalkListBean.ListBean bean:listTalkSel){
                                if(bean.getTid()==item.getTid()){
                                    ToastTools.showShort(getString(R.string.msg_tip_talk2));
                                    return;
                                }
                            }
                        }
                        if (listTalkSel!=null && listTalkSel.size() >= 3) {
                            ToastTools.showShort(getString(R.string.msg_tip_talk));
                            return;
                        }
                        listTalkSel.add(item);
                        item.setChoise(true);
                        tagAdapter.notifyDataSetChanged();
                        // Rebuilds the topic chip row from listTalkSel.
                        addViewFormTalk();
                    }

                    // A successful pick closes the panel and clears the search, so the next open
                    // starts from the full lists.
                    layTag.setVisibility(View.GONE);
                    etKeyword.setText("");
                    keyword="";
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 试试加载话题到View
     */
    private void addViewFormTalk() {
        // Removes all chips and inflates one per chosen topic, tinted with the main color. Its
        // close button removes that topic, clears its chosen flag and rebuilds the row. The
        // removal happens in a later click, not during this loop, so the list is not changed while
        // being iterated.
        fl_talk_list.removeAllViews();
        if (listTalkSel != null && listTalkSel.size() > 0) {
            for (TalkListBean.ListBean item : listTalkSel) {
                View view = LayoutInflater.from(this).inflate(R.layout.layout_item_talk, null);
                TextView textView = view.findViewById(R.id.tv_tlak_item);
                ImageView iv_close = view.findViewById(R.id.iv_close);
                iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try{
                            listTalkSel.remove(item);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        item.setChoise(false);
                        tagAdapter.notifyDataSetChanged();
                        addViewFormTalk();
                    }
                });
                textView.setText(item.getTalkname() + "");
                textView.setTextColor(Constant.getMaincolor());
                Drawable drawable = getResources().getDrawable(R.drawable.ic_talk);
                textView.setCompoundDrawablesWithIntrinsicBounds(DrawableTintUtil.tintDrawable(drawable, Constant.getMaincolor()), null, null, null);
                fl_talk_list.addView(view);
            }
        }
    }

    /**
     * 试试加载标签到View
     */
    private void addViewFormTitle() {
        // Same rebuild as addViewFormTalk, but for chosen tags, with the tag icon and tag titles.
        fl_title_list.removeAllViews();
        if (listTitleSel != null && listTitleSel.size() > 0) {
            for (TitleTagBean.ListBean item : listTitleSel) {
                View view = LayoutInflater.from(this).inflate(R.layout.layout_item_talk, null);
                TextView textView = view.findViewById(R.id.tv_tlak_item);
                ImageView iv_close = view.findViewById(R.id.iv_close);
                iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try{
                            listTitleSel.remove(item);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        item.setChoise(false);
                        tagAdapter.notifyDataSetChanged();
                        addViewFormTitle();
                    }
                });
                textView.setText(item.getTagtitle() + "");
                textView.setTextColor(Constant.getMaincolor());
                Drawable drawable = getResources().getDrawable(R.drawable.ic_tag);
                textView.setCompoundDrawablesWithIntrinsicBounds(DrawableTintUtil.tintDrawable(drawable, Constant.getMaincolor()), null, null, null);
                fl_title_list.addView(view);
            }
        }
    }

    /**
     * 图片选择
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        // Opens the multi-select picker with the current grid items preselected through
        // selectionData, so earlier picks stay selected. Once isVideo is 1, it allows all media
        // types with a total of 2. maxVideoSelectNum(1) allows at most one video. Results arrive
        // in MyResultCallback.
        @Override
        public void onAddPicClick() {
            if(isVideo==1){
                chooseMode = PictureMimeType.ofAll();
                maxSelectNum = 2;
            }
            PictureSelector.create(PublishZcPostActivity.this)
                    .openGallery(chooseMode)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .theme(R.style.picture_default_style)
                    .isWeChatStyle(true)
                    .isUseCustomCamera(false)
                    .setLanguage(0)
                    .isPageStrategy(true)
                    .setPictureStyle(mPictureParameterStyle)
                    .setPictureCropStyle(mCropParameterStyle)
                    .setPictureWindowAnimationStyle(mWindowAnimationStyle)
                    .setRecyclerAnimationMode(animationMode)
                    .isWithVideoImage(true)
                    .isMaxSelectEnabledMask(false)
                    .maxSelectNum(maxSelectNum)
                    .minSelectNum(0)
                    .maxVideoSelectNum(1)
                    .imageSpanCount(4)
                    .isReturnEmpty(false)
                    .closeAndroidQChangeWH(true)
                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                    .setRequestedOrientation(-1)
                    .isOriginalImageControl(true)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isSingleDirectReturn(true)
                    .isPreviewImage(true)
                    .isPreviewVideo(true)
                    .isEnablePreviewAudio(true)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .isEnableCrop(false)
                    .isCompress(false)
                    .synOrAsy(true)
                    .withAspectRatio(aspect_ratio_x, aspect_ratio_y)
                    .hideBottomControls(false)
                    .isGif(false)
                    .freeStyleCropEnabled(false)
                    .circleDimmedLayer(false)
                    .showCropFrame(true)
                    .showCropGrid(true)
                    .isOpenClickSound(false)
                    .selectionData(mAdapter.getData())
                    .cutOutQuality(90)
                    .minimumCompressSize(100)
                    .forResult(new MyResultCallback(mAdapter));
        }
    };


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (tagType != 0) {
            getTalkList();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        listTalk.clear();
        listTitle.clear();
        getTitleAndTalkList();
    }

    public void getTitleAndTalkList() {
        if (tagType == 0) {
            // The tag request takes no page, so load-more is turned off in tag mode.
            smartrefreshlayout.setEnableLoadMore(false);
            getTitleList();
        } else {
            getTalkList();
        }
    }

    /**
     * Appends the server's tags to listTitle and redraws the panel. Callers that want a fresh list
     * clear listTitle first, as onRefresh does.
     */
    private void getTitleList() {
        //接口获取
        controller.getTitleTagList(keyword, new IServiece.IGetTitleTag() {
            @Override
            public void onSuccess(TitleTagBean bean) {
                try{
                    listTitle.addAll(bean.getList());
                    tagAdapter.refreshTag(listTitle, tagType);
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    // In finally, so the refresh and load indicators close even when parsing the
                    // response throws.
                    finishReLoad();
                }

            }
            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                finishReLoad();
            }
        });
    }

    /**
     * Ends both the refresh and the load-more animation, so the layout can start another.
     */
    private void finishReLoad(){
        smartrefreshlayout.finishRefresh();
        smartrefreshlayout.finishLoadMore();
    }

    /**
     * Total topic pages from the last response. Load-more stops requesting once page goes past it.
     */
    int titalPage = 0;
    /**
     * 1 after a single mp4 is picked in video mode, or when onProSelectSuccessful finds an mp4
     * first. It switches the picker to all types with a limit of 2.
     */
    int isVideo = 0;
    /**
     * Requests one topic page for the current keyword, page and pageSize. It appends the page to
     * listTalk, or replaces listTalk when status is 1. It records the total page count, stores
     * this page in listTalk_search, shows the list instead of the create row, and always closes
     * the indicators.
     */
    private void getTalkList() {
        //获取话题列表
        controller.getTalkTagList(keyword, page, pageSize, new IServiece.iGetTalkTag() {
            @Override
            public void onSuccess(TalkListBean bean) {
                if (status == 1) {
                    listTalk.clear();
                }
                try{
                    for (TalkListBean.ListBean item : bean.getList()) {
                        listTalk.add(item);
                    }
                    titalPage = bean.getTotal_page();
                    listTalk_search.clear();
                    listTalk_search.addAll(bean.getList());
                    linear_.setVisibility(View.GONE);
                    rcvTag.setVisibility(View.VISIBLE);
                    tagAdapter.refreshTalk(listTalk,tagType);
                }catch (Exception e){
                }finally {
                   finishReLoad();
                }

            }

            @Override
            public void onFailure(String err_msg) {
                finishReLoad();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replaces mDatas with the product list returned under DATA_TAG. A null or empty list just
        // clears the grid. Exceptions are swallowed; one thrown before clear leaves mDatas
        // unchanged.
        if(resultCode==CollectActivity.CODE){
                try{
                    Bundle extras = data.getBundleExtra(CollectActivity.DATA_TAG);
                    List<CollectBean.ProductListBean> serializable= (List<CollectBean.ProductListBean>) extras.getSerializable(CollectActivity.DATA_TAG);
                    mDatas.clear();
                    if(serializable!=null && serializable.size()>0){
                        mDatas.addAll(serializable);
                    }
                    collectAdapter.notifyDataSetChanged();
                }catch (Exception e){
                }
        }
    }

    /**
     * Receives the picker result, updates the video state and pushes the items into the grid.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        /**
         * Holds the adapter weakly, so the pending picker callback does not keep it alive. If it
         * has been collected, the grid update is skipped.
         */
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // Video mode starts only when exactly one mp4 comes back from a video-mode pick. The
            // limit then becomes 2 so one more item, such as a cover image, can be added.
            if (result.size() == 1 && chooseMode == PictureMimeType.ofVideo()) {
                if (result.get(0).getMimeType().equals("video/mp4")) {
                    mAdapter.isVideo(1);
                    mAdapter.setSelectMax(2);
                    isVideo = 1;
                }
            }
            // Stored so onProSelectSuccessful can re-check the media mode later.
            list = result;
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
            // Cancelling leaves the grid and selection unchanged.
            Log.i(TAG, "PictureSelector Cancel");
        }
    }


}
