/*
 * Models a live-stream list response shaped like the key list below: err_code, then err_msg with a
 * next-page flag, a list of stream entries and a list of subscribe template ids. Each stream entry
 * carries ids, host name and avatar, counts, times, status, cover, flags, recorded replays and
 * products. All types are plain accessor holders with no checks. Lists are stored and returned by
 * reference, so the setter's caller and every getter's caller share one list. Several counts are
 * Strings kept beside the lists they describe, and no code keeps the two in step.
 */
package com.quaviren.dldp.entity;

import java.util.List;

public class NewLiveList {

    /**
     * err_code : 0
     * err_msg : {"next_page":true,"list":[],"subscribe_template_id":[]}
     */

    private int err_code;
    /**
     * err_code above is a primitive int, so an unset code reads 0, the same as the sample value.
     * err_msg stays null until set, so reads through it need a null check first.
     */
    private ErrMsgBean err_msg;

    public int getErr_code() {
        return err_code;
    }

    public void setErr_code(int err_code) {
        this.err_code = err_code;
    }

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(ErrMsgBean err_msg) {
        this.err_msg = err_msg;
    }

    /**
     * next_page defaults to false. Both lists stay null until set, not empty, even though the
     * sample shows [] for each.
     */
    public static class ErrMsgBean {
        private boolean next_page;
        private List<ListBean> list;
        /**
         * Plain Strings kept in the order given. Duplicates are kept as well, since a List does no
         * de-duplication.
         */
        private List<String> subscribe_template_id;

        public boolean isNext_page() {
            return next_page;
        }

        public void setNext_page(boolean next_page) {
            this.next_page = next_page;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the passed list itself. Adding to it afterwards changes what getList returns.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<String> getSubscribe_template_id() {
            return subscribe_template_id;
        }

        public void setSubscribe_template_id(List<String> subscribe_template_id) {
            this.subscribe_template_id = subscribe_template_id;
        }

        /**
         * One stream entry. Its two Object fields hold any value type, and the rest are mostly
         * Strings, with like_num, is_advance and is_subscribe as ints.
         */
        public static class ListBean {
            /**
             * Typed Object, so lp_status and ls_status hold whatever was set, whether a String, a
             * number or a nested structure. Readers check the runtime type with instanceof before
             * casting, or a ClassCastException follows.
             */
            private Object lp_status;
            private Object ls_status;

            public Object getLp_status() {
                return lp_status;
            }

            public void setLp_status(Object lp_status) {
                this.lp_status = lp_status;
            }

            public Object getLs_status() {
                return ls_status;
            }

            public void setLs_status(Object ls_status) {
                this.ls_status = ls_status;
            }

            /**
             * id : 1315416
             * title : 直播测试
             * store_id : 6911
             * anchor_id : 690
             * nickname : 微信用户
             * avatar : http://static.example/width.png
             * view_num : 0
             * like_num : 0
             * initial_like : 0
             * start_time : 1635580987
             * end_time : 1635580992
             * status : 2
             * cover_img : https://media.example/coverImg/offset_img.jpg
             * advance_total : 1
             * subscribe_total : 0
             * have_whole_record : 0
             * record_replay_num : 0
             * show_products_count : 0
             * is_advance : 0
             * is_subscribe : 0
             * record_replay : [{"recordid":"你的录制ID","record_taskid":"录制任务ID","filesrc":"录制文件播放地址","fileid":"录制文件ID","vatime":"录制文件视频播放时长（单位是秒）","vsize":"视频文件大小（单位KB)","file_format":"录制文件格式: flv/mp4/m3u8","vatime_str":"录制文件视频播放时长","is_record_show_product":"是否是录制回放中上架产品"}]
             * live_product : [{"product_id":"","teach_status":"","name":"商品名","image":"商品图","price":"商品现价","original_price":"商品原价"}]
             */

            private String id;
            /**
             * id, declared just above, is a String even though its sample value is numeric. Ids
             * are therefore compared with equals, not ==.
             */
            private String title;
            private String store_id;
            private String anchor_id;
            private String nickname;
            private String avatar;
            /**
             * view_num is a String while like_num is an int, so a missing view count reads null
             * but a missing like count reads 0.
             */
            private String view_num;
            private int like_num;
            /**
             * Kept apart from like_num. Nothing here adds the two together or compares them.
             */
            private String initial_like;
            /**
             * start_time and end_time are raw Strings. No parsing or ordering check happens, so
             * any text is stored as given.
             */
            private String start_time;
            private String end_time;
            /**
             * Status as text. The sample shows 2, but no set of allowed values is enforced here.
             */
            private String status;
            private String cover_img;
            private String advance_total;
            private String subscribe_total;
            /**
             * have_whole_record, record_replay_num and show_products_count are Strings separate
             * from the record_replay and live_product lists. For example, record_replay_num "3"
             * alongside a one-item list is stored as given.
             */
            private String have_whole_record;
            private String record_replay_num;
            private String show_products_count;
            /**
             * is_advance and is_subscribe are ints, so an unset flag reads 0. setIs_subscribe does
             * not change subscribe_total.
             */
            private int is_advance;
            private int is_subscribe;
            /**
             * Both lists are null until set, and each setter keeps the caller's list without
             * copying.
             */
            private List<RecordReplayBean> record_replay;
            private List<LiveProductBean> live_product;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getStore_id() {
                return store_id;
            }

            public void setStore_id(String store_id) {
                this.store_id = store_id;
            }

            public String getAnchor_id() {
                return anchor_id;
            }

            public void setAnchor_id(String anchor_id) {
                this.anchor_id = anchor_id;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getView_num() {
                return view_num;
            }

            public void setView_num(String view_num) {
                this.view_num = view_num;
            }

            public int getLike_num() {
                return like_num;
            }

            public void setLike_num(int like_num) {
                this.like_num = like_num;
            }

            public String getInitial_like() {
                return initial_like;
            }

            public void setInitial_like(String initial_like) {
                this.initial_like = initial_like;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getCover_img() {
                return cover_img;
            }

            public void setCover_img(String cover_img) {
                this.cover_img = cover_img;
            }

            public String getAdvance_total() {
                return advance_total;
            }

            public void setAdvance_total(String advance_total) {
                this.advance_total = advance_total;
            }

            public String getSubscribe_total() {
                return subscribe_total;
            }

            public void setSubscribe_total(String subscribe_total) {
                this.subscribe_total = subscribe_total;
            }

            public String getHave_whole_record() {
                return have_whole_record;
            }

            public void setHave_whole_record(String have_whole_record) {
                this.have_whole_record = have_whole_record;
            }

            public String getRecord_replay_num() {
                return record_replay_num;
            }

            public void setRecord_replay_num(String record_replay_num) {
                this.record_replay_num = record_replay_num;
            }

            public String getShow_products_count() {
                return show_products_count;
            }

            public void setShow_products_count(String show_products_count) {
                this.show_products_count = show_products_count;
            }

            public int getIs_advance() {
                return is_advance;
            }

            public void setIs_advance(int is_advance) {
                this.is_advance = is_advance;
            }

            public int getIs_subscribe() {
                return is_subscribe;
            }

            public void setIs_subscribe(int is_subscribe) {
                this.is_subscribe = is_subscribe;
            }

            /**
             * Returns the stored list or null, so a loop over replays needs a null check first.
             */
            public List<RecordReplayBean> getRecord_replay() {
                return record_replay;
            }

            public void setRecord_replay(List<RecordReplayBean> record_replay) {
                this.record_replay = record_replay;
            }

            public List<LiveProductBean> getLive_product() {
                return live_product;
            }

            public void setLive_product(List<LiveProductBean> live_product) {
                this.live_product = live_product;
            }

            /**
             * One recorded replay file. All nine fields are Strings, including duration and size,
             * so numeric use needs parsing. Integer.parseInt("90") gives 90, while non-numeric
             * text throws NumberFormatException.
             */
            public static class RecordReplayBean {
                /**
                 * recordid : 你的录制ID
                 * record_taskid : 录制任务ID
                 * filesrc : 录制文件播放地址
                 * fileid : 录制文件ID
                 * vatime : 录制文件视频播放时长（单位是秒）
                 * vsize : 视频文件大小（单位KB)
                 * file_format : 录制文件格式: flv/mp4/m3u8
                 * vatime_str : 录制文件视频播放时长
                 * is_record_show_product : 是否是录制回放中上架产品
                 */

                private String recordid;
                private String record_taskid;
                private String filesrc;
                private String fileid;
                /**
                 * vatime and vatime_str are stored separately, and setting one never updates the
                 * other.
                 */
                private String vatime;
                private String vsize;
                /**
                 * Any text is accepted. The format is not checked against the values listed in the
                 * key list above.
                 */
                private String file_format;
                private String vatime_str;
                /**
                 * Kept as text, not a boolean, so callers compare the String value.
                 */
                private String is_record_show_product;

                public String getRecordid() {
                    return recordid;
                }

                public void setRecordid(String recordid) {
                    this.recordid = recordid;
                }

                public String getRecord_taskid() {
                    return record_taskid;
                }

                public void setRecord_taskid(String record_taskid) {
                    this.record_taskid = record_taskid;
                }

                public String getFilesrc() {
                    return filesrc;
                }

                public void setFilesrc(String filesrc) {
                    this.filesrc = filesrc;
                }

                public String getFileid() {
                    return fileid;
                }

                public void setFileid(String fileid) {
                    this.fileid = fileid;
                }

                public String getVatime() {
                    return vatime;
                }

                public void setVatime(String vatime) {
                    this.vatime = vatime;
                }

                public String getVsize() {
                    return vsize;
                }

                public void setVsize(String vsize) {
                    this.vsize = vsize;
                }

                public String getFile_format() {
                    return file_format;
                }

                public void setFile_format(String file_format) {
                    this.file_format = file_format;
                }

                public String getVatime_str() {
                    return vatime_str;
                }

                public void setVatime_str(String vatime_str) {
                    this.vatime_str = vatime_str;
                }

                public String getIs_record_show_product() {
                    return is_record_show_product;
                }

                public void setIs_record_show_product(String is_record_show_product) {
                    this.is_record_show_product = is_record_show_product;
                }
            }

            /**
             * One product shown in a stream. All six fields are Strings with no checks, and unset
             * ones read null.
             */
            public static class LiveProductBean {
                /**
                 * product_id :
                 * teach_status :
                 * name : 商品名
                 * image : 商品图
                 * price : 商品现价
                 * original_price : 商品原价
                 */

                private String product_id;
                /**
                 * A String status with no set of allowed values enforced here.
                 */
                private String teach_status;
                private String name;
                private String image;
                /**
                 * price and original_price are text, so parse them before comparing. As Strings,
                 * "9.00".compareTo("10.00") is positive because '9' sorts after '1', even though 9
                 * is less than 10.
                 */
                private String price;
                private String original_price;

                public String getProduct_id() {
                    return product_id;
                }

                public void setProduct_id(String product_id) {
                    this.product_id = product_id;
                }

                public String getTeach_status() {
                    return teach_status;
                }

                public void setTeach_status(String teach_status) {
                    this.teach_status = teach_status;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getOriginal_price() {
                    return original_price;
                }

                public void setOriginal_price(String original_price) {
                    this.original_price = original_price;
                }
            }
        }
    }


}
