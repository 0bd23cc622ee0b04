/*
 * Builds a purchase dialog in which the user picks one value in each of up to three property
 * groups, sets a quantity and fills in custom message fields, then either posts an order, hands
 * the chosen SKU to a listener for the cart, or just closes. Each property value has a state in a
 * parallel AlertDialogShoppingVo list (1 selectable, 2 not offered with the current choices, 3
 * chosen). The three grid click handlers recompute the other groups' states by matching SKU keys
 * made of pid:vid pairs joined with semicolons, then call changePrice to show the matched SKU's
 * price, points and stock. The constructor builds every view through init, so optional setters
 * such as setPTKJ and setPoint_exchange_num come after construction and before show, which
 * refreshes the price and points text. Image fields pick pictures with PictureSelector and upload
 * each one on a thread pool; the returned URLs collect in mImgs, and checkLiuyan attaches them to
 * the field before the order is sent.
 */
package com.quaviren.dldp.utils.alert;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.gyf.immersionbar.ImmersionBar;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.ScreenUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.LiveWatchActivity;
import com.quaviren.dldp.activity.LoginActivity;
import com.quaviren.dldp.activity.MainActivity;
import com.quaviren.dldp.activity.OrderForGoodsActivity;
import com.quaviren.dldp.activity.RegisterActivity;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.LYGridImageAdapter;
import com.quaviren.dldp.bean.FileUploadBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.Display;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.controller.ProductController;
import com.quaviren.dldp.entity.AlertDialogShoppingVo;
import com.quaviren.dldp.entity.OpenGroupBuyingCustomFieldListVo;
import com.quaviren.dldp.entity.OpenGroupBuyingPropertyListVo;
import com.quaviren.dldp.entity.PropertyModal;
import com.quaviren.dldp.entity.SkuListBean;
import com.quaviren.dldp.livedialog.LiveUtils;
import com.quaviren.dldp.scrollview.StickyListView;
import com.quaviren.dldp.selpic.GlideEngine;
import com.quaviren.dldp.selpic.PicSelectUtil;
import com.quaviren.dldp.utils.AutoLineTextView;
import com.quaviren.dldp.utils.DrawableTintUtil;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.ThreadPoolUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.Util;
import com.quaviren.dldp.utils.WaitingDialog;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;
import com.quaviren.dldp.xrecyclerview.FullyGridLayoutManager;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 弹框
 */
public class AlertDialogShopping1 extends Dialog implements View.OnClickListener, View.OnTouchListener {
    private static final String TAG = "AlertDialogShopping1";
    /**
     * Receives Cancel and addShoppingCart. The background click, onTouch and the buy button call
     * it without a null check, so setOnResultListener must run before the user can touch the
     * dialog.
     */
    private OnResultListener mListener;
    /**
     * Navigation helper for the payment and product detail screens. It is created after init in
     * the constructor, which works because init never reads it.
     */
    private Display display;
    /**
     * Header area. When shown over LiveWatchActivity, its click sets up the live view again; it
     * then opens the product detail and dismisses this dialog.
     */
    private RelativeLayout btn_rl_go_pro_detail;

    private View alert_dialog_shopping_view;
    private TextView alert_dialog_shopping_minus;
    private TextView alert_dialog_shopping_add;
    private EditText alert_dialog_shopping_number;
    private ImageView alert_dialog_shopping_pic;
    private TextView alert_dialog_shopping_name;
    private TextView alert_dialog_shopping_price;
    private TextView alert_dialog_shopping_original_price;
    private TextView alert_dialog_shopping_addCard;
    private TextView alert_dialog_shopping_buy;
    private TextView alert_dialog_shopping_quantity;
    private LinearLayout alert_dialog_shopping_type_01;
    private TextView alert_dialog_shopping_type_01_name;
    private GridView alert_dialog_shopping_type_01_grid;
    private LinearLayout alert_dialog_shopping_type_02;
    private TextView alert_dialog_shopping_type_02_name;
    private GridView alert_dialog_shopping_type_02_grid;
    private LinearLayout alert_dialog_shopping_type_03;
    private TextView alert_dialog_shopping_type_03_name;
    private GridView alert_dialog_shopping_type_03_grid;
    private LinearLayout ll_jf;
    private TextView tv_message;
    private TextView tv_jf;
    private TextView tv_ps;
    private TextView tv_store_name;
    /**
     * Holds one input row per custom field through TipAdapter. init makes it visible when the
     * product has custom fields.
     */
    private StickyListView alert_dialog_shopping_listView;
    /**
     * Image grid adapter of the most recently bound image row. TipAdapter.initImgRcv replaces it
     * on every bind, and the picker and the upload callback read whichever instance is current at
     * that moment.
     */
    private LYGridImageAdapter mAdapter;
    /**
     * Kept as a field so the date picker callbacks can redraw the custom field rows after they
     * write the chosen value.
     */
    private TipAdapter tipAdapter;
    /**
     * Counts resubmissions caused by err_code 30001 with err_dom 1. Nothing in this class resets
     * it, so once three resubmissions have happened, the next such reply shows the error toast
     * instead.
     */
    int retrycount = 0;
    private Context context;//上下文
    private String btnText;//按钮文字
    private String picUrl;//图片地址
    private String name;//名字
    private String price;//价格
    private String original_price;//原价
    private String quantity;//数量
    /**
     * Property groups in display order, and only the first three get a grid. Their order must
     * match the order of the pid:vid pairs inside each SKU key, because selection keys are built
     * by joining groups 1, 2 and 3 in that order.
     */
    private List<OpenGroupBuyingPropertyListVo> openGroupBuyingPropertyListVos;//属性
    /**
     * SKUs whose getProperties() is a key such as 1:10;2:20, matched against the chosen values.
     * init and the click handlers read it directly whenever property groups exist.
     */
    private List<SkuListBean> openGroupBuyingSkuListVos;//sku属性
    /**
     * When non-empty, a buy with type 0 or 5 skips order creation and opens payment for this order
     * through display.goOrderPay.
     */
    private final String orderNo;//订单号
    /**
     * Custom message fields. TipAdapter and the pickers write the user's input into each item's
     * editContent, checkLiuyan validates the items and addOrderMsg sends them as custom[i]
     * parameters.
     */
    private List<OpenGroupBuyingCustomFieldListVo> openGroupBuyingCustomFieldListVos;
    private String productId;//产品id
    private String storeId;
    /**
     * A null or empty value means a normal shop context. In that case styling uses
     * Constant.getMaincolor(); otherwise a fixed color or the circle_red drawable is used. The
     * value is also posted with the order and passed to the detail and order screens.
     */
    private String live_id;
    /**
     * Position of the chosen value in group 1, or -1 when none is chosen. changePrice and the buy
     * button need every visible group set before they can match a SKU.
     */
    private int clickPosition01 = -1;
    /**
     * Chosen position in group 2, or -1.
     */
    private int clickPosition02 = -1;
    /**
     * Chosen position in group 3, or -1.
     */
    private int clickPosition03 = -1;
    /**
     * State list parallel to group 1's values, with one AlertDialogShoppingVo per value in the
     * same order, so one grid position indexes both lists. State 1 is selectable, 2 is not offered
     * by any SKU that fits the other choices, and 3 is the current choice.
     */
    private List<AlertDialogShoppingVo> alertDialogShoppingVos01;
    private List<AlertDialogShoppingVo> alertDialogShoppingVos02;
    private List<AlertDialogShoppingVo> alertDialogShoppingVos03;
    /**
     * pid:vid of the value just clicked in a state-1 cell. The click handlers use it as the prefix
     * or substring when filtering SKU keys.
     */
    private String chooseCurrString = "";
    /**
     * Resolved from the chosen positions when the buy button is pressed. It keeps its earlier
     * value if no SKU key equals the built key, and starts empty for products without groups.
     */
    private String chooseSkuId = "";
    /**
     * Stock of the resolved SKU as a string, and the value 0 turns the stock checks in the add and
     * buy handlers off. It starts as 0 unless the constructor copies the sun argument for products
     * without SKUs. The buy button overwrites it with the matched SKU's quantity.
     */
    private String chooseSkuNumber = "0";
    private TypeDetailsAdapter01 typeDetailsAdapter01;
    private TypeDetailsAdapter02 typeDetailsAdapter02;
    private TypeDetailsAdapter03 typeDetailsAdapter03;
    /**
     * When non-null, initJiFen shows the points row and addOrderMsg adds from_point_shop=1 to the
     * request.
     */
    private String point_exchange_num;//兑换所需积分
    /**
     * Read only by show, which then displays the points as a range such as 100~300.
     */
    private String max_point_exchange_num;//兑换所需最高积分
    /**
     * setBuyBt rewrites the buy button text only for 1, and setPTKJ replaces price only for 2. A
     * non-null value together with hd_id is posted with the order.
     */
    private String product_type;//产品类型(1: 拼团, 2: 砍价)
    private String hd_id;
    /**
     * Per-person limit, parsed as an int by the add button. When product_type is also set, it caps
     * the quantity.
     */
    private String spell_purchasing;
    /**
     * Waiting dialog shown while images upload. It is created on first use and dismissed when the
     * success count reaches the batch size or an upload fails.
     */
    private WaitingDialog dialog;
    /**
     * Successful uploads in the current batch, compared with the batch size to decide when to
     * close the waiting dialog.
     */
    private int index;
    /**
     * URLs returned by the upload service. The list is cleared at the start of each picker result
     * and attached to a required image field by checkLiuyan.
     */
    private List<String> mImgs = new ArrayList<>();//图片总集合
    /**
     * Last value picked in a date picker, in yyyy-MM-dd or yyyy-MM-dd HH:mm depending on the field
     * type.
     */
    private String dateTime;//时间返回
    /**
     * Any value other than 0, 1 and 5 makes the buy button just call Cancel. The value 5 also adds
     * type=10 to the order request.
     */
    private int type;//1加入购物车，0和5直接下单

    /**
     * Copies the arguments and builds the views at once through init, so everything init reads
     * must already be assigned. theme is passed to Dialog, while show and style only affect the
     * buy button's visibility and background.
     */
    public AlertDialogShopping1(Activity context, int theme, boolean show, boolean style, String btnText, String picUrl, String name,
                            String price, String original_price, String quantity, List<OpenGroupBuyingPropertyListVo> openGroupBuyingPropertyListVos,
                                List<SkuListBean> openGroupBuyingSkuListVos, String sun, List<OpenGroupBuyingCustomFieldListVo> openGroupBuyingCustomFieldListVos,
                                String productId, String live_id, String orderNo, int type) {
        super(context, theme);
        this.context = context;
        this.btnText = btnText;
        this.picUrl = picUrl;
        this.original_price = original_price;
        this.quantity = quantity;
        this.name = name;
        this.price = price;
        this.orderNo = orderNo;
        this.openGroupBuyingPropertyListVos = openGroupBuyingPropertyListVos;
        // The sun argument becomes the stock limit only when there is no SKU list. With SKUs, the
        // limit stays 0 (no check) until the buy button resolves a SKU.
        if (openGroupBuyingSkuListVos == null || openGroupBuyingSkuListVos.size() == 0) {
            this.chooseSkuNumber = sun;
        }
        this.openGroupBuyingSkuListVos = openGroupBuyingSkuListVos;
        this.openGroupBuyingCustomFieldListVos = openGroupBuyingCustomFieldListVos;
        storeId = storeId;
        this.productId = productId;
        this.live_id = live_id;
        this.type = type;
        // init reads live_id, price, original_price and the three lists, so these assignments must
        // stay above this call. price and original_price must be non-null because init calls split
        // and equals on them.
        init(show, style);
        display = new Display(context);
    }

    // 积分优化点
    private void initJiFen() {
        // Resets the points row to the base value each time the selection changes. changePrice may
        // then overwrite tv_jf with the matched SKU's points, and this call also replaces any
        // min~max text that show had set.
        if (point_exchange_num != null) {
            ll_jf.setVisibility(View.VISIBLE);
            tv_jf.setText(point_exchange_num + "");
        } else {
            ll_jf.setVisibility(View.GONE);
        }
    }

    /**
     * 设置一个积分
     *
     * @param point_exchange_num
     */
    public void setPoint_exchange_num(String point_exchange_num) {
        // Must be set before show, which reads it. A non-null value also marks the order as a
        // points-shop order in addOrderMsg.
        this.point_exchange_num = point_exchange_num;
    }

    /**
     * 设置最高积分
     *
     * @param max_point_exchange_num
     */
    public void setPoint_exchange_num(String point_exchange_num, String max_point_exchange_num) {
        // Stores only the maximum, so the base value must come through the one-argument overload.
        // show combines the two as point~max.
        this.max_point_exchange_num = max_point_exchange_num;
    }

    /**
     * 重置价格
     */
    private void changePrice() {
        // Each group count has its own branch. With all visible groups chosen, it builds the SKU
        // key and copies price, points and stock from the exact match; otherwise it falls back to
        // the dialog's base price and quantity. A list with no groups or more than three groups
        // leaves the text unchanged apart from initJiFen.
        initJiFen();//在属性选择时处理积分兑换
        int size = openGroupBuyingPropertyListVos.size();
        if (size == 1) {
            if (clickPosition01 != -1) {
                // Key for one group: for example, pid 5 and vid 12 give 5:12, which must equal a
                // SKU's getProperties() exactly.
                String pid = alertDialogShoppingVos01.get(clickPosition01).getPid() + ":"
                        + alertDialogShoppingVos01.get(clickPosition01).getVid();
                // The first SKU with an equal key is used. If none matches, the labels keep
                // whatever they showed before.
                for (int i = 0; i < openGroupBuyingSkuListVos.size(); i++) {
                    if (openGroupBuyingSkuListVos.get(i).getProperties().equals(pid)) {
                        alert_dialog_shopping_price.setText("¥ " + openGroupBuyingSkuListVos.get(i).getPrice());
                        //判断积分兑换
                        if (openGroupBuyingSkuListVos.get(i).getPoint_exchange_num() != null && !openGroupBuyingSkuListVos.get(i).getPoint_exchange_num().equals("0")) {
                            tv_jf.setText(openGroupBuyingSkuListVos.get(i).getPoint_exchange_num());
                        }
                        setBuyBt(openGroupBuyingSkuListVos.get(i).getPrice());
                        alert_dialog_shopping_quantity.setText("库存：" + openGroupBuyingSkuListVos.get(i).getQuantity());
                        break;
                    }
                }
            } else {
                // No value is chosen, so the base price and quantity are shown again. This also
                // undoes a SKU price after a deselect.
                alert_dialog_shopping_price.setText("¥ " + price);
                setBuyBt(price);
                alert_dialog_shopping_quantity.setText("库存：" + quantity);
            }
        } else if (size == 2) {
            // Both groups must be chosen before a SKU can match; a single chosen value keeps the
            // base price.
            if (clickPosition01 != -1 && clickPosition02 != -1) {
                // The two-group key joins the pairs with a semicolon in group order, so 5:12 and
                // 6:30 give 5:12;6:30.
                String pid = alertDialogShoppingVos01.get(clickPosition01).getPid() + ":"
                        + alertDialogShoppingVos01.get(clickPosition01).getVid() + ";"
                        + alertDialogShoppingVos02.get(clickPosition02).getPid() + ":"
                        + alertDialogShoppingVos02.get(clickPosition02).getVid();
                for (int i = 0; i < openGroupBuyingSkuListVos.size(); i++) {
                    if (openGroupBuyingSkuListVos.get(i).getProperties().equals(pid)) {
                        alert_dialog_shopping_price.setText("¥ " + openGroupBuyingSkuListVos.get(i).getPrice());
                        //判断积分兑换
                        if (openGroupBuyingSkuListVos.get(i).getPoint_exchange_num() != null && !openGroupBuyingSkuListVos.get(i).getPoint_exchange_num().equals("0")) {
                            tv_jf.setText(openGroupBuyingSkuListVos.get(i).getPoint_exchange_num());
                        }
                        setBuyBt(openGroupBuyingSkuListVos.get(i).getPrice());
                        alert_dialog_shopping_quantity.setText("库存：" + openGroupBuyingSkuListVos.get(i).getQuantity());
                        break;
                    }
                }
            } else {
                alert_dialog_shopping_price.setText("¥ " + price);
                setBuyBt(price);
                alert_dialog_shopping_quantity.setText("库存：" + quantity);
            }
        } else if (size == 3) {
            // All three groups must be chosen. The key then has the form a:b;c:d;e:f.
            if (clickPosition01 != -1 && clickPosition02 != -1 && clickPosition03 != -1) {
                String pid = alertDialogShoppingVos01.get(clickPosition01).getPid() + ":"
                        + alertDialogShoppingVos01.get(clickPosition01).getVid() + ";"
                        + alertDialogShoppingVos02.get(clickPosition02).getPid() + ":"
                        + alertDialogShoppingVos02.get(clickPosition02).getVid() + ";"
                        + alertDialogShoppingVos03.get(clickPosition03).getPid() + ":"
                        + alertDialogShoppingVos03.get(clickPosition03).getVid();
                for (int i = 0; i < openGroupBuyingSkuListVos.size(); i++) {
                    if (openGroupBuyingSkuListVos.get(i).getProperties().equals(pid)) {
                        alert_dialog_shopping_price.setText("¥ " + openGroupBuyingSkuListVos.get(i).getPrice());
                        //判断积分兑换
                        if (openGroupBuyingSkuListVos.get(i).getPoint_exchange_num() != null && !openGroupBuyingSkuListVos.get(i).getPoint_exchange_num().equals("0")) {
                            tv_jf.setText(openGroupBuyingSkuListVos.get(i).getPoint_exchange_num());
                        }
                        setBuyBt(openGroupBuyingSkuListVos.get(i).getPrice());
                        alert_dialog_shopping_quantity.setText("库存：" + openGroupBuyingSkuListVos.get(i).getQuantity());
                        break;
                    }
                }
            } else {
                alert_dialog_shopping_price.setText("¥ " + price);
                setBuyBt(price);
                alert_dialog_shopping_quantity.setText("库存：" + quantity);

            }
        }
    }

    /**
     * Only group-buy products (product_type 1) put the price in the buy button text: a price of
     * 19.9 gives ¥ 19.9 拼团购. For other types the button keeps its current text.
     */
    private void setBuyBt(String price) {
        if (product_type != null) {
            if (product_type.equals("1")) {
                alert_dialog_shopping_buy.setText("¥ " + price + " 拼团购");
            }
        }
    }

    /**
     * 设置拼团 砍价市场信息
     */
    public void setPTKJ(String hd_id, String product_type, String spell_purchasing, String price) {
        // The views already exist because init ran in the constructor, so this can be called any
        // time after construction. It should come before show, which rewrites the price from the
        // same field.
        this.hd_id = hd_id;
        this.product_type = product_type;
        this.spell_purchasing = spell_purchasing;
        // For product_type 2, the passed price replaces the base price, so the fallback in
        // changePrice and the text in show use it too. For other types, the argument is only
        // displayed below.
        if (product_type != null && product_type.equals("2")) {
            this.price = price;
        }
        // A null product_type or price throws inside this block. The catch swallows the exception
        // after the two info views have already been made visible.
        try {
            tv_message.setVisibility(View.VISIBLE);
            tv_ps.setVisibility(View.VISIBLE);
            // 1 sets the group-buy label and limit text. Any other value uses the m_kxj string and
            // a plain limit text. Both insert spell_purchasing, so a limit of 2 reads 每人限购2件.
            if (product_type.equals("1")) {
                //拼团信息
                tv_ps.setText("团购价");
                tv_message.setText("拼团每人限购" + spell_purchasing + "件");
            } else {
                //砍价市场信息
                tv_ps.setText(context.getString(R.string.m_kxj));
                tv_message.setText("每人限购" + spell_purchasing + "件");
            }
            // With property groups the full price string is shown; without them, only the part
            // before the first hyphen is shown, as in init and show.
            if (openGroupBuyingPropertyListVos != null && openGroupBuyingPropertyListVos.size() > 0) {
                //更改价格 带规格
                alert_dialog_shopping_price.setText("¥ " + price);
                setBuyBt(price);
            } else {
                // A range such as 9.9-29.9 splits into 9.9 and 29.9, and the lower bound is
                // displayed. A plain 9.9 stays as it is.
                String[] split = price.split("-");
                alert_dialog_shopping_price.setText("¥ " + split[0]);
                setBuyBt(split[0]);
            }


        } catch (Exception e) {
        }

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Any touch routed here closes the dialog through the listener. Returning false lets the
        // touched view still handle the event.
        mListener.Cancel();
        return false;
    }

    private void init(boolean show, boolean style) {
        // The layout must be set first so the findViewById calls below can find the views.
        this.setContentView(R.layout.alert_dialog_shopping1);
        // The cast holds because the constructor takes an Activity. This configures the status and
        // navigation bars for this dialog.
        ImmersionBar.with((Activity) context, this)
                .transparentStatusBar()  //透明状态栏
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .fullScreen(false)
                .navigationBarColor(R.color.white)//设置底部导航栏的颜色
                .navigationBarDarkIcon(true)//底部导航栏图标为深色
                .init();
        btn_rl_go_pro_detail = (RelativeLayout) findViewById(R.id.btn_rl_go_pro_detail);
        alert_dialog_shopping_view = (View) findViewById(R.id.alert_dialog_shopping_view);
        alert_dialog_shopping_minus = (TextView) findViewById(R.id.alert_dialog_shopping_minus);
        alert_dialog_shopping_add = (TextView) findViewById(R.id.alert_dialog_shopping_add);
        alert_dialog_shopping_number = (EditText) findViewById(R.id.alert_dialog_shopping_number);
        alert_dialog_shopping_pic = (ImageView) findViewById(R.id.alert_dialog_shopping_pic);
        alert_dialog_shopping_name = (TextView) findViewById(R.id.alert_dialog_shopping_name);
        alert_dialog_shopping_price = (TextView) findViewById(R.id.alert_dialog_shopping_price);
        alert_dialog_shopping_price.setTextColor(Color.parseColor("#FC363A"));//修改字体颜色
        alert_dialog_shopping_buy = (TextView) findViewById(R.id.alert_dialog_shopping_buy);
        alert_dialog_shopping_original_price = (TextView) findViewById(R.id.alert_dialog_shopping_original_price);
        alert_dialog_shopping_quantity = (TextView) findViewById(R.id.alert_dialog_shopping_quantity);
        alert_dialog_shopping_type_01 = (LinearLayout) findViewById(R.id.alert_dialog_shopping_type_01);
        alert_dialog_shopping_type_01_name = (TextView) findViewById(R.id.alert_dialog_shopping_type_01_name);
        alert_dialog_shopping_type_01_grid = (GridView) findViewById(R.id.alert_dialog_shopping_type_01_grid);
        alert_dialog_shopping_type_02 = (LinearLayout) findViewById(R.id.alert_dialog_shopping_type_02);
        alert_dialog_shopping_type_02_name = (TextView) findViewById(R.id.alert_dialog_shopping_type_02_name);
        alert_dialog_shopping_type_02_grid = (GridView) findViewById(R.id.alert_dialog_shopping_type_02_grid);
        alert_dialog_shopping_type_03 = (LinearLayout) findViewById(R.id.alert_dialog_shopping_type_03);
        alert_dialog_shopping_type_03_name = (TextView) findViewById(R.id.alert_dialog_shopping_type_03_name);
        alert_dialog_shopping_type_03_grid = (GridView) findViewById(R.id.alert_dialog_shopping_type_03_grid);
        alert_dialog_shopping_listView = findViewById(R.id.alert_dialog_shopping_listView);
        //两个积分
        ll_jf = findViewById(R.id.ll_jf);
        tv_jf = findViewById(R.id.tv_jf);
        tv_message = findViewById(R.id.tv_message);
        tv_ps = findViewById(R.id.tv_ps);
        tv_store_name = findViewById(R.id.tv_store_name);
        // The store name in the header comes from the global Constant.physical_title, not from the
        // arguments.
        tv_store_name.setText(Constant.physical_title);
        // Both quantity buttons get a drawable sized from 26dp. The add button's variant depends
        // on whether a live id is present.
        alert_dialog_shopping_minus.setBackground(SizeUtil.getStrokDrawable(SizeUtil.dip2px(context, 26f), alert_dialog_shopping_minus, true, 0, 0, 0, 0));
        alert_dialog_shopping_minus.setTextColor(Constant.getMaincolor());
        if (live_id == null || live_id.isEmpty()) {
            alert_dialog_shopping_add.setBackground(SizeUtil.getRoundDrawable(SizeUtil.dip2px(context, 26f), alert_dialog_shopping_add, new int[]{0, 0, 0, 0}));
        } else {
            alert_dialog_shopping_add.setBackground(SizeUtil.getRoundDrawable(SizeUtil.dip2px(context, 26f), alert_dialog_shopping_add, false, new int[]{0, 0, 0, 0}));
        }
        // The buy button background depends on live_id: Constant.getMaincolor() outside a live
        // room, and a fixed color inside one.
        if (style) {
            if (live_id == null || live_id.isEmpty()) {
                alert_dialog_shopping_buy.setBackground(SizeUtil.getRoundDrawable(context, Constant.getMaincolor(), new int[]{20, 20, 20, 20}));
            } else {
                alert_dialog_shopping_buy.setBackground(SizeUtil.getRoundDrawable(context, (int) 0xffff0000, new int[]{20, 20, 20, 20}));
            }
        } else {
            if (live_id == null || live_id.isEmpty()) {
                alert_dialog_shopping_buy.setBackground(SizeUtil.getRoundDrawable(context, Constant.getMaincolor(), new int[]{20, 20, 20, 20}));
            } else {
                alert_dialog_shopping_buy.setBackground(SizeUtil.getRoundDrawable(context, (int) 0xffff0000, new int[]{20, 20, 20, 20}));
            }
        }
        // A false show hides the buy button, which leaves no way to submit from this dialog.
        if (show) {
            alert_dialog_shopping_buy.setVisibility(View.VISIBLE);
            if (live_id == null || live_id.isEmpty()) {
                if (!style) {
                    alert_dialog_shopping_buy.setBackground(SizeUtil.getRoundDrawable(context, Constant.getMaincolor(), new int[]{20, 20, 20, 20}));
                } else {
                    alert_dialog_shopping_buy.setBackground(SizeUtil.getRoundDrawable(context, Constant.getMaincolor(), new int[]{20, 20, 20, 20}));
                }
            } else {
                if (!style) {
                    alert_dialog_shopping_buy.setBackground(SizeUtil.getRoundDrawable(context, (int) 0xffff0000, new int[]{20, 20, 20, 20}));
                } else {
                    alert_dialog_shopping_buy.setBackground(SizeUtil.getRoundDrawable(context, (int) 0xffff0000, new int[]{20, 20, 20, 20}));
                }
            }
        } else {
            alert_dialog_shopping_buy.setVisibility(View.GONE);
        }
        btn_rl_go_pro_detail.setOnClickListener(this);
        alert_dialog_shopping_view.setOnClickListener(this);
        alert_dialog_shopping_minus.setOnClickListener(this);
        alert_dialog_shopping_add.setOnClickListener(this);
        alert_dialog_shopping_buy.setOnClickListener(this);
        // Quantity starts at 1, and the cursor is placed after the text so typing adds to the end.
        alert_dialog_shopping_number.setText("1");
        alert_dialog_shopping_number.setSelection(alert_dialog_shopping_number.getText().toString().length());
        // Loads picUrl into the product image through the shared ImageLoader instance.
        ImageLoader.getInstance().displayImage(picUrl, alert_dialog_shopping_pic);
        alert_dialog_shopping_original_price.setText(original_price);
        AutoLineTextView.addLine(alert_dialog_shopping_original_price);
        // An original price equal to the string 0 hides the label. Any other text, including 0.00,
        // is shown.
        alert_dialog_shopping_original_price.setVisibility(original_price.equals("0") ? View.GONE : View.VISIBLE);
        alert_dialog_shopping_quantity.setText("库存：" + quantity);
        alert_dialog_shopping_name.setText(name);
        // An empty btnText only changes the buy button background, with the same live_id rule as
        // above. The button text itself is not set from btnText in this class.
        if ("".equals(btnText)) {
            if (live_id == null || live_id.isEmpty()) {
                alert_dialog_shopping_buy.setBackground(SizeUtil.getRoundDrawable(context, Constant.getMaincolor(), new int[]{20, 20, 20, 20}));
            } else {
                alert_dialog_shopping_buy.setBackground(SizeUtil.getRoundDrawable(context, (int) 0xffff0000, new int[]{20, 20, 20, 20}));
            }
        }

        // Custom fields get a list of input rows. The callbacks below are handed to TipAdapter,
        // and each one writes the user's entry back into the field at the given position.
        if (openGroupBuyingCustomFieldListVos != null && openGroupBuyingCustomFieldListVos.size() > 0) {
            alert_dialog_shopping_listView.setVisibility(View.VISIBLE);
             tipAdapter = new TipAdapter(context, openGroupBuyingCustomFieldListVos, new OnItemEvent() {
                @Override
                public void OnTextClick(View convertView, final int position) {
                    Log.e("--OnTextClick-", "--" + position);
                    // Each call attaches one more watcher to the row's EditText. Every watcher
                    // copies the whole text into editContent, so repeated calls store the same
                    // value several times.
                    final EditText editText = (EditText) convertView.findViewById(R.id.adapter_tip_edit);
                    editText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Stores the complete current text in the field, where checkLiuyan and
                            // addOrderMsg later read it.
                            openGroupBuyingCustomFieldListVos.get(position).setEditContent(editText.getText().toString());
                        }
                    });

                }

                @Override
                public void OnNumberClick(View convertView, final int position) {
                    // Same write-back as the text callback. The field type only matters later, in
                    // checkLiuyan's validation.
                    Log.e("--OnNumberClick-", "--" + position);
                    final EditText editText = (EditText) convertView.findViewById(R.id.adapter_tip_edit);
                    editText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            openGroupBuyingCustomFieldListVos.get(position).setEditContent(editText.getText().toString());

                        }
                    });

                }

                @Override
                public void OnEmailClick(View convertView, final int position) {
                    Log.e("--OnEmailClick-", "--" + position);
                    final EditText editText = (EditText) convertView.findViewById(R.id.adapter_tip_edit);
                    editText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            openGroupBuyingCustomFieldListVos.get(position).setEditContent(editText.getText().toString());

                        }
                    });

                }

                @Override
                public void OnIdNoClick(View convertView, final int position) {
                    // The stored ID text is later checked with Util.isIdCard when the field is
                    // required.
                    Log.e("--OnIdNoClick-", "--" + position);
                    final EditText editText = (EditText) convertView.findViewById(R.id.adapter_tip_edit);
                    editText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            openGroupBuyingCustomFieldListVos.get(position).setEditContent(editText.getText().toString());
                        }
                    });

                }

                @Override
                public void OnTimeClick(View convertView, final int position) {
                    // The picked value goes into the field's editContent and the list is redrawn,
                    // because rows of this type are not focusable and cannot be typed into.
                    TimePickerBuilder timePickerBuilder = new TimePickerBuilder(context, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            // This callback stores only the day, formatted as yyyy-MM-dd.
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                            dateTime = formatter.format(date);
                            openGroupBuyingCustomFieldListVos.get(position).setEditContent(dateTime);
                            tipAdapter.notifyDataSetChanged();
                        }
                    });
                    // The six flags select the year, month, day, hour, minute and second columns.
                    // Only the first three are shown, matching the yyyy-MM-dd format.
                    timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false})
                            .isDialog(true)
                            .build()
                            .show();
                }

                @Override
                public void OnDateClick(View convertView, final int position) {
                    TimePickerBuilder timePickerBuilder = new TimePickerBuilder(context, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            // This callback stores the date and time to the minute, formatted as
                            // yyyy-MM-dd HH:mm.
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                            dateTime = formatter.format(date);
                            openGroupBuyingCustomFieldListVos.get(position).setEditContent(dateTime);
                            tipAdapter.notifyDataSetChanged();
                        }
                    });
                    // The year through minute columns are shown, matching the format above.
                    timePickerBuilder.setType(new boolean[]{true, true, true, true, true, false})
                            .isDialog(true)
                            .build()
                            .show();
                }
            });
            alert_dialog_shopping_listView.setAdapter(tipAdapter);
        }

        //要求带规格的
        if (openGroupBuyingPropertyListVos != null && openGroupBuyingPropertyListVos.size() > 0) {
            //更改价格 带规格
            alert_dialog_shopping_price.setText("¥ " + price);
        } else {
            // Without property groups, a price range shows only its lower part, so 9.9-29.9 shows
            // ¥ 9.9. split requires a non-null price.
            String[] split = price.split("-");
            alert_dialog_shopping_price.setText("¥ " + split[0]);
        }
        // Groups beyond the third are ignored. Four or more groups show all three rows, filled
        // from the groups at indexes 0 to 2.
        if (openGroupBuyingPropertyListVos != null && openGroupBuyingPropertyListVos.size() > 0) {
            if (openGroupBuyingPropertyListVos.size() == 1) {
                alert_dialog_shopping_type_01.setVisibility(View.VISIBLE);
                alert_dialog_shopping_type_02.setVisibility(View.GONE);
                alert_dialog_shopping_type_03.setVisibility(View.GONE);
            } else if (openGroupBuyingPropertyListVos.size() == 2) {
                alert_dialog_shopping_type_01.setVisibility(View.VISIBLE);
                alert_dialog_shopping_type_02.setVisibility(View.VISIBLE);
                alert_dialog_shopping_type_03.setVisibility(View.GONE);
            } else {
                alert_dialog_shopping_type_01.setVisibility(View.VISIBLE);
                alert_dialog_shopping_type_02.setVisibility(View.VISIBLE);
                alert_dialog_shopping_type_03.setVisibility(View.VISIBLE);
            }
            // All three state lists are created whatever the group count. Unused lists stay empty,
            // so the handlers' loops over them do nothing.
            alertDialogShoppingVos01 = new ArrayList<>();
            alertDialogShoppingVos02 = new ArrayList<>();
            alertDialogShoppingVos03 = new ArrayList<>();
            // Joins every SKU key with no separator: 1:10;2:20 and 1:11;2:21 give
            // 1:10;2:201:11;2:21. The contains tests below only ask whether a pid:vid pair appears
            // somewhere in this text.
            String pid = "";
            for (int i = 0; i < openGroupBuyingSkuListVos.size(); i++) {
                pid += openGroupBuyingSkuListVos.get(i).getProperties();
            }
            if (openGroupBuyingPropertyListVos.size() > 0) {
                alert_dialog_shopping_type_01_name.setText(openGroupBuyingPropertyListVos.get(0).getName());
                // The adapter and the state list are built from the same values list in the same
                // order, which lets the adapter look up a cell's state by position.
                typeDetailsAdapter01 = new TypeDetailsAdapter01(openGroupBuyingPropertyListVos.get(0).getValues());
                alert_dialog_shopping_type_01_grid.setAdapter(typeDetailsAdapter01);

                // A value found in some SKU starts as selectable (1); a value found in none starts
                // in state 2, where clicks are ignored. With the keys above, values 10 and 11 of
                // pid 1 get 1 and a value 12 would get 2.
                for (int i = 0; i < openGroupBuyingPropertyListVos.get(0).getValues().size(); i++) {
                    if (pid.contains(openGroupBuyingPropertyListVos.get(0).getPid() + ":"
                            + openGroupBuyingPropertyListVos.get(0).getValues().get(i).getVid())) {
                        alertDialogShoppingVos01.add(new AlertDialogShoppingVo(openGroupBuyingPropertyListVos.get(0).getPid(),
                                openGroupBuyingPropertyListVos.get(0).getValues().get(i).getVid(), 1));
                    } else {
                        alertDialogShoppingVos01.add(new AlertDialogShoppingVo(openGroupBuyingPropertyListVos.get(0).getPid(),
                                openGroupBuyingPropertyListVos.get(0).getValues().get(i).getVid(), 2));
                    }
                }
            }
            // The second group is built the same way, searching its pairs in the same joined text.
            if (openGroupBuyingPropertyListVos.size() > 1) {
                alert_dialog_shopping_type_02_name.setText(openGroupBuyingPropertyListVos.get(1).getName());
                typeDetailsAdapter02 = new TypeDetailsAdapter02(openGroupBuyingPropertyListVos.get(1).getValues());
                alert_dialog_shopping_type_02_grid.setAdapter(typeDetailsAdapter02);
                for (int i = 0; i < openGroupBuyingPropertyListVos.get(1).getValues().size(); i++) {
                    if (pid.contains(openGroupBuyingPropertyListVos.get(1).getPid() + ":"
                            + openGroupBuyingPropertyListVos.get(1).getValues().get(i).getVid())) {
                        alertDialogShoppingVos02.add(new AlertDialogShoppingVo(openGroupBuyingPropertyListVos.get(1).getPid(),
                                openGroupBuyingPropertyListVos.get(1).getValues().get(i).getVid(), 1));
                    } else {
                        alertDialogShoppingVos02.add(new AlertDialogShoppingVo(openGroupBuyingPropertyListVos.get(1).getPid(),
                                openGroupBuyingPropertyListVos.get(1).getValues().get(i).getVid(), 2));
                    }
                }
            }
            // The third group is built the same way.
            if (openGroupBuyingPropertyListVos.size() > 2) {
                alert_dialog_shopping_type_03_name.setText(openGroupBuyingPropertyListVos.get(2).getName());
                typeDetailsAdapter03 = new TypeDetailsAdapter03(openGroupBuyingPropertyListVos.get(2).getValues());
                alert_dialog_shopping_type_03_grid.setAdapter(typeDetailsAdapter03);
                for (int i = 0; i < openGroupBuyingPropertyListVos.get(2).getValues().size(); i++) {
                    if (pid.contains(openGroupBuyingPropertyListVos.get(2).getPid() + ":"
                            + openGroupBuyingPropertyListVos.get(2).getValues().get(i).getVid())) {
                        alertDialogShoppingVos03.add(new AlertDialogShoppingVo(openGroupBuyingPropertyListVos.get(2).getPid(),
                                openGroupBuyingPropertyListVos.get(2).getValues().get(i).getVid(), 1));
                    } else {
                        alertDialogShoppingVos03.add(new AlertDialogShoppingVo(openGroupBuyingPropertyListVos.get(2).getPid(),
                                openGroupBuyingPropertyListVos.get(2).getValues().get(i).getVid(), 2));
                    }
                }
            }
        }

        // Handles clicks on group 1. A state-1 cell becomes the choice and narrows groups 2 and 3;
        // a state-3 cell is deselected and widens them again; a state-2 cell does nothing.
        alert_dialog_shopping_type_01_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (alertDialogShoppingVos01.get(position).getState() == 1) {
                    // The clicked pair, for example 1:10. Only SKU keys that start with it remain
                    // possible.
                    chooseCurrString = alertDialogShoppingVos01.get(position).getPid() + ":"
                            + alertDialogShoppingVos01.get(position).getVid();
                    List<String> list02 = new ArrayList<>();
                    List<String> list03 = new ArrayList<>();
                    // Uses startsWith because group 1's pair is the first element of every key.
                    for (int i = 0; i < openGroupBuyingSkuListVos.size(); i++) {
                        if (openGroupBuyingSkuListVos.get(i).getProperties().startsWith(chooseCurrString)) {
                            String[] split = openGroupBuyingSkuListVos.get(i).getProperties().split(";");
                            // For a two-group key, the second part is a group-2 value still
                            // possible with this choice. With keys 1:10;2:20 and 1:11;2:21 and
                            // 1:10 chosen, list02 becomes [2:20], so 2:21 turns to state 2.
                            if (split.length == 2) {
                                list02.add(split[1]);
                            } else if (split.length == 3) {
                                // For a three-group key, a group-3 value stays possible only if
                                // the key also matches the current group-2 choice, when there is
                                // one.
                                if (clickPosition02 != -1) {
                                    if (openGroupBuyingSkuListVos.get(i).getProperties().startsWith(chooseCurrString
                                            + ";" + alertDialogShoppingVos02.get(clickPosition02).getPid() + ":"
                                            + alertDialogShoppingVos02.get(clickPosition02).getVid())) {
                                        list03.add(split[2]);
                                    }
                                } else {
                                    list03.add(split[2]);
                                }

                                // In the same way, a group-2 value stays possible only if the key
                                // ends with the current group-3 choice.
                                if (clickPosition03 != -1) {
                                    if (openGroupBuyingSkuListVos.get(i).getProperties().startsWith(chooseCurrString)
                                            && openGroupBuyingSkuListVos.get(i).getProperties()
                                            .endsWith(alertDialogShoppingVos03.get(clickPosition03).getPid() + ":"
                                                    + alertDialogShoppingVos03.get(clickPosition03).getVid())) {
                                        list02.add(split[1]);
                                    }
                                } else {
                                    list02.add(split[1]);
                                }
                            }
                        }
                    }

                    // Values listed as possible become 1 and all others become 2. This runs before
                    // the chosen marks are restored, so a chosen cell does not end up at 1.
                    for (int i = 0; i < alertDialogShoppingVos02.size(); i++) {
                        if (list02.contains(alertDialogShoppingVos02.get(i).getPid() + ":"
                                + alertDialogShoppingVos02.get(i).getVid())) {
                            alertDialogShoppingVos02.get(i).setState(1);
                        } else {
                            alertDialogShoppingVos02.get(i).setState(2);
                        }
                    }
                    // The current group-2 choice is set back to 3 even if the new group-1 value
                    // does not list it, so that choice is kept.
                    if (clickPosition02 != -1) {
                        alertDialogShoppingVos02.get(clickPosition02).setState(3);
                    }
                    for (int i = 0; i < alertDialogShoppingVos03.size(); i++) {
                        if (list03.contains(alertDialogShoppingVos03.get(i).getPid() + ":"
                                + alertDialogShoppingVos03.get(i).getVid())) {
                            alertDialogShoppingVos03.get(i).setState(1);
                        } else {
                            alertDialogShoppingVos03.get(i).setState(2);
                        }
                    }
                    if (clickPosition03 != -1) {
                        alertDialogShoppingVos03.get(clickPosition03).setState(3);
                    }
                    // Stores the new choice, turns the old group-1 mark back to 1 and then marks
                    // this cell 3, leaving one group-1 value in state 3.
                    clickPosition01 = position;
                    for (int i = 0; i < alertDialogShoppingVos01.size(); i++) {
                        if (alertDialogShoppingVos01.get(i).getState() == 3) {
                            alertDialogShoppingVos01.get(i).setState(1);
                        }
                    }
                    alertDialogShoppingVos01.get(position).setState(3);
                    // All three grids are redrawn, because states in every group may have changed.
                    if (typeDetailsAdapter01 != null) {
                        typeDetailsAdapter01.notifyDataSetChanged();
                    }
                    if (typeDetailsAdapter02 != null) {
                        typeDetailsAdapter02.notifyDataSetChanged();
                    }
                    if (typeDetailsAdapter03 != null) {
                        typeDetailsAdapter03.notifyDataSetChanged();
                    }

                    // Updates price, points and stock for the new combination.
                    changePrice();
                } else if (alertDialogShoppingVos01.get(position).getState() == 3) {
                    // Deselect: groups 2 and 3 are recomputed from every SKU, filtered only by the
                    // other groups' current choices.
                    List<String> list02 = new ArrayList<>();
                    List<String> list03 = new ArrayList<>();
                    for (int i = 0; i < openGroupBuyingSkuListVos.size(); i++) {
                        // There is no prefix filter here, because group 1 no longer constrains
                        // anything.
                        String[] split = openGroupBuyingSkuListVos.get(i).getProperties().split(";");
                        if (split.length == 2) {
                            list02.add(split[1]);
                        } else if (split.length == 3) {
                            // A group-3 value is possible if the key contains the chosen group-2
                            // pair anywhere.
                            if (clickPosition02 != -1) {
                                if (openGroupBuyingSkuListVos.get(i).getProperties()
                                        .contains(alertDialogShoppingVos02.get(clickPosition02).getPid() + ":"
                                                + alertDialogShoppingVos02.get(clickPosition02).getVid())) {
                                    list03.add(split[2]);
                                }
                            } else {
                                list03.add(split[2]);
                            }
                            if (clickPosition03 != -1) {
                                if (openGroupBuyingSkuListVos.get(i).getProperties()
                                        .endsWith(alertDialogShoppingVos03.get(clickPosition03).getPid() + ":"
                                                + alertDialogShoppingVos03.get(clickPosition03).getVid())) {
                                    list02.add(split[1]);
                                }
                            } else {
                                list02.add(split[1]);
                            }
                        }
                    }
                    for (int i = 0; i < alertDialogShoppingVos02.size(); i++) {
                        if (list02.contains(alertDialogShoppingVos02.get(i).getPid() + ":"
                                + alertDialogShoppingVos02.get(i).getVid())) {
                            alertDialogShoppingVos02.get(i).setState(1);
                        } else {
                            alertDialogShoppingVos02.get(i).setState(2);
                        }
                    }
                    if (clickPosition02 != -1) {
                        alertDialogShoppingVos02.get(clickPosition02).setState(3);
                    }
                    for (int i = 0; i < alertDialogShoppingVos03.size(); i++) {
                        if (list03.contains(alertDialogShoppingVos03.get(i).getPid() + ":"
                                + alertDialogShoppingVos03.get(i).getVid())) {
                            alertDialogShoppingVos03.get(i).setState(1);
                        } else {
                            alertDialogShoppingVos03.get(i).setState(2);
                        }
                    }
                    if (clickPosition03 != -1) {
                        alertDialogShoppingVos03.get(clickPosition03).setState(3);
                    }
                    // Drops the choice and returns the cell to state 1. changePrice then shows the
                    // base price, because a group is now unchosen.
                    clickPosition01 = -1;
                    alertDialogShoppingVos01.get(position).setState(1);
                    if (typeDetailsAdapter01 != null) {
                        typeDetailsAdapter01.notifyDataSetChanged();
                    }
                    if (typeDetailsAdapter02 != null) {
                        typeDetailsAdapter02.notifyDataSetChanged();
                    }
                    if (typeDetailsAdapter03 != null) {
                        typeDetailsAdapter03.notifyDataSetChanged();
                    }
                    changePrice();
                }
            }
        });

        // Group 2 works like group 1, but its pair sits in the middle or at the end of a key.
        // Matching therefore uses contains, startsWith on group1;group2 and endsWith on
        // group2;group3.
        alert_dialog_shopping_type_02_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (alertDialogShoppingVos02.get(position).getState() == 1) {
                    chooseCurrString = alertDialogShoppingVos02.get(position).getPid() + ":"
                            + alertDialogShoppingVos02.get(position).getVid();
                    List<String> list01 = new ArrayList<>();
                    List<String> list03 = new ArrayList<>();
                    for (int i = 0; i < openGroupBuyingSkuListVos.size(); i++) {
                        // Keys containing the chosen pair anywhere are candidates. For two-group
                        // keys, the first part is a possible group-1 value.
                        if (openGroupBuyingSkuListVos.get(i).getProperties().contains(chooseCurrString)) {
                            String[] split = openGroupBuyingSkuListVos.get(i).getProperties().split(";");
                            if (split.length == 2) {
                                list01.add(split[0]);
                            } else if (split.length == 3) {
                                // A group-3 value stays possible if the key starts with the chosen
                                // group-1 pair followed by this pair, as in 1:10;2:20.
                                if (clickPosition01 != -1) {
                                    if (openGroupBuyingSkuListVos.get(i).getProperties()
                                            .startsWith(alertDialogShoppingVos01.get(clickPosition01).getPid()
                                                    + ":" + alertDialogShoppingVos01.get(clickPosition01).getVid()
                                                    + ";" + chooseCurrString)) {
                                        list03.add(split[2]);
                                    }
                                } else {
                                    list03.add(split[2]);
                                }

                                // A group-1 value stays possible if the key ends with this pair
                                // followed by the chosen group-3 pair, as in 2:20;3:30.
                                if (clickPosition03 != -1) {
                                    if (openGroupBuyingSkuListVos.get(i).getProperties().endsWith(chooseCurrString
                                            + ";" + alertDialogShoppingVos03.get(clickPosition03).getPid() + ":"
                                            + alertDialogShoppingVos03.get(clickPosition03).getVid())) {
                                        list01.add(split[0]);
                                    }
                                } else {
                                    list01.add(split[0]);
                                }

                            }
                        }
                    }

                    for (int i = 0; i < alertDialogShoppingVos01.size(); i++) {
                        if (list01.contains(alertDialogShoppingVos01.get(i).getPid() + ":"
                                + alertDialogShoppingVos01.get(i).getVid())) {
                            alertDialogShoppingVos01.get(i).setState(1);
                        } else {
                            alertDialogShoppingVos01.get(i).setState(2);
                        }
                    }
                    if (clickPosition01 != -1) {
                        alertDialogShoppingVos01.get(clickPosition01).setState(3);
                    }
                    for (int i = 0; i < alertDialogShoppingVos03.size(); i++) {
                        if (list03.contains(alertDialogShoppingVos03.get(i).getPid() + ":"
                                + alertDialogShoppingVos03.get(i).getVid())) {
                            alertDialogShoppingVos03.get(i).setState(1);
                        } else {
                            alertDialogShoppingVos03.get(i).setState(2);
                        }
                    }
                    if (clickPosition03 != -1) {
                        alertDialogShoppingVos03.get(clickPosition03).setState(3);
                    }
                    // Same choice bookkeeping as group 1: remember the position, clear the old
                    // mark and mark this cell 3.
                    clickPosition02 = position;
                    for (int i = 0; i < alertDialogShoppingVos02.size(); i++) {
                        if (alertDialogShoppingVos02.get(i).getState() == 3) {
                            alertDialogShoppingVos02.get(i).setState(1);
                        }
                    }
                    alertDialogShoppingVos02.get(position).setState(3);
                    if (typeDetailsAdapter01 != null) {
                        typeDetailsAdapter01.notifyDataSetChanged();
                    }
                    if (typeDetailsAdapter02 != null) {
                        typeDetailsAdapter02.notifyDataSetChanged();
                    }
                    if (typeDetailsAdapter03 != null) {
                        typeDetailsAdapter03.notifyDataSetChanged();
                    }
                    changePrice();
                } else if (alertDialogShoppingVos02.get(position).getState() == 3) {
                    // Deselecting group 2 recomputes groups 1 and 3 from all SKUs, filtered by the
                    // other choices.
                    List<String> list01 = new ArrayList<>();
                    List<String> list03 = new ArrayList<>();
                    for (int i = 0; i < openGroupBuyingSkuListVos.size(); i++) {
                        String[] split = openGroupBuyingSkuListVos.get(i).getProperties().split(";");
                        if (split.length == 2) {
                            list01.add(split[0]);
                        } else if (split.length == 3) {
                            // Group-3 values need a key that starts with the chosen group-1 pair.
                            if (clickPosition01 != -1) {
                                if (openGroupBuyingSkuListVos.get(i).getProperties()
                                        .startsWith(alertDialogShoppingVos01.get(clickPosition01).getPid()
                                                + ":" + alertDialogShoppingVos01.get(clickPosition01).getVid())) {
                                    list03.add(split[2]);
                                }
                            } else {
                                list03.add(split[2]);
                            }

                            // Group-1 values need a key that ends with the chosen group-3 pair.
                            if (clickPosition03 != -1) {
                                if (openGroupBuyingSkuListVos.get(i).getProperties()
                                        .endsWith(alertDialogShoppingVos03.get(clickPosition03).getPid() + ":"
                                                + alertDialogShoppingVos03.get(clickPosition03).getVid())) {
                                    list01.add(split[0]);
                                }
                            } else {
                                list01.add(split[0]);
                            }
                        }
                    }
                    for (int i = 0; i < alertDialogShoppingVos01.size(); i++) {
                        if (list01.contains(alertDialogShoppingVos01.get(i).getPid()
                                + ":" + alertDialogShoppingVos01.get(i).getVid())) {
                            alertDialogShoppingVos01.get(i).setState(1);
                        } else {
                            alertDialogShoppingVos01.get(i).setState(2);
                        }
                    }
                    if (clickPosition01 != -1) {
                        alertDialogShoppingVos01.get(clickPosition01).setState(3);
                    }
                    for (int i = 0; i < alertDialogShoppingVos03.size(); i++) {
                        if (list03.contains(alertDialogShoppingVos03.get(i).getPid()
                                + ":" + alertDialogShoppingVos03.get(i).getVid())) {
                            alertDialogShoppingVos03.get(i).setState(1);
                        } else {
                            alertDialogShoppingVos03.get(i).setState(2);
                        }
                    }
                    if (clickPosition03 != -1) {
                        alertDialogShoppingVos03.get(clickPosition03).setState(3);
                    }
                    clickPosition02 = -1;
                    alertDialogShoppingVos02.get(position).setState(1);
                    if (typeDetailsAdapter01 != null) {
                        typeDetailsAdapter01.notifyDataSetChanged();
                    }
                    if (typeDetailsAdapter02 != null) {
                        typeDetailsAdapter02.notifyDataSetChanged();
                    }
                    if (typeDetailsAdapter03 != null) {
                        typeDetailsAdapter03.notifyDataSetChanged();
                    }
                    changePrice();
                }
            }
        });

        // Group 3 has a grid only with three groups, so its pair is the last part of a key. The
        // handler reads split[0] and split[1] without checking the length.
        alert_dialog_shopping_type_03_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (alertDialogShoppingVos03.get(position).getState() == 1) {
                    chooseCurrString = alertDialogShoppingVos03.get(position).getPid() + ":"
                            + alertDialogShoppingVos03.get(position).getVid();
                    List<String> list01 = new ArrayList<>();
                    List<String> list02 = new ArrayList<>();
                    for (int i = 0; i < openGroupBuyingSkuListVos.size(); i++) {
                        // Reading split[1] below requires every matching key to have at least two
                        // parts.
                        if (openGroupBuyingSkuListVos.get(i).getProperties().contains(chooseCurrString)) {
                            String[] split = openGroupBuyingSkuListVos.get(i).getProperties().split(";");
                            // A group-2 value stays possible if the key starts with the chosen
                            // group-1 pair and ends with this pair.
                            if (clickPosition01 != -1) {
                                if (openGroupBuyingSkuListVos.get(i).getProperties()
                                        .startsWith(alertDialogShoppingVos01.get(clickPosition01).getPid()
                                                + ":" + alertDialogShoppingVos01.get(clickPosition01).getVid())
                                        && openGroupBuyingSkuListVos.get(i).getProperties()
                                        .endsWith(chooseCurrString)) {
                                    list02.add(split[1]);
                                }
                            } else {
                                list02.add(split[1]);
                            }

                            // A group-1 value stays possible if the key ends with the chosen
                            // group-2 pair followed by this pair, as in 2:20;3:30.
                            if (clickPosition02 != -1) {
                                if (openGroupBuyingSkuListVos.get(i).getProperties().endsWith(alertDialogShoppingVos02
                                        .get(clickPosition02).getPid() + ":" + alertDialogShoppingVos02
                                        .get(clickPosition02).getVid() + ";" + chooseCurrString)) {
                                    list01.add(split[0]);
                                }
                            } else {
                                list01.add(split[0]);
                            }
                        }
                    }
                    for (int i = 0; i < alertDialogShoppingVos01.size(); i++) {
                        if (list01.contains(alertDialogShoppingVos01.get(i).getPid()
                                + ":" + alertDialogShoppingVos01.get(i).getVid())) {
                            alertDialogShoppingVos01.get(i).setState(1);
                        } else {
                            alertDialogShoppingVos01.get(i).setState(2);
                        }
                    }
                    if (clickPosition01 != -1) {
                        alertDialogShoppingVos01.get(clickPosition01).setState(3);
                    }
                    for (int i = 0; i < alertDialogShoppingVos02.size(); i++) {
                        if (list02.contains(alertDialogShoppingVos02.get(i).getPid()
                                + ":" + alertDialogShoppingVos02.get(i).getVid())) {
                            alertDialogShoppingVos02.get(i).setState(1);
                        } else {
                            alertDialogShoppingVos02.get(i).setState(2);
                        }
                    }
                    if (clickPosition02 != -1) {
                        alertDialogShoppingVos02.get(clickPosition02).setState(3);
                    }
                    // Same choice bookkeeping as the other groups.
                    clickPosition03 = position;
                    for (int i = 0; i < alertDialogShoppingVos03.size(); i++) {
                        if (alertDialogShoppingVos03.get(i).getState() == 3) {
                            alertDialogShoppingVos03.get(i).setState(1);
                        }
                    }
                    alertDialogShoppingVos03.get(position).setState(3);
                    if (typeDetailsAdapter01 != null) {
                        typeDetailsAdapter01.notifyDataSetChanged();
                    }
                    if (typeDetailsAdapter02 != null) {
                        typeDetailsAdapter02.notifyDataSetChanged();
                    }
                    if (typeDetailsAdapter03 != null) {
                        typeDetailsAdapter03.notifyDataSetChanged();
                    }
                    changePrice();
                } else if (alertDialogShoppingVos03.get(position).getState() == 3) {
                    // Deselect recomputes groups 1 and 2 from every SKU under the remaining
                    // choices.
                    List<String> list01 = new ArrayList<>();
                    List<String> list02 = new ArrayList<>();
                    for (int i = 0; i < openGroupBuyingSkuListVos.size(); i++) {
                        String[] split = openGroupBuyingSkuListVos.get(i).getProperties().split(";");
                        // A group-2 value needs a key that starts with the chosen group-1 pair. A
                        // group-1 value needs a key that contains the chosen group-2 pair.
                        if (clickPosition01 != -1) {
                            if (openGroupBuyingSkuListVos.get(i).getProperties()
                                    .startsWith(alertDialogShoppingVos01.get(clickPosition01).getPid()
                                            + ":" + alertDialogShoppingVos01.get(clickPosition01).getVid())) {
                                list02.add(split[1]);
                            }
                        } else {
                            list02.add(split[1]);
                        }
                        if (clickPosition02 != -1) {
                            if (openGroupBuyingSkuListVos.get(i).getProperties()
                                    .contains(alertDialogShoppingVos02.get(clickPosition02).getPid()
                                            + ":" + alertDialogShoppingVos02.get(clickPosition02).getVid())) {
                                list01.add(split[0]);
                            }
                        } else {
                            list01.add(split[0]);
                        }
                    }
                    for (int i = 0; i < alertDialogShoppingVos01.size(); i++) {
                        if (list01.contains(alertDialogShoppingVos01.get(i).getPid()
                                + ":" + alertDialogShoppingVos01.get(i).getVid())) {
                            alertDialogShoppingVos01.get(i).setState(1);
                        } else {
                            alertDialogShoppingVos01.get(i).setState(2);
                        }
                    }
                    if (clickPosition01 != -1) {
                        alertDialogShoppingVos01.get(clickPosition01).setState(3);
                    }
                    for (int i = 0; i < alertDialogShoppingVos02.size(); i++) {
                        if (list02.contains(alertDialogShoppingVos02.get(i).getPid()
                                + ":" + alertDialogShoppingVos02.get(i).getVid())) {
                            alertDialogShoppingVos02.get(i).setState(1);
                        } else {
                            alertDialogShoppingVos02.get(i).setState(2);
                        }
                    }
                    if (clickPosition02 != -1) {
                        alertDialogShoppingVos02.get(clickPosition02).setState(3);
                    }
                    // Drops the group-3 choice, so changePrice falls back to the base price.
                    clickPosition03 = -1;
                    alertDialogShoppingVos03.get(position).setState(1);
                    if (typeDetailsAdapter01 != null) {
                        typeDetailsAdapter01.notifyDataSetChanged();
                    }
                    if (typeDetailsAdapter02 != null) {
                        typeDetailsAdapter02.notifyDataSetChanged();
                    }
                    if (typeDetailsAdapter03 != null) {
                        typeDetailsAdapter03.notifyDataSetChanged();
                    }
                    changePrice();
                }
            }
        });
    }

    /**
     * 加入购物车
     */
    public interface OnResultListener {
        /**
         * Receives the resolved SKU id (empty for products without groups), the quantity as typed
         * text and the custom fields. Cancel has already been called when this runs.
         */
        public abstract void addShoppingCart(String chooseSkuId, String number, List<OpenGroupBuyingCustomFieldListVo> openGroupBuyingCustomFieldListVos);

        /**
         * Called to close the dialog: on the background click, from onTouch, before a submission,
         * and for unknown type values.
         */
        public abstract void Cancel();
    }
    public void setOnResultListener(OnResultListener listener) {
        this.mListener = listener;
    }

    /**
     * 增减或去详情
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Dispatches on the view id for the background, the two quantity buttons, the buy button
        // and the detail header.
        switch (v.getId()) {
            case R.id.alert_dialog_shopping_view:
                mListener.Cancel();
                break;
            case R.id.alert_dialog_shopping_minus:
                // Decrements only when the value is above 1, so 3 becomes 2, while empty text or 1
                // becomes 1.
                if (alert_dialog_shopping_number.getText().toString().length() > 0
                        && Integer.parseInt(alert_dialog_shopping_number.getText().toString()) > 1) {
                    alert_dialog_shopping_number.setText(String.valueOf(
                            Integer.parseInt(alert_dialog_shopping_number.getText().toString()) - 1));
                } else {
                    alert_dialog_shopping_number.setText("1");
                }
                // Keeps the cursor at the end after each change.
                alert_dialog_shopping_number.setSelection(alert_dialog_shopping_number.getText().toString().length());
                break;
            case R.id.alert_dialog_shopping_add:
                if (alert_dialog_shopping_number.getText().toString().length() > 0) {
                    // With a known stock, a quantity already above it only triggers a warning.
                    // Stock 5 and quantity 6 shows 库存不足 and leaves 6.
                    if (!chooseSkuNumber.equals("0")
                            && Integer.parseInt(alert_dialog_shopping_number.getText().toString()) > Integer.parseInt(chooseSkuNumber)) {
                        ToastTools.showShort("库存不足");

                    } else if (!chooseSkuNumber.equals("0")
                            && Integer.parseInt(alert_dialog_shopping_number.getText()
                            .toString()) == Integer.parseInt(chooseSkuNumber)) {
                        // At exactly the stock, the same value is written back and a warning is
                        // shown, so pressing add cannot pass the stock.
                        alert_dialog_shopping_number.setText(String.valueOf(
                                Integer.parseInt(alert_dialog_shopping_number.getText().toString())));
                        ToastTools.showShort("库存不足");
                    } else if (product_type != null && spell_purchasing != null) {
                        //拼团商品 砍价商品 限购
                        int temp = Integer.parseInt(alert_dialog_shopping_number.getText().toString());
                        // Activity products stop at the per-person limit. With spell_purchasing 3,
                        // a quantity of 2 becomes 3; at 3 nothing changes and no message appears.
                        if (Integer.parseInt(spell_purchasing) >= temp + 1) {
                            alert_dialog_shopping_number.setText("" + (temp + 1));
                        }
                    } else {
                        // With no stock or activity limit, the quantity grows by one.
                        int i = Integer.parseInt(alert_dialog_shopping_number.getText().toString()) + 1;
                        alert_dialog_shopping_number.setText(i + "");
                    }
                } else {
                    // An empty box is reset to 1 rather than incremented.
                    alert_dialog_shopping_number.setText("1");
                }
                alert_dialog_shopping_number.setSelection(alert_dialog_shopping_number.getText().toString().length());
                break;
            case R.id.alert_dialog_shopping_buy://立即购买---->点击事件
                Log.e(TAG, "onClick:  点击立即购买");
                // Types 0 and 5 create an order or pay an existing one; 1 hands the choice to the
                // cart listener; any other value only closes the dialog.
                if (type == 0 || type == 5) {
                    //获取属性多选
                    if (openGroupBuyingPropertyListVos != null && openGroupBuyingPropertyListVos.size() > 0) {
                        // Every visible group must have a choice. The first missing one is named
                        // in a toast and the click ends there.
                        if (openGroupBuyingPropertyListVos.size() == 1) {
                            if (clickPosition01 == -1) {
                                ToastTools.showShort("请选择 " + openGroupBuyingPropertyListVos.get(0).getName());
                                return;
                            }
                            // An exact key match sets both the SKU id and its stock string. The
                            // stock check below then uses this SKU's quantity.
                            for (int i = 0; i < openGroupBuyingSkuListVos.size(); i++) {
                                if (openGroupBuyingSkuListVos.get(i).getProperties().equals(alertDialogShoppingVos01.get(clickPosition01).getPid() + ":"
                                        + alertDialogShoppingVos01.get(clickPosition01).getVid())) {
                                    chooseSkuId = openGroupBuyingSkuListVos.get(i).getSku_id();
                                    chooseSkuNumber = openGroupBuyingSkuListVos.get(i).getQuantity();
                                    break;
                                }
                            }
                        } else if (openGroupBuyingPropertyListVos.size() == 2) {
                            if (clickPosition01 == -1) {
                                ToastTools.showShort("请选择 " + openGroupBuyingPropertyListVos.get(0).getName());
                                return;
                            }
                            if (clickPosition02 == -1) {
                                ToastTools.showShort("请选择 " + openGroupBuyingPropertyListVos.get(1).getName());
                                return;
                            }
                            for (int i = 0; i < openGroupBuyingSkuListVos.size(); i++) {
                                if (openGroupBuyingSkuListVos.get(i).getProperties().equals(alertDialogShoppingVos01.get(clickPosition01).getPid() + ":"
                                        + alertDialogShoppingVos01.get(clickPosition01).getVid() + ";"
                                        + alertDialogShoppingVos02.get(clickPosition02).getPid() + ":"
                                        + alertDialogShoppingVos02.get(clickPosition02).getVid())) {
                                    chooseSkuId = openGroupBuyingSkuListVos.get(i).getSku_id();
                                    chooseSkuNumber = openGroupBuyingSkuListVos.get(i).getQuantity();
                                    break;
                                }
                            }
                        } else if (openGroupBuyingPropertyListVos.size() == 3) {
                            if (clickPosition01 == -1) {
                                ToastTools.showShort("请选择 " + openGroupBuyingPropertyListVos.get(0).getName());
                                return;
                            }
                            if (clickPosition02 == -1) {
                                ToastTools.showShort("请选择 " + openGroupBuyingPropertyListVos.get(1).getName());
                                return;
                            }
                            if (clickPosition03 == -1) {
                                ToastTools.showShort("请选择 " + openGroupBuyingPropertyListVos.get(2).getName());
                                return;
                            }
                            for (int i = 0; i < openGroupBuyingSkuListVos.size(); i++) {
                                if (openGroupBuyingSkuListVos.get(i).getProperties().equals(
                                        alertDialogShoppingVos01.get(clickPosition01).getPid() + ":"
                                                + alertDialogShoppingVos01.get(clickPosition01).getVid() + ";"
                                                + alertDialogShoppingVos02.get(clickPosition02).getPid() + ":"
                                                + alertDialogShoppingVos02.get(clickPosition02).getVid() + ";"
                                                + alertDialogShoppingVos03.get(clickPosition03).getPid() + ":"
                                                + alertDialogShoppingVos03.get(clickPosition03).getVid())) {
                                    chooseSkuId = openGroupBuyingSkuListVos.get(i).getSku_id();
                                    chooseSkuNumber = openGroupBuyingSkuListVos.get(i).getQuantity();
                                    break;
                                }
                            }
                        }
                    }

                    // A stock of 0 skips the check. Otherwise a quantity above the matched SKU's
                    // stock stops the submission.
                    if (!chooseSkuNumber.equals("0")
                            && Integer.parseInt(alert_dialog_shopping_number
                            .getText().toString()) > Integer.parseInt(chooseSkuNumber)) {
                        ToastTools.showShort("库存不足");

                    } else {
                        // Custom field validation runs after the stock check and can stop the
                        // submission with its own toast.
                        if (checkLiuyan()) {//检测留言框
                            return;
                        }
                        // The listener closes the dialog before the request starts. The request's
                        // progress dialog is shown on the hosting activity.
                        mListener.Cancel();
                        // Without an order number a new order is posted. With one, the payment
                        // screen opens for that order and nothing is posted.
                        if (orderNo == null || orderNo.isEmpty()) {
                            addOrderMsg(storeId, chooseSkuId, alert_dialog_shopping_number.getText().toString(), openGroupBuyingCustomFieldListVos);
                        } else {
                            //已经有订单 支付
                            display.goOrderPay(orderNo);
                        }
                    }
                } else if (type == 1) {
                    // The cart path resolves the SKU and checks stock the same way as the order
                    // path.
                    if (openGroupBuyingPropertyListVos != null && openGroupBuyingPropertyListVos.size() > 0) {
                        if (openGroupBuyingPropertyListVos.size() == 1) {
                            if (clickPosition01 == -1) {
                                ToastTools.showShort("请选择 " + openGroupBuyingPropertyListVos.get(0).getName());
                                return;
                            }
                            for (int i = 0; i < openGroupBuyingSkuListVos.size(); i++) {
                                if (openGroupBuyingSkuListVos.get(i).getProperties().equals(alertDialogShoppingVos01.get(clickPosition01).getPid() + ":"
                                        + alertDialogShoppingVos01.get(clickPosition01).getVid())) {
                                    chooseSkuId = openGroupBuyingSkuListVos.get(i).getSku_id();
                                    chooseSkuNumber = openGroupBuyingSkuListVos.get(i).getQuantity();
                                    break;
                                }
                            }
                        } else if (openGroupBuyingPropertyListVos.size() == 2) {
                            if (clickPosition01 == -1) {
                                ToastTools.showShort("请选择 " + openGroupBuyingPropertyListVos.get(0).getName());
                                return;
                            }
                            if (clickPosition02 == -1) {
                                ToastTools.showShort("请选择 " + openGroupBuyingPropertyListVos.get(1).getName());
                                return;
                            }
                            for (int i = 0; i < openGroupBuyingSkuListVos.size(); i++) {
                                if (openGroupBuyingSkuListVos.get(i).getProperties().equals(alertDialogShoppingVos01.get(clickPosition01).getPid() + ":"
                                        + alertDialogShoppingVos01.get(clickPosition01).getVid() + ";"
                                        + alertDialogShoppingVos02.get(clickPosition02).getPid() + ":"
                                        + alertDialogShoppingVos02.get(clickPosition02).getVid())) {
                                    chooseSkuId = openGroupBuyingSkuListVos.get(i).getSku_id();
                                    chooseSkuNumber = openGroupBuyingSkuListVos.get(i).getQuantity();
                                    break;
                                }
                            }
                        } else {
                            // Three or more groups land here and need all three choices.
                            if (clickPosition01 == -1) {
                                ToastTools.showShort("请选择 " + openGroupBuyingPropertyListVos.get(0).getName());
                                return;
                            }
                            if (clickPosition02 == -1) {
                                ToastTools.showShort("请选择 " + openGroupBuyingPropertyListVos.get(1).getName());
                                return;
                            }
                            if (clickPosition03 == -1) {
                                ToastTools.showShort("请选择 " + openGroupBuyingPropertyListVos.get(2).getName());
                                return;
                            }
                            for (int i = 0; i < openGroupBuyingSkuListVos.size(); i++) {
                                if (openGroupBuyingSkuListVos.get(i).getProperties().equals(
                                        alertDialogShoppingVos01.get(clickPosition01).getPid() + ":"
                                                + alertDialogShoppingVos01.get(clickPosition01).getVid() + ";"
                                                + alertDialogShoppingVos02.get(clickPosition02).getPid() + ":"
                                                + alertDialogShoppingVos02.get(clickPosition02).getVid() + ";"
                                                + alertDialogShoppingVos03.get(clickPosition03).getPid() + ":"
                                                + alertDialogShoppingVos03.get(clickPosition03).getVid())) {
                                    chooseSkuId = openGroupBuyingSkuListVos.get(i).getSku_id();
                                    chooseSkuNumber = openGroupBuyingSkuListVos.get(i).getQuantity();
                                    break;
                                }
                            }
                        }
                    }

                    if (!chooseSkuNumber.equals("0")
                            && Integer.parseInt(alert_dialog_shopping_number
                            .getText().toString()) > Integer.parseInt(chooseSkuNumber)) {
                        ToastTools.showShort("库存不足");

                    } else {
                        if (checkLiuyan()) {//检测留言框
                            return;
                        }
                        mListener.Cancel();
                        // The listener receives the quantity as typed text; no order request is
                        // made from this dialog.
                        mListener.addShoppingCart(chooseSkuId, alert_dialog_shopping_number.getText().toString(), openGroupBuyingCustomFieldListVos);
                    }
                } else {
                    // Any type other than 0, 1 or 5 only closes the dialog.
                    mListener.Cancel();
                }

                break;

            case R.id.btn_rl_go_pro_detail:
                // When shown over the live watch screen, the live view is set up again from
                // LiveController's stored stream, room and cover before the detail page opens.
                if (context instanceof LiveWatchActivity) {
                    LiveUtils.initLive(context, LiveController.pull_url, LiveController.liveid, LiveController.cover_img);
                }
                display.goProDetail(productId, name, live_id);
                // Calls dismiss directly instead of the listener's Cancel.
                dismiss();
                break;

        }
    }

    /**
     * 检测留言内容
     *
     * @return
     */
    private boolean checkLiuyan() {
        // Returns true when submission must stop, meaning a required field failed its check and a
        // toast explains why. Fields not marked required are not checked. Any exception, such as a
        // null required flag or null email text, is caught and treated as a missing entry.
        try {
            if (openGroupBuyingCustomFieldListVos != null && openGroupBuyingCustomFieldListVos.size() > 0) {
                for (int i = 0; i < openGroupBuyingCustomFieldListVos.size(); i++) {
                    OpenGroupBuyingCustomFieldListVo openGroupBuyingCustomFieldListVo = openGroupBuyingCustomFieldListVos.get(i);
                    if (openGroupBuyingCustomFieldListVo.getRequired().equals("1")) {
                        if (openGroupBuyingCustomFieldListVo.getField_type().equals("id_no")) {
                            // ID number fields are checked by Util.isIdCard on the stored text.
                            if (!Util.isIdCard(openGroupBuyingCustomFieldListVo.getEditContent())) {
                                ToastTools.showShort("请输入正确的身份证号");
                                return true;
                            }

                        } else if (openGroupBuyingCustomFieldListVo.getField_type().equals("image")) {
                            // Image fields are satisfied by the URLs in mImgs, not by editContent.
                            // With at least one URL, the URLs are copied into the field for
                            // addOrderMsg and the method returns false.
                            if (this.mImgs != null) {
                                if (this.mImgs.size() > 0) {
                                    openGroupBuyingCustomFieldListVo.setImg(this.mImgs);
                                    return false;
                                } else {
                                    ToastTools.showShort("请输入留言");
                                    return true;
                                }
                            } else {
                                ToastTools.showShort("请输入留言");
                                return true;
                            }

                        } else if (openGroupBuyingCustomFieldListVo.getField_type().equals("email")) {
                            if (!openGroupBuyingCustomFieldListVo.getEditContent().matches("^\\s*\\w+(?:\\.{0,1}[\\w-]+)*@[a-zA-Z0-9]+(?:[-.][a-zA-Z0-9]+)*\\.[a-zA-Z]+\\s*$")) {
                                ToastTools.showShort("请输入正确的邮箱格式");
                                return true;
                            }

                        } else {
                            // Text, number, time and date fields only need non-empty content.
                            if (openGroupBuyingCustomFieldListVo.getEditContent() == null || openGroupBuyingCustomFieldListVo.getEditContent().isEmpty()) {
                                ToastTools.showShort("请输入留言");
                                return true;
                            }

                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while reading the fields is reported as an unfilled message and stops
            // the submission.
            ToastTools.showShort("请输入留言");
            return true;
        }
        return false;
    }

    //编辑键盘
    public  abstract class OnItemEvent {
        /**
         * Callbacks per field type. Each receives the row view and its position in the custom
         * field list, and the implementation in init looks up the row's adapter_tip_edit in that
         * view.
         */
        public abstract void OnTextClick(View convertView, int position);

        public abstract void OnNumberClick(View convertView, int position);

        public abstract void OnEmailClick(View convertView, int position);

        public abstract void OnIdNoClick(View convertView, int position);

        public abstract void OnTimeClick(View convertView, int position);

        public abstract void OnDateClick(View convertView, int position);

    }
    /**
     * Builds one input row per custom field: an image grid for image fields, and otherwise a label
     * with an EditText whose text is stored back into the field's editContent.
     */
    public class TipAdapter extends BaseAdapter {

        private Context context;
        private List<OpenGroupBuyingCustomFieldListVo> list;
        private OnItemEvent itemEvent;

        public TipAdapter(Context context, List<OpenGroupBuyingCustomFieldListVo> list, OnItemEvent itemEvent) {
            this.context = context;
            this.list = list;
            this.itemEvent = itemEvent;
        }

        /**
         * Leaves itemEvent null.
         */
        public TipAdapter(Context context, List<OpenGroupBuyingCustomFieldListVo> list) {
            this.context = context;
            this.list = list;

        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // Views are inflated anew on every call and the incoming view is ignored, so each
            // row's watcher and listeners are attached to a fresh EditText.
            ViewHolder viewHolder = null;
            ViewHolderImg viewHolderImg = null;
            try {
                final OpenGroupBuyingCustomFieldListVo holderList = list.get(position);
                final String field_type = holderList.getField_type();
                // The layout depends on the field type. getField_type must be non-null; otherwise
                // the catch below returns whatever view exists at that point.
                if (list.get(position).getField_type().equals("image")) {
                    view = LayoutInflater.from(context).inflate(R.layout.adapter_tip_img, null);
                    viewHolderImg = new ViewHolderImg();
                    viewHolderImg.adapter_tip_text = (TextView) view.findViewById(R.id.adapter_tip_text);
                    viewHolderImg.rcv_sel_img = (RecyclerView) view.findViewById(R.id.rcv_sel_img);
                    view.setTag(viewHolderImg);
                } else {
                    view = LayoutInflater.from(context).inflate(R.layout.adapter_tip, null);

                    viewHolder = new ViewHolder();
                    viewHolder.adapter_tip_text = (TextView) view.findViewById(R.id.adapter_tip_text);
                    viewHolder.adapter_tip_edit = (EditText) view.findViewById(R.id.adapter_tip_edit);
                    view.setTag(viewHolder);
                }

                if (holderList.getField_type().equals("image")) {
                    viewHolderImg.adapter_tip_text.setText(list.get(position).getField_name());
                    // Each bind creates a new image grid adapter and stores it in the dialog's
                    // mAdapter.
                    initImgRcv(viewHolderImg.rcv_sel_img);
                } else {

                    // Time and date rows cannot be typed into. A click opens a picker whose result
                    // is written into the field, after which the list is redrawn.
                    if (field_type.equals("time") || field_type.equals("date")) {
                        viewHolder.adapter_tip_edit.setFocusable(false);
                        viewHolder.adapter_tip_edit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (field_type) {
                                    case "time":
                                        new TimePickerBuilder(context, new OnTimeSelectListener() {
                                            @Override
                                            public void onTimeSelect(Date date, View v) {
                                                // time stores yyyy-MM-dd and date stores yyyy-MM-dd
                                                // HH:mm, the same mapping as the time and date
                                                // callbacks in init.
                                                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                                                dateTime = formatter.format(date);
                                                openGroupBuyingCustomFieldListVos.get(position).setEditContent(dateTime);
                                                tipAdapter.notifyDataSetChanged();
                                            }
                                        }).setType(new boolean[]{true, true, true, false, false, false})
                                                .isDialog(true)
                                                .build()
                                                .show();
                                        break;
                                    case "date":
                                        new TimePickerBuilder(context, new OnTimeSelectListener() {
                                            @Override
                                            public void onTimeSelect(Date date, View v) {
                                                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                                dateTime = formatter.format(date);
                                                openGroupBuyingCustomFieldListVos.get(position).setEditContent(dateTime);
                                                tipAdapter.notifyDataSetChanged();
                                            }
                                        }).setType(new boolean[]{true, true, true, true, true, false})
                                                .isDialog(true)
                                                .build()
                                                .show();
                                        break;
                                }
                            }
                        });
                    } else {
                        viewHolder.adapter_tip_edit.setFocusable(true);
                    }


                    viewHolder.adapter_tip_text.setText(list.get(position).getField_name());
                    // The watcher is added before setText, so restoring the saved content triggers
                    // afterTextChanged and writes the same value back.
                    viewHolder.adapter_tip_edit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            list.get(position).setEditContent(s.toString());
                        }
                    });
                    viewHolder.adapter_tip_edit.setText(list.get(position).getEditContent());
                    viewHolder.adapter_tip_edit.setTag(position);

                    // id_no uses the same numeric input type as number.
                    if ("text".equals(field_type)) {
                        viewHolder.adapter_tip_edit.setInputType(InputType.TYPE_CLASS_TEXT);
                    } else if ("number".equals(field_type)) {
                        viewHolder.adapter_tip_edit.setInputType(InputType.TYPE_CLASS_NUMBER);
                    } else if ("email".equals(field_type)) {
                        viewHolder.adapter_tip_edit.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    } else if ("id_no".equals(field_type)) {
                        viewHolder.adapter_tip_edit.setInputType(InputType.TYPE_CLASS_NUMBER);

                    }
                }

            } catch (Exception e) {
                // Errors are printed and the partly built view is returned, so one bad field does
                // not stop the list from drawing.
                e.printStackTrace();
            }
            return view;

        }

        /**
         * Sets up a four-column grid with 8dp spacing for picked images, capped at five. Its add
         * cell opens the picker.
         */
        private void initImgRcv(RecyclerView rcv_sel_img) {
            FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
            rcv_sel_img.setLayoutManager(manager);
            // A decoration is added on each bind. Since getView inflates a new RecyclerView every
            // time, each one carries a single decoration.
            rcv_sel_img.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(context, 8), false));

            mAdapter = new LYGridImageAdapter(context, onAddPicClickListener);
            // Five matches maxSelectNum in the picker.
            mAdapter.setSelectMax(5);
            mAdapter.setOnItemClickListener(new LYGridImageAdapter.OnItemClicked() {
                @Override
                public void onItemClick(View v, int position) {
                }

                @Override
                public void onImgClick() {
                    // Tapping the add cell opens the picture selector.
                    onAddPicClickListener.onAddPicClick();

                }

            });
            rcv_sel_img.setAdapter(mAdapter);

        }

        public class ViewHolder {
            private TextView adapter_tip_text;
            private EditText adapter_tip_edit;
        }

        public class ViewHolderImg {
            private TextView adapter_tip_text;
            private RecyclerView rcv_sel_img;
        }

        /**
         * Opens the gallery for up to five images, preselecting what the current grid adapter
         * holds, and sends the result to MyResultCallback.
         */
        private LYGridImageAdapter.onAddPicClickListener onAddPicClickListener = new LYGridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                try {
                    // PictureSelector.create needs an Activity. Any exception during setup is
                    // printed, and the picker does not open.
                    PictureSelector.create((Activity) context)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())// Extend engine
                            .theme(R.style.picture_default_style)// Select the theme style
                            .isWeChatStyle(true)// Whether to use wechat style
                            .isUseCustomCamera(false)// Whether to use a custom camera
                            .setLanguage(0)// Set language
                            .isPageStrategy(true)// Turn on paging mode (automatic detection when not set)
                            .setPictureStyle(PicSelectUtil.getWeChatStyle(context))// Designated style setting
                            .setPictureCropStyle(PicSelectUtil.getCropParameterStyle(context,
                                    PicSelectUtil.getWeChatStyle(context).isChangeStatusBarFontColor))// Designated crop style setting
                            .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())// Customize the startup exit animation

                            .setRecyclerAnimationMode(-1)// Recyclerview animation mode
                            .isWithVideoImage(true)// The image and video can be selected at the same time。
                            .isMaxSelectEnabledMask(false)// The number of attached masks is automatically implemented when the maximum number is reached. In the future, it is recommended to use the IMaskViewInterface to customize the implementation
                            .maxSelectNum(5)// Maximum number of images. When the mode is (picture and video are not mutually exclusive)，Mobile can have up to maxSelectNum image choices
                            .minSelectNum(0)// Minimum number of selected pictures
                            .maxVideoSelectNum(1)// Video maximum select number
                            .imageSpanCount(5)// Display columns
                            .isReturnEmpty(false)// No data is selected，Click Finish return to prompt
                            .closeAndroidQChangeWH(true)// Whether the output image gets the width and height under Android Q
                            .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// Whether video获取宽高under Android Q
                            .setRequestedOrientation(-1)// Screen direction
                            .isOriginalImageControl(true)// Whether to enable the original image function
                            .selectionMode(2)// Multiselect mode
                            .isSingleDirectReturn(true)// Single selection mode, whether to return directly after selecting
                            .isPreviewImage(true)// Whether preview picture
                            .isPreviewVideo(true)// Whether video can be previewed
                            .isEnablePreviewAudio(true) // Whether audio can be listened
                            .isCamera(true)// Whether to display the camera
                            .isZoomAnim(true)// Images list Items zooming animation when clicked
                            .isEnableCrop(false)// Whether to crop the selected image
                            .isCompress(false)// Whether to compress the crop image
                            .synOrAsy(true)//Compress engine Synchronous or Asynchronous processing
                            .withAspectRatio(16, 9)// Crop proportion, Did not set equal size
                            .hideBottomControls(false)// Whether to display uCrop toolbar, The default display
                            .isGif(false)// Whether to allow GIf image selection
                            .freeStyleCropEnabled(false)// Whether to display the crop box border mobile function, default:false
                            .circleDimmedLayer(false)// Whether to use circular crop, Default: false
                            .showCropFrame(true)// Whether to display the clipping border, The circle defaults to false, and other styles default to true
                            .showCropGrid(true)// Whether to display the crop grid, not set, The circle defaults to false, and other styles default to true
                            .isOpenClickSound(false)// Whether to turn on click sound
                            .selectionData(mAdapter.getData())// Is the selected data collection
                            .cutOutQuality(90)// Cosave image quality 1-100
                            .minimumCompressSize(100)// The minimum number of pictures compression
                            .forResult(new MyResultCallback(mAdapter));//Result callback listener, get the callback value
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }


        };
    }

    /**
     * Puts the picked media into the grid and starts uploading every item. The weak reference lets
     * a discarded grid adapter be collected while the picker is open.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<LYGridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(LYGridImageAdapter mAdapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(mAdapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // Each result replaces the previous upload set: old URLs are dropped and every picked
            // image is uploaded again.
            AlertDialogShopping1.this.mImgs.clear();
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();

                // The upload reads the dialog's current mAdapter, not the weakly held one. The two
                // are the same unless the image row was rebound in the meantime.
                List<LocalMedia> data = AlertDialogShopping1.this.mAdapter.getData();
                if (data != null && data.size() > 0) {
                    // The waiting dialog is created once. It ignores outside taps but can be
                    // cancelled with back.
                    if (AlertDialogShopping1.this.dialog == null) {
                        AlertDialogShopping1.this.dialog = new WaitingDialog(context, R.style.WaitingDialogStyle);
                        AlertDialogShopping1.this.dialog.setCanceledOnTouchOutside(false);
                        AlertDialogShopping1.this.dialog.setCancelable(true);
                    }
                    AlertDialogShopping1.this.dialog.show();
                    // Each item starts its own upload. The batch size lets the last success close
                    // the waiting dialog.
                    for (LocalMedia localMedia : data) {
                        upLoadImg(localMedia, data.size());
                    }
                }
            }
        }

        @Override
        public void onCancel() {
            Log.i(TAG, "PictureSelector Cancel");
        }

    }

    /**
     * Uploads one picked image on the thread pool and appends the returned URL to mImgs. The
     * success count in index decides when the waiting dialog closes.
     */
    private void upLoadImg(LocalMedia localMedia, int size) {
        ProductController controller = new ProductController();
        index = 0;
        ThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // From API 29, the path from getAndroidQToPath is uploaded; on older versions
                    // the original path is used.
                    File file = new File(Build.VERSION.SDK_INT >= 29 ? localMedia.getAndroidQToPath() : localMedia.getPath());
                    // Every file is sent with the image/jpeg type.
                    controller.fileUpload(file, "image/jpeg", new IServiece.IFlieUpload() {

                        @Override
                        public void onSuccess(FileUploadBean result) {
                            try {
                                FileUploadBean.ErrMsgBean msg=result.getErr_msg();

                                // Appending +"" turns a null URL into the string null.
                                AlertDialogShopping1.this.mImgs.add(msg.getUrl()+"");
                                index++;
                                // With a batch of 3, the third success brings index to 3 and
                                // closes the waiting dialog.
                                if (index == size) {
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                }

                            } catch (Exception e) {
                                // A response that cannot be read closes the waiting dialog without
                                // adding a URL.
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }


                        }

                        @Override
                        public void onFailure(String r) {
                            // A failed upload closes the waiting dialog. Later successes from the
                            // same batch still add their URLs.
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * 添加订单(提交数量、留言表单并下单)
     *
     * @param store_id
     * @param sku_id
     * @param quantity
     * @param openGroupBuyingCustomFieldListVos
     */
    public void addOrderMsg(String store_id, final String sku_id, String quantity, List<OpenGroupBuyingCustomFieldListVo> openGroupBuyingCustomFieldListVos) {
        // Posts the order form to ADD_ORDER. A success code opens OrderForGoodsActivity with the
        // returned order number; other codes lead to the shop, a resubmit, the login screen or a
        // toast.
        RequestParams requestParams = APPRestClient.getRequestParams();
        requestParams.addBodyParameter("live_id", live_id);
        // The store id sent is Constant.StoreId; this method does not read its store_id argument.
        requestParams.addBodyParameter("store_id", Constant.StoreId);
        requestParams.addBodyParameter("product_id", productId);

        requestParams.addBodyParameter("quantity", quantity);
        requestParams.addBodyParameter("sku_id", sku_id);
        // send_other and is_add_cart are fixed at 0 for this direct order.
        requestParams.addBodyParameter("send_other", "0");
        requestParams.addBodyParameter("is_add_cart", "0");


        Map<String, String> requestMap = new HashMap<>();
        // Custom fields are sent as custom[i][name], custom[i][type] and custom[i][value], where i
        // is the field's list position, as in custom[0][value].
        for (int i = 0; i < openGroupBuyingCustomFieldListVos.size(); i++) {
            OpenGroupBuyingCustomFieldListVo openGroupBuyingCustomFieldListVo1 = openGroupBuyingCustomFieldListVos.get(i);
            if (openGroupBuyingCustomFieldListVo1.getField_type().equals("image")) {
                requestParams.addBodyParameter("custom[" + i + "][name]", openGroupBuyingCustomFieldListVos.get(i).getField_name());
                requestParams.addBodyParameter("custom[" + i + "][type]", openGroupBuyingCustomFieldListVos.get(i).getField_type());
                if (openGroupBuyingCustomFieldListVo1.getImg() != null && openGroupBuyingCustomFieldListVo1.getImg().size() > 0) {
                    // Image fields send their URL list as a JSON array such as ["u1","u2"]. With
                    // no URLs, the value entry is left out.
                    requestParams.addBodyParameter("custom[" + i + "][value]", new Gson().toJson(openGroupBuyingCustomFieldListVo1.getImg()));

                }
            } else {
                requestParams.addBodyParameter("custom[" + i + "][name]", openGroupBuyingCustomFieldListVos.get(i).getField_name());
                requestParams.addBodyParameter("custom[" + i + "][type]", openGroupBuyingCustomFieldListVos.get(i).getField_type());
                // Other fields send editContent as it is.
                requestParams.addBodyParameter("custom[" + i + "][value]", openGroupBuyingCustomFieldListVos.get(i).getEditContent());
            }
        }


        // requestMap copies some of the parameters for the log line only and is not sent.
        requestMap.put("store_id", Constant.StoreId);
        requestMap.put("product_id", productId);
        requestMap.put("quantity", quantity);
        requestMap.put("sku_id", sku_id);
        requestMap.put("live_id", live_id);
        //加入积分兑换 from_point_shop=1
        if (point_exchange_num != null) {
            // Points-shop orders are flagged whenever a base points value was set.
            requestParams.addBodyParameter("from_point_shop", "1");
        }
        // Activity parameters are added only when both hd_id and product_type are set.
        if (hd_id != null && product_type != null) {
            //活动类 商城要
            requestParams.addBodyParameter("hd_id", hd_id);
            requestParams.addBodyParameter("product_type", product_type);
        }
        // The value 5 for type is sent as type=10.
        if (type == 5) {
            requestParams.addBodyParameter("type", "10");
        }
        Log.e("添加订单：", ServiceUrlManager.ADD_ORDER + "参数***: " + requestMap.toString());

        APPRestClient httpClient = new APPRestClient();
        // Sent through the xUtils client from APPRestClient. The callbacks cast context to
        // BABaseActivity, so the host activity must extend it.
        httpClient.getHttpClient().send(
                HttpRequest.HttpMethod.POST, ServiceUrlManager.ADD_ORDER, requestParams,
                new RequestCallBack<String>() {

                    @Override
                    public void onStart() {
                        ((BABaseActivity) context).showProgressDialog();
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {

                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        JsonParser jp = new JsonParser();
                        String value;
                        if (responseInfo.result != null) {
                            // Only replies that contain err_code are parsed; other replies just
                            // hide the progress dialog.
                            if (responseInfo.result.contains("err_code")) {
                                JsonObject jo = jp.parse(responseInfo.result).getAsJsonObject();
                                String err_msg = null;
                                Log.e("添加订单", "onSuccess:/获取订单号跳转支付页面 " + jo.toString());
                                if (jo.has("err_code")) {
                                    value = jo.get("err_code").getAsString();
                                    // Code 0 means the order was created, and err_msg then holds
                                    // the order number.
                                    if (value.equals("0")) {
                                        //订单号
                                        if (context instanceof LiveWatchActivity) {
                                            LiveUtils.initLive(context, LiveController.pull_url, LiveController.liveid, LiveController.cover_img);
                                        }

                                        // toString returns the JSON text with its quotes, such as
                                        // "A1", so the quotes are stripped before use.
                                        err_msg = jo.get("err_msg").toString();
                                        //跳转支付
                                        Intent intent = new Intent(context, OrderForGoodsActivity.class);
                                        intent.putExtra("ORDER_NO", err_msg.replaceAll("\"", ""));
                                        // STATUS 0 and live_id go to the order page along with the
                                        // number.
                                        intent.putExtra("STATUS", "0");
                                        intent.putExtra("live_id", live_id);
                                        context.startActivity(intent);

                                    } else if (value.equals("30001")) {
                                        // For 30001, err_dom picks the branch: 2 opens
                                        // MainActivity with err_msg as SHOP_ID, and 1 resubmits
                                        // with err_msg as the first argument.
                                        value = jo.get("err_dom").getAsString();
                                        if (value.equals("2")) {

                                            Intent intent = new Intent(context, MainActivity.class);
                                            intent.putExtra("SHOP_ID", jo.get("err_msg").getAsString());
                                            context.startActivity(intent);
                                        } else if (value.equals("1")) {
                                            // With retrycount starting at 0, the first three such
                                            // replies resubmit and the fourth shows
                                            // showError30001.
                                            retrycount++;
                                            if (retrycount > 3) {
                                                ToastTools.showError30001();
                                            } else {
                                                // The resubmit uses the current chosen SKU id and
                                                // the current quantity box, not the values passed to
                                                // the first call.
                                                addOrderMsg(jo.get("err_msg").getAsString(), chooseSkuId, alert_dialog_shopping_number.getText().toString(), openGroupBuyingCustomFieldListVos);
                                            }

                                        }
                                    } else if (value.equals("10000")) {
                                        Intent intent ;
                                        // Code 10000 clears the task, opens RegisterActivity or
                                        // LoginActivity depending on Constant.newLogin, and then
                                        // shows err_msg with its quotes.
                                        if(Constant.newLogin){
                                            intent= new Intent(context, RegisterActivity.class);
                                        } else {
                                            intent= new Intent(context, LoginActivity.class);
                                        }
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        context.startActivity(intent);
                                        ToastTools.showShort(jo.get("err_msg").toString());
                                    } else {
                                        // Any other code shows the raw JSON text of err_msg as a
                                        // toast.
                                        if (jo.get("err_msg").toString() != null) {
                                            ToastTools.showShort(jo.get("err_msg").toString());

                                        }
                                    }
                                }
                            }
                        }
                        ((BABaseActivity) context).hideProgressDialog();

                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        ((BABaseActivity) context).hideProgressDialog();

                    }
                });
    }

    /**
     * 属性第一个列表适配器
     */
    public class TypeDetailsAdapter01 extends BaseAdapter {

        /**
         * Values of group 1. Position n is styled by alertDialogShoppingVos01 at n, so both lists
         * must keep the same length and order.
         */
        private List<PropertyModal> listStr;

        public TypeDetailsAdapter01(List<PropertyModal> listStr) {
            this.listStr = listStr;
        }

        @Override
        public int getCount() {
            return listStr.size();
        }

        @Override
        public Object getItem(int position) {
            return listStr.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            viewHolder = new ViewHolder();
            // A new row is inflated on every call; convertView is not reused.
            convertView = LayoutInflater.from(context).inflate(R.layout.alert_type_details_adapter, null);
            viewHolder.alert_type_details_adapter_name = (TextView) convertView.findViewById(R.id.alert_type_details_adapter_name);
            convertView.setTag(viewHolder);
            viewHolder.alert_type_details_adapter_name.setText(listStr.get(position).getValue());
            //修改文字背景与颜色
            if (alertDialogShoppingVos01.get(position).getState() == 1) {
                // State 1 (selectable) uses black_666 text on circle_white_bg_black.
                viewHolder.alert_type_details_adapter_name.setBackgroundResource(R.drawable.circle_white_bg_black);
                viewHolder.alert_type_details_adapter_name.setTextColor(context.getResources().getColor(R.color.black_666));
            } else if (alertDialogShoppingVos01.get(position).getState() == 2) {
                // State 2 uses the same background with black_999 text. The grid listener ignores
                // clicks on these cells.
                viewHolder.alert_type_details_adapter_name.setBackgroundResource(R.drawable.circle_white_bg_black);
                viewHolder.alert_type_details_adapter_name.setTextColor(context.getResources().getColor(R.color.black_999));
            } else if (alertDialogShoppingVos01.get(position).getState() == 3) {
                // State 3 uses a tinted circle_30_bg_shop in Constant.getMaincolor() outside a
                // live room and circle_red_bg_black inside one, both with white text.
                if (live_id == null || live_id.isEmpty()) {
                    viewHolder.alert_type_details_adapter_name.setBackground(DrawableTintUtil.tintDrawable(context.getDrawable(R.drawable.circle_30_bg_shop), Constant.getMaincolor()));
                } else {
                    viewHolder.alert_type_details_adapter_name.setBackgroundResource(R.drawable.circle_red_bg_black);
                }
                viewHolder.alert_type_details_adapter_name.setTextColor(context.getResources().getColor(R.color.white));

            }
            return convertView;
        }

        public class ViewHolder {
            private TextView alert_type_details_adapter_name;
        }
    }

    /**
     * 属性第二个列表适配器
     */
    public class TypeDetailsAdapter02 extends BaseAdapter {

        /**
         * Values of group 2, styled by alertDialogShoppingVos02 at the same position, as in the
         * first adapter.
         */
        private List<PropertyModal> listStr;

        public TypeDetailsAdapter02(List<PropertyModal> listStr) {
            this.listStr = listStr;
        }

        @Override
        public int getCount() {
            return listStr.size();
        }

        @Override
        public Object getItem(int position) {
            return listStr.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.alert_type_details_adapter, null);
            viewHolder.alert_type_details_adapter_name = (TextView) convertView.findViewById(R.id.alert_type_details_adapter_name);
            convertView.setTag(viewHolder);
            viewHolder.alert_type_details_adapter_name.setText(listStr.get(position).getValue());
            //修改文字背景与颜色
            if (alertDialogShoppingVos02.get(position).getState() == 1) {
                viewHolder.alert_type_details_adapter_name.setBackgroundResource(R.drawable.circle_white_bg_black);
                viewHolder.alert_type_details_adapter_name.setTextColor(context.getResources().getColor(R.color.black_666));
            } else if (alertDialogShoppingVos02.get(position).getState() == 2) {
                viewHolder.alert_type_details_adapter_name.setBackgroundResource(R.drawable.circle_white_bg_black);
                viewHolder.alert_type_details_adapter_name.setTextColor(context.getResources().getColor(R.color.black_999));
            } else if (alertDialogShoppingVos02.get(position).getState() == 3) {
                if (live_id == null || live_id.isEmpty()) {
                    viewHolder.alert_type_details_adapter_name.setBackground(DrawableTintUtil.tintDrawable(context.getDrawable(R.drawable.circle_30_bg_shop), Constant.getMaincolor()));
                } else {
                    viewHolder.alert_type_details_adapter_name.setBackgroundResource(R.drawable.circle_red_bg_black);
                }
                viewHolder.alert_type_details_adapter_name.setTextColor(context.getResources().getColor(R.color.white));

            }
            return convertView;
        }

        public class ViewHolder {
            private TextView alert_type_details_adapter_name;
        }
    }

    /**
     * 属性第三个列表适配器
     */
    public class TypeDetailsAdapter03 extends BaseAdapter {

        /**
         * Values of group 3, styled by alertDialogShoppingVos03 at the same position.
         */
        private List<PropertyModal> listStr;

        public TypeDetailsAdapter03(List<PropertyModal> listStr) {
            this.listStr = listStr;
        }

        @Override
        public int getCount() {
            return listStr.size();
        }

        @Override
        public Object getItem(int position) {
            return listStr.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.alert_type_details_adapter, null);
            viewHolder.alert_type_details_adapter_name = (TextView) convertView.findViewById(R.id.alert_type_details_adapter_name);
            convertView.setTag(viewHolder);
            viewHolder.alert_type_details_adapter_name.setText(listStr.get(position).getValue());
            //修改文字背景与颜色
            if (alertDialogShoppingVos03.get(position).getState() == 1) {
                viewHolder.alert_type_details_adapter_name.setBackgroundResource(R.drawable.circle_white_bg_black);
                viewHolder.alert_type_details_adapter_name.setTextColor(context.getResources().getColor(R.color.black_666));
            } else if (alertDialogShoppingVos03.get(position).getState() == 2) {
                viewHolder.alert_type_details_adapter_name.setBackgroundResource(R.drawable.circle_white_bg_black);
                viewHolder.alert_type_details_adapter_name.setTextColor(context.getResources().getColor(R.color.black_999));
            } else if (alertDialogShoppingVos03.get(position).getState() == 3) {
                if (live_id == null || live_id.isEmpty()) {
                    viewHolder.alert_type_details_adapter_name.setBackground(DrawableTintUtil.tintDrawable(context.getDrawable(R.drawable.circle_30_bg_shop), Constant.getMaincolor()));
                } else {
                    viewHolder.alert_type_details_adapter_name.setBackgroundResource(R.drawable.circle_red_bg_black);
                }
                viewHolder.alert_type_details_adapter_name.setTextColor(context.getResources().getColor(R.color.white));

            }
            return convertView;
        }

        public class ViewHolder {
            private TextView alert_type_details_adapter_name;
        }
    }

    @Override
    public void show() {

        // Refreshes price and points just before showing, so setPTKJ and the points setters called
        // after construction take effect.
        if (openGroupBuyingPropertyListVos != null && openGroupBuyingPropertyListVos.size() > 0) {
            //更改价格 带规格
            alert_dialog_shopping_price.setText("¥ " + price);
            //修改积分
            if (!(point_exchange_num == null) && !point_exchange_num.equals("0")) {
                // A points value other than 0 shows the row.
                ll_jf.setVisibility(View.VISIBLE);
                alert_dialog_shopping_price.setText("¥ " + price);
                tv_jf.setText(point_exchange_num);

                // With a maximum set, the points read as a range, for example 100~300.
                if (max_point_exchange_num != null) {
                    tv_jf.setText(point_exchange_num + "~" + max_point_exchange_num);
                }

            }
        } else {
            // Without property groups, the lower end of a range is shown, so 9.9-29.9 shows ¥ 9.9.
            String[] split = price.split("-");
            alert_dialog_shopping_price.setText("¥ " + split[0]);
            //修改积分
            if (!(point_exchange_num == null) && !point_exchange_num.equals("0")) {
                ll_jf.setVisibility(View.VISIBLE);
                alert_dialog_shopping_price.setText("¥ " + split[0]);
                tv_jf.setText(point_exchange_num);
                if (max_point_exchange_num != null) {
                    tv_jf.setText(point_exchange_num + "~" + max_point_exchange_num);
                }
            }
        }

        // The Dialog is shown only after the texts above are set.
        super.show();
        if (isShowing()) ;
    }

}
