/*
 * Shows a user's orders as list rows, each with an order number, a total, a nested list of the
 * order's products and up to four action buttons. The buttons' labels, styles and click targets
 * depend on the list mode passed as type and, in mode 0, on each order's status string. A click
 * either opens another screen through an Intent (payment, review, a web detail page through jump)
 * or posts the order number and Constant.openid to a server endpoint through APPRestClient. The
 * three request methods read err_code from the JSON reply. On success, confirm-receipt and cancel
 * remove the order from the shared backing list, refresh the adapter and broadcast through
 * BRDConstant. Rows are reused through a ViewHolder kept in the view tag, so a recycled row keeps
 * any visibility, colour or text that the current branch does not set again.
 */
package com.quaviren.dldp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.AllOrderPlActivity;
import com.quaviren.dldp.activity.OrderForGoodsActivity;
import com.quaviren.dldp.activity.ShopDetailsActivity;
import com.quaviren.dldp.activity.WebViewActivity;
import com.quaviren.dldp.constants.BRDConstant;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.AllOrderListOrderListVo;
import com.quaviren.dldp.utils.ListviewHelper;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.service.APPRestClient;

import java.util.List;

/**
 * The list is stored as given, so removeOrder changes the caller's list as well, and getCount
 * follows it.
 */
public class AllOrderAdapter extends BaseAdapter {
	private Activity context;
	private List<AllOrderListOrderListVo> list;
	/**
	 * The list mode. 0 shows every order and branches on its status. 1 to 4 each apply one fixed
	 * layout without checking status, except that mode 4 also checks for status "4". Any other
	 * value sets only the shared fields and the cancel listener.
	 */
	private int type;
	private String storeId;

	public AllOrderAdapter(Activity context,
			List<AllOrderListOrderListVo> list, int type, String storeId) {
		super();
		this.context = context;
		this.list = list;
		this.type = type;
		this.storeId=storeId;
	}

	@Override
	public int getCount() {
		// Reads the live list size, so after removeOrder and notifyDataSetChanged the list lays
		// out one row fewer.
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id, so a row's id changes when an earlier order is removed.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// A new row is inflated and its child views are looked up once. A recycled row gets the
		// same holder back from its tag, which avoids repeated findViewById calls.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(context)
					.inflate(R.layout.adapter_all_order, null);
			viewHolder.adapter_all_order_orderNum = (TextView) convertView
					.findViewById(R.id.adapter_all_order_orderNum);
			viewHolder.adapter_all_order_cancle = (TextView) convertView
					.findViewById(R.id.adapter_all_order_cancle);
			viewHolder.adapter_all_order_list = (ListView) convertView
					.findViewById(R.id.adapter_all_order_list);
			viewHolder.adapter_all_order_allPrice = (TextView) convertView
					.findViewById(R.id.adapter_all_order_allPrice);
			viewHolder.adapter_all_order_payMoney = (TextView) convertView
					.findViewById(R.id.adapter_all_order_payMoney);
			viewHolder.adapter_all_order_2 = (TextView) convertView
					.findViewById(R.id.adapter_all_order_2);
			viewHolder.adapter_all_order_1 = (TextView) convertView
					.findViewById(R.id.adapter_all_order_1);
			
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Shared styling is applied before the branches. The pay button starts with the rounded
		// main-colour drawable, and the branches for statuses 2 to 4 and modes 2 to 4 replace it
		// with the gray background.
		viewHolder.adapter_all_order_allPrice.setTextColor(Constant.getMaincolor());
		viewHolder.adapter_all_order_payMoney.setBackground(SizeUtil.getRoundDrawable(viewHolder.adapter_all_order_payMoney,10));
		// Each bind builds a fresh child adapter from this order's product list and the order
		// itself, so a recycled row never shows the products of the order it held before.
		viewHolder.adapter_all_order_list
				.setAdapter(new AllOrderItemAdapter(context, list.get(position).getOrder_product_list(),list.get(position)));
		// Runs after setAdapter so the helper works on the current order's child adapter. The
		// child ListView sits inside a row of the outer list.
		ListviewHelper.getTotalHeightofListView((ListView) viewHolder.adapter_all_order_list);
		// The order number label is the localized prefix string followed directly by order_no_txt,
		// with no separator.
		viewHolder.adapter_all_order_orderNum.setText(context.getResources()
				.getString(R.string.personal_center_dingdanhao)
				+ list.get(position).getOrder_no_txt());
		// The total is wrapped between the yuan sign and 元. For example, a total of "25.00"
		// displays as ￥25.00元.
		viewHolder.adapter_all_order_allPrice.setText("￥"
				+ list.get(position).getTotal() + "元");
		// Mode 0 branches on the status string. Statuses outside "0" to "7" match no branch, and
		// that row keeps whatever button state a recycled view carried.
		if (type == 0) {
			// 全部订单里面
			final String status = list.get(position).getStatus();
			// Statuses "0" and "1" both count as awaiting payment. Only here is the cancel button
			// made visible, and the status is passed on to the payment screen unchanged.
			if (status.equals("0") || status.equals("1")) {
				// 待付款
				viewHolder.adapter_all_order_cancle.setVisibility(View.VISIBLE);
				// Both extra buttons are hidden because an unpaid order offers only pay and
				// cancel.
				viewHolder.adapter_all_order_2.setVisibility(View.GONE);
				viewHolder.adapter_all_order_1.setVisibility(View.GONE);
				viewHolder.adapter_all_order_payMoney.setText(context
						.getResources().getString(
								R.string.personal_center_fukuan));
				viewHolder.adapter_all_order_payMoney
						.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								// 付款
								Intent intent = new Intent(context, OrderForGoodsActivity.class);
								// The order is read from the list at click time through the
								// position captured at bind time, not when the row was drawn.
								intent.putExtra("ORDER_NO", list.get(position).getOrder_no_txt());
								intent.putExtra("STATUS", status);
								context.startActivity(intent);
							}
						});
			} else if (status.equals("2")) {
				// 待发货
				viewHolder.adapter_all_order_cancle.setVisibility(View.GONE);
				viewHolder.adapter_all_order_2.setVisibility(View.GONE);
				viewHolder.adapter_all_order_1.setVisibility(View.GONE);
				// Status "2" turns the pay button into a gray details button. Both extra buttons
				// stay hidden.
				viewHolder.adapter_all_order_payMoney
						.setTextColor(context.getResources().getColor(R.color.black_666));
				viewHolder.adapter_all_order_payMoney
						.setBackground(context.getResources().getDrawable(R.drawable.circle_gray_bg_details));
				viewHolder.adapter_all_order_payMoney.setText(context
						.getResources().getString(
								R.string.personal_center_xiangqing));
				viewHolder.adapter_all_order_payMoney
						.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								// Opens the web detail page. The URL is the detail base plus the
								// raw order id, so order id "88" gives PERSONAL_CENTER_DDXQ
								// followed by 88. The order's own store id is passed, and the tail
								// flag is true.
								jump("订单详情",ServiceUrlManager.PERSONAL_CENTER_DDXQ+list.get(position).getOrder_id(),list.get(position).getStore_id(),true);
							}
						});
			} else if (status.equals("3")) {
				// 待收货
				viewHolder.adapter_all_order_cancle.setVisibility(View.GONE);
				// Status "3" shows the same gray details button as status "2" and adds a
				// confirm-receipt action on the second button.
				viewHolder.adapter_all_order_payMoney
						.setTextColor(context.getResources().getColor(R.color.black_666));
				viewHolder.adapter_all_order_payMoney
						.setBackground(context.getResources().getDrawable(R.drawable.circle_gray_bg_details));
				viewHolder.adapter_all_order_payMoney.setText(context
						.getResources().getString(
								R.string.personal_center_xiangqing));
				viewHolder.adapter_all_order_payMoney
						.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								jump("订单详情",ServiceUrlManager.PERSONAL_CENTER_DDXQ+list.get(position).getOrder_id(),list.get(position).getStore_id(),true);
							}
						});
				// The second button turns green with white text and sends the confirm-receipt
				// request. A success reply removes the order from this list.
				viewHolder.adapter_all_order_2.setVisibility(View.VISIBLE);
				viewHolder.adapter_all_order_2.setText("确认收货");
				viewHolder.adapter_all_order_2.setTextColor(context.getResources().getColor(R.color.white));
				viewHolder.adapter_all_order_2.setBackground(context.getResources().getDrawable(R.drawable.circle_green_bottom_bg));
				viewHolder.adapter_all_order_2
						.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								// 确认收货
								getOrderQrshMsg(list.get(position)
										.getOrder_no_txt(),position);
							}
						});
			} else if (status.equals("4")) {
				// 待发表
				viewHolder.adapter_all_order_cancle.setVisibility(View.GONE);
				viewHolder.adapter_all_order_payMoney
						.setTextColor(context.getResources().getColor(R.color.black_666));
				viewHolder.adapter_all_order_payMoney
						.setBackground(context.getResources().getDrawable(R.drawable.circle_gray_bg_details));
				// Here the label is the literal 详情 rather than the string resource used in the
				// other details branches.
				viewHolder.adapter_all_order_payMoney.setText("详情");
				viewHolder.adapter_all_order_payMoney
						.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								jump("订单详情",ServiceUrlManager.PERSONAL_CENTER_DDXQ+list.get(position).getOrder_id(),list.get(position).getStore_id(),true);
							}
						});
				// The button is made visible first. For an is_offline value other than "0" or "1"
				// it stays visible with whatever text it held before.
				viewHolder.adapter_all_order_2.setVisibility(View.VISIBLE);
				if (list.get(position).getIs_offline().equals("0")) {
					//是线上订单，可以评论
					viewHolder.adapter_all_order_2.setVisibility(View.VISIBLE);
					viewHolder.adapter_all_order_2.setText("评论");
				} else if(list.get(position).getIs_offline().equals("1")){
					//是线下订单，不可以评论
					viewHolder.adapter_all_order_2.setVisibility(View.GONE);
				}
				viewHolder.adapter_all_order_2.setTextColor(context.getResources().getColor(R.color.black_666));
				viewHolder.adapter_all_order_2.setBackground(context.getResources().getDrawable(R.drawable.circle_gray_bg_details));
				// The review action opens AllOrderPlActivity keyed by order id, not by order
				// number.
				viewHolder.adapter_all_order_2
						.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent intent=new Intent(context, AllOrderPlActivity.class);
						intent.putExtra("ORDER_ID", list.get(position).getOrder_id());
						context.startActivity(intent);
					}
				});
				
				// The first button is hidden but still gets the review listener and gray style, so
				// a later branch that shows it only needs to set its text.
				viewHolder.adapter_all_order_1.setVisibility(View.GONE);
				viewHolder.adapter_all_order_1.setTextColor(context.getResources().getColor(R.color.black_666));
				viewHolder.adapter_all_order_1.setBackground(context.getResources().getDrawable(R.drawable.circle_gray_bg_details));
				viewHolder.adapter_all_order_1
						.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent intent=new Intent(context, AllOrderPlActivity.class);
						intent.putExtra("ORDER_ID", list.get(position).getOrder_id());
						context.startActivity(intent);
					}
				});
				
				
			} else if (status.equals("5") || status.equals("6") || status.equals("7")) {
				// 交易完成  订单关闭  退款中
				viewHolder.adapter_all_order_cancle.setVisibility(View.GONE);
				// Statuses "5", "6" and "7" share one layout. The pay button shows the status and,
				// when clicked, asks the server about the completed trade.
				viewHolder.adapter_all_order_payMoney
						.setTextColor(context.getResources().getColor(R.color.white));
				// Uses the overload that takes four corner radii, all set to 10, with the same
				// base radius of 10 as the shared styling.
				viewHolder.adapter_all_order_payMoney
						.setBackground(SizeUtil.getRoundDrawable(viewHolder.adapter_all_order_payMoney, 10,new int[]{10,10,10,10}));
				// Maps the status to a label: "5" shows 订单关闭, "6" shows 退款中, and "7" falls through
				// to the product_details_jywc resource.
				if (status.equals("5")) {
					//订单关闭
					viewHolder.adapter_all_order_payMoney.setText("订单关闭");
				}else if(status.equals("6")){
					//退款中
					viewHolder.adapter_all_order_payMoney.setText("退款中");
				}else {
					//交易完成
					viewHolder.adapter_all_order_payMoney.setText(context
							.getResources().getString(
									R.string.product_details_jywc));
				}
				// In all three statuses a click posts to the trade-complete endpoint. That request
				// only broadcasts on success and never removes the row.
				viewHolder.adapter_all_order_payMoney
						.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								// 查询交易完成的信息
								getOrderJywcMsg(list.get(position)
										.getOrder_no_txt(),position);
							}
						});
				// The second button always links to the web detail page for these statuses.
				viewHolder.adapter_all_order_2.setVisibility(View.VISIBLE);
				viewHolder.adapter_all_order_2.setText("详情");
				viewHolder.adapter_all_order_2.setTextColor(context.getResources().getColor(R.color.black_666));
				viewHolder.adapter_all_order_2.setBackground(context.getResources().getDrawable(R.drawable.circle_gray_bg_details));
				viewHolder.adapter_all_order_2
						.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								jump("订单详情",ServiceUrlManager.PERSONAL_CENTER_DDXQ+list.get(position).getOrder_id(),list.get(position).getStore_id(),true);
							}
						});
				
				// Only online orders (is_offline "0") get a visible review button. Offline orders
				// ("1") hide it.
				if (list.get(position).getIs_offline().equals("0")) {
					//是线上订单，可以评论
					viewHolder.adapter_all_order_1.setVisibility(View.VISIBLE);
					viewHolder.adapter_all_order_1.setText("评论");
				} else if(list.get(position).getIs_offline().equals("1")){
					//是线下订单，不可以评论
					viewHolder.adapter_all_order_1.setVisibility(View.GONE);
				}
				viewHolder.adapter_all_order_1.setTextColor(context.getResources().getColor(R.color.black_666));
				viewHolder.adapter_all_order_1.setBackground(context.getResources().getDrawable(R.drawable.circle_gray_bg_details));
				viewHolder.adapter_all_order_1
						.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent intent=new Intent(context, AllOrderPlActivity.class);
						intent.putExtra("ORDER_ID", list.get(position).getOrder_id());
						context.startActivity(intent);
					}
				});
				
			}
		} else if (type == 1) {
			// 待付款
			viewHolder.adapter_all_order_payMoney.setText(context
					.getResources().getString(R.string.personal_center_fukuan));
			// Mode 1 assumes every order awaits payment. It sends STATUS "1" whatever the order's
			// own status is, and it sets no visibility for the other buttons.
			viewHolder.adapter_all_order_payMoney
					.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// 付款
							Intent intent = new Intent(context, OrderForGoodsActivity.class);
							intent.putExtra("ORDER_NO", list.get(position).getOrder_no_txt());
							intent.putExtra("STATUS", "1");
							context.startActivity(intent);
						}
					});
		} else if (type == 2) {
			// 待发货
			viewHolder.adapter_all_order_cancle.setVisibility(View.GONE);
			// Mode 2 uses the same gray details button as status "2" in mode 0, and it hides only
			// the cancel button.
			viewHolder.adapter_all_order_payMoney
					.setTextColor(context.getResources().getColor(R.color.black_666));
			viewHolder.adapter_all_order_payMoney
					.setBackground(context.getResources().getDrawable(R.drawable.circle_gray_bg_details));
			viewHolder.adapter_all_order_payMoney.setText(context
					.getResources().getString(
							R.string.personal_center_xiangqing));
			viewHolder.adapter_all_order_payMoney
					.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							jump("订单详情",ServiceUrlManager.PERSONAL_CENTER_DDXQ+list.get(position).getOrder_id(),list.get(position).getStore_id(),true);
						}
					});
		} else if (type == 3) {
			// 待收货
			viewHolder.adapter_all_order_cancle.setVisibility(View.GONE);
			// Mode 3 matches status "3" in mode 0: a gray details button plus a green
			// confirm-receipt button.
			viewHolder.adapter_all_order_payMoney
					.setTextColor(context.getResources().getColor(R.color.black_666));
			viewHolder.adapter_all_order_payMoney
					.setBackground(context.getResources().getDrawable(R.drawable.circle_gray_bg_details));
			viewHolder.adapter_all_order_payMoney.setText(context
					.getResources().getString(
							R.string.personal_center_xiangqing));
			viewHolder.adapter_all_order_payMoney
					.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							jump("订单详情",ServiceUrlManager.PERSONAL_CENTER_DDXQ+list.get(position).getOrder_id(),list.get(position).getStore_id(),true);
						}
					});
			viewHolder.adapter_all_order_2.setVisibility(View.VISIBLE);
			viewHolder.adapter_all_order_2.setText("确认收货");
			viewHolder.adapter_all_order_2.setTextColor(context.getResources().getColor(R.color.white));
			viewHolder.adapter_all_order_2.setBackground(context.getResources().getDrawable(R.drawable.circle_green_bottom_bg));
			viewHolder.adapter_all_order_2
					.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// 确认收货
							getOrderQrshMsg(list.get(position)
									.getOrder_no_txt(),position);
						}
					});
		} else if (type == 4) {
			// 交易成功
			viewHolder.adapter_all_order_cancle.setVisibility(View.GONE);
			// Mode 4 first applies the trade-complete layout to every row. A status "4" order then
			// has that layout replaced by the block below.
			viewHolder.adapter_all_order_payMoney
					.setTextColor(context.getResources().getColor(R.color.white));
			viewHolder.adapter_all_order_payMoney
					.setBackground(SizeUtil.getRoundDrawable(viewHolder.adapter_all_order_payMoney, 10,new int[]{10,10,10,10}));
			viewHolder.adapter_all_order_payMoney.setText(context
					.getResources().getString(R.string.product_details_jywc));
			viewHolder.adapter_all_order_payMoney
					.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// 查询交易完成的信息
							getOrderJywcMsg(list.get(position)
									.getOrder_no_txt(),position);
						}
					});
			viewHolder.adapter_all_order_2.setVisibility(View.VISIBLE);
			viewHolder.adapter_all_order_2.setText("详情");
			viewHolder.adapter_all_order_2.setTextColor(context.getResources().getColor(R.color.black_666));
			viewHolder.adapter_all_order_2.setBackground(context.getResources().getDrawable(R.drawable.circle_gray_bg_details));
			viewHolder.adapter_all_order_2
					.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							jump("订单详情",ServiceUrlManager.PERSONAL_CENTER_DDXQ+list.get(position).getOrder_id(),list.get(position).getStore_id(),true);
						}
					});
			
			// The same online-only review rule as mode 0: "0" shows the first button, and "1"
			// hides it.
			if (list.get(position).getIs_offline().equals("0")) {
				//是线上订单，可以评论
				viewHolder.adapter_all_order_1.setVisibility(View.VISIBLE);
				viewHolder.adapter_all_order_1.setText("评论");
			} else if(list.get(position).getIs_offline().equals("1")){
				//是线下订单，不可以评论
				viewHolder.adapter_all_order_1.setVisibility(View.GONE);
			}
			viewHolder.adapter_all_order_1.setTextColor(context.getResources().getColor(R.color.black_666));
			viewHolder.adapter_all_order_1.setBackground(context.getResources().getDrawable(R.drawable.circle_gray_bg_details));
			viewHolder.adapter_all_order_1
					.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							Intent intent=new Intent(context, AllOrderPlActivity.class);
							intent.putExtra("ORDER_ID", list.get(position).getOrder_id());
							context.startActivity(intent);
						}
					});
			
			// Status "4" orders in mode 4 get the status "4" layout from mode 0: a details pay
			// button, review on the second button for online orders, and the first button hidden.
			if (list.get(position).getStatus().equals("4")) {
				// 待发表
				viewHolder.adapter_all_order_cancle.setVisibility(View.GONE);
				viewHolder.adapter_all_order_payMoney
						.setTextColor(context.getResources().getColor(R.color.black_666));
				viewHolder.adapter_all_order_payMoney
						.setBackground(context.getResources().getDrawable(R.drawable.circle_gray_bg_details));
				viewHolder.adapter_all_order_payMoney.setText("详情");
				viewHolder.adapter_all_order_payMoney
						.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								jump("订单详情",ServiceUrlManager.PERSONAL_CENTER_DDXQ+list.get(position).getOrder_id(),list.get(position).getStore_id(),true);
							}
						});
				viewHolder.adapter_all_order_2.setVisibility(View.VISIBLE);
				if (list.get(position).getIs_offline().equals("0")) {
					//是线上订单，可以评论
					viewHolder.adapter_all_order_2.setVisibility(View.VISIBLE);
					viewHolder.adapter_all_order_2.setText("评论");
				} else if(list.get(position).getIs_offline().equals("1")){
					//是线下订单，不可以评论
					viewHolder.adapter_all_order_2.setVisibility(View.GONE);
				}
				viewHolder.adapter_all_order_2.setTextColor(context.getResources().getColor(R.color.black_666));
				viewHolder.adapter_all_order_2.setBackground(context.getResources().getDrawable(R.drawable.circle_gray_bg_details));
				viewHolder.adapter_all_order_2
						.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent intent=new Intent(context, AllOrderPlActivity.class);
						intent.putExtra("ORDER_ID", list.get(position).getOrder_id());
						context.startActivity(intent);
					}
				});
				
				viewHolder.adapter_all_order_1.setVisibility(View.GONE);
				viewHolder.adapter_all_order_1.setTextColor(context.getResources().getColor(R.color.black_666));
				viewHolder.adapter_all_order_1.setBackground(context.getResources().getDrawable(R.drawable.circle_gray_bg_details));
				viewHolder.adapter_all_order_1
						.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent intent=new Intent(context, AllOrderPlActivity.class);
						intent.putExtra("ORDER_ID", list.get(position).getOrder_id());
						context.startActivity(intent);
					}
				});
			}
			
		}
		// The cancel listener is attached to every row after the branches. Whether the user can
		// reach it depends only on the visibility set above.
		viewHolder.adapter_all_order_cancle
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// 取消订单
						getOrderQxddMsg(list.get(position).getOrder_no_txt(),
								position);
					}
				});
		return convertView;
	}

	/**
	 * Confirm receipt. Posts order_no and Constant.openid to ALL_ORDER_QRSH and handles the reply
	 * asynchronously, so the row stays until the server answers.
	 */
	public void getOrderQrshMsg(String orderNo, final int position) {
		RequestParams reParams = APPRestClient.getRequestParams();
		reParams.addBodyParameter("order_no", orderNo);
		reParams.addBodyParameter("openid", Constant.openid);
		APPRestClient client = new APPRestClient();
		// The request is fire-and-forget. onStart, onLoading and onFailure are empty, so a network
		// failure gives the user no feedback.
		client.getHttpClient().send(HttpRequest.HttpMethod.POST,
				ServiceUrlManager.ALL_ORDER_QRSH, reParams,
				new RequestCallBack<String>() {

					@Override
					public void onStart() {
					}

					@Override
					public void onLoading(long total, long current,
							boolean isUploading) {
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						// A cheap substring test runs before parsing. A reply that never mentions
						// err_code is ignored entirely.
						if (responseInfo.result.contains("err_code")) {
							JsonObject jsonObject = new JsonParser().parse(
									responseInfo.result).getAsJsonObject();
							if (jsonObject.has("err_code")) {
								JsonElement err_code = jsonObject
										.get("err_code");
								// err_code "0" means success. The order is removed by number, the
								// ListView is told to re-read the list, and a broadcast lets the
								// hosting screen react.
								if (err_code.getAsString().equals("0")) {
									// Removes the row whose order number matches, so a list that
									// has shifted since the click still loses the right order.
									removeOrder(orderNo);
									// Must follow removeOrder. Without it the ListView keeps its
									// old count and may ask for a position that no longer exists.
									notifyDataSetChanged();
									BRDConstant.allOrderActivityBRD(context);
								} else if (err_code.getAsString().equals(
										"30001")) {
									// err_code "30001" with err_dom "2" treats err_msg as a shop
									// id and opens that shop. err_dom "1" does nothing.
									if (jsonObject.get("err_dom").getAsString()
											.equals("2")) {
										Intent intent = new Intent(context,
												ShopDetailsActivity.class);
										intent.putExtra("SHOP_ID", jsonObject
												.get("err_msg").getAsString());
										context.startActivity(intent);
									} else if (jsonObject.get("err_dom")
											.getAsString().equals("1")) {
									}
								}
							}
							// Any err_msg is toasted, whatever err_code is. JsonElement.toString
							// keeps the JSON quotes, so a message of ok shows as "ok" with the
							// quote marks.
							if (jsonObject.has("err_msg")) {
								ToastTools.showShort(jsonObject.get("err_msg")
										.toString());
							}

						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
					}
				});
	}

	/**
	 * Trade-complete query. It posts the same two parameters to ALL_ORDER_JYWC, and on success it
	 * only broadcasts, leaving the list untouched.
	 */
	public void getOrderJywcMsg(String orderNo, final int position) {
		RequestParams reParams = APPRestClient.getRequestParams();
		reParams.addBodyParameter("order_no", orderNo);
		reParams.addBodyParameter("openid", Constant.openid);
		APPRestClient client = new APPRestClient();
		client.getHttpClient().send(HttpRequest.HttpMethod.POST,
				ServiceUrlManager.ALL_ORDER_JYWC, reParams,
				new RequestCallBack<String>() {

					@Override
					public void onStart() {
					}

					@Override
					public void onLoading(long total, long current,
							boolean isUploading) {
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						if (responseInfo.result.contains("err_code")) {
							JsonObject jsonObject = new JsonParser().parse(
									responseInfo.result).getAsJsonObject();
							if (jsonObject.has("err_code")) {
								JsonElement err_code = jsonObject
										.get("err_code");
								if (err_code.getAsString().equals("0")) {
									BRDConstant.allOrderActivityBRD(context);
								} else if (err_code.getAsString().equals(
										"30001")) {
									if (jsonObject.get("err_dom").getAsString()
											.equals("2")) {
										Intent intent = new Intent(context,
												ShopDetailsActivity.class);
										intent.putExtra("SHOP_ID", jsonObject
												.get("err_msg").getAsString());
										context.startActivity(intent);
									} else if (jsonObject.get("err_dom")
											.getAsString().equals("1")) {
									}
								}
							}
							if (jsonObject.has("err_msg")) {
								// The quotes that toString adds are stripped before comparing.
								// Only the message 订单不存在 produces a toast, shown as 此订单已经交易完成!,
								// and every other message stays silent.
								if (jsonObject.get("err_msg").toString()
										.replace("\"", "").equals("订单不存在")) {
									ToastTools.showShort("此订单已经交易完成!");
								}
							}

						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
					}
				});
	}

	/**
	 * Cancel order. Same response handling as confirm receipt, including the removal of the
	 * order's row on success.
	 */
	public void getOrderQxddMsg(String orderNo, final int postion) {
		RequestParams reParams = APPRestClient.getRequestParams();
		reParams.addBodyParameter("order_no", orderNo);
		reParams.addBodyParameter("openid", Constant.openid);
		APPRestClient client = new APPRestClient();
		// Same flow as confirm receipt, but sent to the ALL_ORDER_QXDD endpoint.
		client.getHttpClient().send(HttpRequest.HttpMethod.POST,
				ServiceUrlManager.ALL_ORDER_QXDD, reParams,
				new RequestCallBack<String>() {

					@Override
					public void onStart() {
					}

					@Override
					public void onLoading(long total, long current,
							boolean isUploading) {
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						if (responseInfo.result.contains("err_code")) {
							JsonObject jsonObject = new JsonParser().parse(
									responseInfo.result).getAsJsonObject();
							if (jsonObject.has("err_code")) {
								JsonElement err_code = jsonObject
										.get("err_code");
								if (err_code.getAsString().equals("0")) {
									removeOrder(orderNo);
									notifyDataSetChanged();
									BRDConstant.allOrderActivityBRD(context);
								} else if (err_code.getAsString().equals(
										"30001")) {
									if (jsonObject.get("err_dom").getAsString()
											.equals("2")) {
										Intent intent = new Intent(context,
												ShopDetailsActivity.class);
										intent.putExtra("SHOP_ID", jsonObject
												.get("err_msg").getAsString());
										context.startActivity(intent);
									} else if (jsonObject.get("err_dom")
											.getAsString().equals("1")) {
									}
								}
							}
							// As with confirm receipt, the message keeps its JSON quotes when
							// toasted.
							if (jsonObject.has("err_msg")) {
								ToastTools.showShort(jsonObject.get("err_msg")
										.toString());
							}

						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
					}
				});
	}

	/**
	 * Scans from the start and removes only the first order whose number matches, then stops. For
	 * example, [A, B, C] with "B" removes index 1 and leaves [A, C]. TextUtils.equals treats two
	 * nulls as equal. If nothing matches, the list is unchanged. A duplicate order number leaves
	 * its later copies in place.
	 */
	private void removeOrder(String orderNo) {
		for (int i = 0; i < list.size(); i++) {
			if (TextUtils.equals(orderNo, list.get(i).getOrder_no_txt())) {
				list.remove(i);
				return;
			}
		}
	}

	/**
	 * Opens WebViewActivity with four extras. The storeId parameter shadows the field, and callers
	 * pass the clicked order's own store id.
	 */
	public void jump(String title, String url,String storeId,Boolean needRemoveTail) {
		Intent intent = new Intent(context, WebViewActivity.class);
		intent.putExtra("NEED_REMOVE_TAIL", needRemoveTail);
		intent.putExtra("STORE_ID", storeId);
		intent.putExtra("URL", url);
		intent.putExtra("TITLE", title);
		context.startActivity(intent);
	}
	
	/**
	 * Holds the seven child views looked up once per inflated row. getView writes and reads them
	 * through the row's tag.
	 */
	public class ViewHolder {
		private TextView adapter_all_order_orderNum;
		private TextView adapter_all_order_cancle;
		private ListView adapter_all_order_list;
		private TextView adapter_all_order_allPrice;
		private TextView adapter_all_order_payMoney;
		private TextView adapter_all_order_2;
		private TextView adapter_all_order_1;
	}
	public interface jywcOnClick {
		public void updateUi();
	}
}
