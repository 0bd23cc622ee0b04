/*
 * Wraps the shop's product, cart, coupon, upload and community endpoints behind one POST helper.
 * Each public method builds fresh request params and passes them to post. With them it passes a
 * lambda that calls the same method again, and an IReply that forwards to the caller's own
 * callback interface. post adds the current Constant.StoreId, sends the request and routes the
 * reply by err_code: success, store switch with retry, forced login, or failure. On success a
 * method either reads its data out of err_msg through payload or maps the whole reply with Gson,
 * depending on the endpoint.
 */
package com.quaviren.dldp.controller;

import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.activity.LoginActivity;
import com.quaviren.dldp.activity.RegisterActivity;
import com.quaviren.dldp.application.MyApplication;
import com.quaviren.dldp.banner.TagSocietyListBean;
import com.quaviren.dldp.bean.FileUploadBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.AddCommentBean;
import com.quaviren.dldp.entity.CommentLikeBean;
import com.quaviren.dldp.entity.Coupon;
import com.quaviren.dldp.entity.ProList;
import com.quaviren.dldp.entity.ProductCar;
import com.quaviren.dldp.entity.ShoppingCartVo;
import com.quaviren.dldp.entity.SocialConfigBean;
import com.quaviren.dldp.entity.WholesaleListBean;
import com.quaviren.dldp.entity.society.SocietyCommentBean;
import com.quaviren.dldp.entity.society.SocietyDetailBean;
import com.quaviren.dldp.entity.society.SocietyLikeBean;
import com.quaviren.dldp.entity.society.SocietyListVo;
import com.quaviren.dldp.entity.society.TalkListBean;
import com.quaviren.dldp.entity.society.TitleTagBean;
import com.quaviren.dldp.utils.service.APPRestClient;

import java.io.File;
import java.util.List;

/**
 * 商品、购物车、优惠券、社群(种草)相关接口。回复协议同 PublicController: err_code "0" 成功(数据在 err_msg),
 * "30001" 换店铺 id 后重试, "10000"/"20000" 去登录, 其余交给失败回调。
 */
public class ProductController extends BaseController {

    /** 一次请求的结果: json 为整个回复, 失败时给出 err_msg 或网络错误 */
    private interface IReply {
        /**
         * Receives the full raw reply text, not only err_msg, so each handler decides whether to
         * map the whole object or just the data inside err_msg.
         */
        void onSuccess(String json);

        /**
         * Gets one of three things: err_msg from a reply with a non-zero code, a fixed Chinese
         * text for replies that cannot be used, or the HTTP library's text on network errors. It
         * is empty when err_msg is missing or is an object or array.
         */
        void onFailure(String msg);
    }

    /**
     * Shared by every reply handler here; it maps the whole reply for endpoints whose beans are
     * read from the top-level object rather than from err_msg.
     */
    private final Gson gson = new Gson();

    /**
     * Sends one POST and routes its reply; retry must rebuild the request from scratch, as every
     * public method does, so that the store id added on the retried call is the one just received.
     */
    private void post(final String url, final RequestParams params, final Runnable retry, final IReply reply) {
        // Added inside post rather than by callers, so every send, including each retry, carries
        // whatever store id is current at that moment.
        params.addBodyParameter("store_id", Constant.StoreId);
        // A new client is taken for every call; nothing from it is kept between requests.
        HttpUtils client = new APPRestClient().getHttpClient();
        client.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // Every reply body is logged at error level together with its URL, including any
                // user data the server returns.
                Log.e(TAG, url + ": " + responseInfo.result);
                // A plain text check rejects null bodies and bodies that cannot be protocol
                // replies before any JSON parsing is tried.
                if (responseInfo.result == null || !responseInfo.result.contains("err_code")) {
                    reply.onFailure("请求失败");
                    return;
                }
                JsonObject object;
                // Malformed JSON, or a top-level value that is not an object, makes Gson throw a
                // runtime exception; it is turned into a failure instead of escaping the callback.
                try {
                    object = JsonParser.parseString(responseInfo.result).getAsJsonObject();
                } catch (RuntimeException e) {
                    reply.onFailure("数据解析失败");
                    return;
                }
                // err_msg carries either data or a message; a data object or array there gives an
                // empty msg, which only matters on the non-zero paths below.
                String msg = object.has("err_msg") && object.get("err_msg").isJsonPrimitive() ? object.get("err_msg").getAsString() : "";
                switch (object.get("err_code").getAsString()) {
                    case "0":
                        reply.onSuccess(responseInfo.result);
                        break;
                    // The server names another store: err_msg becomes the global store id and
                    // retry sends the whole request again. In that case reply is never called, and
                    // only the retried request's own IReply reaches the caller, so the caller
                    // still gets exactly one result.
                    case "30001":
                        Constant.StoreId = msg;
                        // Post-increment: retries run while retryTime is 0, 1 or 2 before the
                        // increment, so a fourth 30001 reports msg as a failure. retryTime is
                        // declared outside this class and is reset nowhere in it.
                        if (retryTime++ < 3) {
                            retry.run();
                        } else {
                            reply.onFailure(msg);
                        }
                        break;
                    // These codes send the user to the register or login screen, chosen by
                    // Constant.newLogin, and the caller still receives onFailure with err_msg.
                    case "10000":
                    case "20000":
                        Intent intent = new Intent(MyApplication.getInstance(), Constant.newLogin ? RegisterActivity.class : LoginActivity.class);
                        // The activity is started from the application context, which Android only
                        // allows with FLAG_ACTIVITY_NEW_TASK; CLEAR_TASK also removes the
                        // activities already in that task, so back does not return to the calling
                        // screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        MyApplication.getInstance().startActivity(intent);
                        reply.onFailure(msg);
                        break;
                    default:
                        reply.onFailure(msg);
                        break;
                }
            }

            // Network and HTTP errors never reach the err_code switch, so they get no retry and no
            // login redirect; s is the library's error text.
            @Override
            public void onFailure(HttpException e, String s) {
                reply.onFailure(s);
            }
        });
    }

    /** err_msg 中的数据解析为 clazz, 解析不出时为 null */
    @SuppressWarnings("unchecked")
    private <T> T payload(Class<T> clazz, String json) {
        // The cast is unchecked: it relies on resolveEntity returning a list whose elements are of
        // clazz for this json.
        List<T> list = (List<T>) manager.resolveEntity(clazz, json, TAG);
        // Only the first element is used; a null or empty list gives null, so every callback fed
        // through payload must accept a null result.
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /** 购物车列表 */
    public void getShopCartList(final IServiece.IShoppingCart iShoppingCart) {
        RequestParams params = APPRestClient.getRequestParams();
        // Constant.openid is read each time the request is built, including on retries, so it must
        // be set before the call.
        params.addBodyParameter("openid", Constant.openid);
        // The retry lambda passes the same callback again, so a store switch still ends in a
        // single onSuccess or onFailure on iShoppingCart.
        post(ServiceUrlManager.SHOP_CART_LIST, params, () -> getShopCartList(iShoppingCart), new IReply() {
            @Override
            public void onSuccess(String json) {
                // The cart arrives as the data inside err_msg and may be null when nothing could
                // be resolved from it.
                iShoppingCart.onSuccess(payload(ShoppingCartVo.class, json));
            }

            @Override
            public void onFailure(String msg) {
                iShoppingCart.onFailure(msg);
            }
        });
    }

    /** 购物车为空时的推荐商品 */
    public void getCarNullProduct(final int page, final IServiece.IgetCarNull igetCarNull) {
        RequestParams params = APPRestClient.getRequestParams();
        // Integer parameters are sent as decimal strings, e.g. page 2 is sent as "2".
        params.addBodyParameter("page", page + "");
        post(ServiceUrlManager.car_null_product, params, () -> getCarNullProduct(page, igetCarNull), new IReply() {
            @Override
            public void onSuccess(String json) {
                // Unlike payload, this maps the entire reply, so ProductCar is read from the
                // top-level object rather than from err_msg.
                igetCarNull.onSuccess(gson.fromJson(json, ProductCar.class));
            }

            @Override
            public void onFailure(String msg) {
                igetCarNull.onFailure(msg);
            }
        });
    }

    /** 推荐商品列表 */
    public void getRecommendList(final int page, final IServiece.IProList iProList) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("page", page + "");
        post(ServiceUrlManager.recommend_product, params, () -> getRecommendList(page, iProList), new IReply() {
            @Override
            public void onSuccess(String json) {
                // Null when the data in err_msg could not be resolved into a ProList.
                iProList.onSuccess(payload(ProList.class, json));
            }

            @Override
            public void onFailure(String msg) {
                iProList.onFailure(msg);
            }
        });
    }

    /** 批发(预售)店铺的商品列表, sort: ""综合 / sales / price_asc / price_desc */
    public void getPresaleDetail(final String wholesale_store_id, final String sort, final int page, final IServiece.IWholeList iWholeList) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("wholesale_store_id", wholesale_store_id);
        // sort is sent unchanged; an empty string is passed through as an empty parameter rather
        // than being left out.
        params.addBodyParameter("sort", sort);
        params.addBodyParameter("page", page + "");
        post(ServiceUrlManager.presale_detail, params, () -> getPresaleDetail(wholesale_store_id, sort, page, iWholeList), new IReply() {
            @Override
            public void onSuccess(String json) {
                iWholeList.onSuccess(payload(WholesaleListBean.class, json));
            }

            @Override
            public void onFailure(String msg) {
                iWholeList.onFailure(msg);
            }
        });
    }

    /** 我的优惠券, status: ""全部 / unuse / used / expired */
    public void getCouponUser(final int page, final String status, final IServiece.ICoupon iCoupon) {
        RequestParams params = APPRestClient.getRequestParams();
        // The coupon list is per user, so openid is required here, as it is for the cart.
        params.addBodyParameter("openid", Constant.openid);
        params.addBodyParameter("page", page + "");
        params.addBodyParameter("status", status);
        post(ServiceUrlManager.SHOP_PERSONAL_CENTER_YHQ, params, () -> getCouponUser(page, status, iCoupon), new IReply() {
            @Override
            public void onSuccess(String json) {
                // Null when no Coupon could be resolved from err_msg.
                iCoupon.onSuccess(payload(Coupon.class, json));
            }

            @Override
            public void onFailure(String msg) {
                iCoupon.onFailure(msg);
            }
        });
    }

    /** 上传文件(图片/视频) */
    public void fileUpload(final File file, final String contentType, final IServiece.IFlieUpload iFlieUpload) {
        RequestParams params = APPRestClient.getRequestParams();
        // The file goes as a multipart part named file with the caller's MIME type; a retry after
        // a store switch uploads the whole file again.
        params.addBodyParameter("file", file, contentType);
        post(ServiceUrlManager.uploadImg, params, () -> fileUpload(file, contentType, iFlieUpload), new IReply() {
            @Override
            public void onSuccess(String json) {
                // The upload result is mapped from the whole reply, not from err_msg.
                iFlieUpload.onSuccess(gson.fromJson(json, FileUploadBean.class));
            }

            @Override
            public void onFailure(String msg) {
                iFlieUpload.onFailure(msg);
            }
        });
    }

    /** 社群配置 */
    public void getSocietyConfig(final IServiece.ISocietyConfig iSocietyConfig) {
        RequestParams params = APPRestClient.getRequestParams();
        // Only the default params and the store_id added in post are sent.
        post(ServiceUrlManager.society_config, params, () -> getSocietyConfig(iSocietyConfig), new IReply() {
            @Override
            public void onSuccess(String json) {
                // The config is mapped from the whole reply, not through payload.
                iSocietyConfig.onSuccess(gson.fromJson(json, SocialConfigBean.class));
            }

            @Override
            public void onFailure(String msg) {
                iSocietyConfig.onFailure(msg);
            }
        });
    }

    /** 社群列表 */
    public void getSocietyList(final String title_id, final int page, final int pagesize, final String keyword, final String order, final int page_id, final IServiece.ISocietyList iSocietyList) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("title_id", title_id);
        params.addBodyParameter("page", page + "");
        params.addBodyParameter("pagesize", pagesize + "");
        params.addBodyParameter("keyword", keyword);
        params.addBodyParameter("order", order);
        params.addBodyParameter("page_id", page_id + "");
        // All seven arguments are captured by the retry lambda, so a retried list request asks for
        // the same page, filter and order.
        post(ServiceUrlManager.society_list, params, () -> getSocietyList(title_id, page, pagesize, keyword, order, page_id, iSocietyList), new IReply() {
            @Override
            public void onSuccess(String json) {
                iSocietyList.onSuccess(payload(SocietyListVo.class, json));
            }

            @Override
            public void onFailure(String msg) {
                iSocietyList.onFailure(msg);
            }
        });
    }

    /** 我点赞的社群内容 */
    public void getMyLikeList(final int page, final int pagesize, final IServiece.ISocietyList iSocietyList) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("page", page + "");
        params.addBodyParameter("pagesize", pagesize + "");
        post(ServiceUrlManager.society_my_like, params, () -> getMyLikeList(page, pagesize, iSocietyList), new IReply() {
            @Override
            public void onSuccess(String json) {
                // Uses the same list bean as getSocietyList, so the caller can render both lists
                // with one adapter type.
                iSocietyList.onSuccess(payload(SocietyListVo.class, json));
            }

            @Override
            public void onFailure(String msg) {
                iSocietyList.onFailure(msg);
            }
        });
    }

    /** 我订阅的作者发布的内容 */
    public void getMySubscribeList(final int page, final String keyword, final IServiece.ISocietySubscribe iSocietySubscribe) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("page", page + "");
        params.addBodyParameter("keyword", keyword);
        post(ServiceUrlManager.society_my_subscribe, params, () -> getMySubscribeList(page, keyword, iSocietySubscribe), new IReply() {
            @Override
            public void onSuccess(String json) {
                // Also mapped to SocietyListVo, though it reports through a different callback
                // interface.
                iSocietySubscribe.onSuccess(payload(SocietyListVo.class, json));
            }

            @Override
            public void onFailure(String msg) {
                iSocietySubscribe.onFailure(msg);
            }
        });
    }

    /** 标签下的社群内容 */
    public void tagSocietyList(final int page, final String tid, final IServiece.ITagSocietyList iTagSocietyList) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("page", page + "");
        params.addBodyParameter("tid", tid);
        post(ServiceUrlManager.tag_society_list, params, () -> tagSocietyList(page, tid, iTagSocietyList), new IReply() {
            @Override
            public void onSuccess(String json) {
                iTagSocietyList.onSuccess(payload(TagSocietyListBean.class, json));
            }

            @Override
            public void onFailure(String msg) {
                // ITagSocietyList takes no message, so the server's err_msg or the network text is
                // dropped on this path.
                iTagSocietyList.onFailure();
            }
        });
    }

    /** 社群内容详情 */
    public void getSociety_detail(final String id, final IServiece.ISocietyDetail iSocietyDetail) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("id", id);
        post(ServiceUrlManager.society_detail, params, () -> getSociety_detail(id, iSocietyDetail), new IReply() {
            @Override
            public void onSuccess(String json) {
                // Null when the detail could not be resolved from err_msg.
                iSocietyDetail.onSuccess(payload(SocietyDetailBean.class, json));
            }

            @Override
            public void onFailure(String msg) {
                iSocietyDetail.onFailure(msg);
            }
        });
    }

    /** 点赞(type 1)或取消点赞(type 0) */
    public void society_like(final int type, final String society_id, final IServiece.ISocietyLike iSocietyLike) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("type", type + "");
        params.addBodyParameter("society_id", society_id);
        // Liking and subscribing share likeReply, because neither needs data from the reply.
        post(ServiceUrlManager.society_like, params, () -> society_like(type, society_id, iSocietyLike), likeReply(iSocietyLike));
    }

    /** 订阅(type 1)或取消订阅作者 */
    public void zcSubscribe(final int type, final String society_id, final String uid, final IServiece.ISocietyLike iSocietyLike) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("type", type + "");
        params.addBodyParameter("society_id", society_id);
        params.addBodyParameter("uid", uid);
        // uid is the author being subscribed to; society_id is sent alongside it.
        post(ServiceUrlManager.society_subscribe, params, () -> zcSubscribe(type, society_id, uid, iSocietyLike), likeReply(iSocietyLike));
    }

    private IReply likeReply(final IServiece.ISocietyLike iSocietyLike) {
        return new IReply() {
            @Override
            public void onSuccess(String json) {
                // The reply body is ignored: success only signals that the server accepted the
                // change, and the callback gets a freshly built SocietyLikeBean, not one read from
                // the reply.
                iSocietyLike.onSuccess(new SocietyLikeBean());
            }

            @Override
            public void onFailure(String msg) {
                iSocietyLike.onFailure(msg);
            }
        };
    }

    /** 社群内容的评论列表 */
    public void getCommentList(final String society_id, final int page, final int pagesize, final IServiece.ISocietyComment iSocietyComment) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("society_id", society_id);
        params.addBodyParameter("page", page + "");
        params.addBodyParameter("pagesize", pagesize + "");
        post(ServiceUrlManager.society_comment_list, params, () -> getCommentList(society_id, page, pagesize, iSocietyComment), new IReply() {
            @Override
            public void onSuccess(String json) {
                // Null when no comments could be resolved from err_msg.
                iSocietyComment.onSuccess(payload(SocietyCommentBean.class, json));
            }

            @Override
            public void onFailure(String msg) {
                iSocietyComment.onFailure(msg);
            }
        });
    }

    /** 发表评论 */
    public void add_comment(final String society_id, final String content, final IServiece.IAddComment iAddComment) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("society_id", society_id);
        params.addBodyParameter("content", content);
        post(ServiceUrlManager.add_comment, params, () -> add_comment(society_id, content, iAddComment), new IReply() {
            @Override
            public void onSuccess(String json) {
                // The new comment is mapped from the whole reply, not from err_msg.
                iAddComment.onSuccess(gson.fromJson(json, AddCommentBean.class));
            }

            @Override
            public void onFailure(String msg) {
                iAddComment.onFailure(msg);
            }
        });
    }

    /** 评论点赞 */
    public void commentLike(final String society_id, final String comment_id, final IServiece.ICommentLike iCommentLike) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("society_id", society_id);
        params.addBodyParameter("comment_id", comment_id);
        post(ServiceUrlManager.comment_like, params, () -> commentLike(society_id, comment_id, iCommentLike), new IReply() {
            @Override
            public void onSuccess(String json) {
                // Mapped from the whole reply, as for add_comment.
                iCommentLike.onSuccess(gson.fromJson(json, CommentLikeBean.class));
            }

            @Override
            public void onFailure(String msg) {
                iCommentLike.onFailure(msg);
            }
        });
    }

    /** 话题标签列表 */
    public void getTalkTagList(final String keyword, final int page, final int pagesize, final IServiece.iGetTalkTag iGetTalkTag) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("keyword", keyword);
        params.addBodyParameter("page", page + "");
        params.addBodyParameter("pagesize", pagesize + "");
        post(ServiceUrlManager.talk_tag_list, params, () -> getTalkTagList(keyword, page, pagesize, iGetTalkTag), new IReply() {
            @Override
            public void onSuccess(String json) {
                // Null when no tags could be resolved from err_msg.
                iGetTalkTag.onSuccess(payload(TalkListBean.class, json));
            }

            @Override
            public void onFailure(String msg) {
                iGetTalkTag.onFailure(msg);
            }
        });
    }

    /** 标题标签列表 */
    public void getTitleTagList(final String keyword, final IServiece.IGetTitleTag iGetTitleTag) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("keyword", keyword);
        post(ServiceUrlManager.title_tag_list, params, () -> getTitleTagList(keyword, iGetTitleTag), new IReply() {
            @Override
            public void onSuccess(String json) {
                // Null when no title tags could be resolved from err_msg.
                iGetTitleTag.onSuccess(payload(TitleTagBean.class, json));
            }

            @Override
            public void onFailure(String msg) {
                iGetTitleTag.onFailure(msg);
            }
        });
    }

    /** 新建话题 */
    public void addTopic(final String keyword, final IServiece.IPoc iPoc) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("keyword", keyword);
        post(ServiceUrlManager.add_topic, params, () -> addTopic(keyword, iPoc), new IReply() {
            @Override
            public void onSuccess(String json) {
                // post has already parsed this same text, so parsing it again cannot fail. err_msg
                // is passed on when it is plain text; when it is an object or array, the fixed
                // success text is used instead.
                JsonObject object = JsonParser.parseString(json).getAsJsonObject();
                iPoc.onSuccess(object.get("err_msg").isJsonPrimitive() ? object.get("err_msg").getAsString() : "添加成功");
            }

            @Override
            public void onFailure(String msg) {
                iPoc.onFailure(msg);
            }
        });
    }

    /** 发布社群内容, photos/videos 为已上传文件的 json 数组 */
    public void pushZc(final String title, final String content, final String product, final String talks, final String titles,
                       final String photos, final String videos, final IServiece.ISocietyPush iSocietyPush) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("title", title);
        params.addBodyParameter("content", content);
        params.addBodyParameter("product", product);
        params.addBodyParameter("talks", talks);
        params.addBodyParameter("titles", titles);
        params.addBodyParameter("photos", photos);
        params.addBodyParameter("videos", videos);
        // Every field is captured for the retry, so a store switch resends the complete post with
        // the same photos and videos.
        post(ServiceUrlManager.push_society, params, () -> pushZc(title, content, product, talks, titles, photos, videos, iSocietyPush), new IReply() {
            @Override
            public void onSuccess(String json) {
                // Success carries no data; the reply body is ignored.
                iSocietyPush.onSuccess();
            }

            @Override
            public void onFailure(String msg) {
                iSocietyPush.onFailure(msg);
            }
        });
    }
}
